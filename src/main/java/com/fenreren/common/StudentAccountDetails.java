/*
 * Helpers for a student's account display, called with preferences and views passed in. viewImage
 * places a Picasso-loaded image in the action bar and stores the Context. getAccountDetails
 * fetches academic information in the background into the acc_ fields, and viewAccountDetails
 * builds a dialog from preference values and those fields. The fields are filled only after the
 * request's onPostExecute runs, and the dialog copies them when it is built. The task's error
 * toast uses the Context that viewImage stores.
 */
package com.fenreren.common;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentAccountDetails extends Activity{
	  /**
	   * Filled by AcademicsDetailsAsyncCall with the server value, or "-" when the value is
	   * missing, empty or a single space, or when the reply has no academic info.
	   */
	  String acc_courseName	,	acc_studUniqueNo,	acc_rollNo	,
    acc_divisionName	,
    acc_academicBatch	,
    acc_semesterName	,
    acc_houseName;
	 /**
	  * Assigned only in viewImage; the parse-error toast relies on it.
	  */
	 Context context;

	 public void viewImage(SharedPreferences prefs, ActionBar actionBar, final Context context, final ImageView imageViewFlipper){
		 this.context = context;
		 // setDisplayOptions replaces the whole option set; DISPLAY_SHOW_CUSTOM lets the custom
		 // view set below appear.
		 actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
		 String base_url=prefs.getString("base_url", "")+prefs.getString("img_url","")+'/';
		 // Appending the current milliseconds makes the URL differ on each call, so Picasso does
		 // not reuse an image cached under an earlier URL.
		 base_url = base_url+"?time=?"+System.currentTimeMillis();
		 Picasso.with(context)
				 .load(base_url)
				 .into(imageViewFlipper);
		 // Wrap-content size, centred vertically and placed at the right of the action bar with a
		 // 10 px margin.
		 ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		 layoutParams.rightMargin = 10;
		 imageViewFlipper.setLayoutParams(layoutParams);
		 actionBar.setCustomView(imageViewFlipper);
	 } 
	public void getAccountDetails(SharedPreferences prefs){
		AcademicsDetailsAsyncCall call = new AcademicsDetailsAsyncCall();
		// Uses the same request layout: settings first, then parameter names and values matched by
		// index. authToken and studentId come from preferences and default to empty.
		String url=prefs.getString("base_url", "") + "/api/getAcademicInformationNew.htm";
		String[] dataToSend={url, "POST", "true", "true"};
		String[] keywords={"authToken", "studentId"};
		String[] values={prefs.getString("authToken", ""), prefs.getString("studentId", "")};
		String[][] send={dataToSend, keywords, values};
		call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, send);
	}
	public void viewAccountDetails(SharedPreferences prefs, LayoutInflater layoutInflater, AlertDialog.Builder builder){
		View view=layoutInflater.inflate(R.layout.student_all_account_details, null); builder.setView(view);
		builder.setTitle("Account Details");
		LinearLayout LLOfName 		= (LinearLayout) view.findViewById(R.id.LLOfName);
		LinearLayout LLOfGRNO 		= (LinearLayout) view.findViewById(R.id.LLOfGRNO);
		LinearLayout LLOfStuId 		= (LinearLayout) view.findViewById(R.id.LLOfStuId);
		LinearLayout LLOfStuStd		= (LinearLayout) view.findViewById(R.id.LLOfStuStd);
		LinearLayout LLofStuHomeName= (LinearLayout) view.findViewById(R.id.LLOfStuHomeName);
		LinearLayout LLOfCourse 	= (LinearLayout) view.findViewById(R.id.LLOfCourse);
		LinearLayout LLOfBatch 		= (LinearLayout) view.findViewById(R.id.LLOfBatch);
		LinearLayout LLOfEmailId 	= (LinearLayout) view.findViewById(R.id.LLOfEmailId);
		LinearLayout LLofContactNo 	= (LinearLayout) view.findViewById(R.id.LLOfContactNo);


		TextView popupName 			= (TextView) view.findViewById(R.id.popupName);
		TextView popupGRNO 			= (TextView) view.findViewById(R.id.popupGRNO);
		TextView popupStudId 		= (TextView) view.findViewById(R.id.popupStudId);
		TextView popupStuStd 		= (TextView) view.findViewById(R.id.popupStuStd);
		TextView popupStuHomeName 	= (TextView) view.findViewById(R.id.popupStuHomeName);
		TextView popupCourse		= (TextView) view.findViewById(R.id.popupCourse);
		TextView popupAcdBatch		= (TextView) view.findViewById(R.id.popupAcdBatch);
		TextView popupEmailId		= (TextView) view.findViewById(R.id.popupEmailId);
		TextView popupContactNo		= (TextView) view.findViewById(R.id.popupContactNo);




		// Name, unique number, id, email and contact are read from preferences at call time.
		// Standard, house, course and batch come from the acc_ fields that getAccountDetails
		// fills.
		popupName					.setText(prefs.getString("studentName", ""));
		popupGRNO 					.setText(prefs.getString("uniqueNo", ""));

		popupStudId					.setText(prefs.getString("studentId", ""));

		popupStuStd 				.setText(acc_semesterName);
		popupStuHomeName 			.setText(acc_houseName);

		popupCourse					.setText(acc_courseName);
		popupAcdBatch				.setText(acc_academicBatch);

		popupEmailId				.setText(prefs.getString("alternate_emailId", ""));
		popupContactNo				.setText(prefs.getString("alternate_ContachNo", ""));


		// There are three layouts. A school course with that specific customer_Helper value also
		// shows the unique-number row. Any other school hides course and batch. Every non-school
		// type shows course and batch and hides standard and house. The name, id, email and
		// contact rows are visible in all three.
		if(prefs.getString("course_type","").equalsIgnoreCase("COURSE_TYPE_SCHOOL") && prefs.getString("customer_Helper","").equalsIgnoreCase("INDIRA_PUNE")){

			LLOfName.setVisibility(View.VISIBLE);
			LLOfGRNO .setVisibility(View.VISIBLE);
			LLOfStuId.setVisibility(View.VISIBLE);
			LLOfStuStd.setVisibility(View.VISIBLE);
			LLofStuHomeName.setVisibility(View.VISIBLE);
			LLOfCourse.setVisibility(View.GONE);
			LLOfBatch.setVisibility(View.GONE);
			LLOfEmailId.setVisibility(View.VISIBLE);
			LLofContactNo.setVisibility(View.VISIBLE);

		}else if(prefs.getString("course_type","").equalsIgnoreCase("COURSE_TYPE_SCHOOL")){

			LLOfName.setVisibility(View.VISIBLE);
			LLOfGRNO .setVisibility(View.GONE);
			LLOfStuId.setVisibility(View.VISIBLE);
			LLOfStuStd.setVisibility(View.VISIBLE);
			LLofStuHomeName.setVisibility(View.VISIBLE);
			LLOfCourse.setVisibility(View.GONE);
			LLOfBatch.setVisibility(View.GONE);
			LLOfEmailId.setVisibility(View.VISIBLE);
			LLofContactNo.setVisibility(View.VISIBLE);

		}else{
			LLOfName.setVisibility(View.VISIBLE);
			LLOfGRNO .setVisibility(View.GONE);
			LLOfStuId.setVisibility(View.VISIBLE);
			LLOfStuStd.setVisibility(View.GONE);
			LLofStuHomeName.setVisibility(View.GONE);
			LLOfCourse.setVisibility(View.VISIBLE);
			LLOfBatch.setVisibility(View.VISIBLE);
			LLOfEmailId.setVisibility(View.VISIBLE);
			LLofContactNo.setVisibility(View.VISIBLE);
		}

		TextView popupOK = (TextView) view.findViewById(R.id.popupOK);
		// The dialog is created and shown before the OK listener is attached; the listener needs
		// the created dialog to dismiss it.
		final AlertDialog alertDialog = builder.create();
		alertDialog.show();
		popupOK.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
	}

	public class AcademicsDetailsAsyncCall extends AsyncTask<String[], String, String> {

		 @Override
		 protected void onPreExecute() {
			 super.onPreExecute();
		 }
		 @Override
		 protected String doInBackground(String[]... params) {
			 HttpClient httpClient = new HttpClient();
			 String cancelStudentClass = httpClient.generateRequest(params);
			 return cancelStudentClass;
		 }
		 @Override
		 protected void onProgressUpdate(String... progress) {
			 super.onProgressUpdate(progress);
		 }
		 @Override
		 protected void onPostExecute(String result) {
			 try {
			 	// If the reply is not valid JSON, the exception message is shown through the
			 	// stored Context and the method returns early, skipping super.onPostExecute.
			 	JSONObject jsonObject =new JSONObject(result);
				 	try {
						 jsonObject = new JSONObject(result);
						 // A missing isError or hasAcademicInfo key throws into the inner catch,
						 // which only logs, so the acc_ fields keep their earlier values.
						 boolean isError = jsonObject.getBoolean("isError");
						 // Data is read only when isError is false and hasAcademicInfo is true;
						 // otherwise every field becomes "-".
						 if((isError !=true) && jsonObject.getBoolean("hasAcademicInfo")) {
							 	JSONArray studentAccDetailJsonArray = jsonObject.getJSONArray("studentAccDetails");
								 if (studentAccDetailJsonArray.length() > 0) {
									 // Only the first entry of studentAccDetails is used; an empty
									 // array sets every field to "-".
									 JSONObject studentAccDetails = studentAccDetailJsonArray.getJSONObject(0);
									 // Each value falls back to "-" when its key is absent or the
									 // value is "" or a single space. For example, a courseName of
									 // " " yields "-", while two spaces are kept.
									 acc_courseName = studentAccDetails.has("courseName") && !studentAccDetails.getString("courseName").equalsIgnoreCase("") && !studentAccDetails.getString("courseName").equalsIgnoreCase(" ") ? studentAccDetails.getString("courseName") : "-";
									 Log.e("courseName===", acc_courseName + '-');

									 acc_studUniqueNo = studentAccDetails.has("studUniqueNo") && !studentAccDetails.getString("studUniqueNo").equalsIgnoreCase("") && !studentAccDetails.getString("studUniqueNo").equalsIgnoreCase(" ") ? studentAccDetails.getString("studUniqueNo") : "-";

									 acc_rollNo = studentAccDetails.has("rollNo") && !studentAccDetails.getString("rollNo").equalsIgnoreCase("") && !studentAccDetails.getString("rollNo").equalsIgnoreCase(" ") ? studentAccDetails.getString("rollNo") : "-";

									 acc_divisionName = studentAccDetails.has("divisionName") && !studentAccDetails.getString("divisionName").equalsIgnoreCase("") && !studentAccDetails.getString("divisionName").equalsIgnoreCase(" ") ? studentAccDetails.getString("divisionName") : "-";

									 acc_academicBatch = studentAccDetails.has("academicBatch") && !studentAccDetails.getString("academicBatch").equalsIgnoreCase("") && !studentAccDetails.getString("academicBatch").equalsIgnoreCase(" ") ? studentAccDetails.getString("academicBatch") : "-";

									 acc_semesterName = studentAccDetails.has("semesterName") && !studentAccDetails.getString("semesterName").equalsIgnoreCase("") && !studentAccDetails.getString("semesterName").equalsIgnoreCase(" ") ? studentAccDetails.getString("semesterName") : "-";

									 acc_houseName = studentAccDetails.has("houseName") && !studentAccDetails.getString("houseName").equalsIgnoreCase("") && !studentAccDetails.getString("houseName").equalsIgnoreCase(" ") ? studentAccDetails.getString("houseName") : "-";

								 }else{
									 acc_courseName ="-";
									 acc_studUniqueNo ="-";
									 acc_rollNo ="-";
									 acc_divisionName ="-";
									 acc_academicBatch ="-";
									 acc_semesterName ="-";
									 acc_houseName ="-";
								 }
						 }else{
							 acc_courseName ="-";
							 acc_studUniqueNo ="-";
							 acc_rollNo ="-";
							 acc_divisionName ="-";
							 acc_academicBatch ="-";
							 acc_semesterName ="-";
							 acc_houseName ="-";
						 }
					}catch (Exception e){
						e.printStackTrace();
					}
			 }catch (Exception e){
				 e.printStackTrace();
				 Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_LONG).show();
				 return;
			 }

			 super.onPostExecute(result);
		 }
	 }
}
