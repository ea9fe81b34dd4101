/*
 * Runnable that performs a LogUploader's cleanup on its own thread and writes any exception to the
 * LogWriter file.
 */
package app.logging;

/**
 * 汇报错误文件
 */
public class CleanupTask implements Runnable {
    public final LogUploader owner;

    public CleanupTask(LogUploader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            LogUploader.runCleanup(owner);
        } catch (Exception e) {
            LogWriter.logException(e);
        }
    }
}
