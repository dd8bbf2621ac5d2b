/*
 * Exercises the holiday and event calendar screen: the session lookup that must succeed before
 * events load, the dots and list for event days, month paging, and the week/month/year view
 * switch. Events are fetched with the teaching-plan dates from the first reply, so every test
 * registers that reply first. When the first reply is an error or is not JSON, no events request
 * follows. The static helpers are shared with the other calendar tests: json for quoting, day for
 * server dates, find for locating library views, and tapDay for touching a grid cell.
 */
package com.fenreren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenreren.CalendarActivity;
import com.fenreren.CustomMonthView;
import com.fenreren.CustomWeekView;
import com.fenreren.ErpTest;
import com.fenreren.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** The holiday and event calendar (menu key student_holidays). */
public class CalendarTest extends ErpTest {

	/**
	 * Lets fixtures be written with single quotes by turning every one into a double quote. A
	 * value that itself holds an apostrophe would be corrupted.
	 */
	static String json(String s) {
		return s.replace('\'', '"');
	}

	/** A day of this month as the server names it (MM-dd-yyyy), and its day number. */
	static String day(int dayOfMonth) {
		// DAY_OF_MONTH is set on today's calendar, so the result is in the current month and year.
		// For example, day 5 in March 2025 gives "03-05-2025".
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		return new SimpleDateFormat("MM-dd-yyyy").format(c.getTime());
	}

