/*
 * A search result for a post recipient, filled through chained setters, with a nullable checked
 * flag for list selection. Identity depends only on id, through equals and hashCode, so hash-based
 * collections treat users with the same id as one entry, whatever their other fields hold.
 */
package com.fenreren.model;

/**
 * A person a post can be sent to, as the recipient search returns them. Setters return this for
 * chaining. Two users are the same user when their ids are equal, so a set of selected users
 * keeps each person once.
 */
public class User {
    String id;
    String name;
    String desc;
    String imageUrl;
    String contactNo;
    /**
     * Marked while the user is ticked in a recipient list; null until first ticked.
     */
    Boolean checked;

    public String getId() {
        return id;
    }

    public User setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public User setName(String name) {
        this.name = name;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public User setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public User setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getContactNo() {
        return contactNo;
    }

    public User setContactNo(String contactNo) {
        this.contactNo = contactNo;
        return this;
    }

    public Boolean getChecked() {
        return checked;
    }

    public User setChecked(Boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof User))
            return false;
        // Two users with id "7" are equal even if their names differ. A user with a null id equals
        // only itself.
        return id != null && id.equals(((User) o).id);
    }

    @Override
    public int hashCode() {
        // This matches equals: equal ids give equal hashes, and a null id hashes to 0. Changing id
        // while the user is in a HashSet leaves it under its old hash, so the set can no longer
        // find it.
        return id == null ? 0 : id.hashCode();
    }
}
