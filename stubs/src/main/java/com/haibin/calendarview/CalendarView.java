package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the com.haibin.calendarview library, which is not served: a calendar that shows a
 * month grid (or, in a shrunk CalendarLayout, the selected day's week) under a row of weekday
 * names, marks the days that carry a scheme, keeps one selected day and tells its listeners of a
 * selection, a change of month and a change of year; and a year grid of twelve months.
 * The layout names the classes that draw the cells: app:month_view and app:week_view (attributes
 * declared in res/values/calendar.xml); without them plain cells are drawn. Paging has no
 * animation, whatever "smooth" asks.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    /** The selected day; an empty Calendar (year 0) after clearSingleSelect. */
    Calendar selected = Calendar.of(today.getYear(), today.getMonth(), today.getDay());
    private int shownYear = today.getYear();
    private int shownMonth = today.getMonth();
    private int weekStart = java.util.Calendar.SUNDAY;
    private final Map<String, Calendar> schemes = new HashMap<String, Calendar>();
    private boolean monthMode = true;
    private boolean yearViewScrollable;
    private int yearShown;
    private int yearCurMonthColor = Color.BLUE;
    private int yearMonthColor = Color.BLACK;

    private final MonthView monthView;
    private final WeekView weekView;
    private final LinearLayout weekBar;
    private final LinearLayout yearLayout;
    private final View calendarBox;

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = create(context, attrs, "month_view", MonthView.class);
        weekView = create(context, attrs, "week_view", WeekView.class);
        monthView.mCalendarView = this;
        weekView.mCalendarView = this;
        weekView.setVisibility(GONE);

        weekBar = new LinearLayout(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(weekBar);
        box.addView(monthView);
        box.addView(weekView);
        calendarBox = box;
        addView(box);

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(LinearLayout.VERTICAL);
        yearLayout.setVisibility(GONE);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                final int month = row * 3 + column + 1;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, monthView.dp(16), 0, monthView.dp(16));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeYearSelectLayout();
                        showMonth(yearShown, month);
                    }
                });
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            yearLayout.addView(line);
        }
        addView(yearLayout);
        refresh();
    }

    /** The grid class the layout names under this attribute, or the plain one. */
    private static <T extends BaseView> T create(Context context, AttributeSet attrs, String name, Class<T> plain) {
        String className = null;
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        for (int i = 0; attrs != null && attr != 0 && i < attrs.getAttributeCount(); i++)
            if (attrs.getAttributeNameResource(i) == attr)
                className = attrs.getAttributeValue(i);
        try {
            Class<?> type = className == null ? plain : Class.forName(className);
            return plain.cast(type.getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create the " + name + " " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setWeekStarWithSun() {
        setWeekStart(java.util.Calendar.SUNDAY);
    }

    public void setWeekStarWithMon() {
        setWeekStart(java.util.Calendar.MONDAY);
    }

    public void setWeekStarWithSat() {
        setWeekStart(java.util.Calendar.SATURDAY);
    }

    private void setWeekStart(int day) {
        weekStart = day;
        refresh();
    }

    /** Marks the days: each value's scheme and colour go to the day it names. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        refresh();
    }

    public void clearSingleSelect() {
        selected = new Calendar();
        refresh();
    }

    /** Shows the given day's month (or week) and selects that day. */
    public void scrollToCalendar(int year, int month, int day, boolean smooth) {
        select(Calendar.of(year, month, day), false);
    }

    public void scrollToCurrent(boolean smooth) {
        select(Calendar.of(today.getYear(), today.getMonth(), today.getDay()), false);
    }

    /** One page back: the previous year in the year grid, week in week mode, month otherwise. */
    public void scrollToPre(boolean smooth) {
        page(-1);
    }

    public void scrollToNext(boolean smooth) {
        page(1);
    }

    private void page(int step) {
        if (isYearSelectLayoutVisible()) {
            if (yearViewScrollable) {
                yearShown += step;
                refresh();
                if (yearChangeListener != null)
                    yearChangeListener.onYearChange(yearShown);
            }
        } else if (monthMode) {
            java.util.Calendar first = Calendar.of(shownYear, shownMonth, 1).toJava();
            first.add(java.util.Calendar.MONTH, step);
            showMonth(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1);
        } else {
            java.util.Calendar day = (selected.getYear() == 0 ? Calendar.of(shownYear, shownMonth, 1) : selected).toJava();
            day.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            select(Calendar.of(day), false);
        }
    }

    /** Pages to a month and selects its first day (today in today's month). */
    private void showMonth(int year, int month) {
        boolean thisMonth = year == today.getYear() && month == today.getMonth();
        select(Calendar.of(year, month, thisMonth ? today.getDay() : 1), false);
    }

    void onDayClick(Calendar day) {
        select(Calendar.of(day.getYear(), day.getMonth(), day.getDay()), true);
    }

    private void select(Calendar day, boolean isClick) {
        boolean monthChanged = day.getYear() != shownYear || day.getMonth() != shownMonth;
        selected = day;
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        refresh();
        if (monthChanged && monthChangeListener != null)
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        if (selectListener != null)
            selectListener.onCalendarSelect(selected, isClick);
    }

    public void setYearViewScrollable(boolean scrollable) {
        yearViewScrollable = scrollable;
    }

    /** Colours of the year grid: today's month, and the other months. */
    public void setYearViewTextColor(int curMonthTextColor, int monthTextColor, int dayTextColor) {
        yearCurMonthColor = curMonthTextColor;
        yearMonthColor = monthTextColor;
        refresh();
    }

    public void showYearSelectLayout(int year) {
        yearShown = year;
        refresh();
        calendarBox.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    public void closeYearSelectLayout() {
        yearLayout.setVisibility(GONE);
        calendarBox.setVisibility(VISIBLE);
    }

    public boolean isYearSelectLayoutVisible() {
        return yearLayout.getVisibility() == VISIBLE;
    }

    /** Month grid (true) or the week row (false); CalendarLayout switches it. */
    void setMonthMode(boolean month) {
        monthMode = month;
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
    }

    boolean isMonthMode() {
        return monthMode;
    }

    private void refresh() {
        String[] names = new DateFormatSymbols().getShortWeekdays();
        weekBar.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(names[(weekStart - 1 + i) % 7 + 1]);
            weekBar.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        // six rows from the week start on or before the first of the month
        java.util.Calendar day = Calendar.of(shownYear, shownMonth, 1).toJava();
        day.add(java.util.Calendar.DAY_OF_MONTH, -((day.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        monthView.setItems(days(day, 42));

        java.util.Calendar week = (selected.getYear() == 0 ? Calendar.of(shownYear, shownMonth, 1) : selected).toJava();
        week.add(java.util.Calendar.DAY_OF_MONTH, -((week.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        weekView.setItems(days(week, 7));

        String[] months = new DateFormatSymbols().getMonths();
        for (int i = 0; i < 12; i++) {
            TextView cell = (TextView) ((LinearLayout) yearLayout.getChildAt(i / 3)).getChildAt(i % 3);
            cell.setText(months[i]);
            cell.setTextColor(yearShown == today.getYear() && i + 1 == today.getMonth() ? yearCurMonthColor : yearMonthColor);
        }
    }

    private List<Calendar> days(java.util.Calendar from, int count) {
        List<Calendar> days = new ArrayList<Calendar>();
        for (int i = 0; i < count; i++) {
            Calendar day = Calendar.of(from);
            day.setCurrentDay(day.equals(today));
            day.setCurrentMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            days.add(day);
            from.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
