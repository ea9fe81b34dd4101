package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Stand-in for ZlwAudioRecorder's RecordResultListener (not served): the finished recording's file. */
public interface RecordResultListener {
    void onResult(File result);
}
