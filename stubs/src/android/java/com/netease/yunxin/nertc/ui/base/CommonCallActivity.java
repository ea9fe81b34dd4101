package com.netease.yunxin.nertc.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.CallKitUI;

/**
 * Stand-in for the NetEase call kit UI (not served): the base of a call screen. It reads its CallParam
 * from the intent, hooks the screen's delegate to the call engine for its account, and places, answers
 * and ends the call through the engine; microphone, speaker and camera are only flags here.
 */
public abstract class CommonCallActivity extends AppCompatActivity {
    protected CallParam callParam;
    private NERTCCallingDelegate delegate;
    private boolean localMuteAudio, localMuteVideo, speakerOn, frontCamera = true;

    protected abstract int provideLayoutId();

    protected abstract NERTCCallingDelegate provideRtcDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callParam = (CallParam) getIntent().getSerializableExtra(CallParam.EXTRA);
        delegate = provideRtcDelegate();
        NERTCVideoCall.sharedInstance().addDelegate(callParam.currentAccId, delegate);
        if (callParam.isCalled) NERTCVideoCall.sharedInstance().invited(callParam.currentAccId);
    }

    /** Places the call: the other account is invited, with the extra info for its screen. */
    protected void doCall(Object observer, String extraInfo) {
        long timeOut = CallKitUI.options == null ? 30_000L : CallKitUI.options.timeOutMillisecond;
        NERTCVideoCall.sharedInstance().call(callParam.currentAccId, callParam.otherAccId, callParam.channelType, extraInfo, timeOut);
    }

    protected void doAccept(Object observer) {
        NERTCVideoCall.sharedInstance().accept(callParam.currentAccId);
    }

    protected void doHangup(Object observer) {
        NERTCVideoCall.sharedInstance().hangup(callParam.currentAccId);
    }

    protected void doMuteAudio() {
        localMuteAudio = !localMuteAudio;
    }

    protected boolean isLocalMuteAudio() {
        return localMuteAudio;
    }

    protected boolean isLocalMuteVideo() {
        return localMuteVideo;
    }

    protected void doConfigSpeaker(boolean on) {
        speakerOn = on;
    }

    protected boolean isSpeakerOn() {
        return speakerOn;
    }

    protected void doSwitchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** The "permissions are needed" dialog; its button gives up. */
    protected Dialog showPermissionDialog(Runnable onCancel) {
        Dialog dialog = new Dialog(this);
        TextView text = new Button(this);
        text.setText("需要相机和麦克风权限，取消");
        text.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.run();
        });
        dialog.setContentView(text);
        dialog.show();
        return dialog;
    }

    /** Leaves the screen; the subclass hangs up itself when asked to. */
    protected void releaseAndFinish(boolean shouldHangup) {
        NERTCVideoCall.sharedInstance().removeDelegate(callParam.currentAccId, delegate);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callParam != null) NERTCVideoCall.sharedInstance().removeDelegate(callParam.currentAccId, delegate);
    }
}
