package com.netease.nimlib.sdk.event.model;

/** Stand-in for the NetEase NIM SDK (not served; native): the built-in online state event. */
public class NimOnlineStateEvent {
    public static final int EVENT_TYPE = 1;

    public enum OnlineStateEventValue {
        Login(1), Logout(2), Disconnect(3);

        private final int value;

        OnlineStateEventValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static boolean isOnlineStateEvent(Event event) {
        return event != null && event.getEventType() == EVENT_TYPE;
    }

    public static OnlineStateEventValue getOnlineStateEventValue(Event event) {
        for (OnlineStateEventValue v : OnlineStateEventValue.values()) {
            if (isOnlineStateEvent(event) && v.value == event.getEventValue()) return v;
        }
        return null;
    }
}
