package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the NetEase NIM SDK's recorder (not served; native): there is no microphone on
 * this host, so a take is an empty file in the cache folder whose length is the time it was held.
 */
public class AudioRecorder {
    private final Context context;
    private final RecordType type;
    private final IAudioRecordCallback callback;
    private File file;
    private long start;

    public AudioRecorder(Context context, RecordType type, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    public void startRecord() {
        try {
            file = File.createTempFile("record", "." + type.name().toLowerCase(), context.getCacheDir());
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        start = System.currentTimeMillis();
        callback.onRecordReady();
        callback.onRecordStart(file, type);
    }

    public void completeRecord(boolean cancel) {
        if (file == null) return;
        if (cancel) callback.onRecordCancel();
        else callback.onRecordSuccess(file, Math.max(1000, System.currentTimeMillis() - start), type);
        file = null;
    }

    public void handleEndRecord(boolean success, int duration) {
        if (file == null) return;
        if (success) callback.onRecordSuccess(file, duration * 1000L, type);
        else callback.onRecordFail();
        file = null;
    }
}
