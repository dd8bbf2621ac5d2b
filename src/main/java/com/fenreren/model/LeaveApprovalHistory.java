/*
 * Holds one leave approval entry, tying a student leave time-table id and its status to a
 * worksheet id, a time window and a subject with its batch id. All eight values are Strings with a
 * getter and a setter that returns this for chaining, and nothing checks that the start time comes
 * before the end time.
 */
package com.fenreren.model;

public class LeaveApprovalHistory {
    String studentLeaveTimeTableId,studentLeaveTimeTableStatus,employeeDailyWorkSheetId;
    /**
     * Times are held as raw text; the class does not parse them, so comparing or sorting by time
     * needs conversion by the caller, and any format rule lives outside this class.
     */
    String startTime,endTime;
    /**
     * subjectId and subjectName are set independently, so nothing keeps them consistent with each
     * other.
     */
    String subjectWiseBatchId,subjectName,subjectId;

    public String getStartTime() {
        return startTime;
    }

    public LeaveApprovalHistory setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public LeaveApprovalHistory setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getSubjectWiseBatchId() {
        return subjectWiseBatchId;
    }

    public LeaveApprovalHistory setSubjectWiseBatchId(String subjectWiseBatchId) {
        this.subjectWiseBatchId = subjectWiseBatchId;
        return this;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public LeaveApprovalHistory setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public LeaveApprovalHistory setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        return this;
    }

    public String getEmployeeDailyWorkSheetId() {
        return employeeDailyWorkSheetId;
    }

    public LeaveApprovalHistory setEmployeeDailyWorkSheetId(String employeeDailyWorkSheetId) {
        this.employeeDailyWorkSheetId = employeeDailyWorkSheetId;
        return this;
    }

    public String getStudentLeaveTimeTableId() {
        return studentLeaveTimeTableId;
    }

    public LeaveApprovalHistory setStudentLeaveTimeTableId(String studentLeaveTimeTableId) {
        this.studentLeaveTimeTableId = studentLeaveTimeTableId;
        return this;
    }

    public String getStudentLeaveTimeTableStatus() {
        return studentLeaveTimeTableStatus;
    }

    public LeaveApprovalHistory setStudentLeaveTimeTableStatus(String studentLeaveTimeTableStatus) {
        this.studentLeaveTimeTableStatus = studentLeaveTimeTableStatus;
        return this;
    }
}
