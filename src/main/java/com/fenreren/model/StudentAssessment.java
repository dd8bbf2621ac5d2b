/*
 * Holds one assessment entry for a student as fourteen String fields, each with a getter and a
 * setter that returns this so an entry can be filled in one chain. Nothing is parsed, so dates,
 * times and flags come back exactly as set.
 */
package com.fenreren.model;

public class StudentAssessment {
    String subjectCode;
    String subjectName;
    String assessmentName;
    String fromDate;
    /**
     * ToDate and ToDateWithTime start with a capital letter, so their setters can assign without
     * this: the parameters toDate and toDateWithTime differ by case and do not hide the fields.
     * Renaming a parameter to match its field without adding this would make the setter assign the
     * parameter to itself.
     */
    String ToDate;
    String docId;
    String startTime;
    String endTime;
    String ESSDid;
    String remark;
    String subjectCategory;
    /**
     * ToDateWithTime is stored apart from ToDate, fromDate and endTime; setting one does not
     * update the others.
     */
    String ToDateWithTime;
    /**
     * A String rather than a Boolean, so it can hold any text or null and has to be compared as
     * text.
     */
    String isStudentRemarkRequired;

    public String getSrNo() {
        return srNo;
    }

    public StudentAssessment setSrNo(String srNo) {
        this.srNo = srNo;
        return this;
    }

    /**
     * srNo is declared after its own accessors; field position does not matter in Java.
     */
    String srNo;
    public String getSubjectCode() {
        return subjectCode;
    }

    public StudentAssessment setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
        return this;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public StudentAssessment setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }

    public String getAssessmentName() {
        return assessmentName;
    }

    public StudentAssessment setAssessmentName(String assessmentName) {
        this.assessmentName = assessmentName;
        return this;
    }

    public String getFromDate() {
        return fromDate;
    }

    public StudentAssessment setFromDate(String fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public String getToDate() {
        return ToDate;
    }

    public StudentAssessment setToDate(String toDate) {
        ToDate = toDate;
        return this;
    }

    public String getDocId() {
        return docId;
    }

    public StudentAssessment setDocId(String docId) {
        this.docId = docId;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public StudentAssessment setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public StudentAssessment setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getESSDid() {
        return ESSDid;
    }

    public StudentAssessment setESSDid(String ESSDid) {
        this.ESSDid = ESSDid;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public StudentAssessment setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSubjectCategory() {
        return subjectCategory;
    }

    public StudentAssessment setSubjectCategory(String subjectCategory) {
        this.subjectCategory = subjectCategory;
        return this;
    }

    public String getToDateWithTime() {
        return ToDateWithTime;
    }

    public StudentAssessment setToDateWithTime(String toDateWithTime) {
        ToDateWithTime = toDateWithTime;
        return this;
    }

    public String getIsStudentRemarkRequired() {
        return isStudentRemarkRequired;
    }

    public StudentAssessment setIsStudentRemarkRequired(String isStudentRemarkRequired) {
        this.isStudentRemarkRequired = isStudentRemarkRequired;
        return this;
    }
}
