/*
 * Mutable holder of three strings that the constructor sets together and setters can change later;
 * getters return them as stored, null included.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class PermissionInfo {

    private String reasonTitle;
    private String reason;
    private String deniedAlert;

    /**
     * Arguments come in title, reason, alert order, unlike the getter order; swapping two still
     * compiles, since all three are strings.
     */
    public PermissionInfo(String reasonTitle, String reason, String deniedAlert) {
        this.reasonTitle = reasonTitle;
        this.reason = reason;
        this.deniedAlert = deniedAlert;
    }

    public String getDeniedAlert() {
        return deniedAlert;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setDeniedAlert(String deniedAlert) {
        this.deniedAlert = deniedAlert;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }
}
