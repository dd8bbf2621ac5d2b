/*
 * Shared setup for the form step tests. It builds the intent each step is opened with, starts the
 * activity through Robolectric, and registers the course, student detail and qualification replies
 * that every step fetches. Subclasses call replyCourse and replyQualification before start, since
 * the screens request these during setup. The spinner selection property is set before each test
 * and cleared after it.
 */
package com.fenreren.applicant.qualifications;

import android.app.Activity;
import android.content.Intent;

import com.fenreren.ErpTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * The applicant form's steps as the screen before them opens them (ApplicantStudentPersonalInfoForCollege):
 * the step's own name as nextActivityName, the personal info screen as prevActivityName, the step's
 * own flag set, and the visited list. Replies are written with ' for ".
 */
public abstract class FormStepTest extends ErpTest {

	/** Spinners report a selection as Android does: on layout, and only when it changes. */
	@Before
	public void realSpinnerSelection() {
		// Set before the screens are built, so that setSelection in a test triggers the screen's
		// selection handling, which chooseExam and select rely on.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	@After
	public void defaultSpinnerSelection() {
		// Cleared so that tests in other classes get Robolectric's default spinner behaviour.
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	static final String INSTI = "/api/fetchInstituteCourseStrengthOfStudentApp.htm";
	/**
	 * TenthStepTest also awaits DETAILS directly; that screen asks for it only after its SSC data
	 * has loaded.
	 */
	static final String DETAILS = "/api/getApplicantStudentPersonalDetailsApp.htm";
	static final String QUALI = "/api/fetchApplicantQualification.htm";

	/**
	 * The intent the step before opens this step with: the steps visited so far (the personal info
	 * screen first, the step before last) and the flags of the steps opened so far.
	 */
	static Intent opened(Class<? extends Activity> step, String visited, String flagsOn) {
		// The list is a mutable copy because it is also passed on as the visited list. For
		// example, "A,B,C" makes C the prevActivityName.
		List<String> list = new ArrayList<String>(Arrays.asList(visited.split(",")));
		List<String> on = Arrays.asList(flagsOn.split(","));
		Intent in = new Intent(context(), step);
		in.putExtra("nextActivityName", step.getSimpleName());
		in.putExtra("prevActivityName", list.get(list.size() - 1));
		// Every known step flag is written, true only for the names in flagsOn, so a screen never
		// sees a missing flag. For example, "ssc,hsc" sets sscActivityOpnFlag and
		// hscActivityOpnFlag and leaves the rest false.
		for (String flag : new String[] { "parent", "gaurdian", "family", "ssc", "hsc", "graduation", "medical", "exam",
				"doc", "subChoice", "payment" })
			in.putExtra(flag + "ActivityOpnFlag", on.contains(flag));
		// Passed as an ArrayList, which the step assertions read back with getSerializableExtra.
		in.putExtra("prevActivityList", new ArrayList<String>(list));
		return in;
	}

	static <T extends Activity> T start(Class<T> step, String visited, String flagsOn) {
		// setup drives the activity through create, start and resume before get returns it.
		return Robolectric.buildActivity(step, opened(step, visited, flagsOn)).setup().get();
	}

	static final String PERSONAL = "ApplicantStudentPersonalInfoForCollege";

	/** The course the applicant applied to, without an admission round. */
	void replyCourse() {
		// Strength id 11 comes back as instituteCourseStrengthId in later requests. The admission
		// round id is 0 and the admission dates are empty.
		erp.reply(INSTI, q("{'isError':false,'resultData':[{'instituteStrengthId':'11','courseName':'B.Sc.',"
				+ "'courseAdmissionRoundStructureId':'0'}]}"));
		erp.reply(DETAILS, q("{'isError':false,'getStudentDetails':[{'firstName':'Asha','lastName':'Patil',"
				+ "'birthYear':'2004','callForAdmissionFromDate':'','callForAdmissionToDate':''}]}"));
	}

	/**
	 * The form's settings for the course: qualifications it asks for (SSC, HSC, Graduation...), and
	 * the flags that are on; every other flag is off.
	 */
	void replyQualification(String qualifications, String... on) throws Exception {
		// The same on list drives both the course-level FLAGS and the per-item ITEM_FLAGS, so one
		// name such as isSscMarksEnglishDetails turns that detail on for every qualification.
		List<String> flagsOn = Arrays.asList(on);
		JSONObject q = new JSONObject();
		for (String flag : FLAGS.split(" "))
			q.put(flag, flagsOn.contains(flag));
		q.put("minimumAge", "17");
		JSONArray list = new JSONArray();
		// Each qualification name becomes one entry with the same ids.
		// eligibilityCriteriaUniverseId 3 is what the graduation step sends as eligibilityTypeId.
		for (String name : qualifications.split(",")) {
			JSONObject e = new JSONObject().put("courseEligibilityDetailId", "7").put("eligibilityCriteriaUniverseId", "3")
					.put("name", name).put("hscDetailStatus", "true").put("isPcbStatus", "false").put("isPcmStatus", "false")
					.put("isPcmbStatus", "false").put("isAllowDiplomaOption", "false");
			for (String flag : ITEM_FLAGS.split(" "))
				e.put(flag, flagsOn.contains(flag));
			list.put(e);
		}
		q.put("courseEligibilityList", list);
		// Built with JSONObject rather than q, so it is already proper JSON.
		erp.reply(QUALI, new JSONObject().put("isError", false).put("fetchApplicantQualification", new JSONArray().put(q))
				.toString());
	}

	/**
	 * Names are separated by single spaces and split on one space, so each name maps to one
	 * boolean key.
	 */
	static final String ITEM_FLAGS = "isSscMarksEnglishDetails isSscMarksSecondLanguageDetails isSscMarksScienceDetails "
			+ "isSscMarksSocialStudiesDetails SSCDetailStatus";
	static final String FLAGS = "allowAddressSplit allowAdmissionShiftPreferences allowCastDetails allowChoiceOfSpecialSubject "
			+ "allowCourseEligibility allowEligibilityPDF allowEntranceExamDetails allowEntranceExamHallTicket allowGraduationTotal "
			+ "allowGuardianDtls allowGuardiansDetailsInApplicationForm allowIsForeigner allowMathematicMarksYesNo "
			+ "allowMeritNumberDetails allowMinorityChoice allowOnlyForReligious allowParentDtls allowParentsDetailsInApplicationForm "
			+ "allowPhdGuideDtls allowSingleAdmissionShiftPreferences allowSourseOfBrand allowStudentElective allowUpdatedDetails "
			+ "allowWithoutPayment allowmediumOfCourse campusPreferences categoryReservation isAadhaarOptional isAllowAdmissionQuota "
			+ "isAllowApplicationFormFooter isAllowDocumentDetails isAllowEntranceExamHallTicketForSelectedStudent "
			+ "isAllowExtraCarricularActivities isAllowFamilyBackground isAllowHamiptraPdf isAllowMedicalInformation "
			+ "isAllowMedicalQualificationDetails isAllowOtherDetails isAllowOtherParticulars isAllowRuralService "
			+ "isAllowSpecialPdfFormat isAllowStatementOfPurpose isAllowTwoReferance isAllowedToDwnldHallTkt "
			+ "isArmyOrExServicemanQuotaStatus isBankAdmission isBloodGroupOptional isHidePreviousSchoolInfo isOnlineAdmission "
			+ "isOnlineAdmissionFromProvisional isPhSportsArmyOrExServiceman isPhysicalHandicapQuotaStatus isProfileImage "
			+ "isShowNursingCouncil isSponsoredCandidate isSportsQuotaStatus isStateOfDomicileOptional isSubjectChoice "
			+ "isTalukaOptional isWorkExperience iscashreceipt mariitalStatusCls placeOfBirthCls professionalAssociation sonOfStaff "
			+ "isAllowedHscDiploma isPcmbOtherStatus";
}
