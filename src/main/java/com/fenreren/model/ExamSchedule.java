/*
 * Holds thirteen String fields, each with a getter and a setter that returns this so calls chain.
 * Values are stored as given, with no date, time or code format checked, and a field reads null
 * until set.
 */
package com.fenreren.model;

public class ExamSchedule {

    /**
     * semesterId and suSemester are separate fields; setting one never changes the other.
     */
    String semesterId;
    String examScheduleSyllabusId;
    String suSemester;
    String studentName;
    String motherName;
    String hallTicket;
    String centerName;
    /**
     * The subject code and name are kept independently, so nothing here keeps them consistent.
     */
    String universitySubjectCode;
    String universitySubjectName;
    /**
     * examDate and examTime are split Strings; combining or comparing them, and choosing a format,
     * is left to the caller.
     */
    String examDate;
    String examTime;
    /**
     * Declared with the other fields though its accessors come first in the class; it is plain
     * text with no fixed values.
     */
    String authority;

    public String getAuthority() {
        return authority;
    }

    public ExamSchedule setAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public ExamSchedule setSemesterId(String semesterId) {
        this.semesterId = semesterId;
        return this;
    }

    public String getExamScheduleSyllabusId() {
        return examScheduleSyllabusId;
    }

    public ExamSchedule setExamScheduleSyllabusId(String examScheduleSyllabusId) {
        this.examScheduleSyllabusId = examScheduleSyllabusId;
        return this;
    }

    public String getSuSemester() {
        return suSemester;
    }

    public ExamSchedule setSuSemester(String suSemester) {
        this.suSemester = suSemester;
        return this;
    }

    public String getStudentName() {
        return studentName;
    }

    public ExamSchedule setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public String getMotherName() {
        return motherName;
    }

    public ExamSchedule setMotherName(String motherName) {
        this.motherName = motherName;
        return this;
    }

    public String getHallTicket() {
        return hallTicket;
    }

    public ExamSchedule setHallTicket(String hallTicket) {
        this.hallTicket = hallTicket;
        return this;
    }

    public String getCenterName() {
        return centerName;
    }

    public ExamSchedule setCenterName(String centerName) {
        this.centerName = centerName;
        return this;
    }

    public String getUniversitySubjectCode() {
        return universitySubjectCode;
    }

    public ExamSchedule setUniversitySubjectCode(String universitySubjectCode) {
        this.universitySubjectCode = universitySubjectCode;
        return this;
    }

    public String getUniversitySubjectName() {
        return universitySubjectName;
    }

    public ExamSchedule setUniversitySubjectName(String universitySubjectName) {
        this.universitySubjectName = universitySubjectName;
        return this;
    }

    public String getExamDate() {
        return examDate;
    }

    public ExamSchedule setExamDate(String examDate) {
        this.examDate = examDate;
        return this;
    }

    public String getExamTime() {
        return examTime;
    }

    public ExamSchedule setExamTime(String examTime) {
        this.examTime = examTime;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ExamSchedule setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Declared after its accessors and apart from the other fields; stored as given, so an empty
     * or malformed address passes through.
     */
    String email;



}
