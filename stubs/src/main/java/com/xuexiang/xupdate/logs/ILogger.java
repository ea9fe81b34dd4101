package com.xuexiang.xupdate.logs;

/** Stand-in for XUpdate's logger interface (not served). */
public interface ILogger {
    void log(int priority, String tag, String message, Throwable t);
}
