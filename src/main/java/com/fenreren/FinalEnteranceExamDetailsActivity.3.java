package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/*
 * Handles the click events for the entrance exam details screen and routes the applicant
 * to the next form page.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Each is compared with "true", ignoring case. Any other value, including an empty string,
	 * makes the matching field optional.
	 */
	String ConfigScore;
	String ConfigPercentage;
	String ConfigPercentile;
	String ConfigRank;

	LinearLayout testDetailLayout;
	LinearLayout ourCloogeExamLayout;
	LinearLayout buttonLayout;
	LinearLayout checkboxLayout;
	LinearLayout entrExamListLayout;
	LinearLayout examDetailsLayout;

	EditText edtRollNo;
	EditText edtScore;
	EditText edtPercent;
	EditText edtPercentage;
	EditText edtRank;

	/**
	 * Starts as true, so exam fields are validated on save unless this is cleared.
	 */
	boolean entranceFlag = true;
	boolean isAllowMedicalInformation;
	boolean isSubjectChoice;

	boolean isAllowDocumentDetails;
	boolean parentActivityOpnFlag;
	boolean gaurdianActivityOpnFlag;
	boolean familyActivityOpnFlag;
	boolean sscActivityOpnFlag;
	boolean hscActivityOpnFlag;
	boolean graduationActivityOpnFlag;
	boolean medicalActivityOpnFlag;
	boolean examActivityOpnFlag;
	boolean subChoiceActivityOpnFlag;
	boolean paymentActivityOpnFlag;

	boolean allowParentDtls;
	boolean allowGuardianDtls;

	boolean allowParentsDetailsInApplicationForm;
	boolean allowGuardiansDetailsInApplicationForm;
	/**
	 * While this is true, the Save button does nothing.
	 */
	boolean allowWithoutPayment = false;
	boolean docActivityOpnFlag;
	boolean isAllowFamilyBackground;

	/**
	 * Both must be non-null before Save is tapped. Save routes the applicant onward only while
	 * both are empty.
	 */
	String callForAdmissionFromDate;
	String callForAdmissionToDate;
	List<String> qualinameList = new ArrayList<String>();

	/**
	 * Forwarded to every next screen. This class adds its own name at most once.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Handles Save (route to the next pending form screen), Previous, save or cancel of an exam
	 * entry, and opening the add-exam form. Unknown ids are ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSave:
			// Every route below runs only when both call-for-admission dates are empty and
			// allowWithoutPayment is false. In any other case a Save tap only reaches the break.
			// Both date strings must be non-null here, because equalsIgnoreCase is called on them
			// directly.
			if (callForAdmissionFromDate.equalsIgnoreCase("")
					&& callForAdmissionToDate.equalsIgnoreCase("")
					&& allowWithoutPayment == false) {
				// Java binds && tighter than ||, so this reads (parent details not in the form and
				// (parent details off or a date empty)) or parent screen already opened. The outer
				// check has already made both dates empty, so the middle part is always true. The
				// test reduces to: parent details are not part of the form, or the parent screen
				// was already opened. Otherwise the parent screen comes first.
				if (allowParentsDetailsInApplicationForm == false
						&& (allowParentDtls == false
								|| callForAdmissionFromDate
										.equalsIgnoreCase("") || callForAdmissionToDate
								.equalsIgnoreCase("")) || parentActivityOpnFlag) {
					// Same grouping as the parent check. With both dates empty, this reduces to:
					// guardian details are not part of the form, or the guardian screen was
					// already opened. Otherwise the guardian screen comes next.
					if (allowGuardiansDetailsInApplicationForm == false
							&& (allowGuardianDtls == false
									|| callForAdmissionFromDate
											.equalsIgnoreCase("") || callForAdmissionToDate
									.equalsIgnoreCase(""))
							|| gaurdianActivityOpnFlag) {

						// Order matters here. The first screen that is enabled and not yet opened
						// wins, in this sequence: family background, SSC, HSC, graduation,
						// medical, documents, subject choice, and payment as the fallback.
						// Reordering these checks changes which screen the applicant sees next.
						if (isAllowFamilyBackground == true
								&& !familyActivityOpnFlag) {
							// The name is added only if it is absent, so repeated Save taps keep a
							// single entry for this activity in the list.
							if (!prevActivityList
									.contains("FinalEnteranceExamDetailsActivity"))
								prevActivityList
										.add("FinalEnteranceExamDetailsActivity");

							// Every branch forwards the full set of opened-screen flags plus
							// prevActivityList, so the next screen receives the same routing
							// state. persInfoActivityOpnFlag is always sent as true.
							Intent newIntent = new Intent(this,
									ApplicantStudentFamilyBackgroundActivity.class);
							newIntent
									.putExtra("nextActivityName",
											"ApplicantStudentFamilyBackgroundActivity");
							newIntent.putExtra("prevActivityName",
									"FinalEnteranceExamDetailsActivity");

							newIntent.putExtra("hscActivityOpnFlag",
									hscActivityOpnFlag); // for HSC
							newIntent.putExtra("parentActivityOpnFlag",
									parentActivityOpnFlag); // for Parent
							newIntent.putExtra("gaurdianActivityOpnFlag",
									gaurdianActivityOpnFlag); // for Guardian
							newIntent.putExtra("familyActivityOpnFlag",
									familyActivityOpnFlag); // for family
							newIntent.putExtra("sscActivityOpnFlag",
									sscActivityOpnFlag); // for ssc

							newIntent
									.putExtra(
											"graduationActivityOpnFlag",
											graduationActivityOpnFlag); // for
							// graduation

							newIntent.putExtra("medicalActivityOpnFlag",
									medicalActivityOpnFlag); // for Medical
							newIntent.putExtra("examActivityOpnFlag",
									examActivityOpnFlag); // for Entrance Exam
							newIntent.putExtra("docActivityOpnFlag",
									docActivityOpnFlag); // for Document
							newIntent.putExtra("subChoiceActivityOpnFlag",
									subChoiceActivityOpnFlag); // for
							// Subject Choice
							newIntent.putExtra("paymentActivityOpnFlag",
									paymentActivityOpnFlag);
							newIntent.putExtra("persInfoActivityOpnFlag", true); // for
																					// perinfo

							newIntent.putExtra("prevActivityList",
									prevActivityList);

							startActivity(newIntent);
						} else {
							// Qualification names are matched exactly and case-sensitively by
							// List.contains, so "ssc" would not match "SSC". An empty list skips
							// all three qualification screens.
							if (qualinameList.size() > 0
									&& qualinameList.contains("SSC")
									&& !sscActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");

								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentTenthInfo.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentTenthInfo");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);

							} else if (qualinameList.size() > 0
									&& qualinameList.contains("HSC")
									&& !hscActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentTwelthInfo.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentTwelthInfo");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);

							} else if (qualinameList
									.size() > 0
									&& (qualinameList.contains("Graduation") || qualinameList
											.contains("Any Graduation"))
									&& !graduationActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										ApplicantStudentGraduationDetails.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentGraduationDetails");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);

							} else if (isAllowMedicalInformation
									&& !medicalActivityOpnFlag) {

								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");

								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentMedicalInfo.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentMedicalInfo");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							} else if (isAllowDocumentDetails
									&& !docActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								// Here docActivityOpnFlag goes out as true instead of its current
								// value, marking the document screen as opened. The family, SSC,
								// HSC, graduation and medical branches forward their own flag
								// unchanged.
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentDocumentDetails.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentDocumentDetails");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag", true); // clicked
																				// flag
																				// for
																				// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							} else if (isSubjectChoice
									&& !callForAdmissionFromDate
											.equalsIgnoreCase("")
									&& !callForAdmissionToDate
											.equalsIgnoreCase("")
									&& !subChoiceActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								// subChoiceActivityOpnFlag is sent as true in this branch, marking
								// the subject choice screen as opened.
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentSubjectChoice.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentSubjectChoice");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										true); // for Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							} else {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								// Fallback when no earlier screen is pending.
								// paymentActivityOpnFlag is sent as true and all other flags as
								// they stand.
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicationFormPaymentActivity.class);
								newIntent.putExtra("nextActivityName",
										"ApplicationFormPaymentActivity");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // for Parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // for Guardian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // for family
								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // for ssc

								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // for Entrance
																// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // for Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										true);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							}
						}
					} else {
						// Reached when guardian details are part of the form and the guardian
						// screen has not been opened yet.
						if (!prevActivityList
								.contains("FinalEnteranceExamDetailsActivity"))
							prevActivityList
									.add("FinalEnteranceExamDetailsActivity");
						Intent newIntent = new Intent(this,
								ApplicantStudentGuardianDetails.class);
						newIntent.putExtra("nextActivityName",
								"ApplicantStudentGuardianDetails");
						newIntent.putExtra("prevActivityName",
								"FinalEnteranceExamDetailsActivity");

						newIntent.putExtra("hscActivityOpnFlag",
								hscActivityOpnFlag); // for HSC
						newIntent.putExtra("parentActivityOpnFlag",
								parentActivityOpnFlag); // for Parent
						newIntent.putExtra("gaurdianActivityOpnFlag",
								gaurdianActivityOpnFlag); // for Guardian
						newIntent.putExtra("familyActivityOpnFlag",
								familyActivityOpnFlag); // for family
						newIntent.putExtra("sscActivityOpnFlag",
								sscActivityOpnFlag); // for ssc

						newIntent.putExtra("graduationActivityOpnFlag",
								graduationActivityOpnFlag); // for graduation

						newIntent.putExtra("medicalActivityOpnFlag",
								medicalActivityOpnFlag); // for Medical
						newIntent.putExtra("examActivityOpnFlag",
								examActivityOpnFlag); // for Entrance Exam
						newIntent.putExtra("docActivityOpnFlag",
								docActivityOpnFlag); // for Document
						newIntent.putExtra("subChoiceActivityOpnFlag",
								subChoiceActivityOpnFlag); // for Subject Choice

						newIntent.putExtra("paymentActivityOpnFlag",
								paymentActivityOpnFlag);
						newIntent.putExtra("persInfoActivityOpnFlag", true); // for
																				// perinfo

						newIntent.putExtra("prevActivityList", prevActivityList);
						startActivity(newIntent);
					}
				} else {
					// Reached when parent details are part of the form and the parent screen has
					// not been opened yet.
					if (!prevActivityList
							.contains("FinalEnteranceExamDetailsActivity"))
						prevActivityList
								.add("FinalEnteranceExamDetailsActivity");
					Intent newIntent = new Intent(this,
							ApplicantStudentParentDetails.class);
					newIntent.putExtra("nextActivityName",
							"ApplicantStudentParentDetails");
					newIntent.putExtra("prevActivityName",
							"FinalEnteranceExamDetailsActivity");

					newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag); // for
																					// HSC
					newIntent.putExtra("parentActivityOpnFlag",
							parentActivityOpnFlag); // for Parent
					newIntent.putExtra("gaurdianActivityOpnFlag",
							gaurdianActivityOpnFlag); // for Guardian
					newIntent.putExtra("familyActivityOpnFlag",
							familyActivityOpnFlag); // for family
					newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag); // for
																					// ssc

					newIntent.putExtra("graduationActivityOpnFlag",
							graduationActivityOpnFlag); // for graduation

					newIntent.putExtra("medicalActivityOpnFlag",
							medicalActivityOpnFlag); // for Medical
					newIntent.putExtra("examActivityOpnFlag",
							examActivityOpnFlag); // for Entrance Exam
					newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag); // for
																					// Document
					newIntent.putExtra("subChoiceActivityOpnFlag",
							subChoiceActivityOpnFlag); // for Subject Choice
					newIntent.putExtra("paymentActivityOpnFlag",
							paymentActivityOpnFlag);
					newIntent.putExtra("persInfoActivityOpnFlag", true); // for
																			// perinfo

					newIntent.putExtra("prevActivityList", prevActivityList);
					startActivity(newIntent);
				}
			}

			break;

		case R.id.btnPrevious:
			// This always goes to the twelfth info screen and passes no extras. None of the
			// opened-screen flags and no prevActivityList are sent back.
			Intent previousIntent = new Intent(this,
					ApplicantStudentTwelthInfo.class);
			startActivity(previousIntent);
			break;

		case R.id.btnSaveDetails:
			// When entranceFlag is false, the details are saved without any field checks.
			if (entranceFlag) {
				// Only the first missing field is reported per tap. Roll number is always
				// required. Score, percentile, percentage and rank are required only when their
				// config string equals "true", ignoring case. Score is tested before its config,
				// so ConfigScore is read only when the score field is empty. The other config
				// strings are read whenever their check is reached, so they must be non-null by
				// then.
				if (edtRollNo.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Roll No.", Toast.LENGTH_LONG).show();
					// Nothing in this method restores the normal background once the warning
					// border is set.
					edtRollNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));
				} else if (edtScore.getText().toString().equalsIgnoreCase("")
						&& ConfigScore.equalsIgnoreCase("true")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Score", Toast.LENGTH_LONG).show();
					edtScore.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));

				} else if (ConfigPercentile.equalsIgnoreCase("true")
						&& edtPercent.getText().toString()
								.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Percentile", Toast.LENGTH_LONG)
							.show();
					edtPercent.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));

				} else if (ConfigPercentage.equalsIgnoreCase("true")
						&& edtPercentage.getText().toString()
								.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Percentage", Toast.LENGTH_LONG)
							.show();
					edtPercentage.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.warning_edittext_border));

				} else if (ConfigRank.equalsIgnoreCase("true")
						&& edtRank.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Rank", Toast.LENGTH_LONG).show();
					edtRank.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));

				} else {
					// 8 is View.GONE and 0 is View.VISIBLE. The entry form, checkboxes, buttons
					// and the other exam layout are hidden and the test detail layout is shown,
					// all before the save runs.
					checkboxLayout.setVisibility(8);
					examDetailsLayout.setVisibility(8);
					buttonLayout.setVisibility(8);
					testDetailLayout.setVisibility(0);
					ourCloogeExamLayout.setVisibility(8);
					SaveEntranceExamDetails();
				}
			} else {
				// Same layout change as a validated save, applied with no field checks.
				checkboxLayout.setVisibility(8);
				examDetailsLayout.setVisibility(8);
				buttonLayout.setVisibility(8);
				testDetailLayout.setVisibility(0);
				ourCloogeExamLayout.setVisibility(8);
				SaveEntranceExamDetails();
			}
			break;

		case R.id.btnCancelDetails:
			// Cancel leaves the same layout state as a save, but calls
			// fetchApplicantEntranceExamDetails instead of saving. The edit fields are not cleared
			// here.
			examDetailsLayout.setVisibility(8);
			buttonLayout.setVisibility(8);
			checkboxLayout.setVisibility(8);
			ourCloogeExamLayout.setVisibility(8);
			testDetailLayout.setVisibility(0);
			fetchApplicantEntranceExamDetails();
			break;

		case R.id.btnAddDetails:
			// Opens the add form by showing the exam list and checkboxes and hiding the detail
			// list. examDetailsLayout and buttonLayout keep whatever visibility they already had.
			entrExamListLayout.setVisibility(0);
			checkboxLayout.setVisibility(0);
			testDetailLayout.setVisibility(8);
			getEntranceExamNameList();
			break;

		default:
			break;
		}
	}

}
