package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.List;

// This file is one section of a larger class that handles an applicant student's graduation and
// diploma details. This section covers the click handling for the form and the methods that start
// background calls to load and save qualification, university, and degree data. It uses these
// members declared in the other sections:
//   public class GetDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String>
//   public class GetHomeUniversityAsyncCall extends AsyncTask<String[], String, String>
//   public class SaveDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String>
//   public class GetDipBranchNameListAsyncCall extends AsyncTask<String[], String, String>
//   public class GetOtherStreamForApplicantAdmissionAsyncCall extends AsyncTask<String[], String, String>
//   public class GetUniversityNameListAsyncCall extends AsyncTask<String[], String, String>
//   public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String>
//   public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String>
//   public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>
//   public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String>
public class ApplicantStudentGraduationDetails extends Activity implements
		View.OnClickListener {

	/**
	 * spnDegreeNameIdList and spnUniversityIdList are read by spinner position, so they must line
	 * up with their spinners' item order.
	 */
	List spnDegreeNameIdList,spnUniversityIdList;
	ArrayAdapter<String> spnDiplomaBoardAdapter;
	String strramName, yearJoining, pgPercentGradeFlag,emailId,institute_strength_id,
			saveDegreeType,dipYrOfPassing, othDegName,qualificationStatus,eligibilityCriteriaUniverseId,
			saveOtherBoardName,otherUniversityName,homeUniversityName,courseAdmissionRoundStructureId;
	/**
	 * When true, the class total and class out-of fields become required on save.
	 */
	boolean allowGraduationTotal;
	EditText  edtPrnNo, edtMarksObtained, edtOutOf, edtPrinciSub,
			edtClsOutOf, edtClsPercentage, edtPercentage,edtDuration,edtGrade,edtDegreeType,
			edtNameOfClg;
	Spinner spnYrOfPass,spnUniversity,spnAdmisYr,spnDegreeName;
	List<String> spnUniversityList;
	RadioButton rbCompleted, rbPursing,rbMarkGrade,rbMarkPercent;
	LinearLayout yrOfPassLayout, admissionYrLAyout, clsTotalLayout, clsPercentage,
			clsOutOfLayout, prnLayout,durationLayout,gradeSysLayout,percentSysLayout,rbPercentGradeLayout;



	public void getInstiCourseStrOFStud(){
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		InstiCourseStrengthListAsyncCall getinstiCourseStrength = new InstiCourseStrengthListAsyncCall();
		// The URL, the HTTP method and two flags travel together as the first array. The parameter
		// names and their values follow as two parallel arrays.
		String urll[] = {preferences.getString("base_url", "")+"/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST","true","true"};
		String param[] = {"authToken"};
		String[] pValue = {preferences.getString("authToken", "")};

		// THREAD_POOL_EXECUTOR runs the tasks in parallel instead of one after another. Loads
		// started together can finish in any order.
		getinstiCourseStrength.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param,pValue);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnSave: // save Graduation details

			// The id list is read at the spinner's selected position, so it must hold the same
			// entries in the same order as the degree spinner's adapter. An id of "0" is treated
			// below as nothing chosen.
			othDegName = ""
					+ spnDegreeNameIdList.get(spnDegreeName.getSelectedItemPosition()).toString();
			Log.e("othDegName=>","" + othDegName);
			dipYrOfPassing = spnYrOfPass.getSelectedItem().toString();
			Log.e("dipYrOfPassing=>","" + dipYrOfPassing);
			yearJoining = spnAdmisYr.getSelectedItem().toString();
			Log.e("yearJoining=>","" + yearJoining);

			saveDegreeType = edtDegreeType.getText().toString();
			Log.e("saveDegreeType=>","" + saveDegreeType);

			saveOtherBoardName = edtNameOfClg.getText().toString();
			Log.e("saveOtherBoardName=>","" + saveOtherBoardName);


			// The checks run in order and only the first failing one shows a toast. The save
			// starts only when every check passes. "0" stands for no choice from an id list and
			// "Select" for the spinners' unchosen entry.
			if (otherUniversityName.equalsIgnoreCase("0")) {
				Toast.makeText(getApplicationContext(),
						"Please enter university", Toast.LENGTH_LONG).show();

			}else if (edtNameOfClg.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Name of College/Institution", Toast.LENGTH_LONG).show();

			}else if (othDegName.equalsIgnoreCase("0")) {
				Toast.makeText(getApplicationContext(),
						"Please enter stream", Toast.LENGTH_LONG).show();

			}else if (othDegName.equalsIgnoreCase("0")) {
				Toast.makeText(getApplicationContext(),
						"Please enter other degree name", Toast.LENGTH_LONG).show();

			}else if (qualificationStatus.equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter qualifying status", Toast.LENGTH_LONG).show();

			}else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& dipYrOfPassing.equalsIgnoreCase("Select")) {
				Toast.makeText(getApplicationContext(),
						"Please enter year of passing", Toast.LENGTH_LONG).show();

			} else if (yearJoining.equalsIgnoreCase("Select")) {
				Toast.makeText(getApplicationContext(),
						"Please enter admission year", Toast.LENGTH_LONG).show();

			} else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& edtDuration.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter duration of program", Toast.LENGTH_LONG).show();

			} else if (edtPrnNo.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Prn No./Enrollment No.", Toast.LENGTH_LONG).show();

			}  else if (pgPercentGradeFlag.equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please select marking system", Toast.LENGTH_LONG).show();

			}else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& edtMarksObtained.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Marks Obtained", Toast.LENGTH_LONG).show();
				edtMarksObtained.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			} else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& edtOutOf.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Total Marks", Toast.LENGTH_LONG).show();
				edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			} else if (allowGraduationTotal
					&& edtPrinciSub.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Class Total Marks/Principal Subject", Toast.LENGTH_LONG).show();
				edtPrinciSub.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			} else if (allowGraduationTotal
					&& edtClsOutOf.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Class Out of", Toast.LENGTH_LONG).show();
				edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			}else {
				saveGraduationDetails();
			}
			break;

		case R.id.rbCompleted:

			// These layout changes apply only when the button ends up checked. The status string
			// set here is what the save checks compare against.
			if (rbCompleted.isChecked()) {
				qualificationStatus = "Completed";
				admissionYrLAyout.setVisibility(View.VISIBLE);
				prnLayout.setVisibility(View.VISIBLE);
				durationLayout.setVisibility(View.VISIBLE);
				rbPercentGradeLayout.setVisibility(View.VISIBLE);
				clsTotalLayout.setVisibility(View.VISIBLE);
				clsOutOfLayout.setVisibility(View.VISIBLE);
				clsPercentage.setVisibility(View.VISIBLE);
				yrOfPassLayout.setVisibility(View.VISIBLE);

			}
			break;
		case R.id.rbPursing:

			// Pursuing hides year of passing, duration, marking system and the class fields. Their
			// values are still read and sent by saveGraduationDetails.
			if (rbPursing.isChecked()) {
				qualificationStatus = "Pursuing";
				admissionYrLAyout.setVisibility(View.VISIBLE);
				prnLayout.setVisibility(View.VISIBLE);
				durationLayout.setVisibility(View.GONE);
				rbPercentGradeLayout.setVisibility(View.GONE);
				clsTotalLayout.setVisibility(View.GONE);
				clsOutOfLayout.setVisibility(View.GONE);
				clsPercentage.setVisibility(View.GONE);
				yrOfPassLayout.setVisibility(View.GONE);

			}
			break;

		case R.id.rbOtherUni:

			// Choosing another university re-enables the spinner that rbHomeUniName may have
			// locked and resets it to the first entry.
			spnUniversity.setEnabled(true);
			spnUniversity.setSelection(0);
			break;
		case R.id.rbHomeUniName:

			// The home university is matched by name, ignoring case. On a match the spinner is
			// selected at that index and disabled, so the user cannot change it. With no match,
			// the spinner keeps its current selection and enabled state. Every index is visited,
			// so the last matching name wins. The id list size bounds an index into the name list,
			// so both must stay the same length.
			String hruName = homeUniversityName;
			int i;
			for ( i = 0; i < spnUniversityIdList.size(); i++) {
				if (hruName.equalsIgnoreCase(spnUniversityList.get(i))) {
					spnUniversity.setAdapter(spnDiplomaBoardAdapter);
					spnUniversity.setSelection(i);
					spnDiplomaBoardAdapter.notifyDataSetChanged();
				}
				if (hruName.equalsIgnoreCase(spnUniversityList.get(i))) {
					spnUniversity.setEnabled(false);
				}
			}
			break;

		case R.id.rbMarkGrade:
			// The flag is set before the checked test, so it changes even if the button is not
			// left checked. It is sent as "pgPercentGradeFlag" and must not be empty for the save
			// to go ahead.
			pgPercentGradeFlag = "grade";
			if (rbMarkGrade.isChecked()) {
				gradeSysLayout.setVisibility(View.VISIBLE);
				percentSysLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.rbMarkPercent:
			pgPercentGradeFlag = "percent";
			if (rbMarkPercent.isChecked()) {
				gradeSysLayout.setVisibility(View.GONE);
				percentSysLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	public void getStudentDetailsList(){
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetStudentDetailsListAsyncCall getStudentDetails = new GetStudentDetailsListAsyncCall();
		String urll[] = {preferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm","POST","true","true"};
		String param[] = {"authToken","emailId","instituteCourseStrengthId"};
		// emailId and institute_strength_id must already be set, since they are sent as they
		// stand.
		String[] pValue = {preferences.getString("authToken", ""), emailId,institute_strength_id};

		getStudentDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}


	public void fetchApplicantQualification(){
		SharedPreferences preferences = getSharedPreferences("authDetails", MODE_PRIVATE);
		FetchApplicantQualificationAsyncCall fetchApplicantQualification = new FetchApplicantQualificationAsyncCall();
		String urll[] = {preferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST","true","true"};
		String param[] = {"authToken","instituteCourseStrengthId"};
		String[] pValue = {preferences.getString("authToken","" ),institute_strength_id};

		fetchApplicantQualification.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}

	public void fetchApplicantQualificationForRound(){
		SharedPreferences preferences = getSharedPreferences("authDetails", MODE_PRIVATE);
		FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationforRound = new FetchApplicantQualificationForRoundAsyncCall();
		String urll[] = {preferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST","true","true"};
		String param[] = {"authToken","instituteCourseStrengthId","courseAdmissionRoundStructureId"};
		// Needs courseAdmissionRoundStructureId in addition to institute_strength_id, which the
		// plain fetchApplicantQualification does not send.
		String[] pValue = {preferences.getString("authToken","" ),institute_strength_id,courseAdmissionRoundStructureId};

		fetchApplicantQualificationforRound.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}

	////////////=========   populate University Name List ===========////////////////
	public void getUniversityNameList() {
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetUniversityNameListAsyncCall getUniversityNameList = new GetUniversityNameListAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getOtherUniversity.htm", "POST","true","true"};
		String param[] = {"authToken"};
		String[] pValue = {preferences.getString("authToken", "")};

		getUniversityNameList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param, pValue);
	}

	public void getOtherStreamForApplicantAdmission() {
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetOtherStreamForApplicantAdmissionAsyncCall getOtherStreamForApplicantAdmission =
				new GetOtherStreamForApplicantAdmissionAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getOtherStreamForApplicantAdmission.htm",
				"POST","true","true"};
		String param[] = {"authToken","specificFlag","instituteCourseStrengthId","qualificationType"};
		// The stream list is requested with specificFlag "0" and qualification type "UG".
		String[] pValue = {preferences.getString("authToken", ""),"0",institute_strength_id,"UG"};

		getOtherStreamForApplicantAdmission.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param, pValue);
	}

	////////////=========  populate degree List ===========////////////////
	public void getDipBranchNameList() {
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetDipBranchNameListAsyncCall getDipBranchNameList = new GetDipBranchNameListAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getOtherDegreeForApplicantAdmission.htm",
				"POST","true","true"};
		String param[] = {"authToken","specificFlag","streamName","qualificationType","instituteCourseStrengthId"};
		// strramName must hold the chosen stream before this call, because the degree list is
		// requested for that stream.
		String[] pValue = {preferences.getString("authToken", ""),"0",strramName,"UG",institute_strength_id};

		getDipBranchNameList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param, pValue);
	}

	///////////  =========== Save Graduation Details ===============////

	public void saveGraduationDetails() {

		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		SaveDiplomaDetailsAsyncCall ss = new SaveDiplomaDetailsAsyncCall();
		String urll[] = {preferences.getString("base_url", "")
				+ "/api/addDegreeInApplStudProfile.htm", "POST",
				"true", "true" };
		// The names here pair by position with pValue below. The last 24 names (six each of
		// month/year, marks, out-of and PerCGPA) are always sent as empty strings from this form.
		String param[] = { "authToken","degreeType",
				"otherUniversityName",
				"otherBoardName",
				"studGraduationId",
				"otherDegreeName",
				"specialization",
				"yearOfPassing",
				"passingMonth",
				"attempts",
				"grade",
				"percentage",
				"instituteName",
				"qualificationStatus",
				"ATKT",
				"deadATKT",
				"PRNNo",
				"totalMark",
				"totalOutOFMark",
				"classMark",
				"ClassOutOf",
				"classPercent",
				"universityType", //with undefined
				"seatNo",
				"syMarks",
				"tyMarks",
				"syOutOfMarks",
				"tyOutOfMarks",
				"specSubTotalMarks",
				"specSubTotalOutOfMarks",
				"specSubPercentage",
				"specSubName",
				"dipInStateCombo",
				"monthYearOfPassingArray",
				"obtainedArray",
				"outOfArray",
				"gradePer",
				"degreePattern",
				"isIntegratedCourse",
				"yearJoining",
				"txtDurationOfProg",
				"monthAndPasseingYear1PG",
				"monthAndPasseingYear2PG",
				"monthAndPasseingYear3PG",
				"monthAndPasseingYear4PG",
				"monthAndPasseingYear5PG",
				"monthAndPasseingYear6PG",
				"marks1PG",
				"marks2PG",
				"marks3PG",
				"marks4PG",
				"marks5PG",
				"marks6PG",
				"outOfmarks1PG",
				"outOfmarks2PG",
				"outOfmarks3PG",
				"outOfmarks4PG",
				"outOfmarks5PG",
				"outOfmarks6PG",
				"PerCGPA1PG",
				"PerCGPA2PG",
				"PerCGPA3PG",
				"PerCGPA4PG",
				"PerCGPA5PG",
				"PerCGPA6PG",
				"pgPercentGradeFlag"};

		// Each value sits at the same index as its name in param, so both arrays must stay 66
		// entries long and in the same order. Inserting or dropping one entry shifts every later
		// value under the wrong name. For example, the college name from edtNameOfClg goes out at
		// index 3 as "otherBoardName", while "instituteName" at index 12 is sent as the literal
		// "undefined".
		String[] pValue = {preferences.getString("authToken", ""),
				saveDegreeType,
				otherUniversityName,
				saveOtherBoardName,
				"0",
				othDegName,
				"",
				dipYrOfPassing,
				"undefined",
				"",
				edtGrade.getText().toString(),
				edtPercentage.getText().toString(),
				"undefined",
				qualificationStatus, "0", "0",
				edtPrnNo.getText().toString(),
				edtMarksObtained.getText().toString(),
				edtOutOf.getText().toString(),
				edtPrinciSub.getText().toString(),
				edtClsOutOf.getText().toString(),
				edtClsPercentage.getText().toString(),
				"undefined",
				"undefined",
				"undefined",
				"undefined",
				"undefined",
				"undefined","undefined","undefined","undefined","undefined","undefined",
				"undefined","undefined",
				"","","undefined",
				"false",
				yearJoining,
				edtDuration.getText().toString(),
				"","","","","","",
				"","","","","","",
				"","","","","","",
				"","","","","","",
				pgPercentGradeFlag};

		ss.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param,
				pValue);
	}


	/////////////===========   get home University================//////////////////////
	public void getHomeUniversity(String eligibilityTypeId) {
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetHomeUniversityAsyncCall getDipBranchNameList = new GetHomeUniversityAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getHomeUniversityController.htm", "POST","true","true"};
		String param[] = {"authToken","eligibilityTypeId"};
		// The caller's eligibilityTypeId is what is sent. The field logged below is not part of
		// the request.
		String[] pValue = {preferences.getString("authToken", ""),eligibilityTypeId};
		Log.e("gjfghfgh=>", "" + eligibilityCriteriaUniverseId);

		getDipBranchNameList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}


	////////============   get Diploma details ==============///////////////

	public void getDiplomaDetails() {
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetDiplomaDetailsAsyncCall ss = new GetDiplomaDetailsAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getApplistudUGinfo.htm", "POST","true","true"};
		String param[] = { "authToken","gridDegreeType"};
		// The request asks only for the "UG" grid degree type.
		String[] pValue = { preferences.getString("authToken", ""),"UG"};

		ss.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}

}
