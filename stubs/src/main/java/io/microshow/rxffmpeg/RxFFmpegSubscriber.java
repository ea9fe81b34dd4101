package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's RxFFmpegSubscriber (not served): hears how an FFmpeg command ends.
 */
public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
