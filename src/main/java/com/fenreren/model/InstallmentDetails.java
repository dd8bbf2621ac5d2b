/*
 * Holds one installment row with a serial number, an amount, a date, a charges value and a checked
 * flag, each set through a setter that returns this.
 */
package com.fenreren.model;

public class InstallmentDetails {
    String srNo,installmentAmountTrial,installmentDate,amountCharges;
    /**
     * Wrapper Boolean, so the flag has three states: null until set, then true or false; code
     * unboxing getChecked() must handle null first.
     */
    Boolean isChecked;

    public String getInstallmentAmountTrial() {
        return installmentAmountTrial;
    }

    public InstallmentDetails setInstallmentAmountTrial(String installmentAmountTrial) {
        this.installmentAmountTrial = installmentAmountTrial;
        return this;
    }

    public String getInstallmentDate() {
        return installmentDate;
    }

    public InstallmentDetails setInstallmentDate(String installmentDate) {
        this.installmentDate = installmentDate;
        return this;
    }

    public String getAmountCharges() {
        return amountCharges;
    }

    public InstallmentDetails setAmountCharges(String amountCharges) {
        this.amountCharges = amountCharges;
        return this;
    }

    public String getSrNo() {
        return srNo;
    }

    public InstallmentDetails setSrNo(String srNo) {
        this.srNo = srNo;
        return this;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    /**
     * Stores the argument as is, including null.
     */
    public InstallmentDetails setChecked(Boolean checked) {
        isChecked = checked;
        return this;
    }
}
