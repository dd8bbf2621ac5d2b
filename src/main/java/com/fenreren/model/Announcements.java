/*
 * Holds three package-access String fields without accessors, reachable only from this package.
 */
package com.fenreren.model;

public class Announcements {

    String date;
    String createdDate;
    String employeeName;

}
