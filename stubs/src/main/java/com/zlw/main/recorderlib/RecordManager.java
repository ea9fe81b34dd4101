package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;

/**
 * Stand-in for ZlwAudioRecorder's RecordManager (not served; there is no microphone here): the
 * shared recorder's set-up, its format, and stop.
 */
public final class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private Application application;
    private boolean showLog;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void stop() {
        // nothing records here
    }
}
