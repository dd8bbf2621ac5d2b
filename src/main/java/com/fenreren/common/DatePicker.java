/*
 * Formats the date chosen in a DatePickerDialog and writes it into the EditText given to the
 * constructor.
 */
package com.fenreren.common;

import android.app.DatePickerDialog;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// OnDateSetListener that writes the picked date into txtDate
public class DatePicker implements DatePickerDialog.OnDateSetListener {
    EditText txtDate;
    public DatePicker(EditText txtDate) {
        this.txtDate = txtDate;
    }
    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as is. In an English
        // locale, month 2 and day 7 print as "Mar 07," followed directly by the year.
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String myFormat = "MMM dd,yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        txtDate.setText(sdf.format(new Date(calendar.getTimeInMillis())));
    }
}
