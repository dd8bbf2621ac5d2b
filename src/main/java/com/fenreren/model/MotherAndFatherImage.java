/*
 * Holds one image document entry with a file name, a local path, a remote path, a type and a
 * document id, all Strings; each setter returns this for chaining.
 */
package com.fenreren.model;

public class MotherAndFatherImage {
    String fileName,localPath,remotePath,type,documentId;

    public String getFileName() {
        return fileName;
    }

    public MotherAndFatherImage setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * localPath and remotePath are independent; setting one does not derive or clear the other,
     * and neither path is checked to exist.
     */
    public MotherAndFatherImage setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public MotherAndFatherImage setRemotePath(String remotePath) {
        this.remotePath = remotePath;
        return this;
    }

    public String getType() {
        return type;
    }

    public MotherAndFatherImage setType(String type) {
        this.type = type;
        return this;
    }

    public String getDocumentId() {
        return documentId;
    }

    public MotherAndFatherImage setDocumentId(String documentId) {
        this.documentId = documentId;
        return this;
    }
}
