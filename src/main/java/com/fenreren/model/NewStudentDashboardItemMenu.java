/*
 * Pairs a menu label with an Android Intent; both start null, and each setter stores the given
 * reference and returns this for chaining.
 */
package com.fenreren.model;

import android.content.Intent;

public class NewStudentDashboardItemMenu {
    String menuName;
    Intent intent;

    public String getMenuName() {
        return menuName;
    }

    public NewStudentDashboardItemMenu setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public NewStudentDashboardItemMenu setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }
}
