package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Calendar;

/**
 * Screen for a student's parent details and a list of other family members, with a form to add or
 * edit one member at a time.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {

	EditText edtDob,edtName,edtRelation,edtOccupation,edtIncome,edtEducation,edtPlace,edtProfession,edtCropsTaken,edtNoOfAcres,edtEmail,edtMobNo,edtResiAddress,edtPerDistrict,edtPerTaluka,edtVillage,edtPincode;
	EditText edtAnnual,edtPlace1,edtCropsTaken1,edtNoOfAcres1,edtMothEmail,edtMothMobNo,edtMothProfession;
	EditText fatherFName,fatherMName,fatherLName,motherFName,motherLName,motherMName;
	LinearLayout familyMemberLayout,familyMemberDetailsLayout;
	TextView txtFamilyMemDetails,txtOtherFamilyMembers;
	Button btnAddFamilyMember;
    /**
     * familyMemGender changes only through the radio buttons. Add does not reset it, so it keeps
     * the last choice.
     */
    String edit_familiy_member_id,displayDetlsFlag="true",emailId,institute_strength_id,familyMemGender="Male";

	/**
	 * Starts as "edit" and only Add switches it to "new", so saving without pressing Add sends an
	 * edit for edit_familiy_member_id.
	 */
	String inserttype="edit";

	private int year;
	private int month;
	private int date;
	Calendar c;

	DatePickerDialog fromDatePickerDialog;
	
	public void editFamilyMemberDetails(String edtMemberId,String inserttype)	{
		SharedPreferences authenticationDetails = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);	        
		EditFamilyMemberDetailsAsyncCall task = new EditFamilyMemberDetailsAsyncCall();
		String[] serviceSubject = {authenticationDetails.getString("base_url", "") + "/api/addStudentFamilyDetail.htm", "POST", "true", "true"};
		String[] serviceKey = {"authToken", "name","gender","relationship","occupation","monthlyIncome","education","studentFamilyDetailId","dateOfBirth","inserttype"};
		// Each value pairs with the key at the same index above. An empty edtMemberId together
		// with inserttype "new" is what the Add button sets up for a new member.
		String[] serviceValue = {authenticationDetails.getString("authToken", ""), edtName.getText().toString(),familyMemGender,edtRelation.getText().toString(),edtOccupation.getText().toString(),edtIncome.getText().toString(),edtEducation.getText().toString(),edtMemberId,edtDob.getText().toString(),inserttype};
		Log.e("edtMemberId1=>",""+edtMemberId);

		// The thread pool executor lets this request run alongside other tasks instead of waiting
		// behind them on the default serial executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceSubject, serviceKey, serviceValue);
	}

	public void getStudentDetailsList()	{
		SharedPreferences authenticationDetails = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		GetStudentDetailsListAsyncCall task = new GetStudentDetailsListAsyncCall();
		String[] serviceSubject = {authenticationDetails.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
		String[] serviceKey = {"authToken", "emailId","instituteCourseStrengthId"};
		// emailId and institute_strength_id are sent as they stand, so they must be assigned
		// before this call or they go as null.
		String[] serviceValue = {authenticationDetails.getString("authToken", ""),emailId,institute_strength_id};
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceSubject, serviceKey, serviceValue);
	}


	public void saveParentDetails()	{
		SharedPreferences authenticationDetails = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);	        
		SaveParentDetailsAsyncCall task = new SaveParentDetailsAsyncCall();
		String[] serviceSubject = {authenticationDetails.getString("base_url", "") + "/api/applStudentParentInfo.htm", "POST", "true", "true"};
		String[] serviceKey = {"authToken", "fatherFirstName","fatherMiddleName","fatherLastName","motherFirstName","motherMiddleName","motherLastName","fatherAlternetEmailID","motherAlternetEmailID","parentStd","gaurdianParentFlag",
				"fatherMobileNo","motherMobileNo","parentAddressResi","parentDistrict","parentVillage","parentTaluka","parentPinCode","fatherProfession","motherProfession","parentAnnualIncome","parentCreamyLayer","numberOfAcresIrrigated","cropsTakenIrrigated",
				"placeWhereTheLandIsSituatedIrrigated","numberOfAcresNonIrrigated","cropsTakenNonIrrigated","placeWhereTheLandIsSituatedNonIrrigated","parentFax","parentQualification","parentCorrespondanceAddress","parentIncomeTaxPanNo","parentAge",
				"motherTongue","totalNoOfChildren","maleChildren","femaleChildren","fatherQualification","motherQualification","fatherOfficeAddress","motherOfficeAddress","fatherOfficePhone","motherOfficePhone"};
		// Values pair with the keys above by position, so both arrays must keep the same length
		// and order. Fields the form does not collect go as the literal strings "null", "0" or "".
		String[] serviceValue = {authenticationDetails.getString("authToken", ""),fatherFName.getText().toString(),fatherMName.getText().toString(),fatherLName.getText().toString(),motherFName.getText().toString(),motherMName.getText().toString(),motherLName.getText().toString(),edtEmail.getText().toString(),edtMothEmail.getText().toString(),
				"null","null",edtMobNo.getText().toString(),edtMothMobNo.getText().toString(),edtResiAddress.getText().toString(),edtPerDistrict.getText().toString(),edtVillage.getText().toString(),edtPerTaluka.getText().toString(),edtPincode.getText().toString(),edtProfession.getText().toString(),edtMothProfession.getText().toString(),edtAnnual.getText().toString(),"null",edtNoOfAcres.getText().toString(),edtCropsTaken.getText().toString(),
				edtPlace.getText().toString(),edtNoOfAcres1.getText().toString(),edtCropsTaken1.getText().toString(),edtPlace1.getText().toString(),"null","null","null","null","0","null","0","0","0","","","","","",""};
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceSubject, serviceKey, serviceValue);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edtDob:

			// The picker always opens on today's date, not on any date already in the field.
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			date = c.get(Calendar.DAY_OF_MONTH);

			fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle, fromDateSetListener, year, month, date);

			fromDatePickerDialog.show();
			break;
			
		case R.id.btnAddFamilyMember:
			familyMemberLayout.setVisibility(View.VISIBLE);
			familyMemberDetailsLayout.setVisibility(View.GONE);
			txtOtherFamilyMembers.setVisibility(View.GONE);
			txtFamilyMemDetails.setVisibility(View.VISIBLE);
			edtName.setText("");
			edtRelation.setText("");
			edtOccupation.setText("");
			edtIncome.setText("");
			edtDob.setText("");
			edtEducation.setText("");
			// Clearing the id and switching to "new" makes the next save create a member rather
			// than change the one last loaded.
			edit_familiy_member_id="";
			inserttype="new";
			break;
			
		case R.id.btnCancel:
			familyMemberLayout.setVisibility(View.GONE);
			familyMemberDetailsLayout.setVisibility(View.VISIBLE);
			txtOtherFamilyMembers.setVisibility(View.VISIBLE);
			txtFamilyMemDetails.setVisibility(View.GONE);
			btnAddFamilyMember.setVisibility(View.VISIBLE);
			break;

		case R.id.btnSaveFamilyD:
			Log.e("edut_inserttype=>",""+inserttype);
			// Set before validation, so it becomes "false" even when a required field is missing
			// and nothing is sent.
			displayDetlsFlag="false";
			// Checks run in order and stop at the first empty field, so only one warning shows per
			// tap. Income and date of birth are not required.
			if (edtName.getText().toString().equalsIgnoreCase("")) {

				edtName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter name.", Toast.LENGTH_LONG).show();

			} else if (edtRelation.getText().toString().equalsIgnoreCase("")) {
				edtRelation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter relationship with a person.", Toast.LENGTH_LONG).show();

			}else if (edtEducation.getText().toString().equalsIgnoreCase("")) {
				edtEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter education.", Toast.LENGTH_LONG).show();

			} else if (edtOccupation.getText().toString().equalsIgnoreCase("")) {
				edtOccupation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter occupation.", Toast.LENGTH_LONG).show();

			} else {
				editFamilyMemberDetails(edit_familiy_member_id,inserttype);
			}
			break;

			case R.id.radioBtnMale:
			familyMemGender="Male";
				break;

			case R.id.radioBtnFemale:
				familyMemGender="Female";
				break;


		case R.id.btnSave:
			if (fatherFName.getText().toString().equalsIgnoreCase("")) {
				fatherFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter father name.", Toast.LENGTH_LONG).show();
			} else if (edtMobNo.getText().toString().equalsIgnoreCase("") || edtMobNo.getText().toString().length() < 10) {
				edtMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter mobile number.", Toast.LENGTH_LONG).show();

			} else if (motherFName.getText().toString().equalsIgnoreCase("")) {
				motherFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter mother name.", Toast.LENGTH_LONG).show();
			} else if (edtResiAddress.getText().toString().equalsIgnoreCase("")) {
				edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter address.", Toast.LENGTH_LONG).show();
			} else {
				// Sent only when father's first name, mobile number, mother's first name and
				// address are all filled.
				saveParentDetails();
			}
			break;	
		}
	}

}
