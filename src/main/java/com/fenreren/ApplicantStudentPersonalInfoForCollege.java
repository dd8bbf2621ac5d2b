package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Form screen whose date fields are filled from date-picker listeners; the birth-date listener
 * also fills the age field.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener
{

    EditText edtDob,
            edtAge;

    EditText edtGenNurDate,
            edtMidwiferDate,
            edtSpecializationDate,
            edtBscDate;


    private int mYear, mMonth, mDay;


    private int date;
    private int month;
    private int year;
Calendar c;
    String saveGeneralNursingStateCombo = "0";
    String saveMidwiferyStateCombo = "0";
    String SaveSpecializationStateCombo = "0";

    int tempCityId = 0;


    String pincodeFlag = "resiPincode";
    boolean pincodeCityFlag = false;
    boolean tempPerCityFalg = false;


    boolean sameAsAboveFlag = false;


    List<String> qualinameList = new ArrayList<>();

    ArrayList<String> prevActivityList = new ArrayList<>();


    /**
     * Each of these four listeners fills one qualification date field, in the same "MMM dd,yyyy"
     * form as the birth date.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener1 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtGenNurDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };

    private DatePickerDialog.OnDateSetListener fromDateSetListener2 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtMidwiferDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener3 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtSpecializationDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener4 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtBscDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };



    // Sets the birth date and fills the age field in years and months.
    private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // DatePicker months are zero-based like Calendar.MONTH, so they pass straight through.
            // Every listener writes into the same Calendar c, so c keeps whichever date was picked
            // last.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

            edtDob.setText(sdf1.format(new Date(c.getTimeInMillis())));


            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);



            // The birth date is read back by parsing the text just written with the same
            // formatter, so the display and parse patterns always match.
            String dob = edtDob.getText().toString();
            Date date1 = null;
            try {
                date1 = sdf1.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date now = new Date();

            Log.e("now1==>", ""+now);

            Date date = new Date(now.getYear(), now.getMonth(), now.getDate());

            Log.e("toDay==>",""+date);

            // Date.getYear counts from 1900 on both sides, so that offset cancels in the
            // differences below.
            int nowYear = now.getYear();
            int nowMonth = now.getMonth();
            int nowDate = now.getDate();

            int dobYear = date1.getYear();
            int dobMonth = date1.getMonth();
            int dobDate = date1.getDate();


            int ageYear = (nowYear - dobYear);
            Log.e("new age==>",""+ageYear);
            int ageMonth = 0;
            int ageDate = 0;
            // If this year's birth month is not yet reached, one year is taken back and 12 months
            // added. For example, with now Mar 10 2024 and birth Jun 15 2000, 24 years becomes 23
            // and months are 12+2-5=9.
            if (nowMonth >= dobMonth) {
                ageMonth = nowMonth - dobMonth;
                Log.e("monthAge==>",""+ageMonth);
            } else {
                ageYear--;
                ageMonth = 12 + nowMonth - dobMonth;
                Log.e("monthAge1==>",""+ageMonth);
            }

            if (nowDate >= dobDate) {

                ageDate = nowDate - dobDate;
                Log.e("dateAge==>",""+ageDate);
            } else {
                // A day borrow counts a month as 31 days whatever its length. In the example, 10 <
                // 15 gives 8 months and 26 days.
                ageMonth--;
                ageDate = 31 + nowDate - dobDate;
                Log.e("dateAge1==>",""+ageDate);
                // If the month count was 0 before the day borrow, it is now -1, so it wraps to 11
                // and takes one more year.
                if (ageMonth < 0) {
                    ageMonth = 11;
                    ageYear--;
                }
            }
            Log.e("final",""+ageYear +" Years" + ageMonth +" Months");

            // A whole number of years is shown without a months part, e.g. "23 Years ".
            if (ageMonth == 0)
                edtAge.setText(ageYear + " Years ");
            else
                edtAge.setText(ageYear + " Years " + ageMonth + " Months");
        }
    };

}
