/*
 * Holds one clinical batch as five String fields with getters and with setters that return this
 * for chaining. No field is checked.
 */
package com.fenreren.model;

public class StudentClinicalBatch {
    String clinicalGroupPlanId;
    String batchName;
    /**
     * fromDate and toDate are plain text, so the class does not check that toDate falls on or
     * after fromDate. Comparing these strings orders them by date only if their format sorts that
     * way.
     */
    String fromDate;
    String toDate;
    String departmentName;

    public String getBatchName() {
        return batchName;
    }

    public StudentClinicalBatch setBatchName(String batchName) {
        this.batchName = batchName;
        return this;
    }

    public String getClinicalGroupPlanId() {
        return clinicalGroupPlanId;
    }

    public StudentClinicalBatch setClinicalGroupPlanId(String clinicalGroupPlanId) {
        this.clinicalGroupPlanId = clinicalGroupPlanId;
        return this;
    }

    public String getFromDate() {
        return fromDate;
    }

    public StudentClinicalBatch setFromDate(String fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public String getToDate() {
        return toDate;
    }

    public StudentClinicalBatch setToDate(String toDate) {
        this.toDate = toDate;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public StudentClinicalBatch setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }
}
