/*
 * A data holder for one assignment row, filled through chained setters and read back through
 * getters; values are stored exactly as given, with no parsing or checks.
 */
package com.fenreren;

/**
 * One homework row: an assignment's date, subject and faculty with one of its attachments. Each
 * setter returns this, and unset fields are null.
 */
public class StudentAssignments {
    /**
     * All eight fields are package-private, so classes in com.fenreren can read and write them
     * directly as well as through the accessors.
     */
    String date;
    String dateFormat;
    String subjetcName;
    String facultyName;
    String attachmentName;
    String attachment;
    String postedDate;
    String time;

    public String getDate() {
        return date;
    }

    /**
     * Returning this lets a row be built in one expression, for example new
     * StudentAssignments().setDate(d).setSubjetcName(s).setTime(t); any setter that is skipped
     * leaves its field null.
     */
    public StudentAssignments setDate(String date) {
        this.date = date;
        return this;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public StudentAssignments setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        return this;
    }

    public String getSubjetcName() {
        return subjetcName;
    }

    public StudentAssignments setSubjetcName(String subjetcName) {
        this.subjetcName = subjetcName;
        return this;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public StudentAssignments setFacultyName(String facultyName) {
        this.facultyName = facultyName;
        return this;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public StudentAssignments setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
        return this;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * This field is stored separately from attachmentName, and nothing here links the two, so a
     * caller must set both to keep them consistent.
     */
    public StudentAssignments setAttachment(String attachment) {
        this.attachment = attachment;
        return this;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public StudentAssignments setPostedDate(String postedDate) {
        this.postedDate = postedDate;
        return this;
    }

    public String getTime() {
        return time;
    }

    public StudentAssignments setTime(String time) {
        this.time = time;
        return this;
    }
}
