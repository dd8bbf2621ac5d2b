/*
 * Drives the twelfth-standard qualification screen end to end under Robolectric, with every
 * backend endpoint it calls answered by canned JSON through erp. The open helpers stub the stream
 * criteria, university, state, diploma stream and branch lists and the saved HSC and diploma
 * records. They then start the screen with the earlier steps as its history, and wait until the
 * first lookups are requested and the stream spinner has items. Every test depends on that wait,
 * since assertions made earlier would see empty spinners. Tests then edit fields through type and
 * select, click Save, and inspect the posted fields and the intent of the next screen.
 */
package com.fenreren.applicant.qualifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.fenreren.ApplicantStudentTwelthInfo;
import com.fenreren.ApplicationFormPaymentActivity;
import com.fenreren.FinalEnteranceExamDetailsActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

public class TwelfthStepTest extends FormStepTest {

	/**
	 * HSC, CRITERIA and DIPLOMA are lookups the screen requests while loading; SAVE receives the
	 * twelfth-standard form and SAVE_DIPLOMA the diploma, which the diploma tests show is posted
	 * as a degree instead of through SAVE.
	 */
	static final String HSC = "/api/getApplicantStudentSSCHSCDetails.htm";
	static final String CRITERIA = "/api/getTwelthStreamCriteria.htm";
	static final String DIPLOMA = "/api/getApplistudUGinfo.htm";
	static final String SAVE = "/api/applStudentHsc.htm";
	static final String SAVE_DIPLOMA = "/api/addDegreeInApplStudProfile.htm";
	/**
	 * Saved record most tests load. Its averages are consistent with the marks: 80.00 = 480/600,
	 * PCM 75.00 = (70+65+90)/300 and PCB 71.67 = (70+65+80)/300. The year checks compare against
	 * birthYear 2004 and tenthYearOfPassing 2020.
	 */
	static final String SAVED_HSC = "{'birthYear':'2004','tenthYearOfPassing':'2020','schoolAndCollegeId':'44',"
			+ "'twelthPercentGradeFlag':'percent','twelthMarks':'480','twelthOutOf':'600','twelthPercentOrGrade':'80.00',"
			+ "'twelthYearOfPassing':'2022','twelthBoard':'MAHARASHTRA STATE BOARD','twelthSchoolName':'Fergusson College',"
			+ "'twelth_Place':'Pune','twelthSeatNo':'H-5521','twelthStream':'Science','twelthRemarks':'','twelthCertificateNo':'',"
			+ "'qualifyingStatus':'Completed','twelthEnglishmarks':'75','twelthEnglishOutOf':'100','twelthPhysicsmarks':'70',"
			+ "'twelthPhysicsOutOf':'100','twelthChemistrymarks':'65','twelthChemistryOutOf':'100','twelthMathsmarks':'90',"
			+ "'twelthMathsOutOf':'100','twelthBiomarks':'80','twelthBioOutOf':'100','PCMPercentage':'75.00',"
			+ "'PCBPercentage':'71.67','LanguagePer':'','LangAndOtheSubPer':'','twelthLanguageName':''}";

	/**
	 * Default profile SSC,HSC,Graduation with no extra flags; with Graduation present the first
	 * test expects the graduation screen after saving.
	 */
	ApplicantStudentTwelthInfo open(String hscDetails, String diplomaDetails) throws Exception {
		return open(hscDetails, diplomaDetails, "SSC,HSC,Graduation");
	}

