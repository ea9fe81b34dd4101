package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Stand-in for ZlwAudioRecorder's RecordResultListener (not served): hears of a finished recording's file. */
public interface RecordResultListener {
    void onResult(File result);
}
