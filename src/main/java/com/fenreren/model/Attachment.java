/*
 * Holds one picked file's details for a post: name, device path, extension, display size, optional
 * thumbnail and Uri. Each value is stored exactly as given, with no checks or conversion between
 * fields.
 */
package com.fenreren.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A file picked to go with a post: its name, its path on the device (sent as a file part), its
 * extension, its size as shown, and a thumbnail when it is an image. Setters return this for
 * chaining.
 */
public class Attachment {
    String fileName;
    String localPath;
    String type;
    /**
     * Kept as display text rather than a number, so nothing here can compare or add sizes.
     */
    String size;
    /**
     * Stays null unless setThumbImage is called, so anything showing it must handle a missing
     * thumbnail.
     */
    Bitmap thumbImage;
    /**
     * The Uri is stored separately from localPath, and nothing here keeps the two in agreement.
     */
    Uri uri;
    /**
     * Set true when no thumbnail could be made from the file.
     */
    boolean thumbGenerated;

    public String getFileName() {
        return fileName;
    }

    public Attachment setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getLocalPath() {
        return localPath;
    }

    public Attachment setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public String getType() {
        return type;
    }

    public Attachment setType(String type) {
        this.type = type;
        return this;
    }

    public String getSize() {
        return size;
    }

    public Attachment setSize(String size) {
        this.size = size;
        return this;
    }

    public Bitmap getThumbImage() {
        return thumbImage;
    }

    public Attachment setThumbImage(Bitmap thumbImage) {
        this.thumbImage = thumbImage;
        return this;
    }

    public Attachment setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Attachment setThumbGenerated(boolean thumbGenerated) {
        this.thumbGenerated = thumbGenerated;
        return this;
    }
}