	/**
	 * The criteria reply allows Science and Commerce, permits a diploma in place of HSC and does
	 * not make HSC mandatory; the test for the mandatory case stubs its own replies instead of
	 * calling this. The qualifications string and the optional flags in on go to
	 * replyQualification.
	 */
	ApplicantStudentTwelthInfo open(String hscDetails, String diplomaDetails, String qualifications, String... on) throws Exception {
		replyCourse();
		replyQualification(qualifications, on);
		erp.reply(CRITERIA, q("{'isError':false,'twelthCritera':[{'isScience':true,'isCommerce':true,'isArts':false,"
				+ "'isAllowedHscDiploma':true,'isMandateHSC':false}]}"));
		erp.reply("/api/getHomeUniversityController.htm", q("{'isError':false,'homeUniList':[]}"));
		erp.reply("/api/getAllStateBYCountryId.htm", q("{'isError':false,'stateListByCountryId':[{'stateId':'27',"
				+ "'stateName':'Goa'},{'stateId':'36','stateName':'Maharashtra'}]}"));
		erp.reply("/api/getOtherStreamForApplicantAdmission.htm", q("{'isError':false,'diplomaInList':[{'degreeStream':"
				+ "'Engineering','qualificationId':'4'}]}"));
		erp.reply("/api/getOtherDegreeForApplicantAdmission.htm", q("{'isError':false,'diplomaInBranchName':[{'degreeName':"
				+ "'Diploma in Civil Engineering','otherPlacementQualificationId':'61','degreeType':'COURSE_TYPE_Diploma'}]}"));
		// diplomaDetails is spliced in raw, so an empty string gives an empty diploma list and a
		// JSON object gives one saved diploma.
		erp.reply(DIPLOMA, q("{'isError':false,'diplomaDetails':[" + diplomaDetails + "]}"));
		// A null hscDetails makes the saved-HSC lookup answer isError true, as for an applicant
		// with nothing stored; the refused-reply and new-diploma tests rely on this.
		erp.reply(HSC, q(hscDetails == null ? "{'isError':true}" : "{'isError':false,'sscDetails':[" + hscDetails + "]}"));
		ApplicantStudentTwelthInfo screen = start(ApplicantStudentTwelthInfo.class,
				PERSONAL + ",ApplicantStudentTenthInfo", "ssc,hsc");
		awaitRequest(CRITERIA);
		// With a saved diploma the test waits for the diploma lookup, otherwise for the HSC
		// lookup, so the record the test asserts on has been requested before open returns.
		awaitRequest(diplomaDetails.isEmpty() ? HSC : DIPLOMA);
		// select can only find "Science" once the stream spinner has been filled, so open waits
		// for a non-empty adapter.
		await(() -> ((Spinner) screen.findViewById(R.id.spnStream)).getCount() > 0);
		return screen;
	}

	static String text(ApplicantStudentTwelthInfo screen, int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	/**
	 * The assertions that follow each call show the screen recomputes its averages on the text
	 * change itself, with no further looper pass needed.
	 */
	static void type(ApplicantStudentTwelthInfo screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/**
	 * Selects every item equal to the text, so the last match wins; unlike Flow.choose, an absent
	 * item leaves the selection unchanged instead of failing. The always-true await afterwards is
	 * called only for its waiting, so the selection listeners run before the caller asserts.
	 */
	static void select(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).equals(item))
				spinner.setSelection(i);
		await(() -> true);
	}

