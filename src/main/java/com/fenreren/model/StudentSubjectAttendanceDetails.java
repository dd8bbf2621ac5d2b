/*
 * Holds one subject's attendance summary for display: present and absent counts, total lectures, a
 * percentage and the faculty name. All are Strings stored through chained setters without checks.
 */
package com.fenreren.model;

public class StudentSubjectAttendanceDetails {

    String subjectId;
    String subjectName;
    String presentCount;
    /**
     * Not checked against the other counts: with totalLectures "20" and presentCount "18" the
     * absent count is whatever was set, not necessarily "2".
     */
    String absentCount;
    String facultyName;
    /**
     * The percentage is stored, not derived. With presentCount "18" and totalLectures "20", the
     * object keeps whatever percentage text it was given, which need not be "90".
     */
    String attendancePercentage;
    String totalLectures;

    public String getSubjectId() {
        return subjectId;
    }

    public StudentSubjectAttendanceDetails setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        return this;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public StudentSubjectAttendanceDetails setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }

    public String getPresentCount() {
        return presentCount;
    }

    public StudentSubjectAttendanceDetails setPresentCount(String presentCount) {
        this.presentCount = presentCount;
        return this;
    }

    public String getAbsentCount() {
        return absentCount;
    }

    public StudentSubjectAttendanceDetails setAbsentCount(String absentCount) {
        this.absentCount = absentCount;
        return this;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public StudentSubjectAttendanceDetails setFacultyName(String facultyName) {
        this.facultyName = facultyName;
        return this;
    }

    public String getAttendancePercentage() {
        return attendancePercentage;
    }

    /**
     * Accepts any text, with or without a percent sign, and null.
     */
    public StudentSubjectAttendanceDetails setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
        return this;
    }

    public String getTotalLectures() {
        return totalLectures;
    }

    public StudentSubjectAttendanceDetails setTotalLectures(String totalLectures) {
        this.totalLectures = totalLectures;
        return this;
    }
}
