/*
 * Holds String fields plus a boxed checked flag, each with a getter and a setter returning this;
 * values are stored unchanged and nothing ties the fields to each other.
 */
package com.fenreren.model;

public class ComplaintTypeList {

    String complaintType;
    /**
     * complaintTypeMasterId and complaintListMasterId are independent fields; setting one never
     * updates the other.
     */
    String complaintTypeMasterId;
    String complaintListMasterId;
    /**
     * Boxed Boolean that stays null until setChecked is called, so unboxing it would throw
     * NullPointerException.
     */
    Boolean isChecked;

    public String getComplaintType() {
        return complaintType;
    }

    public ComplaintTypeList setComplaintType(String complaintType) {
        this.complaintType = complaintType;
        return this;
    }

    public String getComplaintTypeMasterId() {
        return complaintTypeMasterId;
    }

    public ComplaintTypeList setComplaintTypeMasterId(String complaintTypeMasterId) {
        this.complaintTypeMasterId = complaintTypeMasterId;
        return this;
    }

    public String getComplaintListMasterId() {
        return complaintListMasterId;
    }

    public ComplaintTypeList setComplaintListMasterId(String complaintListMasterId) {
        this.complaintListMasterId = complaintListMasterId;
        return this;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public ComplaintTypeList setChecked(Boolean checked) {
        isChecked = checked;
        return this;
    }

    public String getComplaintRegister() {
        return complaintRegister;
    }

    public ComplaintTypeList setComplaintRegister(String complaintRegister) {
        this.complaintRegister = complaintRegister;
        return this;
    }

    /**
     * Register and status, declared below their getters, are free-form Strings with no fixed set
     * of values here.
     */
    String complaintRegister;

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public ComplaintTypeList setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
        return this;
    }

    String complaintStatus;


}
