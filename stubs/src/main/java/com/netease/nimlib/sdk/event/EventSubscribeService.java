package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import java.util.List;

/** Stand-in for the NetEase NIM SDK (not served; native): event subscription (the users' online state). */
public interface EventSubscribeService {
    /** Subscribes to the publishers' events; the result holds the accounts that failed. */
    InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request);
}
