/*
 * Mutable record describing one complaint with plain String fields: who raised it and why,
 * remarks, dates and times, status values, type, who attended it, and its ids and number. Every
 * setter stores the value and returns this, so a record can be built in one chained expression.
 * Getters hand back the stored value unchanged, and fields never set stay null. No field is
 * parsed, validated or derived from another.
 */
package com.fenreren.model;

public class QrComplaintList {

    public String getName() {
        return name;
    }

    /**
     * Returning this allows chains such as new
     * QrComplaintList().setName(n).setReason(r).setStatus(s).
     */
    public QrComplaintList setName(String name) {
        this.name = name;
        return this;
    }

    String name;

    public String getReason() {
        return reason;
    }

    public QrComplaintList setReason(String reason) {
        this.reason = reason;
        return this;
    }

    String reason;

    public String getRemark() {
        return remark;
    }

    public QrComplaintList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    String remark;

    public String getRemarkBy() {
        return remarkBy;
    }

    public QrComplaintList setRemarkBy(String remarkBy) {
        this.remarkBy = remarkBy;
        return this;
    }

    String remarkBy;

    public String getComplaintDate() {
        return complaintDate;
    }

    /**
     * Dates and times are stored as text in whatever format the caller supplies; nothing here
     * parses or compares them.
     */
    public QrComplaintList setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
        return this;
    }

    String complaintDate;

    public String getComplaintRequestDate() {
        return complaintRequestDate;
    }

    public QrComplaintList setComplaintRequestDate(String complaintRequestDate) {
        this.complaintRequestDate = complaintRequestDate;
        return this;
    }

    String complaintRequestDate;

    public String getComplaintRequestTime() {
        return complaintRequestTime;
    }

    public QrComplaintList setComplaintRequestTime(String complaintRequestTime) {
        this.complaintRequestTime = complaintRequestTime;
        return this;
    }

    String complaintRequestTime;
    /**
     * status and complaintStatus are separate fields, each changed only by its own setter, so they
     * can hold different values.
     */
    public String getStatus() {
        return status;
    }

    public QrComplaintList setStatus(String status) {
        this.status = status;
        return this;
    }

    String status;

    public String getTypeName() {
        return typeName;
    }

    public QrComplaintList setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    String typeName;
    public String getAttendedRemark() {
        return attendedRemark;
    }

    public QrComplaintList setAttendedRemark(String attendedRemark) {
        this.attendedRemark = attendedRemark;
        return this;
    }

    String attendedRemark;

    public String getAttendedBy() {
        return attendedBy;
    }

    public QrComplaintList setAttendedBy(String attendedBy) {
        this.attendedBy = attendedBy;
        return this;
    }

    String attendedBy;

    /**
     * Ids are held as Strings, so a numeric id is kept exactly as given, leading zeros included.
     */
    public String getOccupantRoomComplaintId() {
        return occupantRoomComplaintId;
    }

    public QrComplaintList setOccupantRoomComplaintId(String occupantRoomComplaintId) {
        this.occupantRoomComplaintId = occupantRoomComplaintId;
        return this;
    }

    String occupantRoomComplaintId;

    public String getHostelComplaintTypeMasterId() {
        return hostelComplaintTypeMasterId;
    }

    public QrComplaintList setHostelComplaintTypeMasterId(String hostelComplaintTypeMasterId) {
        this.hostelComplaintTypeMasterId = hostelComplaintTypeMasterId;
        return this;
    }

    String hostelComplaintTypeMasterId;

    public String getComplaintNumber() {
        return complaintNumber;
    }

    public QrComplaintList setComplaintNumber(String complaintNumber) {
        this.complaintNumber = complaintNumber;
        return this;
    }

    String complaintNumber;

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public QrComplaintList setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
        return this;
    }

    String complaintStatus;

    /**
     * complaintLists holds a single String, not a collection; any splitting into several entries
     * is left to the caller.
     */
    public String getComplaintLists() {
        return complaintLists;
    }

    public QrComplaintList setComplaintLists(String complaintLists) {
        this.complaintLists = complaintLists;
        return this;
    }


    String complaintLists;

}
