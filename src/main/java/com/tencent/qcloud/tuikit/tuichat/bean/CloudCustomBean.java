package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Plain holder with no defaults, so unset strings are null, ints 0 and booleans false.
 */
public class CloudCustomBean {

    public String openUserId;
    public int intimateValue;
    public boolean fromRead;
    public boolean toRead;
}
