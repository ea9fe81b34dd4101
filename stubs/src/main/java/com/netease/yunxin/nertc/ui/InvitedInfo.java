/*
 * Each field keeps exactly what the constructor is given.
 */
package com.netease.yunxin.nertc.ui;

/** Stand-in for NERtcCallKit (not served): an incoming call invitation. */
public class InvitedInfo {
    public final String invitor;
    public final int channelType;
    public final String currentAccId;
    public final String requestId;
    public final String attachment;
    public final String channelId;

    public InvitedInfo(String invitor, int channelType, String currentAccId, String requestId, String attachment, String channelId) {
        this.invitor = invitor;
        this.channelType = channelType;
        this.currentAccId = currentAccId;
        this.requestId = requestId;
        this.attachment = attachment;
        this.channelId = channelId;
    }
}
