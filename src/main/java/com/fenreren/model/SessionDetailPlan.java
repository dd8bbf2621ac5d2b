/*
 * Holds one topic row of a session plan as five String fields, with getters and with setters that
 * return this for chaining. No field is checked.
 */
package com.fenreren.model;

public class SessionDetailPlan {
    /**
     * topicNo is text, so sorting rows on it as strings puts "10" before "2". Parse it first if
     * numeric order matters.
     */
    String topicNo;
    String topicName;
    String briefOutline;
    String preparation;
    String comments;

    public String getTopicNo() {
        return topicNo;
    }

    public SessionDetailPlan setTopicNo(String topicNo) {
        this.topicNo = topicNo;
        return this;
    }

    public String getTopicName() {
        return topicName;
    }

    public SessionDetailPlan setTopicName(String topicName) {
        this.topicName = topicName;
        return this;
    }

    public String getBriefOutline() {
        return briefOutline;
    }

    public SessionDetailPlan setBriefOutline(String briefOutline) {
        this.briefOutline = briefOutline;
        return this;
    }

    public String getPreparation() {
        return preparation;
    }

    public SessionDetailPlan setPreparation(String preparation) {
        this.preparation = preparation;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public SessionDetailPlan setComments(String comments) {
        this.comments = comments;
        return this;
    }
}
