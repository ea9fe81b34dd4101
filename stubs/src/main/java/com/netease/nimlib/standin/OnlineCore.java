package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the NetEase NIM SDK's event subscription (not served; native), for the online state
 * alone: a subscription with the current value answers at once, for each publisher, whether it is
 * online: the account logged in here, or one the app's server says is on (its seed's online users).
 */
public final class OnlineCore implements EventSubscribeService, EventSubscribeServiceObserver {
    private static final OnlineCore INSTANCE = new OnlineCore();
    private final List<Observer<List<Event>>> observers = new CopyOnWriteArrayList<>();
    private Presence presence;

    /** The app's server's answer: whether the user of that account (or user id) is online. */
    public interface Presence {
        boolean online(String account);
    }

    public static OnlineCore get() {
        return INSTANCE;
    }

    public void setPresence(Presence presence) {
        this.presence = presence;
    }

    @Override
    public InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
        if (request.getEventType() != NimOnlineStateEvent.EVENT_TYPE || NimCore.get().loginInfo() == null) {
            return new InvocationFuture<>(null, 1000);
        }
        if (request.isSyncCurrentValue()) {
            LoginInfo me = NimCore.get().loginInfo();
            List<Event> events = new ArrayList<>();
            for (String p : request.getPublishers()) {
                boolean on = p.equals(me.getAccount()) || presence != null && presence.online(p);
                events.add(new Event(NimOnlineStateEvent.EVENT_TYPE, (on ? NimOnlineStateEvent.OnlineStateEventValue.Login
                        : NimOnlineStateEvent.OnlineStateEventValue.Logout).getValue(), p));
            }
            for (Observer<List<Event>> o : observers) o.onEvent(events);
        }
        return new InvocationFuture<>(new ArrayList<>(), 200);
    }

    @Override
    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        if (!register) observers.remove(observer);
        else if (!observers.contains(observer)) observers.add(observer);
    }
}
