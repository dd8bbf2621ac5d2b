/*
 * Holds twenty-two fields, all Strings except the Boolean ispayable, each behind a getter and a
 * setter that returns this for chaining. No method reads another field, so setters may run in any
 * order. Amounts, statuses and timestamps are stored as given with no parsing or validation, and
 * unset fields read back as null.
 */
package com.fenreren.model;

public class DocumentHistory {

    /**
     * authnticationBy and authenticationStatus, like sanctionningBy and sanctionningStatus, are
     * independent fields: nothing here requires one before the other or checks that they agree.
     */
    String authnticationBy;
    /**
     * studentOfficeDocId and studentId are separate String ids; neither is checked against the
     * other.
     */
    String studentOfficeDocId;
    /**
     * requestAt and providedAt are plain Strings, so their date format and any comparison between
     * them are up to the caller.
     */
    String requestAt;
    String documentName;
    String documentReason;
    String templateName;
    /**
     * Boxed Boolean, so it is null until set and unboxing getIspayable() into a boolean would then
     * throw NullPointerException; it is not tied to amount, which may be set whether or not this
     * is true.
     */
    Boolean ispayable;
    /**
     * amount, hostelFineAmt and paidAmount are text, so no sum, balance or numeric check is
     * computed here; a caller needing arithmetic must parse them and handle null or non-numeric
     * values.
     */
    String amount;
    /**
     * Stored as given; nothing here connects it to amount or ispayable.
     */
    String officeDocsAccountHead;
    String studentId;
    String authenticationStatus;
    String sanctionningBy;
    String sanctionningStatus;
    String providedBy;
    String delivery;
    String providedAt;
    /**
     * The three student-side flags are Strings rather than booleans, so any text or null is
     * accepted and callers decide what counts as set.
     */
    String isDocHandoverFromStudentSide;
    String isGiveHandoverByStudentSide;
    String isDocScancopyFromStudentSide;
    /**
     * Stored alongside documentName and templateName without any lookup, so the id and the names
     * can disagree.
     */
    String documentTypeId;
    String hostelFineAmt;
    String paidAmount;

    public String getAuthnticationBy() {
        return authnticationBy;
    }

    public DocumentHistory setAuthnticationBy(String authnticationBy) {
        this.authnticationBy = authnticationBy;
        return this;
    }

    public String getStudentOfficeDocId() {
        return studentOfficeDocId;
    }

    public DocumentHistory setStudentOfficeDocId(String studentOfficeDocId) {
        this.studentOfficeDocId = studentOfficeDocId;
        return this;
    }

    public String getRequestAt() {
        return requestAt;
    }

    public DocumentHistory setRequestAt(String requestAt) {
        this.requestAt = requestAt;
        return this;
    }

    public String getDocumentName() {
        return documentName;
    }

    public DocumentHistory setDocumentName(String documentName) {
        this.documentName = documentName;
        return this;
    }

    public String getDocumentReason() {
        return documentReason;
    }

    public DocumentHistory setDocumentReason(String documentReason) {
        this.documentReason = documentReason;
        return this;
    }

    public String getTemplateName() {
        return templateName;
    }

    public DocumentHistory setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public Boolean getIspayable() {
        return ispayable;
    }

    /**
     * Accepts null, which leaves the record in the same state as never calling this setter.
     */
    public DocumentHistory setIspayable(Boolean ispayable) {
        this.ispayable = ispayable;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public DocumentHistory setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getOfficeDocsAccountHead() {
        return officeDocsAccountHead;
    }

    public DocumentHistory setOfficeDocsAccountHead(String officeDocsAccountHead) {
        this.officeDocsAccountHead = officeDocsAccountHead;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public DocumentHistory setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public DocumentHistory setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
        return this;
    }

    public String getSanctionningBy() {
        return sanctionningBy;
    }

    public DocumentHistory setSanctionningBy(String sanctionningBy) {
        this.sanctionningBy = sanctionningBy;
        return this;
    }

    public String getSanctionningStatus() {
        return sanctionningStatus;
    }

    public DocumentHistory setSanctionningStatus(String sanctionningStatus) {
        this.sanctionningStatus = sanctionningStatus;
        return this;
    }

    public String getProvidedBy() {
        return providedBy;
    }

    public DocumentHistory setProvidedBy(String providedBy) {
        this.providedBy = providedBy;
        return this;
    }

    public String getDelivery() {
        return delivery;
    }

    public DocumentHistory setDelivery(String delivery) {
        this.delivery = delivery;
        return this;
    }

    public String getProvidedAt() {
        return providedAt;
    }

    public DocumentHistory setProvidedAt(String providedAt) {
        this.providedAt = providedAt;
        return this;
    }

    public String getIsDocHandoverFromStudentSide() {
        return isDocHandoverFromStudentSide;
    }

    public DocumentHistory setIsDocHandoverFromStudentSide(String isDocHandoverFromStudentSide) {
        this.isDocHandoverFromStudentSide = isDocHandoverFromStudentSide;
        return this;
    }

    public String getIsGiveHandoverByStudentSide() {
        return isGiveHandoverByStudentSide;
    }

    public DocumentHistory setIsGiveHandoverByStudentSide(String isGiveHandoverByStudentSide) {
        this.isGiveHandoverByStudentSide = isGiveHandoverByStudentSide;
        return this;
    }

    public String getIsDocScancopyFromStudentSide() {
        return isDocScancopyFromStudentSide;
    }

    public DocumentHistory setIsDocScancopyFromStudentSide(String isDocScancopyFromStudentSide) {
        this.isDocScancopyFromStudentSide = isDocScancopyFromStudentSide;
        return this;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public DocumentHistory setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
        return this;
    }

    public String getHostelFineAmt() {
        return hostelFineAmt;
    }

    public DocumentHistory setHostelFineAmt(String hostelFineAmt) {
        this.hostelFineAmt = hostelFineAmt;
        return this;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public DocumentHistory setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }
}
