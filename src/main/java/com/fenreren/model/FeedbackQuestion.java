/*
 * Carries one feedback question, its id and its rating as Strings that start null; each setter
 * returns this for chaining, and the rating is kept exactly as given, with no range check.
 */
package com.fenreren.model;

public class FeedbackQuestion {
    String question,questionId,rating;

    public String getQuestionId() {
        return questionId;
    }

    public FeedbackQuestion setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }

    public String getQuestion() {
        return question;
    }

    public FeedbackQuestion setQuestion(String question) {
        this.question = question;
        return this;
    }

    public String getRating() {
        return rating;
    }

    public FeedbackQuestion setRating(String rating) {
        this.rating = rating;
        return this;
    }
}
