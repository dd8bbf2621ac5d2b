/*
 * Draws the cells of a one-row week strip for the haibin CalendarView library. Each hook gets only
 * the cell's left edge x, and everything is centered vertically on mItemHeight / 2. Selected days
 * get a circle and scheme days an outlined ring of the same radius. onDrawText chooses the
 * day-number paint.
 */
package com.fenreren;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    private int mRadius;

    public CustomWeekView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
        // Same sizing as the month view: for a 100 by 80 cell, 80 / 5 * 2 gives a radius of 32.
        this.mRadius = (Math.min(this.mItemWidth, this.mItemHeight) / 5) * 2;
        // STROKE makes onDrawScheme draw a ring rather than a filled disc.
        this.mSchemePaint.setStyle(Paint.Style.STROKE);
        this.mSchemeTextPaint.setColor(getResources().getColor(R.color.blue));
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(((this.mItemWidth / 2) + x), (float) (this.mItemHeight / 2), (float) this.mRadius, this.mSelectedPaint);
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle((float) (x + (this.mItemWidth / 2)), (float) (this.mItemHeight / 2), (float) this.mRadius, this.mSchemePaint);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = this.mTextBaseLine;
        int cx = x + (this.mItemWidth / 2);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // Week cells never use the other-month paint. Scheme days other than today take the
            // scheme paint, which onPreviewHook set to blue.
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : this.mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : this.mCurMonthTextPaint);
        }
    }

}
