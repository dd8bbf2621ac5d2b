/*
 * Drives the entrance exam step of the applicant form through its server calls. Each test
 * registers ErpServer replies first, starts the screen with the visited-steps intent from
 * FormStepTest, then waits for the requests the screen sends and checks their fields and the views
 * they fill. open and chooseExam set up the usual path: the saved list is fetched on start, and in
 * the add panel the spinner choice loads that exam's settings. The tests then cover listing,
 * adding with mandatory checks, deleting, moving on or back, the college's own exam and failing
 * replies.
 */
package com.fenreren.applicant.qualifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenreren.ApplicationFormPaymentActivity;
import com.fenreren.FinalEnteranceExamDetailsActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

public class EntranceExamStepTest extends FormStepTest {

	/**
	 * The screen fetches SAVED when it starts and again after a successful save, so counting its
	 * requests tells whether the list was refreshed.
	 */
	static final String SAVED = "/api/fetchApplicantEntranceDetail.htm";
	static final String EXAMS = "/api/fetchEntranceExamForApplicant.htm";
	static final String CONFIG = "/api/fetchExaminationDetailForApplicant.htm";
	static final String SAVE = "/api/saveApplicantStudentMultipleEntranceDetail.htm";
	/**
	 * One saved exam as the server lists it. The row built from it shows index, name, score,
	 * percentage, percentile, normalized score and rank in that order, and tests swap its score by
	 * text replacement.
	 */
	static final String CET = "{'CourseExaminationId':'5','EntranceExamName':'MHT-CET','Score':'142','Percentage':'71',"
			+ "'Percentile':'93.5','normalizedScore':'140.2','Rank':'812','homeEntrance':'false'}";

	/**
	 * Replies are registered before start because the screen fetches course, settings and saved
	 * exams while it is set up. Returning only after the SAVED request keeps later checks from
	 * racing the load. Documents and entrance exams are switched on, so saving leads to the
	 * document step.
	 */
	FinalEnteranceExamDetailsActivity open(String savedExams) throws Exception {
		replyCourse();
		replyQualification("SSC,HSC", "allowEntranceExamDetails", "isAllowDocumentDetails");
		replySaved(savedExams);
		FinalEnteranceExamDetailsActivity screen = start(FinalEnteranceExamDetailsActivity.class, PERSONAL + ",ApplicantStudentTenthInfo,ApplicantStudentTwelthInfo", "ssc,hsc,exam");
		awaitRequest(SAVED);
		return screen;
	}

	/**
	 * savedExams is spliced into a JSON array, so an empty string gives an empty list and several
	 * entries must be joined with commas.
	 */
	void replySaved(String savedExams) {
		erp.reply(SAVED, q("{'isError':false,'getExamData':[{'studentEntranceDetail':[],'studentEntranceDetailList':["
				+ savedExams + "]}]}"));
	}

	/** Add: the exams of the course in the spinner; choosing one loads its settings. */
	FinalEnteranceExamDetailsActivity chooseExam(int position) throws Exception {
		// Starting with nothing saved leaves the list empty before the add panel opens.
		FinalEnteranceExamDetailsActivity screen = open("");
		erp.reply(EXAMS, q("{'isError':false,'entrExamList':[{'courseExaminationId':'5','courseExaminationName':'MHT-CET',"
				+ "'maxValue':'200'},{'courseExaminationId':'9','courseExaminationName':'Our College Exam'}]}"));
		// Score and Percentile are flagged true, so they become the mandatory marks, and maxValue
		// 200 fills the out-of field. examDate1 comes back as applicantExamDate when the exam is
		// saved.
		erp.reply(CONFIG, q("{'isError':false,'arr1':[{'Score':'true','Percentile':'true','Percentage':'false','Rank':'false',"
				+ "'maxValue':'200','examDate1':'10/05/2024'}],'studentEntranceDetailList':[]}"));
		erp.reply("/api/getSpelizationSubject.htm", q("{'isError':false}"));
		screen.findViewById(R.id.btnAddDetails).performClick();
		// The exam list request carries the course strength id 11 from replyCourse.
		assertEquals("{authToken=token-1, instituteCourseStrengthId=11}", awaitRequest(EXAMS).fields.toString());
		Spinner exams = screen.findViewById(R.id.spnExamName);
		// The spinner holds the two exams plus one leading entry: position 1 is the exam with id 5
		// and position 2 the one with id 9, which is why chooseExam(1) and chooseExam(2) pick
		// them.
		assertEquals(3, exams.getCount());
		// With real spinner selection set by FormStepTest, this counts as a change and makes the
		// screen fetch CONFIG for the chosen exam.
		exams.setSelection(position);
		awaitRequest(CONFIG);
		return screen;
	}