	@Test
	public void loadsTheMarksWorksOutTheAveragesSavesAndMovesOn() throws Exception {
		ApplicantStudentTwelthInfo screen = open(SAVED_HSC, "");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.std12Layout).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.diplomaLayout).getVisibility());
		assertEquals("MAHARASHTRA STATE BOARD", ((Spinner) screen.findViewById(R.id.spnBoard)).getSelectedItem());
		assertEquals("2022", ((Spinner) screen.findViewById(R.id.spnYrOfPassing)).getSelectedItem());
		assertTrue(((RadioButton) screen.findViewById(R.id.rbPercentageSys)).isChecked());
		// the stream list and the saved marks come by two chains of calls; the applicant confirms the stream
		select(screen.findViewById(R.id.spnStream), "Science");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.pcmbMarksLayout).getVisibility());
		// The expected string reads seat number, school, place, then marks, out-of and percentage
		// from the percentage layout.
		assertEquals("H-5521 | Fergusson College | Pune | 480 | 600 | 80.00", texts(screen.findViewById(R.id.edtRollNo)) + " | "
				+ texts(screen.findViewById(R.id.edtSchoolName)) + " | " + texts(screen.findViewById(R.id.edtPlace)) + " | "
				+ texts(screen.findViewById(R.id.percentageLayout)));
		assertEquals("75 | 100 | 70 | 100 | 65 | 100 | 90 | 100 | 80 | 100 | 75.00 | 71.67",
				texts(screen.findViewById(R.id.pcmbMarksLayout)));

		// Raising maths to 95 gives PCM (70+65+95)/300 = 230/300 = 76.67.
		type(screen, R.id.edtMathTot, "95");
		assertEquals("76.67", text(screen, R.id.edtPcmPercentage));
		// Biology 86 gives PCB (70+65+86)/300 = 221/300 = 73.67.
		type(screen, R.id.edtBioTot, "86");
		assertEquals("73.67", text(screen, R.id.edtPcbPercentage));
		// A total of 497 out of 600 gives 82.83.
		type(screen, R.id.edtTotMarks, "497");
		assertEquals("82.83", text(screen, R.id.edtPercentage));

		erp.reply(SAVE, q("{'isError':false,'responseText':'HSC details saved successfully'}"));
		screen.findViewById(R.id.btnSave).performClick();
		// The posted names differ from the loaded ones: maths goes out as twelthMathematicsmarks,
		// biology as twelthBiologymarks, and schoolAndCollegeId 44 comes back as
		// schoolAndCollege12Id. With the percentage system the CGPA is empty and the conversion
		// method is Nil.
		assertEquals("{authToken=token-1, twelthPercentGradeFlag=percent, twelthMarks=497, twelthOutOf=600, "
				+ "twelthPercentOrGrade=82.83, twelthCgpa=, twelthGradeConversionMethod=Nil, twelthYearOfPassing=2022, "
				+ "twelthBoard=MAHARASHTRA STATE BOARD, twelthSchoolName=Fergusson College, twelth_Place=Pune, twelthRemarks=, "
				+ "twelthStream=Science, twelthCertificateNo=, twelthSeatNo=H-5521, schoolAndCollege12Id=44, "
				+ "applstud12thQualifyingStatus=Completed, twelthOtherBoardName=, twelthEnglishmarks=75, twelthEnglishOutOf=100, "
				+ "twelthPhysicsmarks=70, twelthPhysicsOutOf=100, twelthChemistrymarks=65, twelthChemistryOutOf=100, "
				+ "twelthMathematicsmarks=95, twelthMathematicsOutOf=100, twelthBiologymarks=86, twelthBiologyOutOf=100, "
				+ "twelthLanguageName=, twelthOtherSubjectName=, PCMPercentage=76.67, PCBPercentage=73.67, languagePer=, "
				+ "languageAndOtherSubPer=}", awaitRequest(SAVE).fields.toString());
		assertEquals("HSC details saved successfully", ShadowToast.getTextOfLatestToast());
		Intent next = nextStarted(screen);
		assertEquals("com.fenreren.ApplicantStudentGraduationDetails", next.getComponent().getClassName());
		// The graduation screen must receive both open flags, and the history gains this screen at
		// its end.
		assertTrue(next.getBooleanExtra("graduationActivityOpnFlag", false) && next.getBooleanExtra("hscActivityOpnFlag", false));
		assertEquals("[" + PERSONAL + ", ApplicantStudentTenthInfo, ApplicantStudentTwelthInfo]",
				next.getSerializableExtra("prevActivityList").toString());

		// Back goes to the tenth-standard screen, which is told that the personal step preceded it
		// and that the HSC step has been opened.
		screen.onBackPressed();
		Intent back = nextStarted(screen);
		assertEquals("com.fenreren.ApplicantStudentTenthInfo", back.getComponent().getClassName());
		assertEquals(PERSONAL, back.getStringExtra("prevActivityName"));
		assertTrue(back.getBooleanExtra("hscActivityOpnFlag", false));
	}

	@Test
	public void aSavedDiplomaIsShownAndSavedAsADegreeAndTheFormGoesOn() throws Exception {
		// Only SSC and HSC are listed and the entrance-exam flag is on, so after the diploma save
		// the next screen expected is the entrance exams rather than graduation.
		ApplicantStudentTwelthInfo screen = open(SAVED_HSC, "{'UniId':'MSBTE','Stream':'Engineering','DegreeName':"
				+ "'Diploma in Civil Engineering','dipInState':'36','yearOfJoining':'2019','YearOfPass':'2022',"
				+ "'QualiStatus':'Completed','PercenetGradeFlg':'percent','PrnNo':'D-77','totMark':'1650','totOutOfMark':'2000',"
				+ "'Percentage':'82.50','classMark':'','classOutMark':'','classPercentage':'','programDuration':'3',"
				+ "'attempts':'1','ATKT':'0','seatNo':'D-77','isIntegratedCourse':'false'}", "SSC,HSC", "allowEntranceExamDetails");
		// The diploma lookup is made twice in this flow; the test waits for the second request
		// before checking the filled form.
		await(() -> count(DIPLOMA) == 2);
		awaitRequest(DIPLOMA);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.diplomaLayout).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.std12Layout).getVisibility());
		assertEquals("MSBTE", ((Spinner) screen.findViewById(R.id.spnDiplomaBoard)).getSelectedItem());
		Spinner state = screen.findViewById(R.id.spnDiplomaState);
		assertEquals("Maharashtra", state.getSelectedItem());
		// The diploma state is shown as Maharashtra, matched from dipInState 36 in the state list,
		// and the spinner is locked.
		assertTrue(!state.isEnabled());
		assertEquals("Engineering", ((Spinner) screen.findViewById(R.id.spnDiplomaIn)).getSelectedItem());
		assertEquals("Diploma in Civil Engineering", ((Spinner) screen.findViewById(R.id.spnDipBranchName)).getSelectedItem());
		assertEquals("2019", ((Spinner) screen.findViewById(R.id.spnAdmYear)).getSelectedItem());
		assertEquals("2022", ((Spinner) screen.findViewById(R.id.spnDipYrOfPassing)).getSelectedItem());
		assertTrue(((RadioButton) screen.findViewById(R.id.rbPercentSys)).isChecked());
		assertEquals("D-77 | 1650 | 2000 | 82.50", texts(screen.findViewById(R.id.edtSeatNo)) + " | "
				+ texts(screen.findViewById(R.id.dipPercentSysLayout)));

		erp.reply(SAVE_DIPLOMA, q("{'isError':false,'responseText':'Diploma saved'}"));
		screen.findViewById(R.id.btnSave).performClick();
		ErpServer.Request saved = awaitRequest(SAVE_DIPLOMA);
		// Trace of the posted values: 61 is the otherPlacementQualificationId of Diploma in Civil
		// Engineering in the branch list, 36 the stateId of Maharashtra, 3 the programDuration and
		// D-77 the PRN, all taken from the saved diploma and the stubbed lists.
		assertEquals("DIP|MSBTE|61|2022|2019|Completed|D-77|1650|2000|82.50|36|3|percent",
				String.join("|", saved.fields.get("degreeType"), saved.fields.get("otherUniversityName"),
						saved.fields.get("otherDegreeName"), saved.fields.get("yearOfPassing"), saved.fields.get("yearJoining"),
						saved.fields.get("qualificationStatus"), saved.fields.get("PRNNo"), saved.fields.get("totalMark"),
						saved.fields.get("totalOutOFMark"), saved.fields.get("percentage"), saved.fields.get("dipInStateCombo"),
						saved.fields.get("txtDurationOfProg"), saved.fields.get("pgPercentGradeFlag")));
		// Saving a diploma posts only SAVE_DIPLOMA; the twelfth-standard save is never requested.
		assertNull(erp.last(SAVE));

		// the entrance exams come next, and their "Save and next" opens the payment
		Intent exam = nextStarted(screen);
		assertEquals(FinalEnteranceExamDetailsActivity.class.getName(), exam.getComponent().getClassName());
		assertEquals("[" + PERSONAL + ", ApplicantStudentTenthInfo, ApplicantStudentTwelthInfo]",
				exam.getSerializableExtra("prevActivityList").toString());
		erp.reply(EntranceExamStepTest.SAVED, q("{'isError':false,'getExamData':[{'studentEntranceDetail':[],'studentEntranceDetailList':[]}]}"));
		// The exam activity is built from the captured intent, so the history it was given carries
		// over to its own save.
		FinalEnteranceExamDetailsActivity examStep = Robolectric.buildActivity(FinalEnteranceExamDetailsActivity.class, exam).setup().get();
		awaitRequest(EntranceExamStepTest.SAVED);
		examStep.findViewById(R.id.btnSave).performClick();
		assertEquals(ApplicationFormPaymentActivity.class.getName(), nextStarted(examStep).getComponent().getClassName());
	}

	@Test
	public void aNewDiplomaIsSavedWithTheFieldsItDoesNotAskForEmpty() throws Exception {
		// No saved HSC and no saved diploma, so every diploma field comes from what the test picks
		// or types.
		ApplicantStudentTwelthInfo screen = open(null, "");
		screen.findViewById(R.id.rbDiploma).performClick();
		select(screen.findViewById(R.id.spnDiplomaBoard), "MSBTE");
		screen.findViewById(R.id.rbDipCompleted).performClick();
		screen.findViewById(R.id.rbPercentSys).performClick();
		type(screen, R.id.edtSeatNo, "D-78");
		erp.reply(SAVE_DIPLOMA, q("{'isError':false,'responseText':'Diploma saved'}"));
		screen.findViewById(R.id.btnSave).performClick();
		ErpServer.Request saved = awaitRequest(SAVE_DIPLOMA);
		// attempts, ATKT, seatNo and isIntegratedCourse are not on the form: a new diploma sends them empty
		assertEquals("MSBTE|Completed|D-78||||", String.join("|", saved.fields.get("otherUniversityName"), saved.fields.get("qualificationStatus"),
				saved.fields.get("PRNNo"), saved.fields.get("attempts"), saved.fields.get("ATKT"), saved.fields.get("seatNo"),
				saved.fields.get("isIntegratedCourse")));
	}

	@Test
	public void checksTheYearOfPassingTheMarksAndTheMandatoryFields() throws Exception {
		ApplicantStudentTwelthInfo screen = open(SAVED_HSC, "");
		Spinner year = screen.findViewById(R.id.spnYrOfPassing);
		View warning = screen.findViewById(R.id.txtYrWaring);
		// With birth year 2004, passing in 2017 is a difference of 13, which the screen rejects
		// with the age warning.
		select(year, "2017");
		assertEquals(" Invalid Year Of Passing! Please check your date of birth and year of passing. (differance is 13)",
				texts(warning));
		// 2019 is before the saved tenth year 2020, so the warning switches to the 10th/12th
		// comparison.
		select(year, "2019");
		assertEquals("Invalid Year of Passing. Please check your 10th and 12th passing years.", texts(warning));
		select(year, "2022");
		assertEquals(View.GONE, warning.getVisibility());

		// 640 exceeds the out-of total of 600, so the screen shows its warning and sets the
		// percentage to 0 instead of 106.67.
		type(screen, R.id.edtTotMarks, "640");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtStdXIIwarning).getVisibility());
		assertEquals("0", text(screen, R.id.edtPercentage));

		View save = screen.findViewById(R.id.btnSave);
		// The first click is made with the seat number empty; the roll number is then restored and
		// the year reset to Select, and the latest toast must name the year.
		type(screen, R.id.edtRollNo, "");
		save.performClick();
		type(screen, R.id.edtRollNo, "H-5521");
		select(year, "Select");
		save.performClick();
		assertEquals("Please enter twelth year of passing", ShadowToast.getTextOfLatestToast());
		await(() -> true);
		// Neither click may reach the server.
		assertNull(erp.last(SAVE));
	}

	@Test
	public void aRefusedReplyLeavesTheFormEmpty() throws Exception {
		// The HSC lookup answers isError true, so the text fields keep their empty starting
		// values.
		ApplicantStudentTwelthInfo screen = open(null, "");
		assertEquals("", text(screen, R.id.edtRollNo));
		assertEquals("", text(screen, R.id.edtTotMarks));
	}

	@Test
	public void aYearOfPassingIsTakenWhenNoBirthYearIsStored() throws Exception {
		// With no birth year stored the age difference is not checked, and 2021, after the tenth
		// year 2020, is accepted without a warning.
		ApplicantStudentTwelthInfo screen = open(SAVED_HSC.replace("'birthYear':'2004'", "'birthYear':''"), "");
		Spinner year = screen.findViewById(R.id.spnYrOfPassing);
		select(year, "2021");
		assertEquals("2021", year.getSelectedItem());
		assertEquals(View.GONE, screen.findViewById(R.id.txtYrWaring).getVisibility());
	}

	@Test
	public void thePursuingStatusTheApplicantPicksIsSaved() throws Exception {
		// Stubs the replies by hand because the criteria differ: HSC is mandatory and a diploma is
		// not allowed. Only the HSC lookup is awaited, since open would also wait for the criteria
		// request.
		replyCourse();
		replyQualification("SSC,HSC,Graduation");
		erp.reply(CRITERIA, q("{'isError':false,'twelthCritera':[{'isScience':true,'isCommerce':true,'isArts':false,"
				+ "'isAllowedHscDiploma':false,'isMandateHSC':true}]}"));
		erp.reply("/api/getHomeUniversityController.htm", q("{'isError':false,'homeUniList':[]}"));
		erp.reply("/api/getAllStateBYCountryId.htm", q("{'isError':false,'stateListByCountryId':[]}"));
		erp.reply("/api/getOtherStreamForApplicantAdmission.htm", q("{'isError':false,'diplomaInList':[]}"));
		erp.reply(DIPLOMA, q("{'isError':false,'diplomaDetails':[]}"));
		erp.reply(HSC, q("{'isError':false,'sscDetails':[" + SAVED_HSC + "]}"));
		ApplicantStudentTwelthInfo screen = start(ApplicantStudentTwelthInfo.class, PERSONAL + ",ApplicantStudentTenthInfo", "ssc,hsc");
		awaitRequest(HSC);
		await(() -> ((Spinner) screen.findViewById(R.id.spnStream)).getCount() > 0);
		// Under these criteria the qualifying-status choice is shown, and the picked Pursuing must
		// replace the Completed stored in SAVED_HSC.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.qualifyingStatusLayout).getVisibility());
		screen.findViewById(R.id.rbPursin).performClick();
		erp.reply(SAVE, q("{'isError':false,'responseText':'HSC details saved successfully'}"));
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Pursuing", awaitRequest(SAVE).fields.get("applstud12thQualifyingStatus"));
	}
}
