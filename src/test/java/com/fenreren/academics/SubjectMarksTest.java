/*
 * Checks the marks screens reached from the syllabus and session plan menus and from the drawer. A
 * subject list passed as a JSON string extra is shown with each subject's totals. Tapping a
 * subject, either directly or through a popup on the drawer screen, opens an evaluation screen
 * with the subject's batch and student ids, which that screen sends to fetch the evaluations.
 * Further cases cover empty, error and non-JSON replies, a subject missing required keys, and rows
 * that must keep their own values after the list scrolls.
 */
package com.fenreren.academics;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.StudentSubjectMarkDetailsActivity;
import com.fenreren.StudentSubjectMarkDetailsNewActivity;
import com.fenreren.SubjectMarkDetailsActivity;
import com.fenreren.SyllabusSubjectwiseMarkDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A subject's marks, from the syllabus or session plan menu, and its evaluation details. */
public class SubjectMarksTest extends ErpTest {

	/**
	 * One subject built by the syllabus test's helper, passed to the marks screens as a JSON array
	 * string.
	 */
	static final String SUBJECTS = "[" + SyllabusTest.subject("CS201", "Data Structures", "") + "]";
	/**
	 * Two evaluations whose totals add up to the subject's: marks 18+27=45 of 20+30=50 and
	 * weightage 9+3=12 of 10+10=20. Only the first has per-item details.
	 */
	static final String EVALUATIONS = q("{'isError':false,'semesterMarksList':["
			+ "{'sumTotal':18,'outOf':20,'WeightageSumTotal':9,'WeightageOutOf':10,'AssesmentName':'Mid term',"
			+ "'MarksDetails':[{'name':'Quiz 1','sumMarks':'8','totalMarks':'10'},"
			+ "{'name':'Quiz 2','sumMarks':'10','totalMarks':'10','remark':'Good'}]},"
			+ "{'sumTotal':27,'outOf':30,'WeightageSumTotal':3,'WeightageOutOf':10,'AssesmentName':'Lab','MarksDetails':[]}]}");

	@Test
	public void listsTheSemestersMarksAndASubjectsEvaluations() {
		StudentSubjectMarkDetailsNewActivity marks = start(StudentSubjectMarkDetailsNewActivity.class,
				"semesterName", "Sem II", "subjectList", SUBJECTS, "tempFlag", "Syllabus");
		// Marks and weightage come from the subject's own sumTotal/outOf and
		// WeightageSumTotal/WeightageOutOf, giving 45/50 and 12/20 without any request.
		assertEquals("Semester    Sem II | Data Structures [ CS201 ]  | Marks : 45/50 | Weightage : 12/20", shown(marks));

		tapRow((ListView) marks.findViewById(R.id.list), 0);
		Intent opened = nextStarted(marks);
		assertEquals(SyllabusSubjectwiseMarkDetailsActivity.class.getName(), opened.getComponent().getClassName());
		// 301 and 7001 are the subject's subBatchId and SubjectwiseStudentId; the semester name
		// and tempFlag are passed on unchanged.
		assertEquals("301|7001|Data Structures|Sem II|Syllabus", opened.getStringExtra("subjectwiseBatchId") + "|"
				+ opened.getStringExtra("subjectwiseStudentId") + "|" + opened.getStringExtra("subjectName") + "|"
				+ opened.getStringExtra("semesterName") + "|" + opened.getStringExtra("tempFlag"));

		erp.reply("/api/getSubjectwiseStudentMarksDetailsList.htm", EVALUATIONS);
		SyllabusSubjectwiseMarkDetailsActivity details = Robolectric.buildActivity(SyllabusSubjectwiseMarkDetailsActivity.class, opened).setup().get();
		// The same ids are sent back out as subjectWiseStudentID and subBatchId.
		assertEquals("{authToken=token-1, subjectWiseStudentID=7001, subBatchId=301}",
				awaitRequest("/api/getSubjectwiseStudentMarksDetailsList.htm").fields.toString());
		assertEquals("Marks Of  Data Structures | Mid term | Marks  18/20 | Weightage 9/10 | Lab | Marks  27/30 | Weightage 3/10",
				shown(details));

		ListView list = details.findViewById(R.id.list);
		View lab = list.getChildAt(1).findViewById(R.id.imageView);
		// The Lab evaluation has an empty MarksDetails, so its details toggle is hidden.
		assertEquals(View.GONE, lab.getVisibility());
		list.getChildAt(0).findViewById(R.id.imageView).performClick();
		// Expanding the first evaluation adds a header row and one row per item; Quiz 1 has no
		// remark and shows a dash.
		assertTrue(shown(details), shown(details).contains("Weightage 9/10 |  Name  |  Marks  |  Remark  | Quiz 1 | 8/10 | -"
				+ " | Quiz 2 | 10/10 | Good"));
	}

