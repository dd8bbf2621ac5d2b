package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;

/**
 * Screen for the applicant's parent or guardian details. Save checks the fields required by the
 * ticked relationship checkboxes and then posts the form. The two photo buttons open a file picker
 * and upload the chosen JPEG.
 */
public class ApplicantStudentParentDetails extends Activity implements
		View.OnClickListener {

	EditText fatherFName, fatherLName, fatherMName,motherFName, motherLName,
			motherMName, edtResiAddress, edtPerPincode, edtVillage,
			edtTaluka, edtDestrict, edtFatherEmail, edtMotherEmail,
			edtFatherMobNo, edtMotherMobNo,edtFatherProfesion,edtmotherProfesion,edtFatherIncome;
	RadioButton rbFather, rbMother, rbGuardian;
	CheckBox chkFather, chkMother, chkGuardian;
	LinearLayout motherLayout, fatherLayout, guardianLayout;
	long selectedFileSize;
	TextView txtFatherName, txtFatherEmail, txtFatherMobile, txtMotherName,
	 txtMotherEmail, txtMotherMobile,txtFatherImg,txtMotherImg;
	String photoFlag, selectedFilePath;
	
	public void saveParentDetails(){
		
		SaveParentDetailsAsyncCall asyncCall = new SaveParentDetailsAsyncCall();
		SharedPreferences prf = getApplicationContext().getSharedPreferences(
				"authDetails", 0);
		// With no stored base_url the URL is only the path, because the default is "".
		String baseUrl = prf.getString("base_url", "");
		// 0-url, 1-method
		String[] configData = { 
				baseUrl + "/api/applStudentParentInfo.htm", "POST", "true",
				"true" };
		// Parallel to paramsValue: the name at each index is sent with the value at the same
		// index. Both arrays hold 43 entries, so a new field must go into both at the same
		// position.
		String[] paramsName = { "authToken",
				"fatherFirstName","fatherMiddleName","fatherLastName",
				"motherFirstName","motherMiddleName","motherLastName",
				"fatherAlternetEmailID","motherAlternetEmailID",
				"parentStd","gaurdianParentFlag",
				"fatherMobileNo","motherMobileNo",
				"parentAddressResi","parentDistrict","parentVillage","parentTaluka","parentPinCode",
				"fatherProfession","motherProfession","parentAnnualIncome",
				"parentCreamyLayer",
				"numberOfAcresIrrigated","cropsTakenIrrigated","placeWhereTheLandIsSituatedIrrigated",
				"numberOfAcresNonIrrigated","cropsTakenNonIrrigated","placeWhereTheLandIsSituatedNonIrrigated",
				"parentFax","parentQualification","parentCorrespondanceAddress",
				"parentIncomeTaxPanNo","parentAge","motherTongue",
				"totalNoOfChildren","maleChildren","femaleChildren",
				"fatherQualification","motherQualification",
				"fatherOfficeAddress","motherOfficeAddress",
				"fatherOfficePhone","motherOfficePhone"
		    };
		// Every field is read and sent, even those in a hidden layout. The relationship choice is
		// not sent: parentStd and gaurdianParentFlag are always the string "null". Fields with no
		// input on this screen go as "null", "0" or "".
		String[] paramsValue = { 
				prf.getString("authToken", ""), 
				fatherFName.getText().toString(), fatherMName.getText().toString(), fatherLName.getText().toString(),
				motherFName.getText().toString(), motherMName.getText().toString(), motherLName.getText().toString(), 
				edtFatherEmail.getText().toString(), 
				edtMotherEmail.getText().toString(),
				"null", "null",
				edtFatherMobNo.getText().toString(), 
				edtMotherMobNo.getText().toString(),
				edtResiAddress.getText().toString(), edtDestrict.getText().toString(), edtVillage.getText().toString(), edtTaluka.getText().toString(),
				edtPerPincode.getText().toString(), 
				edtFatherProfesion.getText().toString(),edtmotherProfesion.getText().toString(),edtFatherIncome.getText().toString(),
				"null","null","null",
				"null","null","null",
				"null","null","null",
				"null","null",
				"0","null",
				"0","0","0",
				"","",
				"","",
				"","" };
		
		// The thread-pool executor lets this request run alongside a photo upload instead of
		// queueing behind it on the serial default.
		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData,
				paramsName, paramsValue);
	
	}
	
	// For choosing a file
		private void showFileChooser() {
			Intent intent = new Intent();
			intent.setType("*/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// Request code 1 is the only code onActivityResult acts on.
			startActivityForResult(intent, 1);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);

			// Any other outcome, including the user backing out of the picker, falls to the else
			// branch, which opens this app's settings page.
			if (resultCode == RESULT_OK && requestCode == 1) {

				Uri selectedImage = data.getData();
				Log.e("selectedImage==>", "" + selectedImage);

				try {
					selectedFilePath = PathUtil.getPath(
							getApplicationContext(), selectedImage);
					Log.e("selectedFilePath==>", "" + selectedFilePath);
				} catch (URISyntaxException e) {
					e.printStackTrace();
					Log.e("excep==>", "" + e.getStackTrace());
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
				}

				if(selectedFilePath!= null) {
					File file = new File(selectedFilePath);
				    long size = file.length();
				    // size in kb
				    double kb = size / 1024.0;
				    
					Log.e("file==>",""+file);

					// check file is readable or not
					try {
						// Opening a stream is the readability test. On failure the user gets a
						// toast and nothing is uploaded.
						new FileInputStream(file);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								"Can't read  file or file not found",
								Toast.LENGTH_SHORT).show();
						return;
					}
					
					String filename = file.getName();

					// toLowerCase applies to the literals, not to the file name, so "photo.JPG"
					// does not match. Files that are not .jpg or .jpeg get no message.
					if (filename.endsWith(".jpg".toLowerCase())
							|| filename.endsWith(".jpeg".toLowerCase())){
						
						if(kb<=350){
							Log.e("File Size====",kb+"KB");

							 BitmapFactory.decodeFile(selectedFilePath);

						selectedFileSize = file.length();
						Log.e("photoFlag==>", "" + photoFlag);

						// photoFlag is set by the upload button that opened the picker and decides
						// which endpoint receives the file.
						if (photoFlag.equalsIgnoreCase("fatherPhoto")) {
							// call update father profile photo
							uploadFatherPhoto(selectedFilePath);

						} else if (photoFlag.equalsIgnoreCase("motherPhoto")) {
							// call update mother profile photo
							uploadMotherPhoto(selectedFilePath);

						} 
					} else {
						Toast.makeText(getApplicationContext(), "Image size exceeds 350 KB",
								Toast.LENGTH_LONG).show();
					}
				}
				} else {

					Intent i1 = new Intent(
							Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
									.fromParts("package", getApplicationContext()
											.getPackageName(), null));
					i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i1);

					Toast.makeText(getApplicationContext(),
							"Please allow the app permission",
							Toast.LENGTH_LONG).show();

				}
			}
		}

	// For uploading father photo
	public void uploadFatherPhoto(String selectedFilePath) {

		SharedPreferences prf = getSharedPreferences("authDetails", 0);

		UploadFatherPhotoAsyncCall asyncCall = new UploadFatherPhotoAsyncCall();
		// 0-url, 1-method
		String[] configData = {
				prf.getString("base_url", "")
						+ "/api/uploadparentFatherProfilePhotoForSchool.htm",
				"POST", "true", "true" };
		// fileSize is always the fixed string "2000000", not the picked file's length.
		String[] paramsName = { "authToken", "studentId", "fileSize" };
		String[] paramsValue = { prf.getString("authToken", ""),
				prf.getString("studentId", ""), "2000000" };
		// The file path goes as a fourth array, separate from the form parameters.
		String[] filePathToImgReq = { selectedFilePath };

		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData,
				paramsName, paramsValue, filePathToImgReq);
	}
	
	// For mother photo

		public void uploadMotherPhoto(String selectedFilePath) {

			SharedPreferences prf = getSharedPreferences("authDetails", 0);

			UploadMotherPhotoAsyncCall asyncCall = new UploadMotherPhotoAsyncCall();
			// 0-url, 1-method
			String[] configData = {
					prf.getString("base_url", "")
							+ "/api/uploadparentMotherProfilePhotoForSchool.htm",
					"POST", "true", "true" };
			String[] paramsName = { "authToken", "studentId", "fileSize" };
			String[] paramsValue = { prf.getString("authToken", ""),
					prf.getString("studentId", ""), "2000000" };
			String[] filePathToImgReq = { selectedFilePath };

			asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					configData, paramsName, paramsValue, filePathToImgReq);

		}

			@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnSave:
			// The both-parents case must be tested before the single-parent cases, or ticking both
			// would only validate one parent. Only the first failing field is flagged and toasted,
			// and nothing is saved until every check passes. A mobile number shorter than 10
			// characters fails.
			if(chkMother.isChecked() && chkFather.isChecked()){
					if(fatherFName.getText().toString().equalsIgnoreCase("")){
				 		fatherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
				 		Toast.makeText(getApplicationContext(), "Please enter Father name", Toast.LENGTH_LONG).show();
					}
					else
			 		if(edtFatherEmail.getText().toString().equalsIgnoreCase("")){
			 			edtFatherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Father EmailId", Toast.LENGTH_LONG).show();
			 		}
			 		else
			 		if(edtFatherMobNo.getText().toString().equalsIgnoreCase("") || edtFatherMobNo.getText().toString().length()<10){
			 			edtFatherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Father Mobile No.", Toast.LENGTH_LONG).show();
			 		}
			 		else if(motherFName.getText().toString().equalsIgnoreCase("")){
				 		motherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
				 		Toast.makeText(getApplicationContext(), "Please enter Mother name", Toast.LENGTH_LONG).show();
					}
			 		else
			 		if(edtMotherEmail.getText().toString().equalsIgnoreCase("")){
			 			edtMotherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Mother EmailId", Toast.LENGTH_LONG).show();
			 		}
			 		else
			 		if(edtMotherMobNo.getText().toString().equalsIgnoreCase("") || edtMotherMobNo.getText().toString().length()<10){
			 			edtMotherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Mother Mobile No.", Toast.LENGTH_LONG).show();
			 		} else saveParentDetails();
			}
			else if(chkFather.isChecked()){
				if(fatherFName.getText().toString().equalsIgnoreCase("")){
			 		fatherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
			 		Toast.makeText(getApplicationContext(), "Please enter Father name", Toast.LENGTH_LONG).show();
				}
				else
		 		if(edtFatherEmail.getText().toString().equalsIgnoreCase("")){
		 			edtFatherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Father EmailId", Toast.LENGTH_LONG).show();
		 		}
		 		else
		 		if(edtFatherMobNo.getText().toString().equalsIgnoreCase("") || edtFatherMobNo.getText().toString().length()<10){
		 			edtFatherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Father Mobile No.", Toast.LENGTH_LONG).show();
		 		}
		 		else saveParentDetails();
		 		
			}
			else if(chkMother.isChecked()){
				if(motherFName.getText().toString().equalsIgnoreCase("")){
			 		motherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
			 		Toast.makeText(getApplicationContext(), "Please enter Mother name", Toast.LENGTH_LONG).show();
				}
				else
		 		if(edtMotherEmail.getText().toString().equalsIgnoreCase("")){
		 			edtMotherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Mother EmailId", Toast.LENGTH_LONG).show();
		 		}
		 		else
		 		if(edtMotherMobNo.getText().toString().equalsIgnoreCase("") || edtMotherMobNo.getText().toString().length()<10){
		 			edtMotherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Mother Mobile No.", Toast.LENGTH_LONG).show();
		 		} else saveParentDetails();
		 		
			}
			
			else if(!(chkFather.isChecked() || chkMother.isChecked() || chkGuardian.isChecked()))
				Toast.makeText(getApplicationContext(), "Please select Relationship with Parent / Legal Guardian!",
							Toast.LENGTH_LONG).show();
			else saveParentDetails();
			break;
		// The flag must be set before the picker opens, because onActivityResult reads it to
		// choose the upload.
		case R.id.btnUploadFatherImg:
			photoFlag = "fatherPhoto";
			showFileChooser();
			break;
		case R.id.btnUploadMotherImg:
			photoFlag = "motherPhoto";
			showFileChooser();
			break;
		// Ticking father also shows the mother layout and clears guardian. The labels return to
		// the plain text when it is unticked.
		case R.id.chkFather:
			
			if (chkFather.isChecked()) {
				chkGuardian.setChecked(false);
				motherLayout.setVisibility(View.VISIBLE);
				guardianLayout.setVisibility(View.GONE);
				fatherLayout.setVisibility(View.VISIBLE);
				txtFatherName.setText(R.string.father_name);
				txtFatherEmail.setText(R.string.father_email);
				txtFatherMobile.setText(R.string.father_mobile);
				txtFatherImg.setText(R.string.father_photo);
			} else {
				txtFatherName.setText("Father's Name:");
				txtFatherEmail.setText("Father's Email:");
				txtFatherMobile.setText("Father's Mobile No.:");
				txtFatherImg.setText("Father's Photo:");
			}
			// Runs after the single-box branch so that, with both boxes ticked, both parents'
			// labels end up set.
			if (chkFather.isChecked() && chkMother.isChecked()) {
				chkGuardian.setChecked(false);
				guardianLayout.setVisibility(View.GONE);
				motherLayout.setVisibility(View.VISIBLE);
				fatherLayout.setVisibility(View.VISIBLE);
				txtFatherName.setText(R.string.father_name);
				txtFatherEmail.setText(R.string.father_email);
				txtFatherMobile.setText(R.string.father_mobile);
				txtMotherName.setText(R.string.mother_name);
				txtMotherEmail.setText(R.string.mother_email);
				txtMotherMobile.setText(R.string.mother_mobile);
				txtFatherImg.setText(R.string.father_photo);
				txtMotherImg.setText(R.string.mother_photo);
			}
			break;

			// setChecked does not raise onClick, so unticking father and mother here does not
			// reset their labels.
			case R.id.chkGuardian:
				if (chkGuardian.isChecked()) {
					motherLayout.setVisibility(View.GONE);
					fatherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.VISIBLE);
					chkFather.setChecked(false);
					chkMother.setChecked(false);
				}
				break;
			// Mirrors the father case: ticking mother also shows the father layout and clears
			// guardian.
			case R.id.chkMother:
				if (chkMother.isChecked()) {
					chkGuardian.setChecked(false);
					fatherLayout.setVisibility(View.VISIBLE);
					guardianLayout.setVisibility(View.GONE);
					motherLayout.setVisibility(View.VISIBLE);
					txtMotherName.setText(R.string.mother_name);
					txtMotherEmail.setText(R.string.mother_email);
					txtMotherMobile.setText(R.string.mother_mobile);
					txtMotherMobile.setText(R.string.mother_mobile);
					txtMotherImg.setText(R.string.mother_photo);
				}
				else {
					txtMotherName.setText("Mother's Name:");
					txtMotherEmail.setText("Mother's Email:");
					txtMotherMobile.setText("Mother's Mobile No.:");
					txtMotherImg.setText("Mother's Photo:");
				}
				if (chkFather.isChecked() && chkMother.isChecked()) {
					chkGuardian.setChecked(false);
					guardianLayout.setVisibility(View.GONE);
					motherLayout.setVisibility(View.VISIBLE);
					fatherLayout.setVisibility(View.VISIBLE);
					txtFatherName.setText(R.string.father_name);
					txtFatherEmail.setText(R.string.father_email);
					txtFatherMobile.setText(R.string.father_mobile);
					txtMotherName.setText(R.string.mother_name);
					txtMotherEmail.setText(R.string.mother_email);
					txtMotherMobile.setText(R.string.mother_mobile);
					txtFatherImg.setText(R.string.father_photo);
					txtMotherImg.setText(R.string.mother_photo);
				}
				break;

			// The radio buttons show one layout at a time, unlike the checkboxes, which can show
			// both parents.
			case R.id.rbFather:
				if (rbFather.isChecked()) {
					motherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.GONE);
					fatherLayout.setVisibility(View.VISIBLE);
					txtFatherName.setText(R.string.father_name);
					txtFatherEmail.setText(R.string.father_email);
					txtFatherMobile.setText(R.string.father_mobile);
				} else {
					txtFatherName.setText("Father's Name:");
					txtFatherEmail.setText("Father's Email:");
					txtFatherMobile.setText("Father's  Mobile No.:");
				}
				break;
			case R.id.rbGuardian:
				if (rbGuardian.isChecked()) {
					motherLayout.setVisibility(View.GONE);
					fatherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.rbMother:
				if (rbMother.isChecked()) {
					fatherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.GONE);
					motherLayout.setVisibility(View.VISIBLE);
					txtMotherName.setText(R.string.mother_name);
					txtMotherEmail.setText(R.string.mother_email);
					txtMotherMobile.setText(R.string.mother_mobile);
				} else {
					txtMotherName.setText("Mother's Name:");
					txtMotherEmail.setText("Mother's Email:");
					txtMotherMobile.setText("Mother's Mobile No.:");
				}
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) { // Inflate the menu; this
													// adds items to the action
		// bar.
		getMenuInflater().inflate(R.menu.loguot_activity, menu);

		return true;
	}

}
