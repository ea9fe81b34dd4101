package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/** Stand-in for the NetEase NERTC SDK (not served; native): keeps the engine settings and which canvas shows whom; no media runs. */
public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();
    private NERtcVideoConfig localVideoConfig;
    private NERtcVideoView localCanvas;
    private boolean previewing;
    private NERtcCallback callback;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        localVideoConfig = config;
        return 0;
    }

    public NERtcVideoConfig getLocalVideoConfig() {
        return localVideoConfig;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        localCanvas = view;
        if (view != null) view.show("local");
        return 0;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        if (view != null) view.show("uid " + uid);
        return 0;
    }

    public int startVideoPreview() {
        previewing = true;
        return 0;
    }

    public int stopVideoPreview() {
        previewing = false;
        return 0;
    }

    public int stopVideoPreview(com.netease.lava.nertc.sdk.video.NERtcVideoStreamType type) {
        return stopVideoPreview();
    }

    /** No engine to start: keeps the callback; the key is not checked. */
    public void init(android.content.Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
        previewing = false;
        localCanvas = null;
    }

    public int enableLocalAudio(boolean enable) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return 0;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Frames for a beauty filter: no camera here, so none come. */
    public int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
        return 0;
    }
}
