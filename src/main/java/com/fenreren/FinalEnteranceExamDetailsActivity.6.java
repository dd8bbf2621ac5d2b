package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * Screen whose back handling returns the user to the form step named in prevActivityName, carrying
 * the per-step flags along so that step can rebuild its own back chain.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener
{
	/**
	 * Per-step flags, forwarded unchanged to whichever step back navigation reopens.
	 */
	boolean familyActivityOpnFlag;
	boolean gaurdianActivityOpnFlag;
	boolean parentActivityOpnFlag;
	
	boolean graduationActivityOpnFlag;
	
	boolean sscActivityOpnFlag;
	boolean hscActivityOpnFlag;
	boolean medicalActivityOpnFlag;
	boolean examActivityOpnFlag;
	boolean docActivityOpnFlag;
	boolean subChoiceActivityOpnFlag;

	/**
	 * Both names start empty rather than null, so the equalsIgnoreCase calls in onBackPressed
	 * cannot fail on an unset name. An empty name matches no branch.
	 */
	String nextActivityName="";
	String prevActivityName="";
	/**
	 * Ordered list of visited step names. Back navigation looks up the entry just before a step's
	 * name to hand that step its own previous step.
	 */
	ArrayList<String> prevActivityList= new ArrayList<String>();

	/**
	 * Chooses the target by comparing prevActivityName, ignoring case, against one fixed class
	 * name per branch, and the first match wins. Every path, matched or not, ends in
	 * super.onBackPressed(), which finishes this screen after any target has been started. With no
	 * match, that default handling is all that happens.
	 */
	@Override
	public void onBackPressed() 
	{
	    if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege"))
		{
			Intent in=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentPersonalInfoForCollege.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces every flag set before it, so from here on the intent carries only
			// FLAG_ACTIVITY_REORDER_TO_FRONT and the CLEAR_TOP added above is dropped. Reordering
			// brings an existing instance of the target forward instead of stacking a new one.
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			// The override has to follow startActivity directly so the slide animation applies to
			// this switch rather than the default one.
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

			
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
		else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails"))
		{
			Intent in=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentParentDetails.class);
			
			// Intent extras are looked up by exact key, so these strings must stay in step with
			// whatever the target screen reads. A key it does not find yields its default.
			in.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			// This key is always sent as true, whatever the fields hold.
			in.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			// These two extras are provisional: later putExtra calls with the same keys overwrite
			// them before the intent is sent.
			in.putExtra("prevActivityName",prevActivityName); 
			in.putExtra("nextActivityName", nextActivityName);
			
			// the screen that precedes the target screen in the visited list becomes its "previous"
			for(int j=0;j<prevActivityList.size();j++)
			{
				// The loop has no break, so with repeated entries the name before the last
				// occurrence is used. With no occurrence, prev_act_name stays null and null is
				// sent as the target's previous name.
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentParentDetails"))
				{
					// Reads the entry before the match, so the target name is expected never to be
					// first in the list. At index 0 this asks for index -1 and throws
					// IndexOutOfBoundsException.
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			// The target is told its own name as nextActivityName, replacing the value put above.
			in.putExtra("nextActivityName", "ApplicantStudentParentDetails"); 
			in.putExtra("prevActivityName",prev_act_name); 
			
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails"))
		{
		
			// Same steps as the parent-details branch, aimed at the guardian screen. The class,
			// the lookup string and the nextActivityName string must all name the same screen.
			Intent in2=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentGuardianDetails.class);
			
			
			in2.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in2.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in2.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in2.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in2.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in2.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in2.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in2.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in2.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in2.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in2.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in2.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			in2.putExtra("prevActivityName",prevActivityName); 
			in2.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentGuardianDetails"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in2.putExtra("nextActivityName", "ApplicantStudentGuardianDetails"); 
			in2.putExtra("prevActivityName",prev_act_name); 
			
			in2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in2);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity"))
		{
		
			// Same steps as the parent-details branch, aimed at the family-background screen. Its
			// three names must agree.
			Intent in3=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentFamilyBackgroundActivity.class);
			
			in3.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in3.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in3.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in3.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in3.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in3.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in3.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in3.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in3.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in3.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in3.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in3.putExtra("persInfoActivityOpnFlag", true); 
			
			
			String prev_act_name=null;
			
			
			in3.putExtra("prevActivityName",prevActivityName); 
			in3.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in3.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity"); 
			in3.putExtra("prevActivityName",prev_act_name); 
			
			in3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in3.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in3);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo"))
		{
		
			// Same steps, aimed at the tenth-info screen. Its three names must agree.
			Intent in4=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentTenthInfo.class);
			in4.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in4.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in4.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in4.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in4.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in4.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in4.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in4.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in4.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in4.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in4.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in4.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in4.putExtra("prevActivityName",prevActivityName); 
			in4.putExtra("nextActivityName", nextActivityName);
			
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentTenthInfo"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in4.putExtra("nextActivityName", "ApplicantStudentTenthInfo"); 
			in4.putExtra("prevActivityName",prev_act_name); 
			in4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in4.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in4);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo"))
		{
		
			// Same steps, aimed at the twelfth-info screen. Its three names must agree.
			Intent in5=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentTwelthInfo.class);
			  
			in5.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in5.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in5.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in5.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in5.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in5.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in5.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in5.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in5.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in5.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in5.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in5.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in5.putExtra("prevActivityName",prevActivityName); 
			in5.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentTwelthInfo"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in5.putExtra("nextActivityName", "ApplicantStudentTwelthInfo"); 
			in5.putExtra("prevActivityName",prev_act_name); 
			
			
			in5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in5.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in5);
			
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo"))
		{
		
			// Same steps, aimed at the medical-info screen. Its three names must agree.
			Intent in6=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentMedicalInfo.class);
			   
			in6.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in6.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in6.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in6.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in6.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in6.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in6.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in6.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in6.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in6.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in6.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in6.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in6.putExtra("prevActivityName",prevActivityName); 
			in6.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentMedicalInfo"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in6.putExtra("nextActivityName", "ApplicantStudentMedicalInfo"); 
			in6.putExtra("prevActivityName",prev_act_name); 
			
			in6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in6.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in6);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails"))
		{
		
			// Same steps, aimed at the graduation-details screen. Its three names must agree.
			Intent in7=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentGraduationDetails.class);
			 
			in7.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in7.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in7.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in7.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in7.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in7.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in7.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in7.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in7.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in7.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in7.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in7.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in7.putExtra("prevActivityName",prevActivityName); 
			in7.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentGraduationDetails"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in7.putExtra("nextActivityName", "ApplicantStudentGraduationDetails"); 
			in7.putExtra("prevActivityName",prev_act_name); 
			
			in7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in7.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in7);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails"))
		{
		
			// Same steps, aimed at the document-details screen. Its three names must agree.
			Intent in8=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentDocumentDetails.class);
			  
			in8.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in8.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in8.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in8.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in8.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in8.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in8.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in8.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in8.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in8.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in8.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in8.putExtra("persInfoActivityOpnFlag", true); 
			
			
			String prev_act_name=null; 
			
			
			in8.putExtra("prevActivityName",prevActivityName); 
			in8.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentDocumentDetails"))
				{
				prev_act_name=prevActivityList.get(j-1);
				Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in8.putExtra("nextActivityName", "ApplicantStudentDocumentDetails"); 
			in8.putExtra("prevActivityName",prev_act_name); 
			
			in8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in8.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in8);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice"))
		{
		
			// Same steps, aimed at the subject-choice screen. Its three names must agree.
			Intent in9=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentSubjectChoice.class);
			   
			in9.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in9.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in9.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in9.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in9.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in9.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in9.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in9.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in9.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in9.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in9.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in9.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in9.putExtra("prevActivityName",prevActivityName); 
			in9.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentSubjectChoice"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in9.putExtra("nextActivityName", "ApplicantStudentSubjectChoice"); 
			in9.putExtra("prevActivityName",prev_act_name); 
			
			in9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in9.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in9);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity"))
		{
		
			// Same steps, aimed at the payment screen. Its three names must agree.
			Intent in0=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicationFormPaymentActivity.class);
			    
			in0.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in0.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in0.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in0.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in0.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in0.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in0.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in0.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in0.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in0.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in0.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in0.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			

			in0.putExtra("prevActivityName",prevActivityName); 
			in0.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicationFormPaymentActivity"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in0.putExtra("nextActivityName", "ApplicationFormPaymentActivity"); 
			in0.putExtra("prevActivityName",prev_act_name); 
			
			in0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in0.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in0);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		// Runs for every branch and for no match alike. The default handling finishes this screen,
		// leaving any target started above in front.
		super.onBackPressed();
		
	}

}
