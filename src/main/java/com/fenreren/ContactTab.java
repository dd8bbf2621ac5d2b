/*
 * Shows a contact form with a current-address block and a permanent-address block, each with two
 * text lines, a pincode field and country, state and city spinners. onCreateView binds the
 * widgets, reads the stored credentials and starts a background POST for the student's contact
 * details. The checkbox is the one view wired to a listener here, and each click shows or hides
 * the whole permanent block through onClick.
 */
package com.fenreren;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactTab extends Fragment implements View.OnClickListener {

	LinearLayout layoutPermanent;
	CheckBox checkBox;
	EditText perLine1, perLine2, perPincode, curLine1, curLine2, curPincode;
	Spinner curCountry, curState, curCity, perCountry, perState, perCity;
	TextView perLabelLine1, perLabelLine2, perLabelPincode, perLabelCountry, perLabelState, perLabelCity;

	HashMap<String, String> countryMap = new HashMap<String, String>();
	List<String> perCountryList = new ArrayList<String>();
	List<String> perStateList = new ArrayList<String>();
	List<String> perCityList = new ArrayList<String>();
	List<String> curCountryList = new ArrayList<String>();
	List<String> curStateList = new ArrayList<String>();
	List<String> curCityList = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_contact_tab, container, false);

		layoutPermanent = (LinearLayout) view.findViewById(R.id.layoutPermanent);
		checkBox = (CheckBox) view.findViewById(R.id.checkBox);
		checkBox.setOnClickListener(this);

		perLine1 = (EditText) view.findViewById(R.id.perLine1);
		perLine2 = (EditText) view.findViewById(R.id.perLine2);

		perCountry = (Spinner) view.findViewById(R.id.perCountry);
		perState = (Spinner) view.findViewById(R.id.perState);
		perCity = (Spinner) view.findViewById(R.id.perCity);

		perPincode = (EditText) view.findViewById(R.id.perPincode);

		curLine1 = (EditText) view.findViewById(R.id.line1);
		curLine2 = (EditText) view.findViewById(R.id.line2);
		curCountry = (Spinner) view.findViewById(R.id.country);
		curState = (Spinner) view.findViewById(R.id.state);
		curCity = (Spinner) view.findViewById(R.id.city);
		curPincode = (EditText) view.findViewById(R.id.pincode);

		perLabelLine1 = (TextView) view.findViewById(R.id.perLabelLine1);
		perLabelLine2 = (TextView) view.findViewById(R.id.perLabelLine2);
		perLabelPincode = (TextView) view.findViewById(R.id.perLabelPincode);
		perLabelCountry = (TextView) view.findViewById(R.id.perLabelCountry);
		perLabelState = (TextView) view.findViewById(R.id.perLabelState);
		perLabelCity = (TextView) view.findViewById(R.id.perLabelCity);

		// Mode 0 is Context.MODE_PRIVATE. Missing keys fall back to empty strings, so with no
		// stored base URL the endpoint is just the relative path.
		SharedPreferences pref = getActivity().getSharedPreferences("authDetails", 0);
		String studentId = pref.getString("studentId", "");
		String authToken = pref.getString("authToken", "");
		String baseURL = pref.getString("base_url", "");

		ContactInformationAsyncCall contactInformationAsyncCall = new ContactInformationAsyncCall();
		// Request descriptor handed unchanged to HttpClient.generateRequest: endpoint URL, HTTP
		// method, then two "true" flags.
		String[] arr = { baseURL + "/api/getStudentContactDetailsApp.htm", "POST", "true", "true" };
		// param and value are parallel arrays: index 0 pairs authToken with the token and index 1
		// pairs id with the student id. Adding a field means extending both arrays at the same
		// index.
		String[] param = { "authToken", "id" };
		String[] value = { authToken, studentId };
		// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of queuing
		// behind them on the default serial executor.
		contactInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arr, param, value);
		return view;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.checkBox:
			// GONE, unlike INVISIBLE, also frees the block's space in the layout; unchecking
			// brings it back.
			if (checkBox.isChecked())
				layoutPermanent.setVisibility(View.GONE);
			else
				layoutPermanent.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Runs the contact request off the main thread; the three String[] arguments from
	 * executeOnExecutor arrive in doInBackground as params.
	 */
	public class ContactInformationAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(String studentContact) {

		}

		@Override
		protected String doInBackground(String[]... params) {
			// generateRequest takes all three arrays (descriptor, names, values) at once, and its
			// String result becomes the task's result passed to onPostExecute.
			HttpClient jsr = new HttpClient();
			String data = "";
			data = jsr.generateRequest(params);
			return data;
		}

		@Override
		protected void onProgressUpdate(String... text) {
			super.onProgressUpdate(text);
		}
	}

}
