package com.netease.htprotect.result;

/**
 * Stand-in for HTProtect's token result (not served): a code and the token, null when none was had.
 */
public class AntiCheatResult {
    /** No token could be had. */
    public static final int NO_TOKEN = -1;

    public final int code;
    public final String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
