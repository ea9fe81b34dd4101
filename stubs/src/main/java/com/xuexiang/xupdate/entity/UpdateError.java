package com.xuexiang.xupdate.entity;

/** Stand-in for XUpdate's UpdateError (not served): an error code and its detail message. */
public class UpdateError extends Throwable {
    private final int code;
    private final String detailMsg;

    public UpdateError(int code, String detailMsg) {
        super(detailMsg);
        this.code = code;
        this.detailMsg = detailMsg;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return detailMsg;
    }
}
