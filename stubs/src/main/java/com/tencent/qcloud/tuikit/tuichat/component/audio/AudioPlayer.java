package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.MediaPlayer;

/**
 * Stand-in for TUIChat's AudioPlayer (not served): plays one voice at a time through MediaPlayer
 * and reports the end (or a failure) to the caller's callback.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private Callback callback;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return player != null;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.callback = callback;
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> finish(true));
        player.setOnErrorListener((mp, what, extra) -> {
            finish(false);
            return true;
        });
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            finish(false);
        }
    }

    public void stopPlay() {
        finish(false);
    }

    private void finish(boolean success) {
        if (player != null) {
            player.release();
            player = null;
        }
        Callback c = callback;
        callback = null;
        if (c != null) c.onCompletion(success);
    }
}
