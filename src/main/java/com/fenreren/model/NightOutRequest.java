/*
 * Holds one night-out request as ten String fields for its id, dates, date-times, reason, statuses
 * and approver. Each setter stores its argument and returns this so a request can be built in one
 * chained expression, and no method checks or derives any value.
 */
package com.fenreren.model;

public class NightOutRequest {
    String nightOutRequestId;
    String reqDate;
    String fromDate;
    String toDate;
    String reason;
    String status;
    /**
     * requestCancelledStatus is kept apart from status; setting either leaves the other unchanged,
     * so a request can carry both values at once.
     */
    String requestCancelledStatus;
    /**
     * frmDateAndTime and toDateAndTime are separate from fromDate and toDate; setting a date does
     * not update the matching date-time field, and nothing checks that the start comes before the
     * end.
     */
    String frmDateAndTime,toDateAndTime;
    String approvedBy;

    public String getNightOutRequestId() {
        return nightOutRequestId;
    }

    public NightOutRequest setNightOutRequestId(String nightOutRequestId) {
        this.nightOutRequestId = nightOutRequestId;
        return this;
    }

    public String getReqDate() {
        return reqDate;
    }

    public NightOutRequest setReqDate(String reqDate) {
        this.reqDate = reqDate;
        return this;
    }

    public String getFromDate() {
        return fromDate;
    }

    public NightOutRequest setFromDate(String fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public String getToDate() {
        return toDate;
    }

    public NightOutRequest setToDate(String toDate) {
        this.toDate = toDate;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public NightOutRequest setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public NightOutRequest setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getRequestCancelledStatus() {
        return requestCancelledStatus;
    }

    public NightOutRequest setRequestCancelledStatus(String requestCancelledStatus) {
        this.requestCancelledStatus = requestCancelledStatus;
        return this;
    }

    public String getFrmDateAndTime() {
        return frmDateAndTime;
    }

    public NightOutRequest setFrmDateAndTime(String frmDateAndTime) {
        this.frmDateAndTime = frmDateAndTime;
        return this;
    }

    public String getToDateAndTime() {
        return toDateAndTime;
    }

    public NightOutRequest setToDateAndTime(String toDateAndTime) {
        this.toDateAndTime = toDateAndTime;
        return this;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public NightOutRequest setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
        return this;
    }
}
