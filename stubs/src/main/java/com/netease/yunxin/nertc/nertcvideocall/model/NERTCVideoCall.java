package com.netease.yunxin.nertc.nertcvideocall.model;

import android.os.Handler;
import android.os.Looper;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.NimCore;
import com.netease.nimlib.standin.NimMessage;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for NERtcCallKit (not served): the call engine and its signalling between the accounts of
 * this one app process. A call invites the callee (told through the invite observer of the account the
 * call kit runs for, at once or when that account's kit starts within the time-out); the callee accepts
 * or refuses; each end's delegate hears join, refusal, cancel, hang-up and time-out. No media runs.
 */
public class NERTCVideoCall {
    public static final int STATE_IDLE = 0, STATE_CALL_OUT = 1, STATE_INVITED = 2, STATE_DIALOG = 3;
    /** CallOrderListener types. */
    public static final int ORDER_TIMEOUT = 1, ORDER_BUSY = 2, ORDER_CANCEL = 3, ORDER_REJECT = 4, ORDER_COMPLETE = 5;
    private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, NERTCCallingDelegate> delegates = new HashMap<>();
    private final Map<String, Long> uids = new HashMap<>();
    private CallOrderListener callOrderListener;
    private NERtcCallExtension extension;
    private String observedAccId;
    private InviteObserver inviteObserver;
    private int currentState = STATE_IDLE;
    private String caller, callee, extraInfo, requestId;
    private int channelType;
    private long channelId;
    private Runnable timeout;

    /** Told of an invitation to the account it observes. */
    public interface InviteObserver {
        void onInvited(String invitor, int channelType, String requestId, String extraInfo);
    }

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    public void setCallOrderListener(CallOrderListener listener) {
        callOrderListener = listener;
    }

    public void setCallExtension(NERtcCallExtension callExtension) {
        extension = callExtension;
    }

    public int getCurrentState() {
        return currentState;
    }

    public long getRtcUidByAccId(String accId) {
        Long uid = uids.get(accId);
        return uid == null ? 0L : uid;
    }

    /** The account the call kit runs for; an invitation still ringing for it is delivered now. */
    public void setInviteObserver(String accId, InviteObserver observer) {
        observedAccId = accId;
        inviteObserver = observer;
        if (observer != null && currentState != STATE_IDLE && accId != null && accId.equals(callee) && channelId == 0) {
            log("the invitation reaches " + accId);
            observer.onInvited(caller, channelType, requestId, extraInfo);
        }
    }

    public void addDelegate(String accId, NERTCCallingDelegate delegate) {
        delegates.put(accId, delegate);
    }

    public void removeDelegate(String accId, NERTCCallingDelegate delegate) {
        delegates.remove(accId, delegate);
    }

    public void call(String from, String to, int type, String extra, long timeOutMillis) {
        if (currentState != STATE_IDLE) {
            tell(from, d -> d.onUserBusy(to));
            order(type, to, ORDER_BUSY);
            return;
        }
        caller = from;
        callee = to;
        channelType = type;
        extraInfo = extra;
        requestId = "req" + System.nanoTime();
        channelId = 0;
        currentState = STATE_CALL_OUT;
        timeout = () -> {
            String a = caller, b = callee;
            log("no answer from " + b + ": time-out");
            end(ORDER_TIMEOUT);
            tell(a, NERTCCallingDelegate::timeOut);
            tell(b, NERTCCallingDelegate::timeOut);
        };
        main.postDelayed(timeout, timeOutMillis);
        log(from + " invites " + to + (type == ChannelType.AUDIO.getValue() ? " (voice)" : " (video)") + ", ringing " + timeOutMillis / 1000 + " s");
        if (inviteObserver != null && to.equals(observedAccId)) {
            inviteObserver.onInvited(from, type, requestId, extra);
        }
    }

    /** The callee's screen is up: the engine is in its invited state. */
    public void invited(String accId) {
        if (accId.equals(callee) && channelId == 0 && currentState != STATE_IDLE) currentState = STATE_INVITED;
    }

    public void accept(String accId) {
        if (!accId.equals(callee) || channelId != 0 || currentState == STATE_IDLE) return;
        main.removeCallbacks(timeout);
        log(accId + " answers");
        if (extension != null) extension.configVideoConfigBeforeJoin();
        channelId = System.currentTimeMillis();
        currentState = STATE_DIALOG;
        uids.put(caller, 1L);
        uids.put(callee, 2L);
        String name = requestId;
        for (String[] end : new String[][] {{caller, callee}, {callee, caller}}) {
            tell(end[0], d -> {
                d.onUserEnter(end[1]);
                d.onJoinChannel(end[0], uids.get(end[0]), name, channelId);
                if (channelType == ChannelType.VIDEO.getValue()) d.onFirstVideoFrameDecoded(end[1], 1280, 720);
            });
        }
    }

    /** A hang-up by either end: before the answer it cancels (caller) or refuses (callee). */
    public void hangup(String accId) {
        if (currentState == STATE_IDLE || !(accId.equals(caller) || accId.equals(callee))) return;
        boolean answered = channelId != 0, byCaller = accId.equals(caller);
        String other = byCaller ? callee : caller;
        log(accId + (answered ? " hangs up" : byCaller ? " cancels" : " refuses"));
        end(answered ? ORDER_COMPLETE : byCaller ? ORDER_CANCEL : ORDER_REJECT);
        if (answered) tell(other, d -> d.onCallFinished(0, "对方已挂断"));
        else if (byCaller) tell(other, d -> d.onCancelByUserId(accId));
        else tell(other, d -> d.onRejectByUserId(accId));
    }

    private void end(int orderType) {
        main.removeCallbacks(timeout);
        if (caller.equals(observedAccId) || callee.equals(observedAccId)) order(channelType, callee.equals(observedAccId) ? caller : callee, orderType);
        else NimCore.get().send(caller, (NimMessage) MessageBuilder.createNrtcNetcallMessage(callee, SessionTypeEnum.P2P, // the kit runs for neither party (the caller logged out while it rang): the record is the caller's
                new NetCallAttachment.NetCallAttachmentBuilder().withType(channelType).withStatus(orderType).build()));
        currentState = STATE_IDLE;
        caller = callee = null;
        channelId = 0;
        uids.clear();
    }

    private void order(int type, String accId, int orderType) {
        if (callOrderListener != null) {
            callOrderListener.onOrder(type == ChannelType.AUDIO.getValue() ? ChannelType.AUDIO : ChannelType.VIDEO, accId, orderType);
        }
    }

    private static void log(String what) {
        System.out.println("[call stand-in] " + what);
    }

    private void tell(String accId, java.util.function.Consumer<NERTCCallingDelegate> what) {
        NERTCCallingDelegate d = accId == null ? null : delegates.get(accId);
        if (d != null) what.accept(d);
    }
}
