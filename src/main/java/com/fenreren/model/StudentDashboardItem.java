/*
 * Holds one dashboard entry: a heading, an int logo value, an Intent and an optional list of
 * StudentDashboardItemMenu entries. Every setter returns the same object, so an entry can be built
 * in one chained expression. Nothing is checked, and unset fields read as null, or 0 for the logo.
 */
package com.fenreren.model;

import android.content.Intent;

import java.util.List;

public class StudentDashboardItem {
    String heading;
    int logo;
    Intent intent;

    public List<StudentDashboardItemMenu> getStudentDashboardItemMenu() {
        return studentDashboardItemMenu;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getStudentDashboardItemMenu; null is accepted.
     */
    public StudentDashboardItem setStudentDashboardItemMenu(List<StudentDashboardItemMenu> studentDashboardItemMenu) {
        this.studentDashboardItemMenu = studentDashboardItemMenu;
        return this;
    }

    /**
     * Declared below its accessors; Java field order has no effect on them, and the field is null
     * until the setter runs.
     */
    List<StudentDashboardItemMenu> studentDashboardItemMenu;


    public String getHeading() {
        return heading;
    }

    public StudentDashboardItem setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public int getLogo() {
        return logo;
    }

    public StudentDashboardItem setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public StudentDashboardItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }
}
