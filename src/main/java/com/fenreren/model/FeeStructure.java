/*
 * Holds fee figures and ids as Strings, plus a Boolean freezeStatus, each behind a getter and a
 * setter that returns this for chaining. No method computes from another field, so payable, paid
 * and receivable values are never summed or reconciled here, and each reads null until set.
 */
package com.fenreren.model;

public class FeeStructure {

    String category;
    /**
     * StuPayable and StuRecevable are distinct from StudentPayable and sponsorshiprecevable
     * further down; each has its own accessors, so setting one leaves the other unchanged.
     */
    String StuPayable;
    String StuRecevable;
    /**
     * Admissiontype starts with a capital, so its setter assigns it directly without this, as do
     * the setters of the other capitalized fields.
     */
    String Admissiontype;

    public String getFeeItemId() {
        return feeItemId;
    }

    public FeeStructure setFeeItemId(String feeItemId) {
        this.feeItemId = feeItemId;
        return this;
    }

    public String getInstituteCourseStrengthId() {
        return instituteCourseStrengthId;
    }

    public FeeStructure setInstituteCourseStrengthId(String instituteCourseStrengthId) {
        this.instituteCourseStrengthId = instituteCourseStrengthId;
        return this;
    }

    String feeItemId;

    String instituteCourseStrengthId;

    public Boolean getFreezeStatus() {
        return freezeStatus;
    }

    public FeeStructure setFreezeStatus(Boolean freezeStatus) {
        this.freezeStatus = freezeStatus;
        return this;
    }

    /**
     * Boxed Boolean: null until set, so unboxing getFreezeStatus() into a boolean would throw
     * NullPointerException.
     */
    Boolean freezeStatus;

    public String getRevisionNo() {
        return revisionNo;
    }

    public FeeStructure setRevisionNo(String revisionNo) {
        this.revisionNo = revisionNo;
        return this;
    }

    /**
     * Revision number kept as text, so ordering revisions needs parsing by the caller; as Strings,
     * "10" compares below "9".
     */
    String revisionNo;


    public String getInstituteCourseId() {
        return instituteCourseId;
    }

    public FeeStructure setInstituteCourseId(String instituteCourseId) {
        this.instituteCourseId = instituteCourseId;
        return this;
    }

    String instituteCourseId;

    public String getStudentPayable() {
        return StudentPayable;
    }

    public FeeStructure setStudentPayable(String studentPayable) {
        StudentPayable = studentPayable;
        return this;
    }

    public String getStudentPaid() {
        return StudentPaid;
    }

    public FeeStructure setStudentPaid(String studentPaid) {
        StudentPaid = studentPaid;
        return this;
    }

    /**
     * Payable and paid amounts are Strings; a balance such as payable minus paid must be parsed
     * and computed outside this class.
     */
    String StudentPayable;
    String StudentPaid;

    public String getSponsorshiprecevable() {
        return sponsorshiprecevable;
    }

    public FeeStructure setSponsorshiprecevable(String sponsorshiprecevable) {
        this.sponsorshiprecevable = sponsorshiprecevable;
        return this;
    }

    public String getSponsorshipreceived() {
        return sponsorshipreceived;
    }

    public FeeStructure setSponsorshipreceived(String sponsorshipreceived) {
        this.sponsorshipreceived = sponsorshipreceived;
        return this;
    }

    /**
     * Sponsorship receivable and received are likewise independent text fields with no numeric
     * check.
     */
    String sponsorshiprecevable;
    String sponsorshipreceived;

    public String getYear() {
        return year;
    }

    public FeeStructure setYear(String year) {
        this.year = year;
        return this;
    }

    /**
     * Free text; no range or format is enforced.
     */
    String year;

    public String getAdmissiontype() {
        return Admissiontype;
    }

    public FeeStructure setAdmissiontype(String admissiontype) {
        Admissiontype = admissiontype;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public FeeStructure setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getFeestructurename() {
        return feestructurename;
    }

    public FeeStructure setFeestructurename(String feestructurename) {
        this.feestructurename = feestructurename;
        return this;
    }

    String feestructurename;

    public String getStudentFeeInvoiceId() {
        return studentFeeInvoiceId;
    }

    public FeeStructure setStudentFeeInvoiceId(String studentFeeInvoiceId) {
        this.studentFeeInvoiceId = studentFeeInvoiceId;
        return this;
    }

    /**
     * Held beside the fee fields with no link enforced between the invoice id and them.
     */
    String studentFeeInvoiceId;

    public String getStuPayable() {
        return StuPayable;
    }

    public FeeStructure setStuPayable(String stuPayable) {
        StuPayable = stuPayable;
        return this;
    }

    public String getStuRecevable() {
        return StuRecevable;
    }

    public FeeStructure setStuRecevable(String stuRecevable) {
        StuRecevable = stuRecevable;
        return this;
    }
}
