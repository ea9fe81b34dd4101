package com.zlw.main.recorderlib.recorder;

/** Stand-in for ZlwAudioRecorder's RecordConfig (not served): the formats a recording is saved in. */
public class RecordConfig {
    public enum RecordFormat {
        MP3, WAV, PCM
    }
}
