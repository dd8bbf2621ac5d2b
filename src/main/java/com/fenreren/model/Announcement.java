/*
 * Carries one announcement's values as Strings through getter and fluent-setter pairs, and nothing
 * here validates, converts or compares them. The accessors share only the fields, so calls may
 * come in any order and a getter returns whatever was last set, or null if nothing was. Where a
 * field is declared among the accessors has no effect on behavior.
 */
package com.fenreren.model;

/**
 * Fluent value holder: each setter stores its argument as given, null included, and returns this
 * so calls can be chained. Fields have package access, so code in com.fenreren.model can bypass the
 * setters.
 */
public class Announcement {

    /**
     * Declared apart from its accessors further down; as a plain String, any date or time format
     * is left to whoever sets it.
     */
    String timeStamp;


    public String getCreatedDate() {
        return createdDate;
    }

    public Announcement setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    String createdDate;

    public String getEmployeeId() {
        return employeeId;
    }

    public Announcement setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    String employeeId;

    public String getAnnouncementId() {
        return announcementId;
    }

    public Announcement setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
        return this;
    }

    String announcementId;

    public String getImageURL() {
        return ImageURL;
    }

    public Announcement setImageURL(String imageURL) {
        // The field name starts with a capital, so it differs from the parameter only by case and
        // needs no this qualifier.
        ImageURL = imageURL;
        return this;
    }

    String ImageURL;

    public String getEmployeeName() {
        return employeeName;
    }

    public Announcement setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
        return this;
    }

    String employeeName;

    public String getHeading() {
        return heading;
    }

    public Announcement setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    String heading;

    public String getTimeStamp() {
        return timeStamp;
    }

    public Announcement setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public String getDocumentCategoryId() {
        return documentCategoryId;
    }

    public Announcement setDocumentCategoryId(String documentCategoryId) {
        this.documentCategoryId = documentCategoryId;
        return this;
    }

    String documentCategoryId;

    public String getSearchedAnnouncementId() {
        return searchedAnnouncementId;
    }

    public Announcement setSearchedAnnouncementId(String searchedAnnouncementId) {
        this.searchedAnnouncementId = searchedAnnouncementId;
        return this;
    }

    /**
     * The searched fields are stored separately from announcementId, employeeName, employeeId and
     * documentCategoryId; setting one of a pair never changes the other.
     */
    String searchedAnnouncementId;

    public String getSearchedEmployeeName() {
        return searchedEmployeeName;
    }

    public Announcement setSearchedEmployeeName(String searchedEmployeeName) {
        this.searchedEmployeeName = searchedEmployeeName;
        return this;
    }

    String searchedEmployeeName;

    public String getSearchedEmployeeId() {
        return searchedEmployeeId;
    }

    public Announcement setSearchedEmployeeId(String searchedEmployeeId) {
        this.searchedEmployeeId = searchedEmployeeId;
        return this;
    }

    String searchedEmployeeId;

    public String getSearchedDocumentCategoryId() {
        return searchedDocumentCategoryId;
    }

    public Announcement setSearchedDocumentCategoryId(String searchedDocumentCategoryId) {
        this.searchedDocumentCategoryId = searchedDocumentCategoryId;
        return this;
    }

    String searchedDocumentCategoryId;


    public String getReadStatus() {
        return readStatus;
    }

    public Announcement setReadStatus(String readStatus) {
        this.readStatus = readStatus;
        return this;
    }

    /**
     * Held as a String rather than a Boolean, so callers compare text and a null read status is
     * possible.
     */
    String readStatus;

}
