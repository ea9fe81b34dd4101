package com.pellalia.library.util;

import java.util.HashMap;
import java.util.Map;

public final class ClickThrottle {
    public static final Map<String, Long> timestamps = new HashMap<>(16);
    public static final ClickThrottle instance = new ClickThrottle();

    // Returns true when the same key was seen within the given interval in milliseconds
    public final boolean isThrottled(int key, int intervalMillis) {
        Map<String, Long> map = timestamps;
        Long lastTime = map.get(String.valueOf(key));
        if (lastTime != null && System.currentTimeMillis() - lastTime.longValue() <= intervalMillis) {
            return true;
        }
        map.put(String.valueOf(key), Long.valueOf(System.currentTimeMillis()));
        return false;
    }
}
