/*
 * Checks the university exam schedule screen. On start it loads the schedules into a spinner;
 * choosing one loads that schedule's exams into a numbered list. An empty exam list shows a
 * message, and an unreadable schedule reply shows the connection toast while the spinner keeps
 * only its first entry.
 */
package com.fenreren.attendance;

import static com.fenreren.attendance.AttendanceTest.json;
import static com.fenreren.attendance.MonthlyAttendanceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.UniversityExamSchedule;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The university exam schedule (menu key student_exam). */
public class ExamScheduleTest extends ErpTest {

	@Test
	public void aChosenScheduleListsItsExams() {
		erp.reply("/api/examHallTicketDetailsByCurrentDate.htm", json("{'isError':false,'examScheduleList':"
				+ "[{'sheduleName':'Winter 2024','sheduleId':31},{'sheduleName':'Summer 2025','sheduleId':32}]}"));
		erp.reply("/api/getHallTicketByExamScheduleId.htm", json("{'isError':false,'scheduleList':[]}"));
		UniversityExamSchedule activity = Robolectric.buildActivity(UniversityExamSchedule.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/examHallTicketDetailsByCurrentDate.htm").fields.toString());
		Spinner schedules = activity.findViewById(R.id.spinnerExamSchedule);
		// Two schedules give three spinner entries because an extra entry sits at index 0, so
		// server schedule n is at spinner index n + 1 (Summer 2025 is at 2).
		assertEquals(3, schedules.getAdapter().getCount());
		assertEquals("Summer 2025", schedules.getAdapter().getItem(2));

		erp.reply("/api/getHallTicketByExamScheduleId.htm", json("{'isError':false,'scheduleList':["
				+ "{'hallTicket':'HT-9','suSemester':'III','universitySubjectCode':'PH301','universitySubjectName':'Optics',"
				+ "'examDate':'Dec 10, 2024','examTime':'10:00 - 13:00'},{'universitySubjectName':'Lab','examDate':' '}]}"));
		schedules.setSelection(1);
		// Index 1 is Winter 2024, so the request must carry examSchdId 31; the predicate waits for
		// the request with that id.
		assertEquals("{authToken=token-1, studentId=101, examSchdId=31}", awaitRequest("/api/getHallTicketByExamScheduleId.htm",
				r -> "31".equals(r.fields.get("examSchdId"))).fields.toString());
		// Rows are numbered from 1, and the Lab entry has missing fields and a blank examDate,
		// each of which is shown as "-".
		assertEquals("1 | Optics | III | PH301 | Dec 10, 2024 | 10:00 - 13:00 / 2 | Lab | - | - | - | -",
				rows(activity.findViewById(R.id.listOfResult)));
		assertEquals(View.GONE, activity.findViewById(R.id.txtNoDataFounMessage).getVisibility());
	}

	@Test
	public void noExamsOrABrokenReply() {
		erp.reply("/api/examHallTicketDetailsByCurrentDate.htm", json("{'isError':false,'examScheduleList':[{'sheduleName':'Winter 2024','sheduleId':31}]}"));
		erp.reply("/api/getHallTicketByExamScheduleId.htm", json("{'isError':false,'scheduleList':[]}"));
		UniversityExamSchedule activity = Robolectric.buildActivity(UniversityExamSchedule.class).setup().get();
		awaitRequest("/api/examHallTicketDetailsByCurrentDate.htm");
		((Spinner) activity.findViewById(R.id.spinnerExamSchedule)).setSelection(1);
		// Waits until the schedule request for the chosen entry exists before taking it off the
		// queue, so the no-data check runs after that reply is handled.
		await(() -> erp.last("/api/getHallTicketByExamScheduleId.htm") != null);
		awaitRequest("/api/getHallTicketByExamScheduleId.htm");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataFounMessage).getVisibility());

		erp.reply("/api/examHallTicketDetailsByCurrentDate.htm", "Service Unavailable");
		activity = Robolectric.buildActivity(UniversityExamSchedule.class).setup().get();
		await(() -> erp.requests().stream().filter(r -> r.path.endsWith("ByCurrentDate.htm")).count() == 2);
		awaitRequest("/api/examHallTicketDetailsByCurrentDate.htm");
		assertTrue(ShadowToast.showedToast("Please check your internet connection or try again !"));
		// With a broken reply the spinner holds only its index-0 entry.
		assertEquals(1, ((Spinner) activity.findViewById(R.id.spinnerExamSchedule)).getAdapter().getCount());
	}
}
