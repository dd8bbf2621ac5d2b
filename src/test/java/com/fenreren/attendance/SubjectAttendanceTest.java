/*
 * Checks the screens that show one subject's attendance sessions. Both subject lists get their
 * subjects as a JSON array in the "subjectList" extra. The newer list starts the session screen
 * directly when a row is tapped, and the older list first opens a summary popup whose link starts
 * it. Both session screens ask for the sessions by the subject's SubjectwiseStudentId. The
 * feedback tests reuse the subject builder.
 */
package com.fenreren.attendance;

import static com.fenreren.attendance.AttendanceTest.json;
import static com.fenreren.attendance.MonthlyAttendanceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.SubjectAttendanceDetailsActivity;
import com.fenreren.SubjectAttendanceListActivity;
import com.fenreren.SubjectAttendanceListNewActivity;
import com.fenreren.SubjectwiseStudentAttendanceDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** One subject's sessions, from the subject-wise attendance the syllabus and session plan open. */
public class SubjectAttendanceTest extends ErpTest {

	/**
	 * Builds one subject in single-quoted JSON for json to convert; SubjectwiseStudentId is the id
	 * with "0" appended, so id "5" gives "50".
	 */
	static String subject(String id, String name, String code, String present, String absent) {
		return "{'subjectId':'" + id + "','SubjectwiseStudentId':'" + id + "0','subjectCode':'" + code + "','subjectName':'" + name
				+ "','subBatchId':'1','absentCount':'" + absent + "','presentCount':'" + present + "','area':'','credits':'4',"
				+ "'facultName':'Dr. Rao','session':'1','nextLectTime':'','nextLectDate':'','totalOutOf':'','totalObtained':'',"
				+ "'grade':'','pointer':'','GPA':''}";
	}

	/**
	 * A bare array with no isError wrapper; Yoga has empty present and absent counts.
	 */
	static final String SUBJECTS = json("[" + subject("5", "Physics", "PH101", "18", "6") + ","
			+ subject("6", "Yoga", "YG1", "", "") + "]");

	/**
	 * Only the first session has a punch record, so only its row shows punch times.
	 */
	static final String SESSIONS = json("{'isError':false,'semesterAttList':["
			+ "{'Date':'Mon,02 Dec,2024','stime':'09:00','etime':'10:00','presenty':'P','sessionNo':'1','studentId':'101',"
			+ "'studentAttendanceId':'71','attendance':[{'ltime':'08:55:00'}]},"
			+ "{'Date':'Tue,03 Dec,2024','stime':'09:00','etime':'10:00','presenty':'A','sessionNo':'2','studentId':'101',"
			+ "'studentAttendanceId':'72','attendance':[]}]}");

	@Test
	public void aSubjectsSessionsOpenFromTheSubjectList() {
		Intent opener = new Intent().putExtra("semesterName", "Sem I").putExtra("subjectList", SUBJECTS).putExtra("tempFlag", "Syllabus");
		SubjectAttendanceListNewActivity subjects = Robolectric.buildActivity(SubjectAttendanceListNewActivity.class, opener).setup().get();
		ListView list = subjects.findViewById(R.id.list);
		// Total is present plus absent: Physics gives 18/(18 + 6) = 18.0/24 = 75.00%, and Yoga's
		// empty counts give 0.0/0 = 0.00% instead of failing.
		assertEquals("Physics [ PH101 ]  | 18.0/24 = 75.00% / Yoga [ YG1 ]  | 0.0/0 = 0.00%", rows(list));

		// Tapping Yoga, which has no sessions, starts nothing; only Physics opens its sessions.
		list.performItemClick(null, 1, 1);
		assertNull(nextStarted(subjects));
		list.performItemClick(null, 0, 0);
		Intent sessions = nextStarted(subjects);
		assertEquals(SubjectwiseStudentAttendanceDetailsActivity.class.getName(), sessions.getComponent().getClassName());

		erp.reply("/api/getSubjectwiseStudentAttendanceList.htm", SESSIONS);
		SubjectwiseStudentAttendanceDetailsActivity detail = Robolectric.buildActivity(SubjectwiseStudentAttendanceDetailsActivity.class, sessions).setup().get();
		assertEquals("{authToken=token-1, subjectwiseStudentId=50}", awaitRequest("/api/getSubjectwiseStudentAttendanceList.htm").fields.toString());
		// Cutting at " | Mon" keeps only the header texts (semester, subject, figures) before the
		// first session row.
		assertEquals("Semester Sem I | Physics [ PH101 ]  | 18.0/24 = 75.00%", texts(detail.getWindow().getDecorView()).split(" \\| Mon")[0]);
		// This screen shows the punch-in "08:55:00" as "8:55AM"; the session without a punch
		// record shows no punch fields.
		assertEquals("Mon, 02 Dec | 09:00 - 10:00 | Session:  | 1 | P | Punch In Time\n8:55AM\n | \tPunch Out Time\n"
				+ " / Tue, 03 Dec | 09:00 - 10:00 | Session:  | 2 | A", rows(detail.findViewById(R.id.list)));
	}

