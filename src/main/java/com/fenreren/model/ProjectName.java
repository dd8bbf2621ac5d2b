/*
 * Mutable holder for one subject record, made up of subject, attendance, lecture and result
 * values, all kept as Strings. Each setter stores its argument and returns this, so a record can
 * be filled in one chained expression; getters return exactly what was stored. Nothing is parsed
 * or checked, and a field that is never set reads as null.
 */
package com.fenreren.model;

public class ProjectName {
    public String getSub() {
        return sub;
    }
    /**
     * Returning this allows chains such as new ProjectName().setSub(a).setSubId(b).setSubCode(c).
     */
    public ProjectName setSub(String sub) {
        this.sub = sub;
        return this;
    }
    String sub;
    public String getSubId() {
        return subId;
    }
    public ProjectName setSubId(String subId) {
        this.subId = subId;
        return this;
    }

    String subId;
    public String getSubBatchId() {
        return subBatchId;
    }
    public ProjectName setSubBatchId(String subBatchId) {
        this.subBatchId = subBatchId;
        return this;
    }

    String subBatchId;

    public String getSubCateg() {
        return subCateg;
    }

    public ProjectName setSubCateg(String subCateg) {
        this.subCateg = subCateg;
        return this;
    }

    String subCateg;

    /**
     * Counts are kept as text exactly as supplied, so callers must parse them before doing
     * arithmetic, and a malformed value only shows up then.
     */
    public String getPreCount() {
        return preCount;
    }

    public ProjectName setPreCount(String preCount) {
        this.preCount = preCount;
        return this;
    }

    String preCount;

    public String getAbsCount() {
        return absCount;
    }

    public ProjectName setAbsCount(String absCount) {
        this.absCount = absCount;
        return this;
    }

    String absCount;

    public String getSubCode() {
        return subCode;
    }

    public ProjectName setSubCode(String subCode) {
        this.subCode = subCode;
        return this;
    }

    String subCode;

    public String getSession() {
        return session;
    }

    public ProjectName setSession(String session) {
        this.session = session;
        return this;
    }

    String session;

    public String getCredit() {
        return credit;
    }

    public ProjectName setCredit(String credit) {
        this.credit = credit;
        return this;
    }

    String credit;

    public String getSubStuId() {return SubStuId; }

    /**
     * The field is spelled SubStuId with a capital S, so the assignment needs no this qualifier;
     * getSubStuId reads that same field.
     */
    public ProjectName setSubStuId(String subStuId) {
        SubStuId = subStuId;
        return this;
    }

    String SubStuId;

    public String getFacultyName() {
        return facultyName;
    }

    public ProjectName setFacultyName(String facultyName) {
        this.facultyName = facultyName;
        return this;
    }

    String facultyName;

    public String getArea() {
        return area;
    }

    public ProjectName setArea(String area) {
        this.area = area;
        return this;
    }

    String area;

    public String getNextLectDate() {
        return nextLectDate;
    }

    public ProjectName setNextLectDate(String nextLectDate) {
        this.nextLectDate = nextLectDate;
        return this;
    }

    public String getNextLectTime() {
        return nextLectTime;
    }

    public ProjectName setNextLectTime(String nextLectTime) {
        this.nextLectTime = nextLectTime;
        return this;
    }

    /**
     * The next lecture's date and time are two separate strings; nothing here combines, orders or
     * validates them.
     */
    String nextLectDate,nextLectTime;

    public String getTotalOutOf() {
        return totalOutOf;
    }

    public ProjectName setTotalOutOf(String totalOutOf) {
        this.totalOutOf = totalOutOf;
        return this;
    }

    public String getTotalObt() {
        return totalObt;
    }

    public ProjectName setTotalObt(String totalObt) {
        this.totalObt = totalObt;
        return this;
    }

    /**
     * Both totals are text, so a ratio such as "45" of "50" giving 90 percent must be computed by
     * the caller after parsing both.
     */
    String totalOutOf,totalObt;

    public String getGrade() {
        return grade;
    }

    public ProjectName setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    String grade;

    public String getPtr() {
        return ptr;
    }

    public ProjectName setPtr(String ptr) {
        this.ptr = ptr;
        return this;
    }

    String ptr;

    /**
     * gpa and cgpa are independent fields; setting one never updates or derives the other.
     */
    public String getGpa() {
        return gpa;
    }

    public ProjectName setGpa(String gpa) {
        this.gpa = gpa;
        return this;
    }

    String gpa;

    public String getCgpa() {
        return cgpa;
    }

    public ProjectName setCgpa(String cgpa) {
        this.cgpa = cgpa;
        return this;
    }

    String cgpa;
}