	@Test
	public void emptyBrokenOrRefusedRepliesLeaveNoList() {
		String[] extras = { "subjectwiseBatchId", "301", "subjectwiseStudentId", "7001", "subjectName", "Networks",
				"semesterName", "Sem II", "tempFlag", "Session Plan" };
		erp.reply("/api/getSubjectwiseStudentMarksDetailsList.htm", "{\"isError\":false,\"semesterMarksList\":[]}");
		SyllabusSubjectwiseMarkDetailsActivity details = start(SyllabusSubjectwiseMarkDetailsActivity.class, extras);
		awaitRequest("/api/getSubjectwiseStudentMarksDetailsList.htm");
		assertEquals("Marks Of  Networks | No data found", shown(details));

		erp.reply("/api/getSubjectwiseStudentMarksDetailsList.htm", "{\"isError\":true}");
		start(SyllabusSubjectwiseMarkDetailsActivity.class, extras);
		// An isError reply and a body that is not JSON lead to different toasts.
		await(() -> ShadowToast.showedToast("Error !!!"));

		erp.reply("/api/getSubjectwiseStudentMarksDetailsList.htm", "Bad gateway");
		start(SyllabusSubjectwiseMarkDetailsActivity.class, extras);
		await(() -> ShadowToast.showedToast("Please check your internet connection or try again !"));

		// An empty subject list shows the message layout instead of rows.
		assertTrue(start(StudentSubjectMarkDetailsNewActivity.class, "semesterName", "Sem II", "subjectList", "[]",
				"tempFlag", "Syllabus").findViewById(R.id.layoutMsg).isShown());
		// a subject without its required keys closes the screen
		assertTrue(start(StudentSubjectMarkDetailsNewActivity.class, "semesterName", "Sem II", "subjectList",
				"[{\"subjectId\":5}]", "tempFlag", "Syllabus").isFinishing());
	}

	@Test
	public void scrolledListsKeepEachRowsOwnMarks() {
		// Builds 30 evaluations and 30 subjects, enough for the lists to scroll and reuse row
		// views.
		StringBuilder evaluations = new StringBuilder(), subjects = new StringBuilder();
		for (int i = 0; i < 30; i++) {
			evaluations.append(i == 0 ? "" : ",").append(q("{'sumTotal':" + i + ",'outOf':20,'WeightageSumTotal':1,"
					+ "'WeightageOutOf':10,'AssesmentName':'Eval " + i + "','MarksDetails':[]}"));
			subjects.append(i == 0 ? "" : ",").append(SyllabusTest.subject("CS" + i, "Subject " + i, ""));
		}
		erp.reply("/api/getSubjectwiseStudentMarksDetailsList.htm", "{\"isError\":false,\"semesterMarksList\":[" + evaluations + "]}");
		String[] extras = { "subjectwiseBatchId", "301", "subjectwiseStudentId", "7001", "subjectName", "Networks" };
		Activity screen = start(SubjectMarkDetailsActivity.class, extras);
		// The count argument waits for the first of the two evaluation requests this test makes.
		awaitRequest("/api/getSubjectwiseStudentMarksDetailsList.htm", 1);
		scrollAndCheckRows(screen, "Eval %d |");
		screen = start(SyllabusSubjectwiseMarkDetailsActivity.class, extras);
		awaitRequest("/api/getSubjectwiseStudentMarksDetailsList.htm", 2);
		scrollAndCheckRows(screen, "Eval %d |");
		scrollAndCheckRows(start(StudentSubjectMarkDetailsActivity.class, "semesterName", "Sem II", "subjectList",
				"[" + subjects + "]"), "Subject %d[");
	}

	/**
	 * Scrolls the list ten times by 40 pixels and lets pending work run after each step. It then
	 * checks that every visible row starts with the text for its own position: with first visible
	 * position 3, child 0 must start with "Eval 3 |". A reused row still showing an earlier
	 * position's values fails the check.
	 */
	private void scrollAndCheckRows(Activity screen, String row) {
		ListView list = screen.findViewById(R.id.list);
		for (int k = 0; k < 10; k++) {
			list.scrollListBy(40);
			await(() -> true);
		}
		// Guards the check below, which proves nothing about reused rows unless the list has
		// scrolled past its first row.
		assertTrue(list.getFirstVisiblePosition() > 0);
		for (int i = 0; i < list.getChildCount(); i++)
			assertTrue(texts(list.getChildAt(i)), texts(list.getChildAt(i)).startsWith(String.format(row, list.getFirstVisiblePosition() + i)));
	}

	@Test
	public void theDrawersMarksOpenAnEvaluationFromTheSubjectPopup() {
		StudentSubjectMarkDetailsActivity marks = start(StudentSubjectMarkDetailsActivity.class,
				"semesterName", "Sem II", "subjectList", SUBJECTS);
		// The drawer screen shows the code in brackets without spaces and adds the grade.
		assertEquals("Semester    Sem II | Data Structures[CS201] | Marks : 45/50    Grade : A", shown(marks));
		tapRow((ListView) marks.findViewById(R.id.list), 0);
		assertTrue(dialog(), dialog().contains("Data Structures | Subject code | CS201 | Marks obtained:  | 45"
				+ " | Out of:  | 50 | Grade:  | A"));

		View more = ShadowDialog.getLatestDialog().findViewById(R.id.popUpBtnMoreDetailsLink);
		long now = SystemClock.uptimeMillis();
		// The link is driven by a down and an up touch event at the same time and point, rather
		// than by performClick.
		more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		Intent opened = nextStarted(marks);
		assertEquals(SubjectMarkDetailsActivity.class.getName(), opened.getComponent().getClassName());

		erp.reply("/api/getSubjectwiseStudentMarksDetailsList.htm", EVALUATIONS);
		SubjectMarkDetailsActivity details = Robolectric.buildActivity(SubjectMarkDetailsActivity.class, opened).setup().get();
		assertEquals("7001", awaitRequest("/api/getSubjectwiseStudentMarksDetailsList.htm").fields.get("subjectWiseStudentID"));
		// This screen puts marks and weightage on one line, separated by two tabs.
		assertEquals("Subject : Data Structures | Mid term | Marks : 18/20\t\tWeightage :9/10 | Lab | Marks : 27/30\t\tWeightage :3/10",
				shown(details));
	}
}
