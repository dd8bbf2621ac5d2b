/*
 * Checks lecture-wise feedback (feedbackType "1") and clinical-day feedback (feedbackType "2").
 * The lecture screen loads the subjects, then the sessions of the first one; the clinical screen
 * loads batches, then the days of the chosen batch. Tapping a session or day that can still be
 * rated starts the question list with the ids it needs. The question list loads the questions,
 * checks for a remark, saves the ratings, then goes back to the lecture screen with the same
 * subject selection.
 */
package com.fenreren.attendance;

import static com.fenreren.attendance.AttendanceTest.json;
import static com.fenreren.attendance.AttendanceTest.text;
import static com.fenreren.attendance.MonthlyAttendanceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.feedback.LectureFeedbackQuestionListActivity;
import com.fenreren.feedback.LectureWiseFeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Lecture-wise and clinical feedback (menu key student_lecture_feedback). */
public class FeedbackTest extends ErpTest {

	/**
	 * Two questions, with ids 12 and 15; the ids come back in the saved rating string.
	 */
	static final String QUESTIONS = json("{'isError':false,'questionList':[{'lectureFeedbackQuestionsId':12,"
			+ "'lectureFeedbackQuestions':'Was the lecture clear?'},{'lectureFeedbackQuestionsId':15,'lectureFeedbackQuestions':'Pace?'}]}");

	@Test
	public void aPresentLectureIsRatedAndTheFeedbackSent() {
		// The subject helper gives Physics a SubjectwiseStudentId of "50" (its id "5" with "0"
		// appended), which is the id sent for its sessions and carried on as the selection.
		erp.reply("/api/studentCourseFileSubjectList.htm", json("{'isError':false,'subjectList':["
				+ SubjectAttendanceTest.subject("5", "Physics", "PH101", "18", "6") + "]}"));
		erp.reply("/api/getSubjectwiseStudentAttendanceList.htm", json("{'isError':false,'semesterAttList':["
				+ "{'Date':'Mon,02 Dec,2024','stime':'09:00','etime':'10:00','presenty':'P','sessionNo':'1','studentId':'101',"
				+ "'studentAttendanceId':'71','attendance':[],'FeedbackStatus':'0'},"
				+ "{'Date':'Tue,03 Dec,2024','stime':'09:00','etime':'10:00','presenty':'P','sessionNo':'2','studentId':'101',"
				+ "'studentAttendanceId':'72','attendance':[],'FeedbackStatus':'1'}]}"));
		LectureWiseFeedbackActivity lectures = Robolectric.buildActivity(LectureWiseFeedbackActivity.class,
				new Intent().putExtra("feedbackType", "1")).setup().get();
		// Lecture-wise feedback asks for the subject list with semesterId 0.
		assertEquals("{authToken=token-1, semesterId=0}", awaitRequest("/api/studentCourseFileSubjectList.htm").fields.toString());
		assertEquals("{authToken=token-1, subjectwiseStudentId=50}", awaitRequest("/api/getSubjectwiseStudentAttendanceList.htm").fields.toString());
		ListView list = lectures.findViewById(R.id.list);
		// FeedbackStatus "0" offers "Submit Feedback" and "1" shows "Feedback submitted"; the date
		// keeps only weekday, day and month, with a space added after the comma.
		assertEquals("Mon, 02 Dec [09:00-10:00] | Status : P | Submit Feedback / Tue, 03 Dec [09:00-10:00] | Status : P | Feedback submitted",
				rows(list));

		// An already rated session only shows a toast and starts nothing; the next tap, on row 0,
		// is the one that should open the questions.
		list.performItemClick(null, 1, 1);
		assertTrue(ShadowToast.showedToast("Feedback already submitted"));
		list.performItemClick(null, 0, 0);
		Intent opened = nextStarted(lectures);
		assertEquals("71", opened.getStringExtra("subjectwiseBatchStudentAttendanceId"));
		// The attendance id picks the session to rate, and the subject's selection id travels
		// along so the return trip can restore it.
		assertEquals("50", opened.getStringExtra("dropDownSelectionId"));

		erp.reply("/api/getStudentFeedbackQuestionList.htm", QUESTIONS);
		erp.reply("/api/saveFeedbackQuestionRatings.htm", json("{'isError':false}"));
		LectureFeedbackQuestionListActivity questions = Robolectric.buildActivity(LectureFeedbackQuestionListActivity.class, opened).setup().get();
		assertEquals("{authToken=token-1, subjectwiseBatchStudentAttendanceId=71}",
				awaitRequest("/api/getStudentFeedbackQuestionList.htm").fields.toString());
		ListView asked = questions.findViewById(R.id.list);
		((RatingBar) asked.getAdapter().getView(0, null, asked).findViewById(R.id.ratingBar)).setRating(4);

		questions.findViewById(R.id.btnSubmit).performClick();
		// A missing remark is reported in txtWarning and stops the save; the null check shows no
		// save request was sent.
		assertEquals("Please enter remark..!!", text(questions, R.id.txtWarning));
		assertNull(erp.last("/api/saveFeedbackQuestionRatings.htm"));
		((EditText) questions.findViewById(R.id.txtFeedbackRemark)).setText("Good pace");
		questions.findViewById(R.id.btnSubmit).performClick();
		// Ratings are sent as id_rating pairs joined by commas in question order; question 15 was
		// never rated, so it is sent as 0.
		assertEquals("{authToken=token-1, subjectwiseBatchStudentAttendanceId=71, questionRatingArray=12_4,15_0, feedbackRemark=Good pace}",
				awaitRequest("/api/saveFeedbackQuestionRatings.htm").fields.toString());
		Intent back = nextStarted(questions);
		assertEquals(LectureWiseFeedbackActivity.class.getName(), back.getComponent().getClassName());
		// After a successful save the question screen starts the lecture screen again, passing
		// back the selection id 50.
		assertEquals("50", back.getStringExtra("dropDownSelectionId"));
	}

