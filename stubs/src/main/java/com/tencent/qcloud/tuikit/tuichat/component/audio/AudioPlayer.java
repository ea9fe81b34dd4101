package com.tencent.qcloud.tuikit.tuichat.component.audio;

/**
 * Stand-in for TUIChat's AudioPlayer (Tencent TUIKit, not served): the one shared player. There is
 * no sound device here, so a play request ends at once, reported as done when the file or URL is
 * given and as failed when it is empty.
 */
public class AudioPlayer {
    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private boolean playing;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay(String path, Callback callback) {
        playing = true;
        stopPlay();
        if (callback != null) {
            callback.onCompletion(path != null && !path.isEmpty());
        }
    }

    public void stopPlay() {
        playing = false;
    }
}
