/*
 * Checks two session plan screens, the newer one and the drawer's older pair, against canned
 * semester, subject, lesson and plan replies. Both pick the current semester, list its subjects
 * and load lessons for the first subject's subBatchId. The newer screen expands a row's plan in
 * place, while the older list opens a separate topics screen with the session's id and time in its
 * extras. The cases cover formatted, empty and null time slots, an empty lesson list and a failed
 * subject list.
 */
package com.fenreren.academics;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.SessionPlanNewActivity;
import com.fenreren.syllabus.SessionPlanActivity;
import com.fenreren.syllabus.SessionPlanListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Session plans by semester and subject (dashboard tile student_session_plan, and the drawer's older screens). */
public class SessionPlanTest extends ErpTest {

	/**
	 * Two subjects; the screens load lessons for the first one, so 301 is the subBatchId every
	 * lesson request should carry.
	 */
	static final String SUBJECTS = q("{'isError':false,'subjectList':["
			+ "{'subjectName':'Data Structures','subBatchId':301},{'subjectName':'Networks','subBatchId':302}]}");
	/**
	 * The first lesson has a full date and time slot; the second has empty strings for all three,
	 * which both screens show as having no time slot.
	 */
	static final String LESSONS = q("{'isError':false,'lessonPlanData':["
			+ "{'lectureDate':'2024-03-05','lectureStartTime':'14:05:00','lectureEndTime':'15:00:00',"
			+ "'empName':'R. Kulkarni','lectureNo':'3','employeeLessonPlanId':'9001'},"
			+ "{'lectureDate':'','lectureStartTime':'','lectureEndTime':'','empName':'S. Rao','lectureNo':'4',"
			+ "'employeeLessonPlanId':'9002'}]}");

	@Test
	public void showsTheFirstSubjectsSessionsAndASessionsPlan() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", SUBJECTS);
		erp.reply("/api/getLessonPlanEmpStudentSide.htm", LESSONS);
		erp.reply("/api/getSessionPlanDetails.htm", q("{'isError':false,'lpDetailsTableBoiler':'%3Cb%3EArrays%3C%2Fb%3E'}"));
		SessionPlanNewActivity screen = start(SessionPlanNewActivity.class);

		// 12 is the semesterId of the semester marked current in the shared semester reply.
		assertEquals("12", awaitRequest("/api/studentCourseFileSubjectList.htm").fields.get("semesterId"));
		// the subject list is asked for once directly and once more by the semester spinner
		assertEquals("301", awaitRequest("/api/getLessonPlanEmpStudentSide.htm", 2).fields.get("subBatchId"));
		// The newer screen turns 2024-03-05 and 14:05:00 to 15:00:00 into "Mar 05, 2024 2:05 PM -
		// 3:00 PM".
		assertTrue(shown(screen), shown(screen).endsWith("Semester | Sem II | Subject | Data Structures"
				+ " | Mar 05, 2024 2:05 PM - 3:00 PM [ Session No. 3 ] | R. Kulkarni"
				+ " |  No time slot [ Session No. 4 ] | S. Rao"));

		ListView list = screen.findViewById(R.id.listAllData);
		View row = list.getChildAt(0);
		// Tapping the first row's arrow asks for that session's plan by its employeeLessonPlanId,
		// 9001.
		row.findViewById(R.id.imgArrow).performClick();
		assertEquals("9001", awaitRequest("/api/getSessionPlanDetails.htm").fields.get("sessionPlanId"));
		WebView plan = row.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, plan.getVisibility());
		// The URL-encoded plan body is expected to be decoded before it is loaded into the row's
		// web view.
		assertEquals("<b>Arrays</b>", shadowOf(plan).getLastLoadDataWithBaseURL().data);
	}

	/**
	 * The same lessons with null start and end times instead of empty ones, to show that null is
	 * treated like an empty slot.
	 */
	static final String UNTIMED = LESSONS.replace(q("'lectureStartTime':'','lectureEndTime':''"),
			q("'lectureStartTime':null,'lectureEndTime':null"));

	@Test
	public void aSessionWithNullTimesHasNoTimeSlot() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", SUBJECTS);
		erp.reply("/api/getLessonPlanEmpStudentSide.htm", UNTIMED);
		SessionPlanNewActivity screen = start(SessionPlanNewActivity.class);
		awaitRequest("/api/getLessonPlanEmpStudentSide.htm", 2);
		assertTrue(shown(screen), shown(screen).endsWith(" | R. Kulkarni |  No time slot [ Session No. 4 ] | S. Rao"));
	}

	@Test
	public void theDrawersSessionWithNullTimesHasNoTimeSlot() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", SUBJECTS);
		erp.reply("/api/getLessonPlanEmpStudentSide.htm", UNTIMED);
		SessionPlanActivity plans = start(SessionPlanActivity.class);
		awaitRequest("/api/getLessonPlanEmpStudentSide.htm", 2);
		// The drawer screen trims times to hours and minutes, 14:05-15:00, and still marks the
		// null slot.
		assertTrue(shown(plans), shown(plans).contains("14:05-15:00 | R. Kulkarni | 4. | No time slot | S. Rao"));
	}

	@Test
	public void aSubjectWithoutSessionsOrAFailedSubjectListSaysSo() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", SUBJECTS);
		erp.reply("/api/getLessonPlanEmpStudentSide.htm", "{\"isError\":false,\"lessonPlanData\":[]}");
		SessionPlanNewActivity screen = start(SessionPlanNewActivity.class);
		awaitRequest("/api/getLessonPlanEmpStudentSide.htm", 2);
		assertTrue(shown(screen).endsWith("Data Structures | No data found"));

		// Only the subject list fails this time, so the second screen ends with an error toast.
		erp.reply("/api/studentCourseFileSubjectList.htm", "{\"isError\":true}");
		start(SessionPlanNewActivity.class);
		await(() -> "Error !!!".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theDrawersSessionPlanOpensASessionsTopics() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", SUBJECTS);
		erp.reply("/api/getLessonPlanEmpStudentSide.htm", LESSONS);
		SessionPlanActivity plans = start(SessionPlanActivity.class);
		awaitRequest("/api/getLessonPlanEmpStudentSide.htm", 2);
		// The drawer list shows the session number with a trailing dot and the date without a
		// time.
		assertTrue(shown(plans), shown(plans).contains("3. | Mar 05, 2024 | 14:05-15:00 | R. Kulkarni | 4. | No time slot | S. Rao"));

		tapRow((ListView) plans.findViewById(R.id.listAllData), 0);
		Intent opened = nextStarted(plans);
		assertEquals(SessionPlanListActivity.class.getName(), opened.getComponent().getClassName());
		// The extras carry the lesson's id and its start time without seconds.
		assertEquals("9001", opened.getStringExtra("sessionPlanId"));
		assertEquals("14:05", opened.getStringExtra("lectureStartTime"));

		erp.reply("/api/getSessionPlanDetails.htm", q("{'isError':false,'lpDetailsTableBoiler':'Linked+lists'}"));
		// Builds the topics screen from the captured intent, so it reads exactly the extras the
		// list sent.
		SessionPlanListActivity topics = Robolectric.buildActivity(SessionPlanListActivity.class, opened).setup().get();
		assertEquals("9001", awaitRequest("/api/getSessionPlanDetails.htm").fields.get("sessionPlanId"));
		// The header rows come from the extras; the only request is the one for the plan details.
		assertTrue(shown(topics).startsWith("Session No.: |  3 | Date: |  Mar 05, 2024 | Time: |  14:05-15:00 | Faculty: |  R. Kulkarni"));
		assertEquals("Linked lists", shadowOf((WebView) topics.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
	}
}
