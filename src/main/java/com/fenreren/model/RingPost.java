/*
 * Holds one ring post as mutable String fields plus a Boolean, with getters that return each field
 * as stored and setters that store the argument unchanged. Every setter except setSharedWithOthers
 * returns this, so a chain such as new RingPost().setId(a).setName(b) works. setSharedWithOthers
 * returns void, so it must end a chain or stand as its own statement. No field is checked or
 * derived from another.
 */
package com.fenreren.model;

public class RingPost {
    String id;
    String name;
    String imageURL;
    String description;
    String type;
    String status;
    String userId;
    String alumniRingPostId;
    String alumniRingPostDetailId;
    String userToId;
    /**
     * sharedWith is plain text and is not tied to isSharedWithOthers below; setting one leaves the
     * other as it was.
     */
    String sharedWith;
    String categoryId;
    /**
     * date and time are separate strings; nothing here joins or parses them.
     */
    String date;
    String time;
    /**
     * sizeOfOthers is a String, so any count stored in it is text and is not checked.
     */
    String sizeOfOthers;

    public String getSizeOfOthers() {
        return sizeOfOthers;
    }

    public RingPost setSizeOfOthers(String sizeOfOthers) {
        this.sizeOfOthers = sizeOfOthers;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public RingPost setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getId() {
        return id;
    }

    public RingPost setId(String id) {
        this.id = id;
        return this;
    }

    public String getType() {
        return type;
    }

    public RingPost setType(String type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public RingPost setName(String name) {
        this.name = name;
        return this;
    }

    public String getImageURL() {
        return imageURL;
    }

    public RingPost setImageURL(String imageURL) {
        this.imageURL = imageURL;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public RingPost setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public RingPost setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getAlumniRingPostId() {
        return alumniRingPostId;
    }

    public RingPost setAlumniRingPostId(String alumniRingPostId) {
        this.alumniRingPostId = alumniRingPostId;
        return this;
    }

    public String getAlumniRingPostDetailId() {
        return alumniRingPostDetailId;
    }

    public RingPost setAlumniRingPostDetailId(String alumniRingPostDetailId) {
        this.alumniRingPostDetailId = alumniRingPostDetailId;
        return this;
    }

    public String getUserToId() {
        return userToId;
    }

    public RingPost setUserToId(String userToId) {
        this.userToId = userToId;
        return this;
    }

    public String getSharedWith() {
        return sharedWith;
    }

    public RingPost setSharedWith(String sharedWith) {
        this.sharedWith = sharedWith;
        return this;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public RingPost setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public String getDate() {
        return date;
    }

    public RingPost setDate(String date) {
        this.date = date;
        return this;
    }

    public String getTime() {
        return time;
    }

    public RingPost setTime(String time) {
        this.time = time;
        return this;
    }

    /**
     * A Boolean wrapper that starts as null. Unboxing getSharedWithOthers() while it is unset
     * throws NullPointerException.
     */
    Boolean isSharedWithOthers;

    public Boolean getSharedWithOthers() {
        return isSharedWithOthers;
    }

    /**
     * The assignment needs no this because the parameter sharedWithOthers differs in name from the
     * field isSharedWithOthers.
     */
    public void setSharedWithOthers(Boolean sharedWithOthers) {
        isSharedWithOthers = sharedWithOthers;
    }
}
