/*
 * Describes one account entry a user can switch to: student id, roll number, name and photo
 * fields, plus the ids and names for institute, course, semester, batch, department and academic
 * year. All eighteen values are Strings with chained setters. Nothing here validates them or links
 * related ids, so a semesterId and a semesterBatchId from different records can be mixed freely.
 */
package com.fenreren.model;

public class SwitchAccount {

    String semesterBatchId;
    String semesterId;
    String instituteCourseStrengthId;
    String courseName;
    String instituteCourseDetailId;
    String semesterName;
    String batchName;
    /**
     * Name kept as collageName; its accessors use the same spelling.
     */
    String collageName;
    String departmentName;
    String academicYear;
    String alternateemailId;
    String rollNo;
    String studentId;
    /**
     * photo and imageURL are separate fields; setting one leaves the other unchanged.
     */
    String photo;
    String imageURL;
    String name;
    /**
     * A token list held as one String, not a List. Splitting or parsing it is left to callers, and
     * the getter returns it as stored.
     */
    String authTokenList;
    /**
     * Separate from semesterBatchId; no setter derives either value from the other.
     */
    String studentInstituteCourseSemesterBatchId;

    public String getImageURL() {
        return imageURL;
    }

    public SwitchAccount setImageURL(String imageURL) {
        this.imageURL = imageURL;
        return this;
    }

    public String getAuthTokenList() {
        return authTokenList;
    }

    /**
     * Stores the argument as given, with no trimming or format check.
     */
    public SwitchAccount setAuthTokenList(String authTokenList) {
        this.authTokenList = authTokenList;
        return this;
    }

    public String getPhoto() {
        return photo;
    }

    public SwitchAccount setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public String getStudentInstituteCourseSemesterBatchId() {
        return studentInstituteCourseSemesterBatchId;
    }

    public SwitchAccount setStudentInstituteCourseSemesterBatchId(String studentInstituteCourseSemesterBatchId) {
        this.studentInstituteCourseSemesterBatchId = studentInstituteCourseSemesterBatchId;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public SwitchAccount setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getName() {
        return name;
    }

    public SwitchAccount setName(String name) {
        this.name = name;
        return this;
    }

    public String getSemesterBatchId() {
        return semesterBatchId;
    }

    public SwitchAccount setSemesterBatchId(String semesterBatchId) {
        this.semesterBatchId = semesterBatchId;
        return this;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public SwitchAccount setSemesterId(String semesterId) {
        this.semesterId = semesterId;
        return this;
    }

    public String getInstituteCourseStrengthId() {
        return instituteCourseStrengthId;
    }

    public SwitchAccount setInstituteCourseStrengthId(String instituteCourseStrengthId) {
        this.instituteCourseStrengthId = instituteCourseStrengthId;
        return this;
    }

    public String getCourseName() {
        return courseName;
    }

    public SwitchAccount setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public String getInstituteCourseDetailId() {
        return instituteCourseDetailId;
    }

    public SwitchAccount setInstituteCourseDetailId(String instituteCourseDetailId) {
        this.instituteCourseDetailId = instituteCourseDetailId;
        return this;
    }

    public String getRollNo() {
        return rollNo;
    }

    public SwitchAccount setRollNo(String rollNo) {
        this.rollNo = rollNo;
        return this;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public SwitchAccount setSemesterName(String semesterName) {
        this.semesterName = semesterName;
        return this;
    }

    public String getBatchName() {
        return batchName;
    }

    public SwitchAccount setBatchName(String batchName) {
        this.batchName = batchName;
        return this;
    }

    public String getCollageName() {
        return collageName;
    }

    public SwitchAccount setCollageName(String collageName) {
        this.collageName = collageName;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public SwitchAccount setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public SwitchAccount setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
        return this;
    }

    public String getAlternateemailId() {
        return alternateemailId;
    }

    public SwitchAccount setAlternateemailId(String alternateemailId) {
        this.alternateemailId = alternateemailId;
        return this;
    }
}
