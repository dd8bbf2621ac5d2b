package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen that collects tenth-standard results in percentage or grade form, checks the required
 * fields and posts them to the server.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
	LinearLayout percentageLayout,gradeLayout;
	Spinner spnYearOfPassing,spnBoard;
	EditText edtRollNo,edtSchoolName,edtPlace,edtPointer,edtCalPercentage,edtTotMarks,edtOutOf,edtMathTot,edtMathOutOF,edtEngTot,edtEngOutOF,edtSecLangTot,edtSecLangOutOF,edtSciTot,edtSciOutOF,edtSocStuTot,edtSocStuOutOF
	,edtEngPercentage,edtSecLangPercentage,edtSciPercentage,edtSocStuPercentage,edtPercentage;

	RadioButton rbGradeSys,rbPercentageSys;
	/**
	 * tenthMaxGradeConversionMethod starts as "Nil" and is sent as it stands by saveSSCDetails.
	 */
	String tenthMarks,tenthOutOf,tenthGradeConversionMetho,
	tenthMaxGradeConversionMethod="Nil",tenthYearOfPassing,tenthBoardName,tenthRemarks,tenthCertificateNo,mathTot,mathOutOf,engtot,engOutOf,secLangTot,secLangOutOf,sciTot,sciOutOf,socStuTot,socStuOutOf,
	engPercentage,secLAngPercentage,sciPercentage,socStuPercentage;

	String institute_strength_id,courseAdmissionRoundStructureId;

	TextView edt10OtherBoardName;

	/**
	 * These flags decide which subject marks are required on save. They are false until set.
	 */
	boolean isSscMarksEnglishDetails,isSscMarksSecondLanguageDetails,isSscMarksScienceDetails,isSscMarksSocialStudiesDetails;
	boolean SSCDetailStatus;
	/**
	 * These hold the overall result that is actually sent. btnSave fills them from whichever mode
	 * is checked.
	 */
	String tenthMarks1,tenthOutOf1,tenthPercentOrGrade1,tenthPercentGradeFlag1;
	String schoolAndCollegeId;

	public void getInstiCourseStrOFStud() {
		SharedPreferences authSharedPreference = getApplicationContext()
		.getSharedPreferences("authDetails", 0);

		InstiCourseStrengthListAsyncCall instiCourseStrengthListAsyncCall = new InstiCourseStrengthListAsyncCall();

		// The URL array carries the method and two "true" entries in fixed positions. Keys and
		// values are matched by index, so both arrays must keep the same length and order.
		String instiCourseStrengthUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true" };
		String instiCourseStrengthKey[] = { "authToken" };
		String instiCourseStrengthValue[] = {
				authSharedPreference.getString("authToken", "")
		};

		instiCourseStrengthListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				instiCourseStrengthUrl, instiCourseStrengthKey, instiCourseStrengthValue);
	}

	public void fetchApplicantQualification() {
		SharedPreferences authSharedPreference = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();

		String fetchQualificationUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/fetchApplicantQualification.htm",
				"POST", "true", "true" };
		// institute_strength_id is sent as it stands when this method runs.
		String fetchQualificationKey[] = { "authToken", "instituteCourseStrengthId" };
		String fetchQualificationValue[] = {
				authSharedPreference.getString("authToken", ""),
				institute_strength_id
		};

		fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				fetchQualificationUrl, fetchQualificationKey, fetchQualificationValue);
	}

	public void fetchApplicantQualificationForRound() {
		SharedPreferences authSharedPreference = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationForRoundAsyncCall fetchQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();

		String fetchQualificationForRoundUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
				"POST", "true", "true" };
		String fetchQualificationForRoundKey[] = { "authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId" };
		String fetchQualificationForRoundValue[] = {
				authSharedPreference.getString("authToken", ""),
				institute_strength_id,
				courseAdmissionRoundStructureId
		};

		fetchQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				fetchQualificationForRoundUrl, fetchQualificationForRoundKey, fetchQualificationForRoundValue);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.rbPercentageSys:

			if(rbPercentageSys.isChecked()){
				gradeLayout.setVisibility(View.GONE);
				percentageLayout.setVisibility(View.VISIBLE);
				// The flag changes only when the button ends up checked.
				tenthPercentGradeFlag1="percent";
			}
			Log.e("tenthGradeConvenMetho=>", ""+ tenthGradeConversionMetho);
			break;


		case R.id.rbGradeSys:
			if(rbGradeSys.isChecked()){
				percentageLayout.setVisibility(View.GONE);
				gradeLayout.setVisibility(View.VISIBLE);
				tenthPercentGradeFlag1="grade";
				// The conversion method is captured when the grade button is clicked. btnSave
				// reads the box again, so the saved value is the text at save time.
				tenthGradeConversionMetho=edtCalPercentage.getText()
				.toString();
			}

			break;
		case R.id.btnSave:


			// getSelectedItem returns null on a spinner with no items, so both spinners need a
			// selection before this branch runs.
			tenthYearOfPassing=spnYearOfPassing.getSelectedItem().toString();
			Log.e("tenthYearOfPassing=>", ""+ tenthYearOfPassing);

			tenthBoardName=spnBoard.getSelectedItem().toString();
			Log.e("tenthBoardName=>", ""+tenthBoardName);



			if(rbGradeSys.isChecked()){


				tenthPercentOrGrade1=edtPointer.getText().toString();
				tenthGradeConversionMetho=edtCalPercentage.getText().toString();
				Log.e("tenthPercentOrGrade1=>", ""+ tenthPercentOrGrade1);

				edtTotMarks.setText("");
				edtOutOf.setText("");

				tenthPercentGradeFlag1="grade";
				// In grade mode the marks come from the tenthMarks and tenthOutOf fields, not from
				// the text boxes, which are emptied just above.
				tenthMarks1=tenthMarks;
				Log.e("tenthMarks1=>", ""+ tenthMarks1);
				tenthOutOf1=tenthOutOf;
				Log.e("tenthOutOf1=>", ""+ tenthOutOf1);

				// Highlight the first empty grade field; saving is not blocked here
				if (edtPointer
						.getText()
						.toString()
						.equalsIgnoreCase(""))
				{
					edtPointer
					.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.warning_edittext_border));
				}else if(edtCalPercentage
						.getText()
						.toString()
						.equalsIgnoreCase(""))
							{
					edtCalPercentage
					.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.warning_edittext_border));
							}

			}


			else{
				tenthPercentOrGrade1=edtPercentage.getText().toString();
				// Percentage mode always sends "Nil" as the conversion method, the same value
				// tenthMaxGradeConversionMethod starts with.
				tenthGradeConversionMetho="Nil";

				tenthPercentGradeFlag1="percent";
				tenthMarks1=edtTotMarks.getText().toString();
				Log.e("tenthMarks1=>", ""+ tenthMarks1);
				tenthOutOf1=edtOutOf.getText().toString();
				Log.e("tenthOutOf1=>", ""+ tenthOutOf1);

				if(rbPercentageSys.isChecked()){

					if (edtTotMarks
							.getText()
							.toString()
							.equalsIgnoreCase(""))
					{
						edtTotMarks
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.warning_edittext_border));
					}else if(edtOutOf
							.getText()
							.toString()
							.equalsIgnoreCase(""))
								{
						edtOutOf
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.warning_edittext_border));
								}
				}
			}

			// Empty subject fields are sent as "0"
			mathTot=edtMathTot.getText().toString();

			if (mathTot.equalsIgnoreCase("")) {

				mathTot = "0";
			}	

			mathOutOf=edtMathOutOF.getText().toString();

			if (mathOutOf.equalsIgnoreCase("")) {

				mathOutOf = "0";
			}	

			engtot=edtEngTot.getText().toString();

			if (engtot.equalsIgnoreCase("")) {

				engtot = "0";
			}	

			engOutOf=edtEngOutOF.getText().toString();

			if (engOutOf.equalsIgnoreCase("")) {

				engOutOf = "0";
			}	

			socStuTot=edtSocStuTot.getText().toString();

			if (socStuTot.equalsIgnoreCase("")) {

				socStuTot = "0";
			}	

			socStuOutOf=edtSocStuOutOF.getText().toString();

			if (socStuOutOf.equalsIgnoreCase("")) {

				socStuOutOf = "0";
			}

			sciTot=edtSciTot.getText().toString();

			if (sciTot.equalsIgnoreCase("")) {

				sciTot = "0";
			}	

			sciOutOf=edtSciOutOF.getText().toString();

			if (sciOutOf.equalsIgnoreCase("")) {

				sciOutOf = "0";
			}

			secLangTot=edtSecLangTot.getText().toString();

			if (secLangTot.equalsIgnoreCase("")) {

				secLangTot = "0";
			}

			secLangOutOf=edtSecLangOutOF.getText().toString();

			if (secLangOutOf.equalsIgnoreCase("")) {

				secLangOutOf = "0";
			}

			engPercentage=edtEngPercentage.getText().toString();

			if (engPercentage.equalsIgnoreCase("")) {

				engPercentage = "0";
			}

			sciPercentage=edtSciPercentage.getText().toString();

			if (sciPercentage.equalsIgnoreCase("")) {

				sciPercentage = "0";
			}

			socStuPercentage=edtSocStuPercentage.getText().toString();

			if (socStuPercentage.equalsIgnoreCase("")) {

				socStuPercentage = "0";
			}

			secLAngPercentage=edtSecLangPercentage.getText().toString();

			if (secLAngPercentage.equalsIgnoreCase("")) {

				secLAngPercentage = "0";
			}

			// Checks run in this order and only the first failure is shown and highlighted. They
			// read the text boxes directly, so the "0" substituted above never counts as an entry.
			// saveSSCDetails runs only when no check fails.
			if(edtRollNo.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Roll no.",
						Toast.LENGTH_LONG)
						.show();
				edtRollNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}
			else if(edtSchoolName.getText().toString().equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter School Name",
						Toast.LENGTH_LONG)
						.show();
				edtSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(tenthYearOfPassing
					.equalsIgnoreCase("Select"))
			{
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter tenth year of passing",
						Toast.LENGTH_LONG)
						.show();
			}

			else if(tenthBoardName
					.equalsIgnoreCase("Select"))
			{
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter tenth board name",
						Toast.LENGTH_LONG)
						.show();
			}

			else if( isSscMarksEnglishDetails && edtEngTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter English Marks",
						Toast.LENGTH_LONG)
						.show();
				edtEngTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksEnglishDetails && edtEngOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter English Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtEngOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSecondLanguageDetails && edtSecLangTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Second Language Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSecLangTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSecondLanguageDetails && edtSecLangOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Second Language Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSecLangOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksScienceDetails && edtSciTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Science Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSciTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksScienceDetails && edtSciOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Science Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSciOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSocialStudiesDetails && edtSocStuTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Social Studies Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSocStuTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSocialStudiesDetails && edtSocStuOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Social Studies Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSocStuOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(SSCDetailStatus  && edtMathTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Mathematics Marks",
						Toast.LENGTH_LONG)
						.show();
				edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(SSCDetailStatus && edtMathOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Mathematics Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtMathOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else{
				saveSSCDetails();
			}

			break;
		case R.id.btnPrevious:
			// finish() is not called, so this screen stays on the back stack beneath the personal
			// info screen.
			Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
			startActivity(intent);
			break;

		}
	}

	public void getSSCDetails() {
		SharedPreferences authSharedPreference = getApplicationContext()
		.getSharedPreferences("authDetails", 0);

		GetSSCDetailsAsyncCall getSSCDetailsAsyncCall = new GetSSCDetailsAsyncCall();

		String getSSCDetailsUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/getApplicantStudentSSCHSCDetails.htm",
				"POST", "true", "true" };
		// The student id falls back to an empty string when none is stored in preferences.
		String getSSCDetailsKey[] = { "authToken", "studentId"};
		String getSSCDetailsValue[] = {
				authSharedPreference.getString("authToken", ""),
				authSharedPreference.getString("studentId", "") 

		};

		getSSCDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				getSSCDetailsUrl, getSSCDetailsKey, getSSCDetailsValue);
	}


	/**
	 * Sends whatever the btnSave branch last stored in the fields, so it must run after those
	 * fields are filled. In this class it is called only once every check in that branch has
	 * passed.
	 */
	public void saveSSCDetails() {
		SharedPreferences authSharedPreference = getApplicationContext()
		.getSharedPreferences("authDetails", 0);

		SaveSSCDetailsAsyncCall saveSSCDetailsAsyncCall = new SaveSSCDetailsAsyncCall();

		String saveSSCDetailsUrl[] = { authSharedPreference.getString("base_url", "")
				+ "/api/applStudentSsc.htm",
				"POST", "true", "true" };
		String saveSSCDetailsKey[] = { "authToken", "tenthPercentGradeFlag", "tenthMarks", "tenthOutOf","tenthPercentOrGrade"
				,"tenthGradeConversionMethod", "tenthYearOfPassing", "tenthBoard", "tenthSchoolName", "tenth_Place", "tenthRemarks", "tenthCertificateNo",
				"tenthMathematicsmarks", "twelthMathematicsOutOf", "tenthEnglishmarks", "tenthEnglishoutof","tenthSecondLanguagemarks",
				"tenthSecondLanguageoutof","tenthSocialStudiesmarks","tenthSocialStudiesoutof","tenthSciencemarks","twelthScienceOutOf",
				"tenthEnglishPer","tenthSecondLanguagePer","tenthSciencePer","tenthSocialStudiesPer","tenthSeatNo","otherBoardName","tenthMaxPercentOrGrade","tenthMaxGradeConversionMethod",
				"schoolAndCollege10Id"		};
		// Values pair with saveSSCDetailsKey by index, 31 entries each, so adding or moving a
		// field means editing both arrays at the same position. The roll number goes out as
		// tenthSeatNo, the math out-of value under twelthMathematicsOutOf, the science out-of
		// value under twelthScienceOutOf, and tenthMaxPercentOrGrade is always an empty string.
		String saveSSCDetailsValue[] = { 
				authSharedPreference.getString("authToken", ""),
				tenthPercentGradeFlag1,tenthMarks1,tenthOutOf1,tenthPercentOrGrade1,tenthGradeConversionMetho,tenthYearOfPassing,
				tenthBoardName,edtSchoolName.getText().toString(),edtPlace.getText().toString(),tenthRemarks,tenthCertificateNo,
				mathTot,mathOutOf,engtot,engOutOf,secLangTot,secLangOutOf,socStuTot,socStuOutOf,sciTot,sciOutOf,
				engPercentage,secLAngPercentage,sciPercentage,socStuPercentage,edtRollNo.getText().toString(),edt10OtherBoardName.getText().toString(),
				"",tenthMaxGradeConversionMethod,schoolAndCollegeId
		};

		saveSSCDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				saveSSCDetailsUrl, saveSSCDetailsKey, saveSSCDetailsValue);
	}

	public void yearOfPassingValidation() {
		Log.e("tenthPassYr=", ""+ spnYearOfPassing.getSelectedItem().toString());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.loguot_activity, menu);
		return true;
	}
}