	static void type(FinalEnteranceExamDetailsActivity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void listsTheSavedExams() throws Exception {
		// The second entry has a slot and an empty score, so its row shows the name with the slot
		// in place of marks.
		FinalEnteranceExamDetailsActivity screen = open(CET + ",{'CourseExaminationId':'9','EntranceExamName':'Our College Exam',"
				+ "'applicantExamDate':'12/06/2024 10:00','Score':'','homeEntrance':'true'}");
		assertEquals("{authToken=token-1, instituteCourseStrengthId=11}", erp.last(SAVED).fields.toString());
		ListView list = screen.findViewById(R.id.examDetailsListview);
		// Rows are laid out only after the reply arrives, so the test waits for both before
		// reading them.
		await(() -> list.getChildCount() == 2);
		assertEquals("1 | MHT-CET | 142 | 71 | 93.5 | 140.2 | 812", texts(list.getChildAt(0)));
		assertEquals("2 | Our College Exam (SLOT: 12/06/2024 10:00 )", texts(list.getChildAt(1)));
	}

	@Test
	public void addsAnExamOnceItsMandatoryFieldsAreFilled() throws Exception {
		FinalEnteranceExamDetailsActivity screen = chooseExam(1);
		assertEquals("{authToken=token-1, courseExaminationId=5}", erp.last(CONFIG).fields.toString());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.scoreLayout).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.percentileLayout).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.rankLayout).getVisibility());
		// Only the fields the CONFIG reply flags true are shown, so rank stays hidden.
		assertEquals("200", ((EditText) screen.findViewById(R.id.edtOutOf)).getText().toString());

		View save = screen.findViewById(R.id.btnSaveDetails);
		// Each click stops at the first empty mandatory field and toasts about it: roll no, then
		// score, then percentile.
		save.performClick();
		assertEquals("Please enter Roll No.", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtRollNo, "CET-4411");
		save.performClick();
		assertEquals("Please enter Score", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtScore, "151");
		save.performClick();
		assertEquals("Please enter Percentile", ShadowToast.getTextOfLatestToast());
		// Letting pending work run before this check proves that none of the blocked clicks sent a
		// save.
		await(() -> true);
		assertNull(erp.last(SAVE));

		type(screen, R.id.edtApplicationNo, "APP-77");
		// edtPercent feeds the percentile, as txtPercentile=95.1 in the saved fields shows. The
		// application number is not among the checks above.
		type(screen, R.id.edtPercent, "95.1");
		erp.reply(SAVE, q("{'isError':false,'saveExamDetails':[]}"));
		// The refreshed list reports score 151, so the row check below can tell that new data
		// reached the list.
		replySaved(CET.replace("142", "151"));
		save.performClick();
		// A new entry goes out with studentEntranceExamId 0 and entranceFlag true, with unchecked
		// fields as empty strings.
		assertEquals("{authToken=token-1, courseExaminationId=5, txtEntanceApplicationId=APP-77, txtEntanceRollNo=CET-4411, "
				+ "txtGrade=, txtSubjectSpecialization=, txtPercentage=, txtPercentile=95.1, txtRank=, txtScore=151, txtSMLNo=, "
				+ "eligibility=, entranceFlag=true, applicantExamDate=10/05/2024, txtTotalScore=, qualifyScore=, normalizeScore=, "
				+ "studentEntranceExamId=0}", awaitRequest(SAVE).fields.toString());
		awaitRequest(SAVED);
		ListView list = screen.findViewById(R.id.examDetailsListview);
		await(() -> list.getChildCount() == 1);
		assertEquals("1 | MHT-CET | 151 | 71 | 93.5 | 140.2 | 812", texts(list.getChildAt(0)));
		// After a good save the entry panel closes.
		assertEquals(View.GONE, screen.findViewById(R.id.examDetailsLayout).getVisibility());
	}

	@Test
	public void deletingAnExamReopensTheStepWithTheListLeft() throws Exception {
		FinalEnteranceExamDetailsActivity screen = open(CET);
		ListView list = screen.findViewById(R.id.examDetailsListview);
		await(() -> list.getChildCount() == 1);
		list.getChildAt(0).findViewById(R.id.delete).performClick();
		// Replies are set before confirming, since the confirm sends the delete and the reopened
		// screen fetches the list straight away.
		erp.reply("/api/deleteExaminationDetails.htm", q("{'isError':false}"));
		replySaved("");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("{authToken=token-1, courseExaminationId=5}",
				awaitRequest("/api/deleteExaminationDetails.htm").fields.toString());
		// Rather than refreshing in place, the screen starts itself again with an intent for its
		// own class.
		Intent again = nextStarted(screen);
		assertEquals(FinalEnteranceExamDetailsActivity.class.getName(), again.getComponent().getClassName());
		FinalEnteranceExamDetailsActivity reopened = Robolectric.buildActivity(FinalEnteranceExamDetailsActivity.class, again)
				.setup().get();
		// There are two SAVED requests in all: the first open and the reopened screen.
		await(() -> count(SAVED) == 2);
		awaitRequest(SAVED);
		assertEquals(0, ((ListView) reopened.findViewById(R.id.examDetailsListview)).getCount());
	}

	@Test
	public void savingGoesToTheNextStepAndBackToTheStepBefore() throws Exception {
		FinalEnteranceExamDetailsActivity screen = open(CET);
		screen.findViewById(R.id.btnSave).performClick();
		Intent next = nextStarted(screen);
		assertEquals("com.fenreren.ApplicantStudentDocumentDetails", next.getComponent().getClassName());
		assertEquals("FinalEnteranceExamDetailsActivity", next.getStringExtra("prevActivityName"));
		// The next intent keeps the flags of steps already opened and appends this step to the
		// visited list.
		assertTrue(next.getBooleanExtra("docActivityOpnFlag", false) && next.getBooleanExtra("hscActivityOpnFlag", false));
		assertEquals("[" + PERSONAL + ", ApplicantStudentTenthInfo, ApplicantStudentTwelthInfo, FinalEnteranceExamDetailsActivity]",
				next.getSerializableExtra("prevActivityList").toString());

		// Back opens the step named last in the visited list, hands it the step before that as
		// prevActivityName, and finishes this screen.
		screen.onBackPressed();
		Intent back = nextStarted(screen);
		assertEquals("com.fenreren.ApplicantStudentTwelthInfo", back.getComponent().getClassName());
		assertEquals("ApplicantStudentTwelthInfo", back.getStringExtra("nextActivityName"));
		assertEquals("ApplicantStudentTenthInfo", back.getStringExtra("prevActivityName"));
		assertTrue(back.getBooleanExtra("sscActivityOpnFlag", false) && back.getBooleanExtra("examActivityOpnFlag", false));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theCollegesOwnExamIsSavedWithoutMarks() throws Exception {
		FinalEnteranceExamDetailsActivity screen = chooseExam(2);
		// For this exam no marks panel is shown, and no mandatory check blocks the save.
		assertEquals(View.GONE, screen.findViewById(R.id.examDetailsLayout).getVisibility());
		assertEquals("Our College Exam", texts(screen.findViewById(R.id.ourCloogeExamLayout)));
		erp.reply(SAVE, q("{'isError':false,'saveExamDetails':[]}"));
		screen.findViewById(R.id.btnSaveDetails).performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		assertEquals("9", saved.fields.get("courseExaminationId"));
		// The other exam is sent with entranceFlag true; this one goes with false and an empty
		// roll number.
		assertEquals("false", saved.fields.get("entranceFlag"));
		assertEquals("", saved.fields.get("txtEntanceRollNo"));
	}

	@Test
	public void brokenOrRefusedRepliesChangeNothing() throws Exception {
		// A body that is not JSON makes the first load fail.
		erp.reply(SAVED, "<html>Service unavailable</html>");
		replyCourse();
		replyQualification("SSC,HSC");
		FinalEnteranceExamDetailsActivity screen = start(FinalEnteranceExamDetailsActivity.class, PERSONAL, "exam");
		awaitRequest(SAVED);
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		// The error toast is shown and the test details stay hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.testDetailLayout).getVisibility());

		screen = chooseExam(1);
		type(screen, R.id.edtRollNo, "CET-4411");
		type(screen, R.id.edtScore, "151");
		type(screen, R.id.edtPercent, "95.1");
		// isError true refuses the save.
		erp.reply(SAVE, q("{'isError':true,'saveExamDetails':[]}"));
		screen.findViewById(R.id.btnSaveDetails).performClick();
		awaitRequest(SAVE);
		// Only the two opening fetches happened, one for each started screen, so a refused save
		// does not refresh the list.
		assertEquals(2, count(SAVED));
	}

	@Test
	public void savingWithTheAdmissionDatesSetGoesToTheNextStep() throws Exception {
		replyCourse();
		// The details reply is set again with the admission dates filled, to check that a filled
		// window still lets saving move on.
		erp.reply(DETAILS, q("{'isError':false,'getStudentDetails':[{'firstName':'Asha','birthYear':'2004',"
				+ "'callForAdmissionFromDate':'01/06/2024','callForAdmissionToDate':'30/06/2024'}]}"));
		replyQualification("SSC,HSC", "allowEntranceExamDetails", "isAllowDocumentDetails");
		replySaved(CET);
		FinalEnteranceExamDetailsActivity screen = start(FinalEnteranceExamDetailsActivity.class, PERSONAL + ",ApplicantStudentTenthInfo,ApplicantStudentTwelthInfo", "ssc,hsc,exam");
		awaitRequest(SAVED);
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("com.fenreren.ApplicantStudentDocumentDetails", nextStarted(screen).getComponent().getClassName());
	}

	@Test
	public void savingWithNoStudentDetailsGoesOnInsteadOfCrashing() throws Exception {
		replyCourse();
		// An empty details array, and documents switched off below, make saving skip to the
		// payment screen.
		erp.reply(DETAILS, q("{'isError':false,'getStudentDetails':[]}"));
		replyQualification("SSC,HSC", "allowEntranceExamDetails");
		replySaved(CET);
		FinalEnteranceExamDetailsActivity screen = start(FinalEnteranceExamDetailsActivity.class, PERSONAL + ",ApplicantStudentTenthInfo,ApplicantStudentTwelthInfo", "ssc,hsc,exam");
		awaitRequest(SAVED);
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals(ApplicationFormPaymentActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}
}
