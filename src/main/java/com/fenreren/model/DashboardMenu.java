/*
 * Holds a menu entry's key, name and active flag as Strings, each with a getter and a chaining
 * setter.
 */
package com.fenreren.model;

public class DashboardMenu {

    String menuKey;
    String menuName;
    /**
     * Active state kept as text, so callers compare strings and must handle null.
     */
    String isActiveAndroid;

    public String getMenuKey() {
        return menuKey;
    }

    public DashboardMenu setMenuKey(String menuKey) {
        this.menuKey = menuKey;
        return this;
    }

    public String getMenuName() {
        return menuName;
    }

    public DashboardMenu setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    public String getIsActiveAndroid() {
        return isActiveAndroid;
    }

    public DashboardMenu setIsActiveAndroid(String isActiveAndroid) {
        this.isActiveAndroid = isActiveAndroid;
        return this;
    }
}
