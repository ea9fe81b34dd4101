package com.netease.nimlib.sdk;

import com.netease.nimlib.standin.ChatRoomCore;
import com.netease.nimlib.standin.NimCore;
import com.netease.nimlib.standin.OnlineCore;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the NetEase NIM SDK (not served; native):  the SDK's service registry. Every service is one of the in-memory cores. */
public class NIMClient {
    /** The cores that implement the services; the first that implements a service answers for it. */
    private static final List<Object> CORES = Arrays.asList(NimCore.get(), ChatRoomCore.get(), OnlineCore.get());

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        for (Object core : CORES) {
            if (clazz.isInstance(core)) return (T) core;
        }
        throw new IllegalArgumentException("no service " + clazz.getName());
    }

    public static StatusCode getStatus() {
        return NimCore.get().status();
    }
}
