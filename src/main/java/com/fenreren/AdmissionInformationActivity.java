/*
 * Shows one student's admission details. onCreate binds the views and the action bar, and the
 * account image opens an account-details dialog. It then calls getAdmissionDetail, which reads the
 * base URL, auth token and student id from the "authDetails" preferences. That method starts
 * AdmissionDetailAsyncCall, whose background step posts through HttpClient. Back on the UI thread,
 * the task parses the JSON reply to fill the text views or show a no-data message. Pressing Up
 * returns to the dashboard and finishes this screen.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import org.json.JSONObject;

public class AdmissionInformationActivity extends Activity {

	/**
	 * All of these except txtDocDetailHeading are bound at the start of onCreate; the heading is
	 * bound just before the load starts.
	 */
	TextView txtQualifyingExam,txtAdmissionType,txtCategory,txtSupportDocSub,txtDocsToBeSubmitted,txtDocsAlreadySubmitted,txtDocsRemaining,txtDocDetailHeading;
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	LinearLayout linearLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, or every lookup would return
		// null.
		setContentView(R.layout.activity_admission_info);
		super.onCreate(savedInstanceState);
		txtQualifyingExam = (TextView)findViewById(R.id.txtQualifyingExam);
		txtAdmissionType= (TextView)findViewById(R.id.txtAdmissionType);
		txtCategory = (TextView)findViewById(R.id.txtCategory);
		txtSupportDocSub = (TextView)findViewById(R.id.txtSupportDocSub);
		txtDocsToBeSubmitted = (TextView)findViewById(R.id.txtDocsToBeSubmitted);
		txtDocsAlreadySubmitted = (TextView)findViewById(R.id.txtDocsAlreadySubmitted);
		txtDocsRemaining = (TextView)findViewById(R.id.txtDocsRemaining);
		linearLayout = (LinearLayout)findViewById(R.id.linearLayout);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Admission");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		// This pref is shared with the image click listener; getAdmissionDetail reloads it into
		// the same field.
		pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		ImageView img = new ImageView(getActionBar().getThemedContext());
		img.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(), img);
		studentAccountDetails.getAccountDetails(pref);
		{
			// The dialog builder takes the activity rather than the application context, because
			// an AlertDialog needs an activity window to attach to.
			img.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new Builder(AdmissionInformationActivity.this);
					final LayoutInflater inflater = getLayoutInflater();
					studentAccountDetails.viewAccountDetails(pref,inflater,builder);
				}
			});
		}
		txtDocDetailHeading = (TextView)findViewById(R.id.txtDocDetailHeading);
		// OR-ing the flag adds underlining and keeps whatever paint flags the view already had.
		txtDocDetailHeading.setPaintFlags(txtDocDetailHeading.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
		// The request starts only after every view is bound, so onPostExecute can write to all of
		// them.
		getAdmissionDetail();
	}
	public void getAdmissionDetail(){
		try{
			pref=getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			AdmissionDetailAsyncCall admissionDetailAsyncCall = new AdmissionDetailAsyncCall();
			String url=pref.getString("base_url", " ")+"/api/getAdmissionDetails.htm";
			// HttpClient.generateRequest reads this four-element array, so its order must not
			// change.
			String urlParameters[] = { url, "POST", "true", "true" };
			// nameValues and values have the same length and order, so a new parameter needs an
			// entry in both arrays at the same index.
			String nameValues[] = { "authToken", "studentId" };
			String values[] = { pref.getString("authToken", " "),pref.getString("studentId", " ")};
			// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
			// queueing behind them on the default serial executor.
			admissionDetailAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,urlParameters, nameValues, values);
		}
		catch(Exception e){
			// A failure here is only printed: no spinner is shown and the views keep their layout
			// defaults.
			e.printStackTrace();
		}

	}
	/**
	 * The three String[] parameters are passed straight to HttpClient, and the String result is
	 * the raw reply body.
	 */
	private class AdmissionDetailAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		/**
		 * Runs on the UI thread before doInBackground, so the spinner is visible for the whole
		 * request.
		 */
		protected void onPreExecute() {
			progress = new ProgressDialog(AdmissionInformationActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);

		}

		@Override
		protected void onPostExecute(final String result) {
			progress.hide();
			// Dismissing and clearing the field releases the dialog's window before the views are
			// updated.
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try{
				// This first parse only checks that the reply is a JSON object; if it isn't, a
				// toast appears and the method returns before any view changes.
				JSONObject jsonObject = new JSONObject(result);

			}
			catch(Exception e){
				try{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
					return ;

				}
				catch(Exception e1){
					e1.printStackTrace();
					// Reached only if showing the toast itself throws.
					super.onPostExecute(result);
					return;

				}

			}
			try{
				JSONObject jsonObject = new JSONObject(result);
				TextView txtNoDataFounMessage = (TextView)findViewById(R.id.txtNoDataFounMessage);
				// The details are shown only when "hasAdmissionDetail" is present and true; a
				// missing key or false hides the details layout and shows the no-data message.
				if(jsonObject.has("hasAdmissionDetail")&&jsonObject.getBoolean("hasAdmissionDetail")){
					jsonObject=jsonObject.getJSONObject("AdmissionInfo");
					// Missing text fields show "-", while missing document counts show an empty
					// string.
					String qualifyingExam="-",admissionType="-",category="-",docsToBeSubmitted="",docsAlreadySubmitted="",docsRemaining="";
					qualifyingExam = jsonObject.has("entranceExamName")?jsonObject.getString("entranceExamName"):"-";
					admissionType = jsonObject.has("admissionType")?jsonObject.getString("admissionType"):"-";
					category = jsonObject.has("admissionCategoryName")?jsonObject.getString("admissionCategoryName"):"-";
					// A missing flag counts as false, so the row reads "No".
					boolean hasDocumentSubmitted = jsonObject.has("hasDocumentSubmitted")?jsonObject.getBoolean("hasDocumentSubmitted"):false;
					// getString turns numeric JSON values into text; for example,
					// totalDocumentToBeSubmitted 4 is shown as "4".
					docsToBeSubmitted = jsonObject.has("totalDocumentToBeSubmitted")?jsonObject.getString("totalDocumentToBeSubmitted"):"";
					docsAlreadySubmitted = jsonObject.has("totalDocumentSubmitted")?jsonObject.getString("totalDocumentSubmitted"):"";
					docsRemaining = jsonObject.has("remainingDocumentSubmitted")?jsonObject.getString("remainingDocumentSubmitted"):"";
					txtQualifyingExam.setText(qualifyingExam);
					txtAdmissionType.setText(admissionType);
					txtCategory.setText(category);
					if(hasDocumentSubmitted){
						txtSupportDocSub.setText("Submitted");
					}
					else{
						txtSupportDocSub.setText("No");
					}
					txtDocsToBeSubmitted.setText(docsToBeSubmitted);
					txtDocsAlreadySubmitted.setText(docsAlreadySubmitted);
					txtDocsRemaining.setText(docsRemaining);
					txtNoDataFounMessage.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
				}
				else{
					linearLayout.setVisibility(View.GONE);
					txtNoDataFounMessage.setVisibility(View.VISIBLE);

				}
			}
			catch(Exception e){
				// A malformed "AdmissionInfo" object is only printed, so any views already set
				// keep their new text.
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation opens the dashboard with these flags and then finishes this activity
			// with a slide-out animation.
			Intent intent = new Intent(this,StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			finish();
			break;
		default:
			break;
		}
		// Every item, including a handled Up press, is still passed on to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
