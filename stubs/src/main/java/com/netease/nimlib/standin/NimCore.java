package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the NetEase NIM SDK's engine (not served; native): one in-memory core behind every
 * service. It keeps the options, the login, the stored messages and the registered observers, and
 * tells the observers of each change.
 */
public final class NimCore implements MsgService, MsgServiceObserve, AuthServiceObserver, SdkLifecycleObserver {
    private static final NimCore INSTANCE = new NimCore();

    private SDKOptions options;
    private Boolean initResult;
    private LoginInfo loginInfo;
    private StatusCode status = StatusCode.UNLOGIN;
    private IMMessageFilter filter;
    private final List<IMMessage> messages = new CopyOnWriteArrayList<>();
    private final List<Observer<Boolean>> initObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<LoginSyncStatus>> syncObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusMsgObservers = new CopyOnWriteArrayList<>();

    public static NimCore get() {
        return INSTANCE;
    }

    /** Main-process init: an app key is required, as the SDK requires one. */
    public void init(SDKOptions sdkOptions) {
        options = sdkOptions;
        initResult = sdkOptions != null && sdkOptions.appKey != null && !sdkOptions.appKey.isEmpty();
        for (Observer<Boolean> o : initObservers) o.onEvent(initResult);
    }

    public SDKOptions options() {
        return options;
    }

    public StatusCode status() {
        return status;
    }

    public LoginInfo loginInfo() {
        return status == StatusCode.LOGINED ? loginInfo : null;
    }

    /** Logs in when the SDK is up and both account and token are given; returns the new status. */
    public StatusCode login(LoginInfo info) {
        boolean ok = Boolean.TRUE.equals(initResult) && info != null
                && info.getAccount() != null && !info.getAccount().isEmpty()
                && info.getToken() != null && !info.getToken().isEmpty();
        if (ok) loginInfo = info;
        setStatus(ok ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
        return status;
    }

    public void logout() {
        loginInfo = null;
        setStatus(StatusCode.LOGOUT);
    }

    private void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) o.onEvent(code);
    }

    /** Delivers a received message: the filter decides whether it is kept and observers told. */
    public void receive(IMMessage message) {
        if (filter != null && filter.shouldIgnore(message)) return;
        messages.add(message);
        List<IMMessage> batch = new ArrayList<>();
        batch.add(message);
        for (Observer<List<IMMessage>> o : receiveObservers) o.onEvent(batch);
    }

    private static <T> void toggle(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            if (!register) list.clear();
            return;
        }
        if (register) list.add(observer);
        else list.remove(observer);
    }

    @Override
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        toggle(initObservers, observer, register);
        if (register && observer != null && initResult != null) observer.onEvent(initResult);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        toggle(statusObservers, observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        toggle(syncObservers, observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        toggle(statusMsgObservers, observer, register);
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter messageFilter) {
        filter = messageFilter;
    }

    @Override
    public List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds) {
        // The in-memory store has no server ids apart from the uuid.
        return queryMessageListByUuidBlock(serverIds);
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages) if (uuids.contains(m.getUuid())) found.add(m);
        return found;
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) messages.set(i, message);
        }
        for (Observer<IMMessage> o : statusMsgObservers) o.onEvent(message);
    }

}
