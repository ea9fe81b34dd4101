/*
 * Holds a version check's result; each setter returns this for chaining, and the string fields
 * start empty.
 */
package com.xuexiang.xupdate.entity;

/** Stand-in for XUpdate's UpdateEntity (not served): what a version check found. */
public class UpdateEntity {
    boolean hasUpdate;
    boolean force;
    String versionName = "";
    String updateContent = "";
    String downloadUrl = "";

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
