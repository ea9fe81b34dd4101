package com.netease.htprotect;

import com.netease.htprotect.result.AntiCheatResult;

/**
 * Stand-in for NetEase's HTProtect risk-token SDK (not served; its device checks run in native
 * code): no device check can run here, so every request for a token is answered, on a worker
 * thread, with a result that holds no token.
 */
public final class HTProtect {
    private HTProtect() {
    }

    /** Called with the result of a token request. */
    public interface GetTokenCallback {
        void onResult(AntiCheatResult result);
    }

    public static void getTokenAsync(int timeout, String businessId, GetTokenCallback callback) {
        new Thread(() -> callback.onResult(new AntiCheatResult(AntiCheatResult.NO_TOKEN, null)), "htprotect").start();
    }
}
