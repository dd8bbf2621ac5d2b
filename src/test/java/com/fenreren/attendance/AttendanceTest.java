/*
 * Checks the screen that shows a student's attendance per subject and overall between two dates.
 * The screen first asks for the plan start date, then asks for the attendance in the chosen range.
 * The default range runs from the first of the current month to today, and picking an end date
 * asks again. Each test stubs the replies through the inherited erp fixture before building the
 * activity, then checks the fields of each request and what the screen shows. Other tests in this
 * package reuse the json and text helpers.
 */
package com.fenreren.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.ErpTest;
import com.fenreren.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Attendance overall and subject-wise between two dates (menu key student_attendance). */
public class AttendanceTest extends ErpTest {

	/**
	 * Turns every single quote into a double quote so JSON can be written inside Java strings
	 * without escapes; an apostrophe inside a value would be turned into a quote too.
	 */
	static String json(String s) {
		return s.replace('\'', '"');
	}

	/**
	 * Reads the current text of the TextView with the given id on the activity.
	 */
	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The second subject has no subjectId, and all counts are strings, so the list must build rows
	 * from string counts and must not need the id.
	 */
	static final String TWO_SUBJECTS = json("{'isError':false,'attendance':["
			+ "{'subjectId':5,'subjectName':'Physics','facultyName':'Dr. Rao','presentCount':'18','absentCount':'2'},"
			+ "{'subjectName':'Chemistry','facultyName':'Dr. Sen','presentCount':'1','absentCount':'1'}]}");

	/**
	 * Both replies are stubbed before setup because building the activity sends the start-date
	 * request at once; the start-date request is checked here so each test begins from the same
	 * known point.
	 */
	StudentAttendanceActivity start(String planStart, String attendance) {
		erp.reply("/api/getAcademicYearStartDate.htm", json("{'isError':false,'startDate':'" + planStart + "'}"));
		erp.reply("/api/studentPersonalAttendanceBetweenDates.htm", attendance);
		StudentAttendanceActivity activity = Robolectric.buildActivity(StudentAttendanceActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/getAcademicYearStartDate.htm").fields.toString());
		return activity;
	}

	@Test
	public void thisMonthsAttendanceLoadsBySubjectWithTheOverallFigures() {
		StudentAttendanceActivity activity = start("2024-06-01", TWO_SUBJECTS);
		SimpleDateFormat f = new SimpleDateFormat("MMM dd, yyyy");
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// The default from-date is the first of the current month and the to-date is today, both
		// formatted as "MMM dd, yyyy", so the expected value changes with the day the test runs.
		assertEquals("{authToken=token-1, fromDate=" + f.format(first.getTime()) + ", toDate=" + f.format(new java.util.Date())
				+ ", studentId=101}", awaitRequest("/api/studentPersonalAttendanceBetweenDates.htm").fields.toString());

		ListView list = activity.findViewById(R.id.list);
		// Total is present plus absent, and % is present over total: Physics gives 18 + 2 = 20 and
		// 18/20 = 90.00; Chemistry gives 1 + 1 = 2 and 1/2 = 50.00.
		assertEquals("Physics | Dr. Rao | Attended:  | 18 | Total:  | 20 | %:  | 90.00", texts(list.getAdapter().getView(0, null, list)));
		assertEquals("Chemistry | Dr. Sen | Attended:  | 1 | Total:  | 2 | %:  | 50.00", texts(list.getAdapter().getView(1, null, list)));
		assertEquals("22", text(activity, R.id.lblTotalLectureCount));
		assertEquals("19", text(activity, R.id.lblTotalAttendedCount));
		// The overall figures add up the rows rather than averaging their percentages: 20 + 2 = 22
		// lectures, 18 + 1 = 19 attended, and 19/22 = 86.36 (not the 70.00 mean of 90 and 50).
		assertEquals("86.36", text(activity, R.id.lblOverallAttendancePerc));
		assertEquals(View.GONE, activity.findViewById(R.id.txtNoDataFoundMessage).getVisibility());
	}

	@Test
	public void choosingAnEndDateLoadsThatRange() {
		StudentAttendanceActivity activity = start("2024-06-01", TWO_SUBJECTS);
		awaitRequest("/api/studentPersonalAttendanceBetweenDates.htm");
		// The first range request is taken off the queue and the reply is stubbed again as an
		// empty list, so the request made after the date is picked gets no rows.
		erp.reply("/api/studentPersonalAttendanceBetweenDates.htm", json("{'isError':false,'attendance':[]}"));

		activity.findViewById(R.id.txtEndDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// Sets the end date to the first of the current month, a date the test can always rebuild,
		// and confirms it with the positive button.
		picker.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Waits until a second range request exists, meaning the picker caused a new load, before
		// reading that request's toDate.
		await(() -> erp.requests().stream().filter(r -> r.path.endsWith("BetweenDates.htm")).count() == 2);
		String day = new SimpleDateFormat("MMM dd, yyyy").format(first.getTime());
		assertEquals(day, awaitRequest("/api/studentPersonalAttendanceBetweenDates.htm").fields.get("toDate"));
		assertEquals(day, text(activity, R.id.txtEndDate));
		// an empty range shows the message instead of the list
		assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataFoundMessage).getVisibility());
	}

	@Test
	public void aPlanStartingThisMonthAsksNothingAndShowsNoAttendance() {
		Calendar later = Calendar.getInstance();
		later.set(Calendar.DAY_OF_MONTH, 2);
		// The plan starts on the 2nd of this month, after the default from-date of the 1st, so the
		// screen must send no range request and must show the no-data message.
		StudentAttendanceActivity activity = start(new SimpleDateFormat("yyyy-MM-dd").format(later.getTime()), TWO_SUBJECTS);
		assertNull(erp.last("/api/studentPersonalAttendanceBetweenDates.htm"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataFoundMessage).getVisibility());
	}

	@Test
	public void errorsAreShown() {
		start("2024-06-01", json("{'isError':true,'errorMessage':'No batch allotted'}"));
		awaitRequest("/api/studentPersonalAttendanceBetweenDates.htm");
		assertTrue(ShadowToast.showedToast("No batch allotted"));

		// A reply that is not JSON makes the start-date call fail, and the generic connection
		// toast is expected in place of any server message.
		erp.reply("/api/getAcademicYearStartDate.htm", "Service Unavailable");
		Robolectric.buildActivity(StudentAttendanceActivity.class).setup();
		// The count reaches 2 only when the second activity has sent its own start-date request as
		// well as the first activity's one.
		await(() -> erp.requests().stream().filter(r -> r.path.endsWith("StartDate.htm")).count() == 2);
		awaitRequest("/api/getAcademicYearStartDate.htm");
		assertTrue(ShadowToast.showedToast("Please check your internet connection or try again !"));
	}
}
