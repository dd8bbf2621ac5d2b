/*
 * Holds one fee-structure record as plain String fields plus one Boolean flag, with a getter and a
 * chaining setter for each. Every setter stores its argument and returns this, so a record can be
 * built in one expression such as new FeeStructureCollege().setFeeItemId(id).setYear(y). No method
 * reads another field or derives one value from another, so there is no call order to keep.
 */
package com.fenreren.model;

public class FeeStructureCollege {

    /**
     * Amounts, ids and the year are raw Strings, so nothing here parses, validates or rounds them.
     * Callers must convert them before any arithmetic, and each field stays null until set. The
     * fields are package-private, so other classes in com.fenreren.model can change them without going
     * through the setters.
     */
    String feeItemId,instituteCourseStrengthId, revisionNo,instituteCourseId,StudentPayable,StuPayable,StuRecevable,studentFeeInvoiceId,StudentPaid,sponsorshiprecevable,sponsorshipreceived,year,Admissiontype,category,feestructurename;
    /**
     * A Boolean wrapper rather than boolean, so it is null until setFreezeStatus is called;
     * unboxing getFreezeStatus() into a boolean before then throws NullPointerException.
     */
    Boolean freezeStatus;

    public String getFeeItemId() {
        return feeItemId;
    }

    public FeeStructureCollege setFeeItemId(String feeItemId) {
        this.feeItemId = feeItemId;
        return this;
    }

    public String getInstituteCourseStrengthId() {
        return instituteCourseStrengthId;
    }

    public FeeStructureCollege setInstituteCourseStrengthId(String instituteCourseStrengthId) {
        this.instituteCourseStrengthId = instituteCourseStrengthId;
        return this;
    }

    public Boolean getFreezeStatus() {
        return freezeStatus;
    }

    /**
     * Passing null is accepted and puts the flag back into its unset state.
     */
    public FeeStructureCollege setFreezeStatus(Boolean freezeStatus) {
        this.freezeStatus = freezeStatus;
        return this;
    }

    public String getRevisionNo() {
        return revisionNo;
    }

    public FeeStructureCollege setRevisionNo(String revisionNo) {
        this.revisionNo = revisionNo;
        return this;
    }

    public String getInstituteCourseId() {
        return instituteCourseId;
    }

    public FeeStructureCollege setInstituteCourseId(String instituteCourseId) {
        this.instituteCourseId = instituteCourseId;
        return this;
    }

    public String getStudentPayable() {
        return StudentPayable;
    }

    /**
     * The field name starts with a capital letter and differs from the parameter only in case, so
     * the assignment needs no this prefix; renaming the field to studentPayable without adding
     * this would turn the line into a self-assignment and leave the field null.
     */
    public FeeStructureCollege setStudentPayable(String studentPayable) {
        StudentPayable = studentPayable;
        return this;
    }

    public String getStudentPaid() {
        return StudentPaid;
    }

    public FeeStructureCollege setStudentPaid(String studentPaid) {
        StudentPaid = studentPaid;
        return this;
    }

    public String getSponsorshiprecevable() {
        return sponsorshiprecevable;
    }

    public FeeStructureCollege setSponsorshiprecevable(String sponsorshiprecevable) {
        this.sponsorshiprecevable = sponsorshiprecevable;
        return this;
    }

    public String getSponsorshipreceived() {
        return sponsorshipreceived;
    }

    public FeeStructureCollege setSponsorshipreceived(String sponsorshipreceived) {
        this.sponsorshipreceived = sponsorshipreceived;
        return this;
    }

    public String getYear() {
        return year;
    }

    public FeeStructureCollege setYear(String year) {
        this.year = year;
        return this;
    }

    public String getAdmissiontype() {
        return Admissiontype;
    }

    public FeeStructureCollege setAdmissiontype(String admissiontype) {
        Admissiontype = admissiontype;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public FeeStructureCollege setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getFeestructurename() {
        return feestructurename;
    }

    public FeeStructureCollege setFeestructurename(String feestructurename) {
        this.feestructurename = feestructurename;
        return this;
    }

    public String getStudentFeeInvoiceId() {
        return studentFeeInvoiceId;
    }

    public FeeStructureCollege setStudentFeeInvoiceId(String studentFeeInvoiceId) {
        this.studentFeeInvoiceId = studentFeeInvoiceId;
        return this;
    }

    public String getStuPayable() {
        return StuPayable;
    }

    /**
     * StuPayable is a separate field from StudentPayable; setting one leaves the other unchanged,
     * so a caller reading a payable amount must use the getter that matches the setter that filled
     * it.
     */
    public FeeStructureCollege setStuPayable(String stuPayable) {
        StuPayable = stuPayable;
        return this;
    }

    public String getStuRecevable() {
        return StuRecevable;
    }

    /**
     * Writes only the StuRecevable field; nothing here links it to sponsorshiprecevable or any
     * other amount.
     */
    public FeeStructureCollege setStuRecevable(String stuRecevable) {
        StuRecevable = stuRecevable;
        return this;
    }
}
