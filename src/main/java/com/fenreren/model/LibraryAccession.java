/*
 * Pairs a library catalogue id with an accession number and an issuedTo value, all Strings that
 * stay null until set; each setter returns this, so the three can be filled in one chained call.
 */
package com.fenreren.model;

public class LibraryAccession {
    String libraryCatalogueId,accessionNO,issuedTo;

    public String getLibraryCatalogueId() {
        return libraryCatalogueId;
    }

    public LibraryAccession setLibraryCatalogueId(String libraryCatalogueId) {
        this.libraryCatalogueId = libraryCatalogueId;
        return this;
    }

    public String getAccessionNO() {
        return accessionNO;
    }

    public LibraryAccession setAccessionNO(String accessionNO) {
        this.accessionNO = accessionNO;
        return this;
    }

    public String getIssuedTo() {
        return issuedTo;
    }

    public LibraryAccession setIssuedTo(String issuedTo) {
        this.issuedTo = issuedTo;
        return this;
    }
}
