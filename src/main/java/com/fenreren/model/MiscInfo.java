/*
 * Holds one miscellaneous entry as ten String fields: two amounts, a description, several
 * date-related values, a generatedBy value and two ids. Each setter stores its argument and
 * returns this for chaining, and no amount is parsed, summed or compared here.
 */
package com.fenreren.model;

public class MiscInfo {
    /**
     * amount and paidAmount are separate text fields, so any difference between them has to be
     * computed by the caller after parsing both, with null handled first; for example "500" and
     * "200" parse to 500 and 200, leaving 300.
     */
    String amount,description,generatedDate,generatedBy,generatedDateFormat,date, generatedDate1,paidAmount,journalId,studentHostelFineId;

    public String getStudentHostelFineId() {
        return studentHostelFineId;
    }

    public MiscInfo setStudentHostelFineId(String studentHostelFineId) {
        this.studentHostelFineId = studentHostelFineId;
        return this;
    }

    public String getJournalId() {
        return journalId;
    }

    public MiscInfo setJournalId(String journalId) {
        this.journalId = journalId;
        return this;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public MiscInfo setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public MiscInfo setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MiscInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getGeneratedDate() {
        return generatedDate;
    }

    public MiscInfo setGeneratedDate(String generatedDate) {
        this.generatedDate = generatedDate;
        return this;
    }

    public String getGeneratedBy() {
        return generatedBy;
    }

    public MiscInfo setGeneratedBy(String generatedBy) {
        this.generatedBy = generatedBy;
        return this;
    }

    public String getGeneratedDateFormat() {
        return generatedDateFormat;
    }

    public MiscInfo setGeneratedDateFormat(String generatedDateFormat) {
        this.generatedDateFormat = generatedDateFormat;
        return this;
    }

    public String getDate() {
        return date;
    }

    public MiscInfo setDate(String date) {
        this.date = date;
        return this;
    }

    public String getGeneratedDate1() {
        return generatedDate1;
    }

    /**
     * generatedDate1 is a separate field from generatedDate and date; each setter touches only its
     * own field.
     */
    public MiscInfo setGeneratedDate1(String generatedDate1) {
        this.generatedDate1 = generatedDate1;
        return this;
    }
}
