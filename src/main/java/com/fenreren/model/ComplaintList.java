/*
 * Holds a name, an id and a checked flag, each with a getter and a chaining setter.
 */
package com.fenreren.model;

public class ComplaintList {

    String complaintListName;
    String complaintListId;
    /**
     * Boxed Boolean, so it is null until set and unboxing getChecked() into a boolean would then
     * throw NullPointerException.
     */
    Boolean isChecked;

    public Boolean getChecked() {
        return isChecked;
    }

    public ComplaintList setChecked(Boolean checked) {
        isChecked = checked;
        return this;
    }

    public String getComplaintListName() {
        return complaintListName;
    }

    public ComplaintList setComplaintListName(String complaintListName) {
        this.complaintListName = complaintListName;
        return this;
    }

    public String getComplaintListId() {
        return complaintListId;
    }

    public ComplaintList setComplaintListId(String complaintListId) {
        this.complaintListId = complaintListId;
        return this;
    }


}
