/*
 * Checks the scheduler screen, which finds the student's batch semester, loads the timetable
 * blocks for it, then asks for the selected day's lectures. Lectures are shown only when the day
 * falls inside a block marked freezed 'true'. Tapping another day in the library month view sends
 * a new workload request for that day. Block dates are built relative to today, so the tests hold
 * on any run date.
 */
package com.fenreren.calendar;

import static com.fenreren.calendar.CalendarTest.find;
import static com.fenreren.calendar.CalendarTest.json;
import static com.fenreren.calendar.CalendarTest.tapDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.ScheduleActivity;
import com.haibin.calendarview.MonthView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The day's lectures in the scheduler (menu key student_scheduler). */
public class SchedulerTest extends com.fenreren.ErpTest {

	/**
	 * Today moved by offset days, in the server's yyyy-MM-dd block format. Calendar.add carries
	 * across month and year ends.
	 */
	static String isoDay(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/**
	 * The infraId part after '$' is what the list shows as the room name, as in "Room-[A101]".
	 */
	static final String LECTURE = json("[{'startTimeHM':'09:00','endTimeHM':'10:00','recess':'','sub':'Physics',"
			+ "'infraType':'Room','infraId':'12$A101','startTime':'2024-03-05 09:00:00.0','endTime':'2024-03-05 10:00:00.0',"
			+ "'timetableDate':'Mar 05, 2024'}]");

	/**
	 * Replies are registered for the whole chain. The bachSemId from the first reply is sent as
	 * batchSemesterCapacityIds to the block request, which must succeed before the workload
	 * request goes out.
	 */
	ScheduleActivity start(String blocks) {
		erp.reply("/api/studentPersonalInformationData.htm", json("{'isError':false,'responseArray':[{'bachSemId':'12'}]}"));
		erp.reply("/api/loadDistinctBlockTimetableSession.htm", json(blocks));
		erp.reply("/api/getStudentWorkload.htm", LECTURE);
		ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
		awaitRequest("/api/getStudentWorkload.htm");
		return activity;
	}

	@Test
	public void todaysLecturesShowInsideAFrozenBlockAndATappedDayLoadsItsOwn() {
		ScheduleActivity activity = start("{'isError':false,'timeTableBlockArr':[{'fromDate':'" + isoDay(-40)
				+ "','toDate':'" + isoDay(40) + "','freezed':'true','blockTeachingTimeTableId':'3'}]}");
		assertEquals("{authToken=token-1, batchSemesterCapacityIds=12}",
				erp.last("/api/loadDistinctBlockTimetableSession.htm").fields.toString());
		// The start-up workload request names today in "MMM dd, yyyy" with a space before the
		// year.
		assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(Calendar.getInstance().getTime()),
				erp.last("/api/getStudentWorkload.htm").fields.get("d"));
		View list = activity.findViewById(R.id.listView);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertTrue(texts(list), texts(list).contains("Physics") && texts(list).contains("Room-[A101]"));

		// A day of this month other than today, always within the block of plus or minus 40 days,
		// so it is inside a frozen block.
		int other = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1;
		erp.reply("/api/getStudentWorkload.htm", "[]");
		tapDay(find(activity.getWindow().getDecorView(), MonthView.class), other);
		Calendar picked = Calendar.getInstance();
		picked.set(Calendar.DAY_OF_MONTH, other);
		// Two workload requests in total means the tap's request has been recorded after the
		// start-up one.
		await(() -> erp.requests().stream().filter(r -> r.path.equals("/api/getStudentWorkload.htm")).count() == 2);
		// The tapped day is sent as "MMM dd,yyyy" without the space, unlike the start-up request.
		assertEquals(new SimpleDateFormat("MMM dd,yyyy").format(picked.getTime()), awaitRequest("/api/getStudentWorkload.htm").fields.get("d"));
		// The selected-date label does not zero-pad the day: day 7 in May 2025 reads "May 7,
		// 2025".
		assertEquals(new SimpleDateFormat("MMM", Locale.ENGLISH).format(picked.getTime()) + " " + other + ", " + picked.get(Calendar.YEAR),
				texts(activity.findViewById(R.id.txtSelectedDate)));
		// The empty workload reply hides the list and shows the no-data layout.
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutNoDataFound).getVisibility());
	}

	@Test
	public void aLectureWithoutTimesOfItsOwnShowsWithThePreviousOnes() {
		erp.reply("/api/studentPersonalInformationData.htm", json("{'isError':false,'responseArray':[{'bachSemId':'12'}]}"));
		erp.reply("/api/loadDistinctBlockTimetableSession.htm", json("{'isError':false,'timeTableBlockArr':[{'fromDate':'"
				+ isoDay(-40) + "','toDate':'" + isoDay(40) + "','freezed':'true'}]}"));
		// Adds a second lecture with blank times and no room after the first one.
		erp.reply("/api/getStudentWorkload.htm", LECTURE.replace("}]", json("},{'startTimeHM':'','endTimeHM':'','recess':'','sub':'Chemistry',"
				+ "'infraType':'','infraId':'','startTime':'','endTime':''}]")));
		ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
		awaitRequest("/api/getStudentWorkload.htm");
		ListView list = activity.findViewById(R.id.listView);
		assertEquals(2, list.getAdapter().getCount());
		// The blank-timed lecture takes the 09:00 to 10:00 times of the lecture before it, in
		// 12-hour form, and shows "-" for the missing room.
		assertEquals("Chemistry | 09:00 AM to 10:00 AM | -", texts(list.getAdapter().getView(1, null, list)));
	}

	@Test
	public void lecturesOutsideEveryFrozenBlockStayHidden() {
		// Today lies only in an unfrozen block, and the frozen block covers 5 to 9 days ahead, so
		// today's lectures must stay hidden.
		ScheduleActivity activity = start("{'isError':false,'timeTableBlockArr':[{'fromDate':'" + isoDay(-40)
				+ "','toDate':'" + isoDay(40) + "','freezed':'false'},{'fromDate':'" + isoDay(5) + "','toDate':'"
				+ isoDay(9) + "','freezed':'true'}]}");
		assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutNoDataFound).getVisibility());
	}
}
