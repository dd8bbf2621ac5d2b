/*
 * Describes one dashboard tile: a heading, an int logo, an Android Intent and a list of sub-menu
 * items, each set through a setter that returns this.
 */
package com.fenreren.model;

import android.content.Intent;

import java.util.List;

public class NewStudentDashboardItem {
    String heading;
    /**
     * A primitive int, so it reads 0 until setLogo is called.
     */
    int logo;
    Intent intent;
    List<NewStudentDashboardItemMenu>newStudentDashboardItemMenu;

    public String getHeading() {
        return heading;
    }

    public NewStudentDashboardItem setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public int getLogo() {
        return logo;
    }

    public NewStudentDashboardItem setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public NewStudentDashboardItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public List<NewStudentDashboardItemMenu> getNewStudentDashboardItemMenu() {
        return newStudentDashboardItemMenu;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through the getter; it is null until set.
     */
    public NewStudentDashboardItem setNewStudentDashboardItemMenu(List<NewStudentDashboardItemMenu> newStudentDashboardItemMenu) {
        this.newStudentDashboardItemMenu = newStudentDashboardItemMenu;
        return this;
    }
}
