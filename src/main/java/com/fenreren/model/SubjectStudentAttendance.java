/*
 * One attendance entry for a student in a subject session: date, start and end times, session
 * number, a present or absent value, and several ids. Every value is a String, and the setters
 * chain and store their arguments unchecked.
 */
package com.fenreren.model;

public class SubjectStudentAttendance {

    /**
     * Date and times are separate text, and nothing checks that fromTime comes before toTime.
     */
    String date;
    String fromTime;
    String toTime;
    /**
     * The session number is text, so sorting by it as a String puts "10" before "9".
     */
    String sessionNo;
    /**
     * One String for the present/absent state. The values it may take are not fixed here, so
     * comparisons must match the supplied text exactly, including case.
     */
    String presentAbsent;
    String studentId;
    String subjectStudentAttendanceId;
    String BIOMDetails;
    /**
     * Capitalized field; setFeedbackStatus assigns it without this because the parameter
     * feedbackStatus differs in case.
     */
    String FeedbackStatus;
    String deptId;

    public String getDate() {
        return date;
    }

    public SubjectStudentAttendance setDate(String date) {
        this.date = date;
        return this;
    }

    public String getFromTime() {
        return fromTime;
    }

    public SubjectStudentAttendance setFromTime(String fromTime) {
        this.fromTime = fromTime;
        return this;
    }

    public String getToTime() {
        return toTime;
    }

    public SubjectStudentAttendance setToTime(String toTime) {
        this.toTime = toTime;
        return this;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public SubjectStudentAttendance setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
        return this;
    }

    public String getPresentAbsent() {
        return presentAbsent;
    }

    public SubjectStudentAttendance setPresentAbsent(String presentAbsent) {
        this.presentAbsent = presentAbsent;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public SubjectStudentAttendance setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getSubjectStudentAttendanceId() {
        return subjectStudentAttendanceId;
    }

    public SubjectStudentAttendance setSubjectStudentAttendanceId(String subjectStudentAttendanceId) {
        this.subjectStudentAttendanceId = subjectStudentAttendanceId;
        return this;
    }

    public String getBIOMDetails() {
        return BIOMDetails;
    }

    public SubjectStudentAttendance setBIOMDetails(String BIOMDetails) {
        this.BIOMDetails = BIOMDetails;
        return this;
    }

    public String getFeedbackStatus() {
        return FeedbackStatus;
    }

    public SubjectStudentAttendance setFeedbackStatus(String feedbackStatus) {
        FeedbackStatus = feedbackStatus;
        return this;
    }

    public String getDeptId() {
        return deptId;
    }

    public SubjectStudentAttendance setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }
}
