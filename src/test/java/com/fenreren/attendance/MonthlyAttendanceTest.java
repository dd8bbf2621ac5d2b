/*
 * Checks the monthly attendance screens. The summary lists present and absent days per month, and
 * tapping a month starts the day-by-day screen for that month. The current-month screen sends the
 * same month request for today's month and year. The rows helper flattens a list into one string,
 * and the other tests in this package reuse it.
 */
package com.fenreren.attendance;

import static com.fenreren.attendance.AttendanceTest.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fenreren.CurrentMonthAttendanceActivity;
import com.fenreren.ErpTest;
import com.fenreren.MonthlyAttendanceDetailsActivity;
import com.fenreren.R;
import com.fenreren.StudentMonthlyAttendanceActivity;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The monthly summaries, one month's days, and the current month. */
public class MonthlyAttendanceTest extends ErpTest {

	/**
	 * Builds a fresh view for every adapter position, flattens each with texts, and joins the rows
	 * with " / ", so one assertion covers the whole list in order; an empty adapter gives "".
	 */
	static String rows(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.append(i > 0 ? " / " : "").append(texts(list.getAdapter().getView(i, null, list)));
		return out.toString();
	}

	@Test
	public void aMonthOfTheSummaryOpensItsDays() {
		erp.reply("/api/getStudentbatchdayAttendance.htm", json("{'isError':false,'monthlyAttendanceHistory':["
				+ "{'month':'July','present':'20','absent':'2','year':'2024','monthUniverseId':'7'},"
				+ "{'month':'August','present':'18','absent':'0','year':'2024','monthUniverseId':'8'}]}"));
		StudentMonthlyAttendanceActivity summary = Robolectric.buildActivity(StudentMonthlyAttendanceActivity.class).setup().get();
		// This endpoint takes StudentId with a capital S, unlike the studentId used by the other
		// screens.
		assertEquals("{authToken=token-1, StudentId=101}", awaitRequest("/api/getStudentbatchdayAttendance.htm").fields.toString());
		ListView list = summary.findViewById(R.id.list);
		assertEquals("July 2024 | Present 20 | Absent 2 / August 2024 | Present 18 | Absent 0", rows(list));

		// Tapping row 1 must pass that row's month and year (August, 2024) to the detail screen,
		// as the later request shows.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent days = nextStarted(summary);
		assertEquals(MonthlyAttendanceDetailsActivity.class.getName(), days.getComponent().getClassName());
		erp.reply("/api/getStudentBatchDayAttendanceForMonth.htm", json("{'isError':false,'monthlyAttendanceHistory':["
				+ "{'date1':'Thu,01 Aug','attendanceStatus':'true','holiday':'','isFreezed':'1','isMarked':'true'},"
				+ "{'date1':'Fri,02 Aug','attendanceStatus':'false','holiday':'','isFreezed':'true','isMarked':'true'}]}"));
		MonthlyAttendanceDetailsActivity detail = Robolectric.buildActivity(MonthlyAttendanceDetailsActivity.class, days).setup().get();
		assertEquals("{authToken=token-1, StudentId=101, month=August, year=2024}",
				awaitRequest("/api/getStudentBatchDayAttendanceForMonth.htm").fields.toString());
		// attendanceStatus "true" is shown as P and "false" as A; isFreezed is "1" on one day and
		// "true" on the other, and both show a plain status.
		assertEquals("Thu, 01 Aug | P / Fri, 02 Aug | A", rows(detail.findViewById(R.id.list)));
	}

	@Test
	public void anEmptyHistoryOrABrokenReply() {
		erp.reply("/api/getStudentbatchdayAttendance.htm", json("{'isError':false,'monthlyAttendanceHistory':[]}"));
		StudentMonthlyAttendanceActivity summary = Robolectric.buildActivity(StudentMonthlyAttendanceActivity.class).setup().get();
		awaitRequest("/api/getStudentbatchdayAttendance.htm");
		assertEquals(View.VISIBLE, summary.findViewById(R.id.txtNoDataFound).getVisibility());

		erp.reply("/api/getStudentBatchDayAttendanceForMonth.htm", "<html>502</html>");
		MonthlyAttendanceDetailsActivity detail = Robolectric.buildActivity(MonthlyAttendanceDetailsActivity.class,
				new Intent().putExtra("month", "July").putExtra("year", "2024")).setup().get();
		awaitRequest("/api/getStudentBatchDayAttendanceForMonth.htm");
		// A reply that is not JSON shows a connection toast worded "and try again!", unlike the
		// attendance screen's "or try again !", and no adapter is ever set.
		assertTrue(ShadowToast.showedToast("Please check your internet connection and try again!"));
		assertNull(((ListView) detail.findViewById(R.id.list)).getAdapter());
	}

	@Test
	public void theCurrentMonthShowsEachDaysStatus() {
		erp.reply("/api/getStudentBatchDayAttendanceForMonth.htm", json("{'isError':false,'monthlyAttendanceHistory':["
				+ "{'date1':'Mon,01 Dec','date':'1','attendanceStatus':'true','holiday':'','isFreezed':'true','isMarked':'true'},"
				+ "{'date1':'Tue,02 Dec','date':'2','attendanceStatus':'true','holiday':'','isFreezed':'0','isMarked':'true'},"
				+ "{'date1':'Wed,03 Dec','date':'3','attendanceStatus':'false','holiday':'','isFreezed':'0','isMarked':'false'},"
				+ "{'date1':'Thu,04 Dec','date':'4','attendanceStatus':'false','holiday':'','isFreezed':'1','isMarked':'true'},"
				+ "{'date1':'Sun,07 Dec','date':'7','attendanceStatus':'false','holiday':'Weekly off','isFreezed':'0','isMarked':'false'}]}"));
		CurrentMonthAttendanceActivity activity = Robolectric.buildActivity(CurrentMonthAttendanceActivity.class).setup().get();
		Calendar now = Calendar.getInstance();
		// The month is the full month name in the default locale and the year is the current one,
		// so the expected request follows the day the test runs.
		assertEquals("{authToken=token-1, StudentId=101, month=" + now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
				+ ", year=" + now.get(Calendar.YEAR) + "}", awaitRequest("/api/getStudentBatchDayAttendanceForMonth.htm").fields.toString());
		// A non-empty holiday text replaces the status; a marked but unfrozen day reads
		// "Attendance is not frozen"; an unmarked day shows "-"; frozen days show P or A from
		// attendanceStatus.
		assertEquals("Mon, 01 Dec | P / Tue, 02 Dec | Attendance is not frozen / Wed, 03 Dec | - / Thu, 04 Dec | A"
				+ " / Sun, 07 Dec | Weekly off", rows(activity.findViewById(R.id.list)));
	}
}
