package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentGraduationDetails extends Activity implements
View.OnClickListener{
	
	boolean homeUniFlag = false;
	
	RadioButton rbHomeUniName;
	
	LinearLayout uniTypeLayout;
	
	Spinner spnUniversity;
	
	String 	homeUniversityName,
			hasUniversityType,
			homeUniversityNameId;
	
	public class GetHomeUniversityAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected String doInBackground(String[]... params) {
			// Runs off the UI thread, and onPostExecute then handles the response on the UI
			// thread.
			return new HttpClient().generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values) {		
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			try {
				// Response that is not valid JSON: warn the user and stop
				try {
					new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !", 
							Toast.LENGTH_LONG).show();
					return;
				}
				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");
				if(isError){
					return;
				}
				try {
					JSONArray jsonarray = jsonObject.getJSONArray("homeUniList");
					// An empty list leaves homeUniFlag false and the earlier field values
					// unchanged.
					if(jsonarray.length() > 0){
						homeUniFlag = true;
						// With several entries each pass overwrites the same fields and radio
						// button, so only the last entry's values remain.
						for (int i = 0; i < jsonarray.length(); i++) {
							JSONObject jsonObj = jsonarray.getJSONObject(i);
							rbHomeUniName.setText( jsonObj.has("homeUniversityName") ? 
									jsonObj.getString("homeUniversityName") : "");
							rbHomeUniName.setChecked(true);
							// A missing id falls back to "0".
							homeUniversityNameId = jsonObj.has("homeUniversityNameId") ?
									jsonObj.getString("homeUniversityNameId"): "0";
							hasUniversityType = jsonObj.has("hasUniversityType") ?
									jsonObj.getString("hasUniversityType"): "";
							homeUniversityName = jsonObj.has("homeUniversityName") ?
									jsonObj.getString("homeUniversityName"): "";
							// The flag arrives as a string, so "TRUE" also counts.
							if(hasUniversityType.equalsIgnoreCase("true")){
								uniTypeLayout.setVisibility(View.VISIBLE);
								spnUniversity.setEnabled(false);
							} else{
								uniTypeLayout.setVisibility(View.GONE);
							}
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Runs even when homeUniList is missing or an entry fails to parse, since the
				// inner catch swallows that. It is skipped when isError is true or absent.
				getUniversityNameList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public class SaveDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ApplicantStudentGraduationDetails.this);
			
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) {		
			return new HttpClient().generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}
		
	}
}
