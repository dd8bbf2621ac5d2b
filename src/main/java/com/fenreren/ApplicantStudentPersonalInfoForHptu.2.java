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
 * Personal information form of an applicant: holds the form's calendar, its input fields,
 * the option lists and flags, and the date picker listeners that fill in the date fields
 * and compute the applicant's age.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {

    private int year, month, date;
    private int mYear, mMonth, mDay;
    Calendar c;

    EditText edtDob, edtAge, edtGenNurDate, edtMidwiferDate, edtSpecializationDate, edtBscDate;
    String motherTongueArray[] = {"Select", "ASSAMESE(ASAMIYA)", "BENGALI", "BODO", "DOGRI", "ENGLISH", "FRENCH", "GUJARATI", "HINDI",
            "KANNADA", "KASHMIRI", "KOKBOROK", "KONKANI", "MAITHILI", "MALAYALAM", "MEITEILON(Manipuri)", "MARATHI",
            "MIZO", "NEPALI", "ORIYA", "PUNJABI", "SANSKRIT", "SANTALI", "SINDHI", "TAMIL", "TELUGU", "TELUGU", "URDU", "ARABIC", "MAURITIAN", "KABUI"};
    String[] sportsArray = {"State", "National", "International", "Not Applicable"};
    String[] defenceArray = {"Defence", "Ex-Serviceman", "Not Applicable"};

    /**
     * Index 0 of each "Select" list is a placeholder, not a real choice.
     */
    String[] maritalStatusArray = {"Select", "Single", "Married", "Separated", "Divorced", "Widowed"};
    String[] hpQuotaArr = {"Select", "HP State Quota", "All India Quota"};

    boolean saveNursngCounsil = false;


    String picturePath = null;
    String imageStatus = "false";
    /**
     * These ids stay "0" until the user picks a value.
     */
    String nationality = "0";
    String category = "0";
    String religion = "0";
    String adharCard = "";
    String registrationNursingRadioBtn1 = "false";
    String reserve_cat = "";
    String save_reserve_cat = "0";
    String admi_quota_name = "";
    String admi_quota_name_id = "0";
    String saveBscStateCombo = "0";
    String saveGeneralNursingStateCombo = "0";
    String saveMidwiferyStateCombo = "0";
    String SaveSpecializationStateCombo = "0";

    int tempCityId = 0;

    String pincodeFlag = "resiPincode";

    boolean pincodeCityFlag = false;
    boolean tempPerCityFalg = false;
    boolean sameAsAboveFlag = false;

    List<String> qualinameList = new ArrayList<String>();
    ArrayList<String> prevActivityList = new ArrayList<String>();


    private DatePickerDialog.OnDateSetListener fromDateSetListener1 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // All five listeners share c, so each pick overwrites the date set by the one
                    // before.
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    // The format uses the default locale, so the month abbreviation follows the
                    // device language. Parsing with this same instance keeps the round trip
                    // consistent.
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtGenNurDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener2 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtMidwiferDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener3 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtSpecializationDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener4 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtBscDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };

    /**
     * Date-of-birth picker: besides filling the birth date field, it derives the age shown in the
     * age field from the picked date and the current date.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtDob.setText(sdf.format(new Date(c.getTimeInMillis())));


                    // Keeps the last picked birth date; the month is 0-based.
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);

                    // The birth date is read back from the text just written with the same format,
                    // so d is midnight of the picked day with no time of day.
                    String birthValue = edtDob.getText().toString();

                    Date d = null;
                    try {
                        d = sdf.parse(birthValue);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Date now = new Date();

                    Log.e("now1==>", now + "");
                    Log.e("toDay==>", new Date(now.getYear(), now.getMonth(), now.getDate()) + "");

                    // Date.getYear counts from 1900 and getMonth from 0. Both dates use the same
                    // offsets, so the differences are whole years and months.
                    int currentYear = now.getYear();
                    int currentMonth = now.getMonth();
                    int currentDay = now.getDate();

                    int anchorYear = d.getYear();
                    int anchorMonth = d.getMonth();
                    int anchorDay = d.getDate();

                    // Age in whole years and months, borrowing a year or a month when needed
                    int yearAge = currentYear - anchorYear;
                    Log.e("new age==>", "" + yearAge);
                    int monthAge;
                    if (currentMonth >= anchorMonth) {
                        monthAge = currentMonth - anchorMonth;
                        Log.e("monthAge==>", "" + monthAge);
                    } else {
                        // Birthday month not reached yet: borrow a year. For October (9) against
                        // March (2), 2 + 12 - 9 gives 5 months.
                        yearAge--;
                        currentMonth = currentMonth + 12;
                        monthAge = currentMonth - anchorMonth;
                        Log.e("monthAge1==>", "" + monthAge);
                    }
                    int dateAge;
                    if (currentDay >= anchorDay) {
                        dateAge = currentDay - anchorDay;
                        Log.e("dateAge==>", "" + dateAge);
                    } else {
                        monthAge--;
                        // Borrowing a month always adds 31 days, whatever the month's length. For
                        // a birth on Jan 20, 2000 seen on Mar 5, 2024: 24 years, 2 months becomes
                        // 1 month and 16 days, shown as "24 Years 1 Months".
                        currentDay = currentDay + 31;
                        dateAge = currentDay - anchorDay;
                        Log.e("dateAge1==>", "" + dateAge);
                        // A day borrow in the birth month drives the month count to -1. For a
                        // birth on Jun 20, 2000 seen on Jun 5, 2024, it becomes 11 months and 23
                        // years.
                        if (monthAge < 0) {
                            monthAge = 11;
                            yearAge--;
                        }
                    }
                    Log.e("final", yearAge + " Years" + monthAge + " Months");
                    // Days are never shown; with no leftover months only the years appear.
                    if (monthAge == 0) {
                        edtAge.setText(yearAge + " Years ");
                    } else {
                        edtAge.setText(yearAge + " Years " + monthAge + " Months");
                    }
                }
            };

}
