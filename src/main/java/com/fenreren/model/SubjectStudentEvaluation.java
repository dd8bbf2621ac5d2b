/*
 * Holds one assessment's marks for a subject: its name, weightage and weightage maximum, a mark
 * total and its maximum, and a JSONArray of per-mark detail entries.
 */
package com.fenreren.model;

import org.json.JSONArray;

public class SubjectStudentEvaluation {

    String assesmentName;
    String weightage;
    String weightageOutOf;
    /**
     * martTotal pairs with marksOutOf, and nothing checks that the total is within the maximum.
     */
    String martTotal;
    String marksOutOf;
    /**
     * Holds the JSONArray passed in, so later changes the caller makes to that array show through
     * getMarksDetailArr. Null is allowed.
     */
    JSONArray marksDetailArr;

    public String getMartTotal() {
        return martTotal;
    }

    public SubjectStudentEvaluation setMartTotal(String martTotal) {
        this.martTotal = martTotal;
        return this;
    }

    public String getMarksOutOf() {
        return marksOutOf;
    }

    public SubjectStudentEvaluation setMarksOutOf(String marksOutOf) {
        this.marksOutOf = marksOutOf;
        return this;
    }

    public String getWeightage() {
        return weightage;
    }

    public SubjectStudentEvaluation setWeightage(String weightage) {
        this.weightage = weightage;
        return this;
    }

    public String getWeightageOutOf() {
        return weightageOutOf;
    }

    public SubjectStudentEvaluation setWeightageOutOf(String weightageOutOf) {
        this.weightageOutOf = weightageOutOf;
        return this;
    }

    public String getAssesmentName() {
        return assesmentName;
    }

    public SubjectStudentEvaluation setAssesmentName(String assesmentName) {
        this.assesmentName = assesmentName;
        return this;
    }

    public JSONArray getMarksDetailArr() {
        return marksDetailArr;
    }

    public SubjectStudentEvaluation setMarksDetailArr(JSONArray marksDetailArr) {
        this.marksDetailArr = marksDetailArr;
        return this;
    }
}
