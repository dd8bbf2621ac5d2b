/*
 * Holds one attendance record as Strings with getters and setters that return this; flags such as
 * holiday, isFreezed and isMarked are text, so any value is accepted.
 */
package com.fenreren.model;

public class DailyAttendance {

    /**
     * date and date1 are separate fields with separate accessors; neither is copied or derived
     * from the other.
     */
    String date;
    String attendanceStatus;
    String studentId;
    String monthUniverseId;

    public String getHoliday() {
        return holiday;
    }

    public DailyAttendance setHoliday(String holiday) {
        this.holiday = holiday;
        return this;
    }

    public String getIsFreezed() {
        return isFreezed;
    }

    public DailyAttendance setIsFreezed(String isFreezed) {
        this.isFreezed = isFreezed;
        return this;
    }

    /**
     * Declared after their accessors; as Strings these flags have no fixed true or false form and
     * may be null.
     */
    String holiday;
    String isFreezed;

    public String getDate1() {
        return date1;
    }

    public DailyAttendance setDate1(String date1) {
        this.date1 = date1;
        return this;
    }

    String date1;

    public String getDate() {
        return date;
    }

    public DailyAttendance setDate(String date) {
        this.date = date;
        return this;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public DailyAttendance setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public DailyAttendance setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getMonthUniverseId() {
        return monthUniverseId;
    }

    public DailyAttendance setMonthUniverseId(String monthUniverseId) {
        this.monthUniverseId = monthUniverseId;
        return this;
    }

    public String getIsMarked() {
        return isMarked;
    }

    public DailyAttendance setIsMarked(String isMarked) {
        this.isMarked = isMarked;
        return this;
    }

    /**
     * Same String-flag handling as holiday and isFreezed; a record where it was never set returns
     * null from getIsMarked.
     */
    String isMarked;

}
