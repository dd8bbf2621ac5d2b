package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subject-choice step of the application form. After the server accepts the subject choice, it
 * chooses which form screen opens next.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener
{
	/**
	 * The OpnFlag values record which section screens have already been opened. They are passed to
	 * every next screen, and a section whose flag is true is skipped.
	 */
	boolean status = false,
					gaurdianActivityOpnFlag = false, familyActivityOpnFlag = false, sscActivityOpnFlag = false,
					parentActivityOpnFlag = false,
					graduationActivityOpnFlag = false, medicalActivityOpnFlag = false,
					docActivityOpnFlag = false, examActivityOpnFlag = false,
					subChoiceActivityOpnFlag = false, hscActivityOpnFlag = false,
					paymentActivityOpnFlag = false;
	
	String message;
	
	/**
	 * Entries are compared against the exact strings "SSC", "HSC", "Graduation" and "Any
	 * Graduation".
	 */
	List<String> qualinameList = new ArrayList<String>();
	
	/**
	 * Screen history, sent to every next screen as the "prevActivityList" extra.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();
	
	/**
	 * These switches decide which optional sections appear in the form at all.
	 */
	boolean allowParentsDetailsInApplicationForm = false,
			isAllowFamilyBackground = false,
			allowGuardiansDetailsInApplicationForm = false,
			isAllowMedicalInformation = false,
			isAllowDocumentDetails = false,allowParentDtls=false,allowGuardianDtls=false,
			
			allowEntranceExamDetails = false;
	
	/**
	 * An empty value in either date disables the alternative route to the parent and guardian
	 * sections.
	 */
	String callForAdmissionFromDate, callForAdmissionToDate;
	
	
	/**
	 * Handles the server reply to a subject-group request on the UI thread. A reply that is
	 * accepted moves the user to the next form screen.
	 */
	public class AddSubjectGroupAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;

		@Override
		protected void onPostExecute(String result)
		{
			
			progress.hide();
			if (progress != null)
			{
				progress.dismiss();

				// Cleared so that a later call cannot dismiss the same dialog twice.
				progress = null;
			}

			try
			{
				// This parse only checks that the body is a JSON object. Any body that fails to
				// parse gets the connection toast and the handler stops.
				new JSONObject(result);
			}
			catch (Exception e1)
			{
				try
				{
					e1.printStackTrace();
					
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			
			JSONObject valueobj = null;

			try
			{
				// The body is parsed again, because the check above kept no result.
				valueobj = new JSONObject(result);
				
				// A true isError ends the handler with no message to the user. A missing or
				// non-boolean isError throws and ends in the outer catch.
				if(valueobj.getBoolean("isError"))
					return;
				
				JSONArray jArrayValues = null;

				try
				{
					// A reply without a "result" array is dropped silently.
					jArrayValues = valueobj.getJSONArray("result");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return;
				}

				int size = 0;
				
				try
				{
					size = jArrayValues.length();					
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return;
				}

				try
				{
					// Each element overwrites status and message, so only the last element of
					// "result" decides what happens. With an empty array, both fields keep
					// whatever they held before this reply.
					for (int i = 0; i < size; i++)
					{
						JSONObject rrt = jArrayValues.getJSONObject(i);

						// A missing status counts as failure.
						status = rrt.has("status")?rrt.getBoolean("status"):false;
						
						message = rrt.has("message")?rrt.getString("message"):"";
					}
					
					// Sections are tried in a fixed order: parent, guardian, family, SSC, HSC,
					// graduation, medical, entrance exam, documents, then payment. Each branch
					// returns right after startActivity, so only the first enabled section not yet
					// opened is started. Reordering these blocks changes the form's page order.
					if(status)
					{
						// Open the first enabled section not visited yet; otherwise go on to payment.
						if((allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !parentActivityOpnFlag)
						{
							// Appended only while "ApplicantStudentDocumentDetails" is absent from
							// the history. The check does not look for this screen's own name, so
							// each successful reply before that point adds another entry. The same
							// rule is repeated in every branch below.
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentParentDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentParentDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							// The opened flags are forwarded unchanged, so the target screen's own
							// flag always arrives false in this branch. subChoiceActivityOpnFlag
							// is not set here before forwarding.
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							// Always sent as true, because no field here tracks it.
							i1.putExtra("persInfoActivityOpnFlag", true);
							
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Guardian details use the same two-route rule as parent details, with the
						// guardian flags.
						if((allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !gaurdianActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGuardianDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Family background has no date-based route, so only
						// isAllowFamilyBackground enables it.
						if(isAllowFamilyBackground && !familyActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentFamilyBackgroundActivity.class);
							i1.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Qualification names match exactly and by case. The size check adds
						// nothing beyond contains.
						if(qualinameList.size() > 0 && qualinameList.contains("SSC") && !sscActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTenthInfo.class);
							i1.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						if(qualinameList.size() > 0 && qualinameList.contains("HSC") && !hscActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTwelthInfo.class);
							i1.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							
							return;
						}
						
						// Either "Graduation" or "Any Graduation" enables the graduation screen.
						if(qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGraduationDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						if(isAllowMedicalInformation && !medicalActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentMedicalInfo.class);
							i1.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						if(allowEntranceExamDetails && !examActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							// The entrance exam screen is reached only through
							// allowEntranceExamDetails.
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, FinalEnteranceExamDetailsActivity.class);
							i1.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						if(isAllowDocumentDetails && !docActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentDocumentDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Reached only when no enabled section is still pending, so payment is the
						// fallback for every successful reply.
						if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
							prevActivityList.add("ApplicantStudentSubjectChoice");
						
						Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicationFormPaymentActivity.class);
						i1.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
						i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
						i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
						i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
						i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
						i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
						i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
						i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
						i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
						i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
						i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
						i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
						i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
						i1.putExtra("persInfoActivityOpnFlag", true);
						i1.putExtra("prevActivityList", prevActivityList);
						
						startActivity(i1);
						return;
					}

					else
					{
						
						// On failure, the server's message from the last array element is shown,
						// and the user stays on this screen.
						Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
						return;
					
					}
					
				}
				catch (Exception e)
				{
					// Any error while reading the array or building an Intent is only logged. The
					// user gets no toast.
					e.printStackTrace();
					return;
				}

				
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return;
			}
		}
	}
	
}
