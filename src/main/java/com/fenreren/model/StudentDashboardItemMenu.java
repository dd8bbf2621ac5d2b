/*
 * Holds one sub-menu entry, a display name and the Intent it carries, both stored through chained
 * setters that return the same object and accept null.
 */
package com.fenreren.model;

import android.content.Intent;

public class StudentDashboardItemMenu {
    String menuName;
    Intent intent;

    public String getMenuName() {
        return menuName;
    }

    public StudentDashboardItemMenu setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public StudentDashboardItemMenu setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }
}
