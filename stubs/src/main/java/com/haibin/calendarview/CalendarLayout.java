package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * STAND-IN for the com.haibin.calendarview library, which is not served: a vertical layout holding
 * a CalendarView and the content under it. Expanded, the calendar shows the month grid; shrunk,
 * only the selected day's week, leaving the content more room. No animation: the duration is
 * not used.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof CalendarView)
                return (CalendarView) getChildAt(i);
        return null;
    }

    public boolean isExpand() {
        return calendarView() == null || calendarView().isMonthMode();
    }

    public boolean expand(int duration) {
        return setMonthMode(true);
    }

    public boolean shrink(int duration) {
        return setMonthMode(false);
    }

    private boolean setMonthMode(boolean month) {
        CalendarView calendarView = calendarView();
        if (calendarView == null || calendarView.isMonthMode() == month)
            return false;
        calendarView.setMonthMode(month);
        return true;
    }
}
