/*
 * Sets the EditText given to the constructor to the date picked in a DatePickerDialog.
 */
package com.fenreren.common;

import android.app.DatePickerDialog;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerWithDateFormat implements DatePickerDialog.OnDateSetListener {
    EditText txtDate;
    public DatePickerWithDateFormat(EditText txtDate) {
        this.txtDate = txtDate;
    }
    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The only difference from DatePicker is the space after the comma. In an English locale,
        // month 2 and day 7 print as "Mar 07, " followed by the four-digit year.
        String myFormat = "MMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        txtDate.setText(sdf.format(new Date(calendar.getTimeInMillis())));
    }
}
