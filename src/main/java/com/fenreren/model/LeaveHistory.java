/*
 * Holds one student leave record as String fields for ids, dates, times, status, reasons and the
 * people involved, each null until set. Each setter stores its argument and returns this, so a
 * record can be filled with one chained expression. No method derives one field from another.
 */
package com.fenreren.model;

public class LeaveHistory {
    String studentLeaveId;
    String instituteCourseId;
    /**
     * Start and end dates are separate raw Strings; nothing here checks that endDate is not before
     * startDate, so any such rule must be applied where the record is built or read.
     */
    String startDate;
    String endDate;
    String applicationDate;
    String approvalStatus;
    String reason;
    /**
     * rejectionReason is independent of approvalStatus; setting one does not clear or change the
     * other, so a record can keep an old rejection reason after its status is changed.
     */
    String rejectionReason;
    String classCoOrdinator;
    String activityName;
    String startTime;
    String endTime;
    String approvedBy;
    /**
     * generatedDate and generatedDateFormat are declared together but stored separately; setting
     * one leaves the other as it was, so code that changes one must also set the other if both are
     * meant to stay in step.
     */
    String generatedDate,generatedDateFormat;

    public String getStudentLeaveId() {
        return studentLeaveId;
    }

    public LeaveHistory setStudentLeaveId(String studentLeaveId) {
        this.studentLeaveId = studentLeaveId;
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    public LeaveHistory setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public LeaveHistory setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public LeaveHistory setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
        return this;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public LeaveHistory setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public LeaveHistory setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public LeaveHistory setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
        return this;
    }

    public String getClassCoOrdinator() {
        return classCoOrdinator;
    }

    public LeaveHistory setClassCoOrdinator(String classCoOrdinator) {
        this.classCoOrdinator = classCoOrdinator;
        return this;
    }

    public String getActivityName() {
        return activityName;
    }

    public LeaveHistory setActivityName(String activityName) {
        this.activityName = activityName;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public LeaveHistory setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public LeaveHistory setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public LeaveHistory setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
        return this;
    }

    public String getInstituteCourseId() {
        return instituteCourseId;
    }

    public LeaveHistory setInstituteCourseId(String instituteCourseId) {
        this.instituteCourseId = instituteCourseId;
        return this;
    }

    public String getGeneratedDate() {
        return generatedDate;
    }

    public LeaveHistory setGeneratedDate(String generatedDate) {
        this.generatedDate = generatedDate;
        return this;
    }

    public String getGeneratedDateFormat() {
        return generatedDateFormat;
    }

    public LeaveHistory setGeneratedDateFormat(String generatedDateFormat) {
        this.generatedDateFormat = generatedDateFormat;
        return this;
    }
}
