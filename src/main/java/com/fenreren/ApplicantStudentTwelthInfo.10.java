package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Screen for the twelfth-standard details step of the application form. After a save it picks the
 * next screen from the admission settings and the step flags below.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener
{
	 
	/**
	 * Qualification names. Only the exact, case-sensitive entries "SSC", "Graduation" and "Any
	 * Graduation" change which screen comes next.
	 */
	List<String> qualinameList=new ArrayList<String>();
	/**
	 * The ...OpnFlag fields start false. A true flag means that step has already been opened, so
	 * the chain below skips it. The allow/is fields decide whether a step belongs in the form at
	 * all.
	 */
	boolean allowParentsDetailsInApplicationForm,allowParentDtls,allowGuardiansDetailsInApplicationForm,allowGuardianDtls,hscActivityOpnFlag=false,parentActivityOpnFlag=false,gaurdianActivityOpnFlag=false,familyActivityOpnFlag=false,sscActivityOpnFlag=false,graduationActivityOpnFlag=false,medicalActivityOpnFlag=false,examActivityOpnFlag=false,docActivityOpnFlag=false,subChoiceActivityOpnFlag=false,paymentActivityOpnFlag=false,isSubjectChoice,isAllowFamilyBackground,allowEntranceExamDetails,isAllowDocumentDetails,isAllowMedicalInformation;
	/**
	 * These dates are read only when allowParentDtls, allowGuardianDtls or isSubjectChoice leads
	 * the check to them, so they must be non-null in those cases. An empty date keeps that step
	 * out.
	 */
	String callForAdmissionFromDate,callForAdmissionToDate;

	/**
	 * Names of the screens already passed, carried forward in every Intent so later screens can
	 * tell the path taken.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();
	/**
	 * Handles the server reply to saving this step and then moves to the first pending step.
	 */
	public class SaveHScDetailsAsyncCall extends AsyncTask<String[], String, String>
	{
		@Override
		protected void onPostExecute(String result)
		{
			// Any exception escaping the steps below is caught and only printed, so the user stays
			// on this screen.
			try
			{
				String strMsg="";
				JSONObject json;
				// A reply that does not parse as a JSON object is treated as a connection problem,
				// and the user is asked to retry.
				try {
					json = new JSONObject(result);
				}
				catch(Exception ex){
					try{
						ex.printStackTrace();

						Toast.makeText(getApplicationContext(),
								"Please check your internet connection or try again !",
								Toast.LENGTH_LONG).show();
						return;
					}catch(Exception ex1){ex1.printStackTrace(); return;}
				}
				boolean isErr;
				try
				{
					json = new JSONObject(result);
					isErr=json.getBoolean("isError");
					// When the server reports an error, nothing is shown and no screen opens.
					if(isErr)
					{
						return;
					}
					try {
						if(json.has("responseText")) {
							strMsg=json.getString("responseText");
						}else {
							// With no responseText, an empty toast is still shown before moving
							// on.
							strMsg="";
						}
					}catch(Exception ex){ex.printStackTrace(); return;}
					Toast.makeText(getApplicationContext(), strMsg, Toast.LENGTH_LONG).show();
					// The steps are tried in a fixed order: parent, guardian, family, SSC,
					// graduation, medical, exam, documents, subject choice, then payment. The
					// first step that applies and is not yet opened wins, and the return stops the
					// chain. Reordering these blocks changes the form's page order.
					if(allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")))
					{
						// Only a step whose flag is still false is opened, so returning here after
						// it was visited falls through to the next step.
						if(!parentActivityOpnFlag)
						{
							// The contains check keeps this screen's name in the list at most
							// once, however often the user saves again.
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentParentDetails.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentParentDetails");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							// Every step flag is forwarded so the next screen can continue the
							// same chain. Here the parent flag is passed unchanged, which is
							// always false inside this branch.
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							// persInfoActivityOpnFlag is always sent as true from this screen.
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							// An ArrayList<String> goes in through the Serializable overload of
							// putExtra.
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						}
					}
						// Guardian details are included outright, or through allowGuardianDtls
						// when both admission dates are non-empty.
						if(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")))
						{
							if(!gaurdianActivityOpnFlag)
							{
								if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
								prevActivityList.add("ApplicantStudentTwelthInfo");
								Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentGuardianDetails.class);
								InProfileView.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
								InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								InProfileView.putExtra("persInfoActivityOpnFlag", true);
								InProfileView.putExtra("prevActivityList", prevActivityList);
								startActivity(InProfileView);
								return;
							
							}
						}
						// The family background step depends on isAllowFamilyBackground alone,
						// with no date check.
						if(isAllowFamilyBackground)
						{
							if(!familyActivityOpnFlag)
							{
								if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
								prevActivityList.add("ApplicantStudentTwelthInfo");
								Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentFamilyBackgroundActivity.class);
								InProfileView.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								InProfileView.putExtra("persInfoActivityOpnFlag", true);
								InProfileView.putExtra("prevActivityList", prevActivityList);
								startActivity(InProfileView);
								return;
							
							}
						}if(qualinameList.size()>0 && (qualinameList.contains("SSC")))
						{
							if(!sscActivityOpnFlag)
							{
								if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
								prevActivityList.add("ApplicantStudentTwelthInfo");
								Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentTenthInfo.class);
								InProfileView.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
								InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								InProfileView.putExtra("persInfoActivityOpnFlag", true);
								InProfileView.putExtra("prevActivityList", prevActivityList);
								startActivity(InProfileView);
								return;
							
							}
						}
					// Either graduation label brings in the graduation step.
					if(qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")))
					{
						if(!graduationActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentGraduationDetails.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							// Unlike the four steps above, this branch and those after it pass
							// their own flag as true.
							InProfileView.putExtra("graduationActivityOpnFlag", true);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					if(isAllowMedicalInformation)
					{
						if(!medicalActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentMedicalInfo.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", true);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					if(allowEntranceExamDetails)
					{
						if(!examActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,FinalEnteranceExamDetailsActivity.class);
							InProfileView.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", true);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					if(isAllowDocumentDetails)
					{
						if(!docActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentDocumentDetails.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", true);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					// Subject choice needs isSubjectChoice and both admission dates non-empty. The
					// dates are not read when isSubjectChoice is false.
					if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))
					{
						if(!subChoiceActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentSubjectChoice.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", true);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					// Fallback when no earlier step applies or all are already opened. Payment
					// always opens here, with its own flag set to true.
					if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
					prevActivityList.add("ApplicantStudentTwelthInfo");
					Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicationFormPaymentActivity.class);
					InProfileView.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
					InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
					InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					InProfileView.putExtra("paymentActivityOpnFlag", true);
					InProfileView.putExtra("persInfoActivityOpnFlag", true);
					InProfileView.putExtra("prevActivityList", prevActivityList);
					startActivity(InProfileView);
					return;
				}
				catch (Exception ex)
				{
					try
					{
						ex.printStackTrace();
						
					}
					catch(Exception ex1){ex1.printStackTrace();}
				}
			}
			catch(Exception ex){ex.printStackTrace();}
		}
			
		/**
		 * No progress dialog is shown for the save call.
		 */
		@Override
		protected void onPreExecute()
		{
		}
	}
	/**
	 * Loads the twelfth-standard details. A spinner is shown while the request runs.
	 */
	public class GetHSCDetailsAsyncCall extends AsyncTask<String[], String, String>
	{

		ProgressDialog progress;
		@Override
		protected void onPreExecute(){
			// The dialog is tied to this activity, so the activity must still be alive when the
			// task starts.
			progress = new ProgressDialog(ApplicantStudentTwelthInfo.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params){
			HttpClient myClient=new HttpClient();
		String param=	myClient.generateRequest(params);
			return param;
		}
		@Override
		protected void onProgressUpdate(String... values){
			super.onProgressUpdate(values);
		}

	}

}