	@Test
	public void aClinicalDayIsRatedThroughItsBatch() {
		erp.reply("/api/getAllocatedClinicalSchedule.htm", json("{'isError':false,'batchList':[{'batchName':'B1',"
				+ "'clinicalGroupPlanId':'9','fromDate':'Dec 01, 2024','toDate':'Dec 20, 2024','deptName':'Surgery'}]}"));
		erp.reply("/api/getStudentClinicalPlanSchedule.htm", json("{'isError':false,'scheduleList':["
				+ "{'dates':'Dec 02, 2024','Attendance':'P','studId':'101','AttendanceId':'81','FeedbackStatus':'false','deptId':'4'},"
				+ "{'dates':'Dec 03, 2024','Attendance':'A','studId':'101','AttendanceId':'82','FeedbackStatus':'false','deptId':'4'}]}"));
		// feedbackType "2" makes the same activity load clinical batches instead of subjects.
		LectureWiseFeedbackActivity days = Robolectric.buildActivity(LectureWiseFeedbackActivity.class,
				new Intent().putExtra("feedbackType", "2")).setup().get();
		awaitRequest("/api/getAllocatedClinicalSchedule.htm");
		((Spinner) days.findViewById(R.id.spinnerSubject)).setSelection(1);
		await(() -> erp.last("/api/getStudentClinicalPlanSchedule.htm") != null);
		// Spinner index 1 is the first batch, since index 0 is an extra entry; the day request
		// carries that batch's plan id and date range.
		assertEquals("{authToken=token-1, clinicalGroupPlanId=9, fromDate=Dec 01, 2024, toDate=Dec 20, 2024}",
				awaitRequest("/api/getStudentClinicalPlanSchedule.htm").fields.toString());
		ListView list = days.findViewById(R.id.list);
		// Only a present day can be rated: the absent day shows "-" where the present one offers
		// "Submit Feedback".
		assertEquals("Dec 02, 2024 | Status : P | Submit Feedback / Dec 03, 2024 | Status : A | -", rows(list));

		list.performItemClick(null, 0, 0);
		Intent opened = nextStarted(days);
		erp.reply("/api/getStudentFeedbackQuestionListbyInstitute.htm", QUESTIONS);
		LectureFeedbackQuestionListActivity questions = Robolectric.buildActivity(LectureFeedbackQuestionListActivity.class, opened).setup().get();
		// Clinical questions come from a separate endpoint and are keyed by the day's AttendanceId
		// and its deptId, sent as instituteCourseId.
		assertEquals("{authToken=token-1, clinicalRotationStudentAttendanceId=81, instituteCourseId=4}",
				awaitRequest("/api/getStudentFeedbackQuestionListbyInstitute.htm").fields.toString());
		assertEquals(2, ((ListView) questions.findViewById(R.id.list)).getAdapter().getCount());
	}

