/*
 * Holds one set of catalogue search values in six String fields, each with a getter and a setter
 * that returns this so the values can be chained. Nothing is validated, and unset fields read as
 * null.
 */
package com.fenreren.model;

public class RegularSearch {
    String title;
    String productType;
    String authorName;
    String publicationName;
    /**
     * bookCount is kept as text and never parsed, so a value set as "3" comes back as the string
     * "3", not as a number.
     */
    String bookCount;
    String libraryTitleId;

    public String getLibraryTitleId() {
        return libraryTitleId;
    }

    public RegularSearch setLibraryTitleId(String libraryTitleId) {
        this.libraryTitleId = libraryTitleId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public RegularSearch setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getProductType() {
        return productType;
    }

    public RegularSearch setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getAuthorName() {
        return authorName;
    }

    public RegularSearch setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public RegularSearch setPublicationName(String publicationName) {
        this.publicationName = publicationName;
        return this;
    }

    public String getBookCount() {
        return bookCount;
    }

    public RegularSearch setBookCount(String bookCount) {
        this.bookCount = bookCount;
        return this;
    }
}