	@Test
	public void noSessionsShowTheMessage() {
		erp.reply("/api/getSubjectwiseStudentAttendanceList.htm", json("{'isError':false,'semesterAttList':[]}"));
		SubjectwiseStudentAttendanceDetailsActivity detail = Robolectric.buildActivity(SubjectwiseStudentAttendanceDetailsActivity.class,
				new Intent().putExtra("subjectwiseStudentId", "50").putExtra("presentCount", "0").putExtra("absentCount", "0")).setup().get();
		awaitRequest("/api/getSubjectwiseStudentAttendanceList.htm");
		assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutMsg).getVisibility());
	}

	@Test
	public void theSessionPlansSubjectPopupOpensTheSessions() {
		SubjectAttendanceListActivity subjects = Robolectric.buildActivity(SubjectAttendanceListActivity.class,
				new Intent().putExtra("semesterName", "Sem I").putExtra("subjectList", SUBJECTS)).setup().get();
		ListView list = subjects.findViewById(R.id.list);
		// The older list prints whole counts (18/24) and no space around the code, unlike the
		// newer list's 18.0/24.
		assertEquals("Physics[PH101] | 18/24 = 75.00% / Yoga[YG1] | 0/0 = 0.00%", rows(list));
		list.performItemClick(null, 0, 0);
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(texts(popup.getWindow().getDecorView()), texts(popup.getWindow().getDecorView())
				.startsWith("Subject Attendance | Physics | PH101 | Present:  | 18 | Absent:  | 6 | Attendance %:  | 75.00"));
		View more = popup.findViewById(R.id.popUpBtnMoreDetailsLink);
		long now = SystemClock.uptimeMillis();
		// The more-details link is driven by raw touch down and up events, not performClick, so
		// the screen starts only if the link reacts to touch.
		more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		Intent sessions = nextStarted(subjects);
		assertEquals(SubjectAttendanceDetailsActivity.class.getName(), sessions.getComponent().getClassName());

		erp.reply("/api/getSubjectwiseStudentAttendanceList.htm", SESSIONS);
		SubjectAttendanceDetailsActivity detail = Robolectric.buildActivity(SubjectAttendanceDetailsActivity.class, sessions).setup().get();
		assertEquals("50", awaitRequest("/api/getSubjectwiseStudentAttendanceList.htm").fields.get("subjectwiseStudentId"));
		assertEquals("Subject  Physics", texts(detail.findViewById(R.id.lblActivityHeading)));
		// The older session screen shows the raw "08:55:00" punch time and puts the session and
		// status on lines indented with tabs.
		assertEquals("\tMon, 02 Dec [09:00-10:00] | \tSession : 1 \n\tStatus : P | Punch In Time\n08:55:00\n | \tPunch Out Time\n"
				+ " / \tTue, 03 Dec [09:00-10:00] | \tSession : 2 \n\tStatus : A", rows(detail.findViewById(R.id.list)));
	}

	@Test
	public void aBrokenSubjectListClosesTheScreen() {
		SubjectAttendanceListNewActivity subjects = Robolectric.buildActivity(SubjectAttendanceListNewActivity.class,
				new Intent().putExtra("semesterName", "Sem I").putExtra("subjectList", "not a list")).setup().get();
		// A subjectList extra that is not a JSON array makes the screen finish during setup.
		assertTrue(subjects.isFinishing());
	}
}
