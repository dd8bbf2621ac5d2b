/*
 * Custom day-cell renderer for the month grid of the haibin CalendarView library, which calls
 * these hooks with each cell's top-left corner in x and y. onPreviewHook sizes the selection
 * circle and prepares the paints. onDrawSelected draws a circle centered in a selected day's cell.
 * onDrawScheme puts a small colored dot near the bottom of a day that carries a scheme. onDrawText
 * picks the day-number paint from selection, scheme, today and month.
 */
package com.fenreren;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {
    Paint currentDayHighlight;
    Paint currentDayTextPaint;
    private int mPadding;
    Paint smallCircle;
    private float mPointRadius;
    Paint writeTextForEvent;
    private int mRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
        // Integer division runs first. For a 100 by 80 cell, 80 / 5 = 16, and times 2 gives a
        // radius of 32: four tenths of the smaller side, rounded down.
        this.mRadius = (Math.min(this.mItemWidth, this.mItemHeight) / 5) * 2;
        this.mSchemePaint.setStyle(Paint.Style.STROKE);
        this.mSchemeTextPaint.setColor(getResources().getColor(R.color.black));
        this.mSchemeTextPaint.setFakeBoldText(true);

        currentDayHighlight = new Paint();
        currentDayHighlight.setAntiAlias(true);
        currentDayHighlight.setStyle(Paint.Style.FILL_AND_STROKE);
        currentDayHighlight.setStrokeWidth(2);
        currentDayHighlight.setColor(getResources().getColor(R.color.light_grey));
        currentDayHighlight.setUnderlineText(true);

        currentDayTextPaint = new Paint();
        currentDayTextPaint.setUnderlineText(true);

        this.mPadding = dipToPx(getContext(), 4.0f);

        smallCircle = new Paint();
        smallCircle.setAntiAlias(true);
        smallCircle.setStyle(Paint.Style.FILL);
        smallCircle.setTextAlign(Paint.Align.CENTER);
        // At density 2.0, 2.5 dp becomes 5 px after dipToPx's rounding.
        mPointRadius = dipToPx(getContext(), 2.5f);
        writeTextForEvent = new Paint();
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(((this.mItemWidth / 2) + x), ((this.mItemHeight / 2) + y), (float) this.mRadius, this.mSelectedPaint);
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + (this.mItemWidth / 2);
        int cy = y + (this.mItemHeight / 2);
        // A selected day gets no scheme dot, only the selection circle.
        if (isSelected(calendar)) {
            return;
        }
        // Scheme names match regardless of case. Holiday and PersonalEvents share green, while
        // OTHER and any unlisted name share the same dark color.
        if (calendar.getScheme().equalsIgnoreCase("Birthday")) {
            smallCircle.setColor(getResources().getColor(R.color.blue));
        } else if (calendar.getScheme().equalsIgnoreCase("Holiday") || calendar.getScheme().equalsIgnoreCase("PersonalEvents")) {
            smallCircle.setColor(getResources().getColor(R.color.green));
        } else if (calendar.getScheme().equalsIgnoreCase("WeeklyOff")) {
            smallCircle.setColor(getResources().getColor(R.color.yellow));
        } else if (calendar.getScheme().equalsIgnoreCase("EXAM")) {
            smallCircle.setColor(getResources().getColor(R.color.calendar_exam_dark));
        } else if (calendar.getScheme().equalsIgnoreCase("EVENT")) {
            smallCircle.setColor(getResources().getColor(R.color.calendar_event_dark));
        } else if (calendar.getScheme().equalsIgnoreCase("OTHER")) {
            smallCircle.setColor(getResources().getColor(R.color.calendar_other_dark));
        } else {
            smallCircle.setColor(getResources().getColor(R.color.calendar_other_dark));
        }
        // The dot is centered horizontally and sits 12 raw pixels, not dp, above the cell's bottom
        // edge.
        canvas.drawCircle((float) (((this.mItemWidth / 2) + x)), (float) ((this.mItemHeight - 12) + y), (float) mPointRadius, smallCircle);
    }

    protected void onLoopStart(int x, int y) {

    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured within a cell, so adding y moves it into this cell's row.
        float baselineY = ((float) this.mTextBaseLine) + ((float) y);
        int cx = x + (this.mItemWidth / 2);
        int top = y - (this.mItemHeight / 2);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // On scheme days, today keeps its own paint. Other days of the shown month take the
            // scheme paint, and days spilling in from adjacent months take the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : calendar.isCurrentMonth() ? this.mSchemeTextPaint : this.mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : calendar.isCurrentMonth() ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint);
        }

    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 4 dp at density 2.625 is
        // 10.5, plus 0.5 gives 11.
        return (int) ((dip * context.getResources().getDisplayMetrics().density) + 0.5f);
    }


}
