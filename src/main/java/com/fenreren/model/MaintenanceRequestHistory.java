/*
 * Holds one maintenance complaint record as thirteen String fields covering its numbers, dates,
 * type, text, status values and the people involved. Each setter stores its argument and returns
 * this so a record can be built in one chained expression, and no method reads another field.
 */
package com.fenreren.model;

public class MaintenanceRequestHistory {
    /**
     * status, AcceptanceStatus and complaintStatus are three independent fields, each with its own
     * getter and setter; updating one leaves the other two unchanged, so callers must read the one
     * their source filled.
     */
    String srNo, complaintno, complainDate, authority, complainType, complaint, civilElectricalMaintenanceID, status, AcceptanceStatus, complaintStatus, AssignBy,
            InchargeName,expectedDate;

    public String getSrNo() {
        return srNo;
    }

    public MaintenanceRequestHistory setSrNo(String srNo) {
        this.srNo = srNo;
        return this;
    }

    public String getComplainDate() {
        return complainDate;
    }

    public MaintenanceRequestHistory setComplainDate(String complainDate) {
        this.complainDate = complainDate;
        return this;
    }

    public String getComplaint() {
        return complaint;
    }

    public MaintenanceRequestHistory setComplaint(String complaint) {
        this.complaint = complaint;
        return this;
    }

    public String getAuthority() {
        return authority;
    }

    public MaintenanceRequestHistory setAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public String getComplainType() {
        return complainType;
    }

    public MaintenanceRequestHistory setComplainType(String complainType) {
        this.complainType = complainType;
        return this;
    }

    public String getAcceptanceStatus() {
        return AcceptanceStatus;
    }

    /**
     * The capitalised field differs from the parameter only in case, which is why the assignment
     * has no this prefix; the same holds for AssignBy and InchargeName.
     */
    public MaintenanceRequestHistory setAcceptanceStatus(String acceptanceStatus) {
        AcceptanceStatus = acceptanceStatus;
        return this;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public MaintenanceRequestHistory setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
        return this;
    }

    public String getAssignBy() {
        return AssignBy;
    }

    public MaintenanceRequestHistory setAssignBy(String assignBy) {
        AssignBy = assignBy;
        return this;
    }

    public String getCivilElectricalMaintenanceID() {
        return civilElectricalMaintenanceID;
    }

    public MaintenanceRequestHistory setCivilElectricalMaintenanceID(String civilElectricalMaintenanceID) {
        this.civilElectricalMaintenanceID = civilElectricalMaintenanceID;
        return this;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    /**
     * expectedDate and complainDate are raw Strings, so no order between them is enforced here.
     */
    public MaintenanceRequestHistory setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
        return this;
    }

    public String getComplaintno() {
        return complaintno;
    }

    /**
     * complaintno is separate from srNo and from civilElectricalMaintenanceID; setting one does
     * not fill the others.
     */
    public MaintenanceRequestHistory setComplaintno(String complaintno) {
        this.complaintno = complaintno;
        return this;
    }

    public String getInchargeName() {
        return InchargeName;
    }

    public MaintenanceRequestHistory setInchargeName(String inchargeName) {
        InchargeName = inchargeName;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public MaintenanceRequestHistory setStatus(String status) {
        this.status = status;
        return this;
    }
}
