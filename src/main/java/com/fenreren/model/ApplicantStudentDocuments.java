/*
 * Stores String fields with getter and chainable-setter pairs and does no validation; every field
 * stays null until set, and declaration position among the accessors changes nothing.
 */
package com.fenreren.model;

public class ApplicantStudentDocuments {

    /**
     * These capitalized names differ from the setter parameters only by case, so their setters
     * assign without this.
     */
    String DocName;
    String DocDesc;
    /**
     * isCompulsory and isConditionOnBoard, like isConditionOnUniversity below, are Strings, so any
     * value including null passes through and callers must interpret the text.
     */
    String isCompulsory;
    String admissionCategoryDocumentId;
    String isConditionOnBoard;

    public String getAttachmentName() {
        return attachmentName;
    }

    public ApplicantStudentDocuments setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
        return this;
    }

    String attachmentName;

    /**
     * admissionDocumentId and admissionCategoryDocumentId are separate fields with separate
     * setters; neither is derived from the other.
     */
    public String getAdmissionDocumentId() {
        return admissionDocumentId;
    }

    public ApplicantStudentDocuments setAdmissionDocumentId(String admissionDocumentId) {
        this.admissionDocumentId = admissionDocumentId;
        return this;
    }

    String admissionDocumentId;

    public String getDocName() {
        return DocName;
    }

    public ApplicantStudentDocuments setDocName(String docName) {
        DocName = docName;
        return this;
    }

    public String getDocDesc() {
        return DocDesc;
    }

    public ApplicantStudentDocuments setDocDesc(String docDesc) {
        DocDesc = docDesc;
        return this;
    }

    public String getIsCompulsory() {
        return isCompulsory;
    }

    public ApplicantStudentDocuments setIsCompulsory(String isCompulsory) {
        this.isCompulsory = isCompulsory;
        return this;
    }

    public String getAdmissionCategoryDocumentId() {
        return admissionCategoryDocumentId;
    }

    public ApplicantStudentDocuments setAdmissionCategoryDocumentId(String admissionCategoryDocumentId) {
        this.admissionCategoryDocumentId = admissionCategoryDocumentId;
        return this;
    }

    public String getIsConditionOnBoard() {
        return isConditionOnBoard;
    }

    public ApplicantStudentDocuments setIsConditionOnBoard(String isConditionOnBoard) {
        this.isConditionOnBoard = isConditionOnBoard;
        return this;
    }

    public String getIsConditionOnUniversity() {
        return isConditionOnUniversity;
    }

    public ApplicantStudentDocuments setIsConditionOnUniversity(String isConditionOnUniversity) {
        this.isConditionOnUniversity = isConditionOnUniversity;
        return this;
    }

    String isConditionOnUniversity;

    public String getSrNo() {
        return srNo;
    }

    public ApplicantStudentDocuments setSrNo(String srNo) {
        this.srNo = srNo;
        return this;
    }

    /**
     * Serial number kept as text, so no numeric check or ordering is applied here.
     */
    String srNo;

}
