/*
 * Drives the student timetable screens under Robolectric against the canned server from ErpTest
 * and checks what they ask for and what they show. Each test registers a reply with erp.reply
 * before building the activity, because setup runs the start-up request at once. The day screen is
 * checked for its first request for today and for the re-request after a new date is picked. The
 * range screen is checked for the request after both ends are picked. The pick helper answers
 * whichever date dialog the last click opened.
 */
package com.fenreren.attendance;

import static com.fenreren.attendance.AttendanceTest.json;
import static com.fenreren.attendance.AttendanceTest.text;
import static com.fenreren.attendance.MonthlyAttendanceTest.rows;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.fenreren.ErpTest;
import com.fenreren.FinalStudentTimeTableActivity;
import com.fenreren.R;
import com.fenreren.StudentTimeTableActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The timetable for a day and between two dates. */
public class TimeTableTest extends ErpTest {

	/**
	 * Sets the most recently shown dialog to a date and confirms it. The latest dialog must be a
	 * DatePickerDialog or the cast fails. The month is zero-based as in Calendar, so pick(2024,
	 * 11, 8) is 8 December 2024, which the "Dec 08,2024" check below relies on.
	 */
	static void pick(int year, int month, int day) {
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		// Pressing the positive button fires the screen's date-set listener; updateDate alone
		// changes only the picker.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void todaysLecturesAndAnotherDaysOnTheDayTimetable() {
		// The second lecture has no employeeNameAbbr or room, which the row check below expects to
		// show as "-".
		erp.reply("/api/getBetweenDatesTimetableForStudent.htm", json("{'isError':false,'schduleList':["
				+ "{'lectureDate':'Dec 03,2024','startTimeHM':'09:00','endTimeHM':'10:00','sub':'Physics','employeeNameAbbr':'SR',"
				+ "'infraDisplayName':'A$101'},{'lectureDate':'Dec 03,2024','startTimeHM':'10:00','endTimeHM':'11:00','sub':'Chemistry'}]}"));
		FinalStudentTimeTableActivity activity = Robolectric.buildActivity(FinalStudentTimeTableActivity.class).setup().get();
		// The start-up request sends today as both ends of the range, in "MMM dd, yyyy" with a
		// space before the year.
		String today = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
		assertEquals("{authToken=token-1, startDate=" + today + ", endDate=" + today + ", StudentId=101}",
				awaitRequest("/api/getBetweenDatesTimetableForStudent.htm").fields.toString());
		assertEquals("09:00 | To | 10:00 | Physics | SR / 10:00 | To | 11:00 | Chemistry | -", rows(activity.findViewById(R.id.list)));
		// Date and weekday come from the reply's lectureDate (3 December 2024 fell on a Tuesday),
		// not from today's date.
		assertEquals("03", text(activity, R.id.txtDate));
		assertEquals("Tuesday", text(activity, R.id.txtDay));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dayLayout).getVisibility());

		erp.reply("/api/getBetweenDatesTimetableForStudent.htm", json("{'isError':false,'schduleList':[]}"));
		activity.findViewById(R.id.edtFromDateChange).performClick();
		// Month 11 is December. The request for the picked day uses "MMM dd,yyyy" with no space,
		// unlike the start-up one.
		pick(2024, 11, 8);
		// Waiting for the request that carries the picked day makes sure the checks below see the
		// empty reply and not the start-up one.
		await(() -> "Dec 08,2024".equals(erp.last("/api/getBetweenDatesTimetableForStudent.htm").fields.get("startDate")));
		awaitRequest("/api/getBetweenDatesTimetableForStudent.htm");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataFounMessage).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
	}

	/**
	 * Under the French qualifier, the times, the "To" label and the English weekday are still
	 * expected, so this row does not follow the device language.
	 */
	@Test
	@Config(qualifiers = "fr")
	public void aFrenchDeviceShowsTheDaysLectures() {
		erp.reply("/api/getBetweenDatesTimetableForStudent.htm", json("{'isError':false,'schduleList':["
				+ "{'lectureDate':'Dec 03,2024','startTimeHM':'09:00','endTimeHM':'10:00','sub':'Physics','employeeNameAbbr':'SR'}]}"));
		FinalStudentTimeTableActivity activity = Robolectric.buildActivity(FinalStudentTimeTableActivity.class).setup().get();
		awaitRequest("/api/getBetweenDatesTimetableForStudent.htm");
		assertEquals("09:00 | To | 10:00 | Physics | SR", rows(activity.findViewById(R.id.list)));
		assertEquals("Tuesday", text(activity, R.id.txtDay));
	}

	@Test
	public void theTimetableBetweenTwoDatesAsksForTheChosenRange() {
		StudentTimeTableActivity activity = Robolectric.buildActivity(StudentTimeTableActivity.class).setup().get();
		activity.findViewById(R.id.edtFromDate).performClick();
		pick(2024, 11, 2);
		activity.findViewById(R.id.edtToDate).performClick();
		pick(2024, 11, 6);
		// The filter picks the request whose endDate is the chosen end. Any request recorded
		// before the second pick is skipped.
		assertEquals("{authToken=token-1, startDate=Dec 02,2024, endDate=Dec 06,2024, StudentId=101}", awaitRequest(
				"/api/getBetweenDatesTimetableForStudent.htm", r -> "Dec 06,2024".equals(r.fields.get("endDate"))).fields.toString());
	}
}
