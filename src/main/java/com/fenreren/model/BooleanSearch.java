/*
 * Holds six String fields, each behind a getter and a setter that returns this for chaining; no
 * value is checked or converted.
 */
package com.fenreren.model;

public class BooleanSearch {

    String title;
    String productType;
    String authorName;
    String publicationName;
    /**
     * A count kept as a String, so non-numeric or null values are accepted and any arithmetic
     * needs parsing by the caller.
     */
    String bookCount;

    public String getLibraryTitleId() {
        return libraryTitleId;
    }

    public BooleanSearch setLibraryTitleId(String libraryTitleId) {
        this.libraryTitleId = libraryTitleId;
        return this;
    }

    /**
     * Declared after the other fields but handled the same way; outside this package its accessors
     * are the only way to set it.
     */
    String libraryTitleId;

    public String getTitle() {
        return title;
    }

    public BooleanSearch setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getProductType() {
        return productType;
    }

    public BooleanSearch setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getAuthorName() {
        return authorName;
    }

    public BooleanSearch setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public BooleanSearch setPublicationName(String publicationName) {
        this.publicationName = publicationName;
        return this;
    }

    public String getBookCount() {
        return bookCount;
    }

    public BooleanSearch setBookCount(String bookCount) {
        this.bookCount = bookCount;
        return this;
    }
}
