/*
 * Records one earlier assessment: its name, subject, date and time range, and several document
 * ids, all as Strings. Setters chain by returning this and keep null or any text as given.
 */
package com.fenreren.model;

public class StudentPreviousAssesment {
    String assessmentName;
    String subjectCode;
    String subjectName;
    /**
     * fromDate and ToDate are independent text; nothing checks that the start comes before the
     * end.
     */
    String fromDate;
    /**
     * The field name starts with a capital. setToDate assigns it without this because its
     * parameter toDate differs only in case.
     */
    String ToDate;
    String docId;
    /**
     * The accessors keep the field's lowercase e, as geteDocId and seteDocId, so a caller looking
     * for getEDocId will not find them.
     */
    String eDocId;
    /**
     * startTime and endTime are kept apart from the dates and are not combined or compared here.
     */
    String startTime;
    String endTime;
    String ESSDid;
    String subjectCategory;

    public String getSubjectCode() {
        return subjectCode;
    }

    public StudentPreviousAssesment setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
        return this;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public StudentPreviousAssesment setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }

    public String getAssessmentName() {
        return assessmentName;
    }

    public StudentPreviousAssesment setAssessmentName(String assessmentName) {
        this.assessmentName = assessmentName;
        return this;
    }

    public String getFromDate() {
        return fromDate;
    }

    public StudentPreviousAssesment setFromDate(String fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public String getToDate() {
        return ToDate;
    }

    public StudentPreviousAssesment setToDate(String toDate) {
        // No this is needed, because the field ToDate and the parameter toDate are different names
        // in Java.
        ToDate = toDate;
        return this;
    }

    public String getDocId() {
        return docId;
    }

    public StudentPreviousAssesment setDocId(String docId) {
        this.docId = docId;
        return this;
    }

    public String geteDocId() {
        return eDocId;
    }

    public StudentPreviousAssesment seteDocId(String eDocId) {
        this.eDocId = eDocId;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public StudentPreviousAssesment setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public StudentPreviousAssesment setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getESSDid() {
        return ESSDid;
    }

    public StudentPreviousAssesment setESSDid(String ESSDid) {
        this.ESSDid = ESSDid;
        return this;
    }

    public String getSubjectCategory() {
        return subjectCategory;
    }

    public StudentPreviousAssesment setSubjectCategory(String subjectCategory) {
        this.subjectCategory = subjectCategory;
        return this;
    }
}