	@Test
	public void aDayStillListedAfterTheBatchIsUnselectedOpensItsQuestions() {
		erp.reply("/api/getAllocatedClinicalSchedule.htm", json("{'isError':false,'batchList':[{'batchName':'B1',"
				+ "'clinicalGroupPlanId':'9','fromDate':'Dec 01, 2024','toDate':'Dec 20, 2024','deptName':'Surgery'}]}"));
		erp.reply("/api/getStudentClinicalPlanSchedule.htm", json("{'isError':false,'scheduleList':["
				+ "{'dates':'Dec 02, 2024','Attendance':'P','studId':'101','AttendanceId':'81','FeedbackStatus':'false','deptId':'4'}]}"));
		LectureWiseFeedbackActivity days = Robolectric.buildActivity(LectureWiseFeedbackActivity.class,
				new Intent().putExtra("feedbackType", "2")).setup().get();
		awaitRequest("/api/getAllocatedClinicalSchedule.htm");
		Spinner batch = days.findViewById(R.id.spinnerSubject);
		batch.setSelection(1);
		awaitRequest("/api/getStudentClinicalPlanSchedule.htm");
		// Setting the selection back to index 0 does not empty the list, so the earlier day can
		// still be tapped.
		batch.setSelection(0);
		await(() -> true);

		((ListView) days.findViewById(R.id.list)).performItemClick(null, 0, 0);
		Intent opened = nextStarted(days);
		assertEquals("81", opened.getStringExtra("clinicalRotationStudentAttendanceId"));
		// With index 0 selected, no selection id is passed to the question screen.
		assertNull(opened.getStringExtra("dropDownSelectionId"));
	}

	@Test
	public void submittingWhenTheQuestionsFailedToLoadSendsNothing() {
		erp.reply("/api/getStudentFeedbackQuestionList.htm", json("{'isError':true,'errorMessage':'Feedback closed'}"));
		LectureFeedbackQuestionListActivity questions = Robolectric.buildActivity(LectureFeedbackQuestionListActivity.class,
				new Intent().putExtra("feedbackType", "1").putExtra("subjectwiseBatchStudentAttendanceId", "71")).setup().get();
		awaitRequest("/api/getStudentFeedbackQuestionList.htm");
		((EditText) questions.findViewById(R.id.txtFeedbackRemark)).setText("Good pace");
		// The question request failed, so there is nothing to rate; even with a remark entered,
		// submitting must send no save request.
		questions.findViewById(R.id.btnSubmit).performClick();
		await(() -> true);
		assertNull(erp.last("/api/saveFeedbackQuestionRatings.htm"));
	}

	@Test
	public void noLecturesShowTheMessageAndAQuestionErrorIsShown() {
		erp.reply("/api/studentCourseFileSubjectList.htm", json("{'isError':false,'subjectList':[]}"));
		LectureWiseFeedbackActivity lectures = Robolectric.buildActivity(LectureWiseFeedbackActivity.class,
				new Intent().putExtra("feedbackType", "1")).setup().get();
		awaitRequest("/api/studentCourseFileSubjectList.htm");
		// An empty subject list shows txtMsg.
		assertEquals(android.view.View.VISIBLE, lectures.findViewById(R.id.txtMsg).getVisibility());

		erp.reply("/api/getStudentFeedbackQuestionList.htm", json("{'isError':true,'errorMessage':'Feedback closed'}"));
		Robolectric.buildActivity(LectureFeedbackQuestionListActivity.class, new Intent().putExtra("feedbackType", "1")
				.putExtra("subjectwiseBatchStudentAttendanceId", "71")).setup();
		awaitRequest("/api/getStudentFeedbackQuestionList.htm");
		// When the question list reply has isError set, its errorMessage is shown as a toast.
		assertTrue(ShadowToast.showedToast("Feedback closed"));
	}
}
