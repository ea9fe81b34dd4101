package app.callback;

/**
 * 取消
 */
public interface Cancellable {
    /**
     * 取消
     */
    void cancel();
}
