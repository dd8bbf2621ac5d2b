/*
 * Holds a name and an image URL for one user, with setters that return this so both can be set in
 * one chain.
 */
package com.fenreren.model;

public class RingPostUser {
    String name;
    String imageURL;

    public String getName() {
        return name;
    }

    public RingPostUser setName(String name) {
        this.name = name;
        return this;
    }

    public String getImageURL() {
        return imageURL;
    }

    public RingPostUser setImageURL(String imageURL) {
        this.imageURL = imageURL;
        return this;
    }
}
