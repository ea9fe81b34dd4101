package com.netease.nimlib.sdk;

import com.netease.nimlib.standin.NimCore;

/** Stand-in for the NetEase NIM SDK (not served; native):  the SDK's service registry. Every service is the in-memory core. */
public class NIMClient {
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (!clazz.isInstance(NimCore.get())) throw new IllegalArgumentException("no service " + clazz.getName());
        return (T) NimCore.get();
    }

    public static StatusCode getStatus() {
        return NimCore.get().status();
    }
}
