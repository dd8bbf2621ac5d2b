package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Guardian and parent detail screen of an applicant student.
 */
public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener{
	
	/**
	 * These views are written in onPostExecute, so they must be assigned before the task
	 * completes.
	 */
	EditText gFName, gLName, edtAge, edtEmail,  edtMobNo, 
			 edtResiAddress, edtTaluka, edtVillage, edtPerPincode, gMName;
	Spinner spnRelation;
	
	String gaurdianName, guardianAge, gaurdianAddress,
			guardianMiddleName, guardianLastName, guardianVillage,
			guardianTaluka, guardianPinCode, guardianRelationship,
			gaurdianParentFlag, gaurdianMobileNo, gaurdianEmailID;
	
	
	/**
	 * These parent values are filled from the response only to keep them on the activity. None of
	 * them is written to the form here.
	 */
	String parentId, parentAnnualIncome,
			parentAddress, fatherOfficeAddress, motherOfficeAddress,
			motherOfficePhnoneNo, fatherAge, totalNoOfChildren,
			maleChildren, feMaleChildren, fatherImagePath,
			fatheruploadeddocumentname, fatheruploadeddocumentextension,
			motherImagePath, motheruploadedDocumentName,
			motherDocumentextension, fatherQualification, 
			motherQualification, fatherOfficePhoneNo;
	
	
	String 
		parentPinCode, parentDistrict, parentVillage, parentTaluka,
		fatherFirstName, fatherMiddleName, fatherLastName,
		motherFirstName, motherMiddleName, motherLastName,
		fatherMobileNo, motherMobileNo, fatherAlternetEmailID, 
		motherAlternetEmailID, fatherProfession, motherProfession;
	 
 	/**
 	 * The index in this array is used directly as the spinner position, so the spinner's items
 	 * must be in this same order.
 	 */
 	String[] relationArr = {"Select", "Father", "Mother", "Husband", 
			"Brother", "Sister", "Uncle", "Aunty", "Other"};
 	
 	/**
 	 * Fetches the parent details and fills the guardian form with them.
 	 */
 	public class GetParentDetailsAsyncCall extends AsyncTask<String[], String, String> {

	    /** progress dialog shown while the request is running. */
	    ProgressDialog progress;

	    @Override
	    protected void onPreExecute() {
	        // This runs on the UI thread before the request, and the dialog is tied to this
	        // activity.
	        progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
	        progress.setMessage("Please wait...!!");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();

	    }

	    @Override
	    protected String doInBackground(String[]... arg0) {

	        HttpClient httpClient = new HttpClient();
	        // The whole varargs array of request parameters is handed on unchanged. This runs off
	        // the UI thread, so it must not touch any view.
	        String response = httpClient.generateRequest(arg0);
	        return response;
	    }

	    @Override
	    protected void onProgressUpdate(String... values) {

	        super.onProgressUpdate(values);
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        // The dialog is closed before the response is checked, so it goes away on every
	        // outcome, including the early returns.
	        progress.hide();
	        
	        if (progress != null) {
	            progress.dismiss();
	            progress = null;
	        }
	        
	        try {
	        	// Checks that the response is valid JSON
	        	try {
					// The response is parsed once here so that a reply that cannot be parsed,
					// including no reply at all, shows the connection message instead of only
					// being logged by the outer catch.
					new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				}
	            JSONObject jsonObject = null;
	            jsonObject = new JSONObject(result);
	            // If "isError" is missing, getBoolean throws. The outer catch then logs it and the
	            // form stays untouched.
	            boolean isError = jsonObject.getBoolean("isError");

	            // When the server reports an error, the form is left unchanged and no message is
	            // shown.
	            if (isError) {
	            	
					return;
				}
	            
	            // If an element fails partway, the values already written for earlier elements
	            // stay in the form, and the rest are skipped.
	            try {
					
	            	JSONArray jsonArray = jsonObject.getJSONArray("parentDetails");
	            	
	            	// Every element of "parentDetails" overwrites the fields and the form, so with
	            	// several elements the last one stays on screen. An empty array leaves the
	            	// form as it was.
	            	for (int i = 0; i < jsonArray.length(); i++) {
	            		JSONObject jsonObject2 = jsonArray.getJSONObject(i);
	            		
						// An absent key becomes "" rather than null. A missing value then clears
						// its field in setText instead of keeping old text, and the relationship
						// match below can call equalsIgnoreCase without a null check.
						parentId = jsonObject2.has("parentId") ? 
								jsonObject2.getString("parentId") : "";
						
						fatherFirstName= jsonObject2.has("fatherFirstName") ? 
				   		 				jsonObject2.getString("fatherFirstName") : "";
			   		
				   		 fatherMiddleName = jsonObject2.has("fatherMiddleName") ? 
				   				 			jsonObject2.getString("fatherMiddleName") : "";
				   		 	
				   		 fatherLastName = jsonObject2.has("fatherLastName") ? 
				   				 			jsonObject2.getString("fatherLastName") : "";
				   		
				   		 motherFirstName = jsonObject2.has("motherFirstName") ? 
				   				 		   jsonObject2.getString("motherFirstName") : "";
				   		 	
				   		 motherMiddleName = jsonObject2.has("motherMiddleName") ? 
				   				 			jsonObject2.getString("motherMiddleName") : "";
						
				   		 motherLastName = jsonObject2.has("motherLastName") ? 
				   				 		   jsonObject2.getString("motherLastName") : "";
				   		 
				   		 motherLastName = jsonObject2.has("motherLastName") ? 
				   				 		   jsonObject2.getString("motherLastName") : "";
				   		
				   		fatherMobileNo = jsonObject2.has("fatherMobileNo") ? 
				   							jsonObject2.getString("fatherMobileNo") : "";
				   		
						motherMobileNo = jsonObject2.has("motherMobileNo") ? 
									 		jsonObject2.getString("motherMobileNo") : "";
						
						fatherAlternetEmailID = jsonObject2.has("fatherAlternetEmailID") ? 
						 						jsonObject2.getString("fatherAlternetEmailID") : "";
									 		
						motherAlternetEmailID = jsonObject2.has("motherAlternetEmailID") ? 
						 						jsonObject2.getString("motherAlternetEmailID") : "";
						
						parentVillage = jsonObject2.has("parentVillage") ? 
										jsonObject2.getString("parentVillage") : "";
						
						parentTaluka = jsonObject2.has("parentTaluka") ? 
										jsonObject2.getString("parentTaluka") : "";
						
						parentPinCode = jsonObject2.has("parentPinCode") ? 
										jsonObject2.getString("parentPinCode") : "";
						
						parentDistrict = jsonObject2.has("parentDistrict") ? 
										jsonObject2.getString("parentDistrict") : "";
						
						fatherProfession = jsonObject2.has("fatherProfession") ? 
						 		  		  jsonObject2.getString("fatherProfession") : "";
						
						motherProfession = jsonObject2.has("motherProfession") ? 
						 		  		  jsonObject2.getString("motherProfession") : "";
		  		
						parentAnnualIncome = jsonObject2.has("parentAnnualIncome") ? 
							 				 jsonObject2.getString("parentAnnualIncome") : "";
							 		
						parentAddress = jsonObject2.has("parentAddress") ? 
								 		jsonObject2.getString("parentAddress") : "";
							
						fatherOfficeAddress = jsonObject2.has("fatherOfficeAddress") ? 
							 				 jsonObject2.getString("fatherOfficeAddress") : "";
							
						motherOfficeAddress = jsonObject2.has("motherOfficeAddress") ? 
							 				 jsonObject2.getString("motherOfficeAddress") : "";
							
						motherOfficePhnoneNo = jsonObject2.has("motherOfficePhnoneNo") ? 
							 					jsonObject2.getString("motherOfficePhnoneNo") : "";
						
						fatherAge = jsonObject2.has("fatherAge") ? 
							 					jsonObject2.getString("fatherAge") : "";
						
						totalNoOfChildren = jsonObject2.has("totalNoOfChildren") ? 
							 					jsonObject2.getString("totalNoOfChildren") : "";
							
						maleChildren = jsonObject2.has("maleChildren") ? 
							 				 jsonObject2.getString("maleChildren") : "";
							
						feMaleChildren = jsonObject2.has("feMaleChildren") ? 
							 				 jsonObject2.getString("feMaleChildren") : "";
						
						fatherImagePath = jsonObject2.has("fatherImagePath") ? 
							jsonObject2.getString("fatherImagePath") : "";
						
						fatheruploadeddocumentname = jsonObject2.has("fatheruploadeddocumentname")
													? jsonObject2.getString("fatheruploadeddocumentname") : "";
													
						fatheruploadeddocumentextension = jsonObject2.has("fatheruploadeddocumentextension") 
														? jsonObject2.getString("fatheruploadeddocumentextension") : "";
														
						motherImagePath = jsonObject2.has("motherImagePath") ? 
											jsonObject2.getString("motherImagePath") : "";
						
						motheruploadedDocumentName = jsonObject2.has("motheruploadedDocumentName")
				  					 				 ? jsonObject2.getString("motheruploadedDocumentName") : "";
						
						motherDocumentextension = jsonObject2.has("motherDocumentextension") 
								? jsonObject2.getString("motherDocumentextension") : "";
									
						fatherQualification = jsonObject2.has("fatherQualification") ? 
								 		 	 jsonObject2.getString("fatherQualification") : "";
								 	
						motherQualification = jsonObject2.has("motherQualification") ? 
								 		 	jsonObject2.getString("motherQualification") : "";
								 		
						fatherOfficePhoneNo = jsonObject2.has("fatherOfficePhoneNo") ? 
								 		 	 jsonObject2.getString("fatherOfficePhoneNo") : "";
						
						gaurdianName = jsonObject2.has("gaurdianName") ? 
						 		 jsonObject2.getString("gaurdianName") : "";
					
			  		 guardianAge = jsonObject2.has("guardianAge") ? 
			  				 	   jsonObject2.getString("guardianAge") : "";
			  		
			  		gaurdianAddress=jsonObject2.has("gaurdianAddress") ? 
			  							jsonObject2.getString("gaurdianAddress") : "";
			  							
			  		guardianMiddleName = jsonObject2.has("guardianMiddleName") ? 
									  		  jsonObject2.getString("guardianMiddleName") : "";
			  							
						guardianLastName = jsonObject2.has("guardianLastName") ? 
      										jsonObject2.getString("guardianLastName") : "";
								  		
						guardianVillage = jsonObject2.has("guardianVillage") ? 
									  		 jsonObject2.getString("guardianVillage") : "";
							
						guardianTaluka = jsonObject2.has("guardianTaluka") ? 
								  		  jsonObject2.getString("guardianTaluka") : "";
						
						guardianPinCode = jsonObject2.has("guardianPinCode") ? 
								  		 jsonObject2.getString("guardianPinCode") : "";
								  
						guardianRelationship = jsonObject2.has("guardianRelationship") ?
									  		  jsonObject2.getString("guardianRelationship") : "";
								  
						gaurdianParentFlag = jsonObject2.has("gaurdianParentFlag") ? 
									  		 jsonObject2.getString("gaurdianParentFlag") : "";
								  		
						gaurdianMobileNo = jsonObject2.has("gaurdianMobileNo") ? 
									  		jsonObject2.getString("gaurdianMobileNo") : "";
								  
						gaurdianEmailID = jsonObject2.has("gaurdianEmailID") ? 
									  		jsonObject2.getString("gaurdianEmailID") : "";
						
						gFName.setText(gaurdianName);
						gMName.setText(guardianMiddleName);
						gLName.setText(guardianLastName);
						edtEmail.setText(gaurdianEmailID);
						edtAge.setText(guardianAge);
						edtMobNo.setText(gaurdianMobileNo);
						edtMobNo.setText(gaurdianMobileNo);
						edtResiAddress.setText(gaurdianAddress);
						edtTaluka.setText(guardianTaluka);
						edtVillage.setText(guardianVillage);
						edtPerPincode.setText(guardianPinCode);
						
						// The relationship is matched against relationArr ignoring case, so
						// "father" selects position 1. If nothing matches, the spinner keeps its
						// current selection.
						for (int j = 0; j < relationArr.length; j++) {
							if (guardianRelationship.equalsIgnoreCase(relationArr[j])) {
								spnRelation.setSelection(j);
							}
						}
						
					}
	            	
				} catch (Exception e) {
					
					e.printStackTrace();
				}
	            
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	}

}
