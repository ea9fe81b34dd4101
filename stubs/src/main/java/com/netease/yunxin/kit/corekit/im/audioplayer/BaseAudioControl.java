package com.netease.yunxin.kit.corekit.im.audioplayer;

/**
 * Stand-in for the NetEase IM UIKit (not served): the audio player of messages of type T. There is no sound device here: a play
 * reports ready and then its end at once.
 */
public abstract class BaseAudioControl<T> {
    public interface AudioControlListener {
        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long progress);
    }

    protected AudioControlListener audioControlListener;
    protected T playingAudio;
    protected boolean earPhoneMode;

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public void changeAudioControlListener(AudioControlListener listener) {
        audioControlListener = listener;
    }

    public void setAudioControlListenerWhenPlaying(AudioControlListener listener) {
        if (playingAudio != null) audioControlListener = listener;
    }

    public T getPlayingAudio() {
        return playingAudio;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneMode = enable;
    }

    /** Plays the audio: ready, then the end, told to the listener of the moment. */
    protected void play(T audio, Playable playable) {
        playingAudio = audio;
        if (audioControlListener != null) audioControlListener.onAudioControllerReady(playable);
        playingAudio = null;
        if (audioControlListener != null) audioControlListener.onEndPlay(playable);
    }
}
