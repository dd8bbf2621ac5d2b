/*
 * Exposes subject via getter and chaining setter; subjectId has no accessors, reachable only
 * within this package.
 */
package com.fenreren.model;

public class ConductedTestSubject {

    String subject;
    String subjectId;



    public String getSubject() {
        return subject;
    }

    public ConductedTestSubject setSubject(String subject) {
        this.subject = subject;
        return this;
    }
}
