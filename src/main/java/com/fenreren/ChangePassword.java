/*
 * Takes the current password and a new one typed twice, and checks them on the main thread. When
 * every check passes, it posts the change through HttpClient on the thread pool. onClick runs the
 * checks in order and reports only the first one that fails. The request is built from the saved
 * base URL and auth token. The AsyncTask disables the button while the request is out and closes
 * the screen when the server reports success.
 */
package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Changes the logged-in user's password: the current one, and a new one typed twice that follows
 * Validation's password rule, posted to /api/changePassword.htm.
 */
public class ChangePassword extends Activity implements View.OnClickListener {

	EditText edtOldPassword, edtNewPassword, edtConfirmPassword;
	Button btnChangePassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setTitle("Change Password");

		edtOldPassword = (EditText) findViewById(R.id.edtOldPassword);
		edtNewPassword = (EditText) findViewById(R.id.edtNewPassword);
		edtConfirmPassword = (EditText) findViewById(R.id.edtConfirmPassword);
		btnChangePassword = (Button) findViewById(R.id.btnChangePassword);
		btnChangePassword.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String oldPassword = edtOldPassword.getText().toString();
		String newPassword = edtNewPassword.getText().toString();
		Validation validation = new Validation();
		// A true result from checkTextFilled is taken to mean a field was left empty, which gives
		// the fill toast; the confirm field is read from the view again here and below rather than
		// kept in a variable.
		if (validation.checkTextFilled(oldPassword, newPassword, edtConfirmPassword.getText().toString())) {
			Toast.makeText(getApplicationContext(), "Please fill all the fields", Toast.LENGTH_LONG).show();
		} else if (!newPassword.equals(edtConfirmPassword.getText().toString())) {
			Toast.makeText(getApplicationContext(), "New password and confirm password do not match", Toast.LENGTH_LONG).show();
		} else if (!validation.validatePassword(newPassword)) {
			// This toast's wording is the only statement of the rule on this screen, so it must
			// change together with Validation.validatePassword.
			Toast.makeText(getApplicationContext(), "Password must be 8 to 20 characters with a digit, a small and a capital letter and one of @#$%", Toast.LENGTH_LONG).show();
		} else {
			SharedPreferences pref = getSharedPreferences("authDetails", 0);
			// The first array holds the URL, the method and two flags, and the key and value
			// arrays are matched by position; both preferences fall back to an empty string when
			// missing.
			String[] data = {pref.getString("base_url", "") + "/api/changePassword.htm", "POST", "true", "true"};
			String[] key = {"authToken", "oldPassword", "newPassword"};
			String[] value = {pref.getString("authToken", ""), oldPassword, newPassword};
			new ChangePasswordAsyncCall().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data, key, value);
		}
	}

	public class ChangePasswordAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
			// Stops a second tap from sending another request while this one is in flight.
			btnChangePassword.setEnabled(false);
		}

		@Override
		protected String doInBackground(String[]... params) {
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onPostExecute(String result) {
			// Re-enabled before parsing, so the button comes back even when the reply is unusable.
			btnChangePassword.setEnabled(true);
			try {
				JSONObject jsonObject = new JSONObject(result);
				Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
				// The server's message is shown in either case; the screen closes only when
				// isError is false, so a rejected request leaves the fields in place for another
				// try.
				if (!jsonObject.getBoolean("isError")) {
					finish();
				}
			} catch (Exception e) {
				// A null or non-JSON reply, or one missing message or isError, ends up here.
				Toast.makeText(getApplicationContext(), "Something went wrong. Please try again later.", Toast.LENGTH_LONG).show();
			}
		}
	}
}
