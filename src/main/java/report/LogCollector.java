package report;

/**
 * Takes an error report built from an old log file; true when it was delivered.
 */
public interface LogCollector {
    boolean logCollect(String errorJson);
}