	/**
	 * Depth-first, pre-order search that returns the first view of the given type, starting with
	 * root itself, or null when none is found.
	 */
	static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Taps the cell of a day of the shown month in a six-row month grid that starts on Sunday. */
	static void tapDay(View grid, int dayOfMonth) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		// Cell index in a Sunday-first grid. If the 1st is a Wednesday, DAY_OF_WEEK is 4, the
		// offset is 3, and day 10 gets index 12, which is column 5, row 1.
		int index = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + dayOfMonth - 1;
		// Aims at the centre of the cell. Column 5 gives x = 5.5/7 of the width, and row 1 gives y
		// = 1.5/6 of the height. This assumes the grid is drawn as exactly six equal rows.
		float x = (index % 7 + 0.5f) * grid.getWidth() / 7, y = (index / 7 + 0.5f) * grid.getHeight() / 6;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point and time make a tap the month view treats as
		// selecting that day.
		grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// The condition is already true, so await returns after its first check. The tap's effects
		// have run before the caller asserts.
		await(() -> true);
	}

	@Test
	public void marksTheEventDaysAndListsTheChosenDaysEvents() {
		// today % 28 + 1 is always a valid day (1 to 28) and never equals today. For example,
		// today 28 gives 1 and today 5 gives 6.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH), other = today % 28 + 1;
		erp.reply("/api/stu_getBachSemesterCapacityBySesson.htm", json("{'isError':false,'responseArray':"
				+ "[{'teachingPlanStartDate':'2024-06-01','teachingPlanEndDate':'2025-05-31','batchSemesterCapacityId':'7'}]}"));
		erp.reply("/api/loadStudentEvents.htm", json("{'dates':'" + day(today) + "," + day(other) + "','" + day(today)
				+ "':[{'eventName':'Sports day','eventType':'EVENT','eventDescription':'Ground'}],'" + day(other)
				+ "':[{'eventName':'Diwali','eventType':'Holiday'}]}"));
		CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		// The events request carries the plan dates from the capacity reply, so that reply must be
		// registered before setup.
		assertEquals("{authToken=token-1, teachingPlanStartDate=2024-06-01, teachingPlanEndDate=2025-05-31}",
				awaitRequest("/api/loadStudentEvents.htm").fields.toString());

		TextView month = activity.findViewById(R.id.txtMonthName);
		assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()), month.getText());
		View list = activity.findViewById(R.id.listView);
		assertEquals(View.VISIBLE, list.getVisibility());
		// The first row starts with the day number and one word, and that prefix is stripped so
		// only the event name and type are compared.
		assertEquals("Sports day | EVENT", texts(list).replaceFirst("^\\d+ \\| \\w+ \\| ", ""));

		// the other day carries a green dot (a holiday) drawn by the app's month view
		CustomMonthView grid = find(activity.getWindow().getDecorView(), CustomMonthView.class);
		// Drawing into a bitmap-backed canvas lets the shadow record every circle, so the holiday
		// colour can be searched for.
		Canvas canvas = new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888));
		grid.draw(canvas);
		ShadowLegacyCanvas drawn = (ShadowLegacyCanvas) Shadow.extract(canvas);
		int green = activity.getResources().getColor(R.color.green);
		boolean dot = false;
		for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
			ShadowCanvas.CirclePaintHistoryEvent circle = drawn.getDrawnCircle(i);
			// Any circle painted with the app's green counts. Only the holiday day is expected to
			// produce one.
			dot |= circle.paint.getColor() == green;
		}
		assertTrue(dot);

		tapDay(grid, other);
		assertEquals("Diwali | Holiday", texts(list).replaceFirst("^\\d+ \\| \\w+ \\| ", ""));
		// After the tap, the list shows the tapped day's events, and its first row starts with
		// that day's number.
		assertTrue(texts(list).startsWith(other + " | "));
	}

	@Test
	public void aDayWithoutEventsHidesTheListAndANewMonthLoadsItsEvents() {
		erp.reply("/api/stu_getBachSemesterCapacityBySesson.htm", json("{'isError':false,'responseArray':"
				+ "[{'teachingPlanStartDate':'2024-06-01','teachingPlanEndDate':'2025-05-31'}]}"));
		// An empty dates string means no day has events, so the list is hidden.
		erp.reply("/api/loadStudentEvents.htm", json("{'dates':''}"));
		CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		awaitRequest("/api/loadStudentEvents.htm");
		assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());

		activity.findViewById(R.id.imgNext).performClick();
		Calendar next = Calendar.getInstance();
		// Setting day 1 before adding a month avoids rollover: 31 January plus one month would
		// otherwise land in March.
		next.set(Calendar.DAY_OF_MONTH, 1);
		next.add(Calendar.MONTH, 1);
		// Waits for the second events request, the one sent for the next month.
		await(() -> count("/api/loadStudentEvents.htm") == 2);
		// The month is not zero-padded while the day is fixed at "01". March 2025 gives
		// "2025-3-01".
		assertEquals(next.get(Calendar.YEAR) + "-" + (next.get(Calendar.MONTH) + 1) + "-01",
				erp.last("/api/loadStudentEvents.htm").fields.get("date"));
		assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(next.getTime()),
				((TextView) activity.findViewById(R.id.txtMonthName)).getText());
	}

	@Test
	public void theSettingsSwitchToTheWeekOrTheYear() {
		// An error reply stops the event loading, leaving the view settings to be tested alone.
		erp.reply("/api/stu_getBachSemesterCapacityBySesson.htm", json("{'isError':true}"));
		CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		CalendarLayout layout = activity.findViewById(R.id.calendarLayout);
		settings(activity, R.id.radioWeekView);
		// Week view collapses the calendar layout.
		assertFalse(layout.isExpand());
		assertEquals(View.VISIBLE, find(activity.getWindow().getDecorView(), CustomWeekView.class).getVisibility());

		settings(activity, R.id.radioYearView);
		assertTrue(activity.<CalendarView>findViewById(R.id.calendarView).isYearSelectLayoutVisible());
		// In year view the title shows only the year.
		assertEquals("" + Calendar.getInstance().get(Calendar.YEAR), ((TextView) activity.findViewById(R.id.txtMonthName)).getText());
		settings(activity, R.id.radioMonthView);
		assertTrue(layout.isExpand());
		assertFalse(activity.<CalendarView>findViewById(R.id.calendarView).isYearSelectLayoutVisible());
	}

	/**
	 * Opens the settings menu, checks one view radio button and confirms, then lets await run once
	 * before returning.
	 */
	static void settings(CalendarActivity activity, int view) {
		shadowOf(activity).clickMenuItem(R.id.calendarSettingMenu);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((RadioButton) dialog.findViewById(view)).setChecked(true);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> true);
	}

	@Test
	public void anErrorOrABrokenReplyLoadsNoEvents() {
		erp.reply("/api/stu_getBachSemesterCapacityBySesson.htm", json("{'isError':true}"));
		Robolectric.buildActivity(CalendarActivity.class).setup();
		awaitRequest("/api/stu_getBachSemesterCapacityBySesson.htm");
		assertEquals(null, erp.last("/api/loadStudentEvents.htm"));

		erp.reply("/api/stu_getBachSemesterCapacityBySesson.htm", "<html>busy</html>");
		Robolectric.buildActivity(CalendarActivity.class).setup();
		// Waits until the second activity's request is recorded, so the null check covers the HTML
		// reply and not only the error reply.
		await(() -> count("/api/stu_getBachSemesterCapacityBySesson.htm") == 2);
		awaitRequest("/api/stu_getBachSemesterCapacityBySesson.htm");
		assertEquals(null, erp.last("/api/loadStudentEvents.htm"));
	}
}
