/*
 * Holds one library title row as eight String fields, each with a getter and a setter that stores
 * its argument and returns this for chaining; no method derives or checks any value.
 */
package com.fenreren.model;

public class LibraryArrivals {
    String libraryTitleId,title,courseName,barcode,productType,limitRecord,classNo,srNo;

    public String getLibraryTitleId() {
        return libraryTitleId;
    }

    public LibraryArrivals setLibraryTitleId(String libraryTitleId) {
        this.libraryTitleId = libraryTitleId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LibraryArrivals setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCourseName() {
        return courseName;
    }

    public LibraryArrivals setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }

    public LibraryArrivals setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public String getProductType() {
        return productType;
    }

    public LibraryArrivals setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getClassNo() {
        return classNo;
    }

    public LibraryArrivals setClassNo(String classNo) {
        this.classNo = classNo;
        return this;
    }

    public String getLimitRecord() {
        return limitRecord;
    }

    /**
     * limitRecord is stored as text like every other field here, so code using it as a count must
     * parse it and deal with null or non-numeric values.
     */
    public LibraryArrivals setLimitRecord(String limitRecord) {
        this.limitRecord = limitRecord;
        return this;
    }

    public String getSrNo() {
        return srNo;
    }

    /**
     * srNo is whatever the caller sets; nothing here numbers rows or keeps serial numbers unique.
     */
    public LibraryArrivals setSrNo(String srNo) {
        this.srNo = srNo;
        return this;
    }
}
