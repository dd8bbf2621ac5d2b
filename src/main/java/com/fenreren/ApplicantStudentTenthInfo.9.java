package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the subject mark sections and the admission settings read by
 * FetchApplicantQualificationForRoundAsyncCall. The settings are plain fields, so the last
 * response parsed overwrites any earlier one.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
	
    LinearLayout scienceLayout, mathsLayout, sstuLayout, secLangLayout, englishLayout;
    String courseEligibilityDetailId, eligibilityCriteriaUniverseId, isPcmStatus, isPcbStatus, isPcmbStatus, isAllowDiplomaOption, qualiname, hscDetailStatus;
    boolean isShowNursingCouncil, isWorkExperience, isPhSportsArmyOrExServiceman, isProfileImage, isAllowTwoReferance, isStateOfDomicileOptional, isSubjectChoice, allowEligibilityPDF, isAllowMedicalInformation, isBankAdmission, iscashreceipt, isOnlineAdmission, professionalAssociation, allowOnlyForReligious, sonOfStaff, isAllowFamilyBackground, allowMinorityChoice, allowSourseOfBrand, allowCastDetails, allowEntranceExamHallTicket, isAllowHamiptraPdf,
    isAllowEntranceExamHallTicketForSelectedStudent, isHidePreviousSchoolInfo, allowEntranceExamDetails, allowGraduationTotal, isAllowStatementOfPurpose;
	 
    boolean allowChoiceOfSpecialSubject, isTalukaOptional, isBloodGroupOptional, isOnlineAdmissionFromProvisional, allowCourseEligibility, allowmediumOfCourse, allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences, campusPreferences, allowParentDtls, isSponsoredCandidate, allowGuardianDtls, mariitalStatusCls, allowMeritNumberDetails, allowUpdatedDetails, allowIsForeigner, allowPhdGuideDtls, isAllowDocumentDetails, categoryReservation, isAllowAdmissionQuota, isAllowRuralService, isAllowExtraCarricularActivities, isAllowApplicationFormFooter, isAllowOtherParticulars;
    boolean isAllowSpecialPdfFormat, isAllowedToDwnldHallTkt;
    boolean isAadhaarOptional, allowWithoutPayment, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, placeOfBirthCls;
    boolean SSCDetailStatus, isSscMarksEnglishDetails,
    isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails, isAllowOtherDetails;
    ArrayList<String> qualinameList = new ArrayList<String>();
    boolean allowMathematicMarksYesNo, isAllowMedicalQualificationDetails, allowStudentElective, isSportsQuotaStatus, isArmyOrExServicemanQuotaStatus, allowAddressSplit;
   
	   /**
	    * Fetches the applicant's qualification settings on a worker thread. onPostExecute runs on
	    * the UI thread, which is why it can change layout visibility directly.
	    */
	   public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
	        
	        @Override
	        protected String doInBackground(String[]... params) {
	        	HttpClient httpClient = new HttpClient();
	        	return httpClient.generateRequest(params);
	        }

	        @Override
	        protected void onPreExecute() {

	        }
	        @Override
	        protected void onProgressUpdate(String... progress) {
	            super.onProgressUpdate(progress);
	        }
	      
	        @Override
	        protected void onPostExecute(String result) {
	        	// Stop early if the response is not valid JSON
	        	try {
	        		new JSONObject(result);
	        	} catch (Exception e) {
	        		// The toast is wrapped so that a failure while showing it cannot escape
	        		// onPostExecute.
	        		try {
	        			e.printStackTrace();
	        			Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        		} catch (Exception e1) {
	        			e1.printStackTrace();
	        		}
	        		return;
	            }
	        	try {
	        		// The result is parsed again here; the parse above only decides whether to
	        		// stop.
	        		JSONObject jsonObject = new JSONObject(result);
	                // A missing or non-boolean isError throws into the outer catch, so
	                // getSSCDetails is not called. A true value also skips it, with no message to
	                // the user.
	                boolean isServiceError = jsonObject.getBoolean("isError");	 	
	                if (!isServiceError) {
	                	
	                	try {
	                		JSONArray applicantQualificationObject = jsonObject.getJSONArray("applicantQualification");
		                    	
		                    	for (int i = 0; i < applicantQualificationObject.length(); i++) {
	                                JSONObject objCollegesDetail = applicantQualificationObject.getJSONObject(i);
	                                JSONArray courseEligibilityList = objCollegesDetail.getJSONArray("courseEligibilityList");
	                                // The list is recreated for every qualification, so after the
	                                // outer loop it holds only the names from the last element of
	                                // applicantQualification. Names from earlier elements are
	                                // dropped.
	                                qualinameList = new ArrayList<String>();
	                                // Each field set in this loop is overwritten on every entry,
	                                // so afterwards it holds the value from the last course
	                                // eligibility entry. With an empty list, the fields keep what
	                                // the previous qualification or their defaults left, for
	                                // example false for the SSC flags.
	                                for (int j = 0; j < courseEligibilityList.length(); j++) {
	                                    JSONObject object = courseEligibilityList.getJSONObject(j);
	                                    
	                                    courseEligibilityDetailId  = object.getString("courseEligibilityDetailId");
	                                    eligibilityCriteriaUniverseId =object.getString("eligibilityCriteriaUniverseId");
	                                    
	                                    qualiname = object.getString("name");
	                                
	                                    qualinameList.add(qualiname);
	                                    hscDetailStatus = object.getString("hscDetailStatus");
	                                    isPcbStatus = object.getString("isPcbStatus");
	                                    isPcmStatus = object.getString("isPcmStatus");
	                                    isPcmbStatus = object.getString("isPcmbStatus");
	                                    isAllowDiplomaOption = object.getString("isAllowDiplomaOption");
	                                    // A missing SSC key reads as false instead of throwing,
	                                    // unlike the college-level flags read after this loop.
	                                    isSscMarksEnglishDetails = object.has("isSscMarksEnglishDetails")? object.getBoolean("isSscMarksEnglishDetails"):false;
	                                    isSscMarksSecondLanguageDetails = object.has("isSscMarksSecondLanguageDetails")? object.getBoolean("isSscMarksSecondLanguageDetails"):false;
	                                    isSscMarksScienceDetails = object.has("isSscMarksScienceDetails")? object.getBoolean("isSscMarksScienceDetails"):false;
	                                    isSscMarksSocialStudiesDetails = object.has("isSscMarksSocialStudiesDetails")? object.getBoolean("isSscMarksSocialStudiesDetails"):false;
	                                    SSCDetailStatus = object.has("SSCDetailStatus")? object.getBoolean("SSCDetailStatus"):false;
	                                }
	                                
	                                // getBoolean throws JSONException when a key is missing or not
	                                // a boolean. That jumps to the catch below, skipping the
	                                // remaining flags, the visibility updates and any later
	                                // qualifications, but getSSCDetails still runs.
	                                allowCourseEligibility = objCollegesDetail.getBoolean("allowCourseEligibility");
	                            	mariitalStatusCls = objCollegesDetail.getBoolean("mariitalStatusCls");
	                                placeOfBirthCls = objCollegesDetail.getBoolean("placeOfBirthCls");
	                                isSubjectChoice = objCollegesDetail.getBoolean("isSubjectChoice");
	                                isWorkExperience = objCollegesDetail.getBoolean("isWorkExperience");
	                                isAllowDocumentDetails = objCollegesDetail.getBoolean("isAllowDocumentDetails");
	                                isAllowAdmissionQuota = objCollegesDetail.getBoolean("isAllowAdmissionQuota");
	                                isPhSportsArmyOrExServiceman = objCollegesDetail.getBoolean("isPhSportsArmyOrExServiceman");
	                                isProfileImage = objCollegesDetail.getBoolean("isProfileImage");
	                                allowEntranceExamHallTicket = objCollegesDetail.getBoolean("allowEntranceExamHallTicket");
		                            isAllowEntranceExamHallTicketForSelectedStudent = objCollegesDetail.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
	                                allowEntranceExamDetails = objCollegesDetail.getBoolean("allowEntranceExamDetails");
	                                allowGraduationTotal = objCollegesDetail.getBoolean("allowGraduationTotal");
	                                allowmediumOfCourse = objCollegesDetail.getBoolean("allowmediumOfCourse");
	                                allowChoiceOfSpecialSubject = objCollegesDetail.getBoolean("allowChoiceOfSpecialSubject");
	                                campusPreferences = objCollegesDetail.getBoolean("campusPreferences");
	                                allowAdmissionShiftPreferences = objCollegesDetail.getBoolean("allowAdmissionShiftPreferences");
	                                allowSingleAdmissionShiftPreferences = objCollegesDetail.getBoolean("allowSingleAdmissionShiftPreferences");
	                                allowCastDetails = objCollegesDetail.getBoolean("allowCastDetails");
	                                allowMinorityChoice = objCollegesDetail.getBoolean("allowMinorityChoice");
	                                allowSourseOfBrand = objCollegesDetail.getBoolean("allowSourseOfBrand");
	                                allowEligibilityPDF = objCollegesDetail.getBoolean("allowEligibilityPDF");
	                                allowMathematicMarksYesNo = objCollegesDetail.getBoolean("allowMathematicMarksYesNo");
	                                isSponsoredCandidate = objCollegesDetail.getBoolean("isSponsoredCandidate");
	                                allowParentDtls = objCollegesDetail.getBoolean("allowParentDtls");
	                                allowGuardianDtls = objCollegesDetail.getBoolean("allowGuardianDtls");
	                                isAllowHamiptraPdf = objCollegesDetail.getBoolean("isAllowHamiptraPdf");
	                                isOnlineAdmission = objCollegesDetail.getBoolean("isOnlineAdmission");
	                                isBankAdmission = objCollegesDetail.getBoolean("isBankAdmission");
	                                isAllowOtherDetails = objCollegesDetail.getBoolean("isAllowOtherDetails");
	                                isAllowMedicalInformation = objCollegesDetail.getBoolean("isAllowMedicalInformation");
	                                allowOnlyForReligious = objCollegesDetail.getBoolean("allowOnlyForReligious");
	                                isShowNursingCouncil = objCollegesDetail.getBoolean("isShowNursingCouncil");
	                                professionalAssociation = objCollegesDetail.getBoolean("professionalAssociation");
	                                sonOfStaff = objCollegesDetail.getBoolean("sonOfStaff");
	                                isAllowFamilyBackground = objCollegesDetail.getBoolean("isAllowFamilyBackground");
	                                allowMeritNumberDetails = objCollegesDetail.getBoolean("allowMeritNumberDetails");
	                                allowUpdatedDetails = objCollegesDetail.getBoolean("allowUpdatedDetails");
	                                allowPhdGuideDtls = objCollegesDetail.getBoolean("allowPhdGuideDtls");
	                                isAllowMedicalQualificationDetails = objCollegesDetail.getBoolean("isAllowMedicalQualificationDetails");
	                                isAllowSpecialPdfFormat = objCollegesDetail.getBoolean("isAllowSpecialPdfFormat");
	                                isAllowRuralService = objCollegesDetail.getBoolean("isAllowRuralService");
	                                isAllowExtraCarricularActivities = objCollegesDetail.getBoolean("isAllowExtraCarricularActivities");
	                                isAllowOtherParticulars = objCollegesDetail.getBoolean("isAllowOtherParticulars");
	                                isAllowApplicationFormFooter = objCollegesDetail.getBoolean("isAllowApplicationFormFooter");
	                                allowIsForeigner =objCollegesDetail.getBoolean("allowIsForeigner");
	                                isBloodGroupOptional= objCollegesDetail.getBoolean("isBloodGroupOptional");
	                                isTalukaOptional=objCollegesDetail.getBoolean("isTalukaOptional");
	                                objCollegesDetail.getString("minimumAge");
	                                isAadhaarOptional = objCollegesDetail.getBoolean("isAadhaarOptional");
	                                allowWithoutPayment = objCollegesDetail.getBoolean("allowWithoutPayment");
	                                allowParentsDetailsInApplicationForm = objCollegesDetail.getBoolean("allowParentsDetailsInApplicationForm"); 
	                            	allowGuardiansDetailsInApplicationForm = objCollegesDetail.getBoolean("allowGuardiansDetailsInApplicationForm");
	                            	isStateOfDomicileOptional = objCollegesDetail.getBoolean("isStateOfDomicileOptional");
	                            	isAllowTwoReferance = objCollegesDetail.getBoolean("isAllowTwoReferance");
	                            	isAllowStatementOfPurpose = objCollegesDetail.getBoolean("isAllowStatementOfPurpose");
	                            	isHidePreviousSchoolInfo = objCollegesDetail.getBoolean("isHidePreviousSchoolInfo");
	                            	Log.e("isBankAdmission==>", ""+isBankAdmission);
	                            	iscashreceipt =objCollegesDetail.getBoolean("iscashreceipt");
	                            	
	                            	allowStudentElective = objCollegesDetail.getBoolean("allowStudentElective");
	                            	isOnlineAdmissionFromProvisional = objCollegesDetail.getBoolean("isOnlineAdmissionFromProvisional");
	                            	categoryReservation=objCollegesDetail.getBoolean("categoryReservation");
	                            	isAllowedToDwnldHallTkt=objCollegesDetail.getBoolean("isAllowedToDwnldHallTkt");
	                            	
	                            	isSportsQuotaStatus=objCollegesDetail.getBoolean("isSportsQuotaStatus");
	                            	isArmyOrExServicemanQuotaStatus=objCollegesDetail.getBoolean("isArmyOrExServicemanQuotaStatus");
	                            	allowAddressSplit=objCollegesDetail.getBoolean("allowAddressSplit");

	                                // Sections are only ever made visible here, never hidden. A
	                                // section shown for one qualification stays shown for later
	                                // ones, and a false flag leaves the current visibility as it
	                                // was.
	                                if(isSscMarksEnglishDetails){
	    		                		englishLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(isSscMarksSecondLanguageDetails){
	    		                		secLangLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(isSscMarksScienceDetails){
	    		                		scienceLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(isSscMarksSocialStudiesDetails){
	    		                		sstuLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	// The maths section follows SSCDetailStatus, not a
	    		                	// maths-specific key.
	    		                	if(SSCDetailStatus){
	    		                		mathsLayout.setVisibility(View.VISIBLE);
	    		                	}
	                            }
	                        }catch(Exception e){
	                        	e.printStackTrace();
	                        }
	                	// Runs whenever isError is false, even if the parsing above stopped part
	                	// way.
	                	getSSCDetails();
	                }        
	        	}
	        	
	        	catch(Exception e){
	        		e.printStackTrace();
	        	}
	        }

	    }
		
}
