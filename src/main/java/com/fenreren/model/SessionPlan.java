/*
 * Holds one planned session as seven String fields, each with a getter and a setter that returns
 * this for chaining. Nothing is parsed or validated, so unset fields read as null.
 */
package com.fenreren.model;

public class SessionPlan {
    String sessionPlanId;
    String lectureDate;
    /**
     * startTime and endTime are independent text values. The class does not check their order or
     * that they fall on lectureDate.
     */
    String startTime;
    String endTime;
    String facultyName;
    String comments;
    /**
     * sessionNo is text, so ordering by it compares characters; for example, "10" sorts before
     * "9".
     */
    String sessionNo;

    public String getSessionPlanId() {
        return sessionPlanId;
    }

    public SessionPlan setSessionPlanId(String sessionPlanId) {
        this.sessionPlanId = sessionPlanId;
        return this;
    }

    public String getLectureDate() {
        return lectureDate;
    }

    public SessionPlan setLectureDate(String lectureDate) {
        this.lectureDate = lectureDate;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SessionPlan setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public SessionPlan setFacultyName(String facultyName) {
        this.facultyName = facultyName;
        return this;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public SessionPlan setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public SessionPlan setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public SessionPlan setComments(String comments) {
        this.comments = comments;
        return this;
    }
}
