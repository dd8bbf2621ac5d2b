/*
 * Describes one subject as seen by a student: ids, faculty and next lecture, grade and grade
 * points, mark totals and attendance counts. All twenty-four values are Strings set through
 * chained setters. No total, percentage or average is computed here, so numeric work falls to
 * callers, which must parse the text and deal with null.
 */
package com.fenreren.model;

public class StudentSubject {
    String subjectId;
    String subjectName;
    String subjectCode;
    String subjectwiseBatchId;
    String session;
    /**
     * Credits held as text, for example "4", and parsed by whoever needs a number.
     */
    String credits;
    String subjectwiseStudentId;
    String facultyName;
    String nextLectTime;
    String area;
    String grade;
    /**
     * pointer, GPA and CGPA are three separate fields; setting one never changes the others.
     */
    String pointer;
    String GPA;
    String CGPA;
    /**
     * Nothing checks that the obtained value fits within the out-of value, so "55" over "50" is
     * stored exactly like "45" over "50".
     */
    String totalOutOf;
    String totalObtained;
    /**
     * presentCount and absentCount are not tied to each other or to totalPresentCount.
     */
    String presentCount;
    String absentCount;
    /**
     * The next lecture's date and time are separate strings and may be set independently.
     */
    String nextLectDate;
    /**
     * Capitalized field; setWeightageOutOf assigns it without this because the parameter name
     * differs in case.
     */
    String WeightageOutOf;
    String WeightageSumTotal;
    /**
     * sumTotal and outOf form a second total pair, apart from totalObtained and totalOutOf; no
     * setter copies values between the pairs.
     */
    String sumTotal;
    String outOf;
    /**
     * Distinct from presentCount, and neither setter updates the other, so one can read "12" while
     * the other reads "15".
     */
    String totalPresentCount;

    public String getSubjectId() {
        return subjectId;
    }

    public StudentSubject setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        return this;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public StudentSubject setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        return this;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public StudentSubject setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
        return this;
    }

    public String getSubjectwiseBatchId() {
        return subjectwiseBatchId;
    }

    public StudentSubject setSubjectwiseBatchId(String subjectwiseBatchId) {
        this.subjectwiseBatchId = subjectwiseBatchId;
        return this;
    }

    public String getSession() {
        return session;
    }

    public StudentSubject setSession(String session) {
        this.session = session;
        return this;
    }

    public String getCredits() {
        return credits;
    }

    public StudentSubject setCredits(String credits) {
        this.credits = credits;
        return this;
    }

    public String getSubjectwiseStudentId() {
        return subjectwiseStudentId;
    }

    public StudentSubject setSubjectwiseStudentId(String subjectwiseStudentId) {
        this.subjectwiseStudentId = subjectwiseStudentId;
        return this;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public StudentSubject setFacultyName(String facultyName) {
        this.facultyName = facultyName;
        return this;
    }

    public String getNextLectTime() {
        return nextLectTime;
    }

    public StudentSubject setNextLectTime(String nextLectTime) {
        this.nextLectTime = nextLectTime;
        return this;
    }

    public String getArea() {
        return area;
    }

    public StudentSubject setArea(String area) {
        this.area = area;
        return this;
    }

    public String getGrade() {
        return grade;
    }

    public StudentSubject setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public String getPointer() {
        return pointer;
    }

    public StudentSubject setPointer(String pointer) {
        this.pointer = pointer;
        return this;
    }

    public String getGPA() {
        return GPA;
    }

    public StudentSubject setGPA(String GPA) {
        this.GPA = GPA;
        return this;
    }

    public String getCGPA() {
        return CGPA;
    }

    public StudentSubject setCGPA(String CGPA) {
        this.CGPA = CGPA;
        return this;
    }

    public String getTotalOutOf() {
        return totalOutOf;
    }

    public StudentSubject setTotalOutOf(String totalOutOf) {
        this.totalOutOf = totalOutOf;
        return this;
    }

    public String getTotalObtained() {
        return totalObtained;
    }

    public StudentSubject setTotalObtained(String totalObtained) {
        this.totalObtained = totalObtained;
        return this;
    }

    public String getPresentCount() {
        return presentCount;
    }

    public StudentSubject setPresentCount(String presentCount) {
        this.presentCount = presentCount;
        return this;
    }

    public String getAbsentCount() {
        return absentCount;
    }

    public StudentSubject setAbsentCount(String absentCount) {
        this.absentCount = absentCount;
        return this;
    }

    public String getNextLectDate() {
        return nextLectDate;
    }

    public StudentSubject setNextLectDate(String nextLectDate) {
        this.nextLectDate = nextLectDate;
        return this;
    }

    public String getWeightageOutOf() {
        return WeightageOutOf;
    }

    public StudentSubject setWeightageOutOf(String weightageOutOf) {
        WeightageOutOf = weightageOutOf;
        return this;
    }

    public String getWeightageSumTotal() {
        return WeightageSumTotal;
    }

    public StudentSubject setWeightageSumTotal(String weightageSumTotal) {
        WeightageSumTotal = weightageSumTotal;
        return this;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public StudentSubject setSumTotal(String sumTotal) {
        this.sumTotal = sumTotal;
        return this;
    }

    public String getOutOf() {
        return outOf;
    }

    public StudentSubject setOutOf(String outOf) {
        this.outOf = outOf;
        return this;
    }

    public String getTotalPresentCount() {
        return totalPresentCount;
    }

    public StudentSubject setTotalPresentCount(String totalPresentCount) {
        this.totalPresentCount = totalPresentCount;
        return this;
    }
}
