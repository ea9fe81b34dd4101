package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (not served; its FFmpeg is native code the JVM cannot
 * load): the shared instance and its debug switch; a command cannot run here, so its subscriber
 * hears an error.
 */
public final class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private boolean debug;

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** A command to run; it starts when subscribed to. */
    public Command runCommandRxJava(String[] command) {
        return new Command();
    }

    public static final class Command {
        public void subscribe(RxFFmpegSubscriber subscriber) {
            subscriber.onError("FFmpeg is not available on this machine");
        }
    }
}
