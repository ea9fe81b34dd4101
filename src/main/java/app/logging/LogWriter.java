/*
 * Static, process-wide appender. setConfig sets the directory, file name and line prefix; log,
 * logException and writeEntries each write one line to that file. Nothing is written until
 * fileName and prefix are both non-empty. All writes are synchronized on the class, so lines from
 * different threads do not interleave.
 */
package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.StringUtils;

public abstract class LogWriter {

    public static String logDir = "";
    public static String fileName = "";
    public static String prefix = "";

    public synchronized static void setConfig(String logDir, String fileName, String prefix) {
        LogWriter.logDir = logDir;
        LogWriter.fileName = fileName;
        LogWriter.prefix = prefix;
    }

    /**
     * 记录日志
     */
    public synchronized static void log(String entry) {
        List<String> list = new ArrayList<String>();
        list.add(entry);
        writeEntries(list);
    }

    /**
     * 记录异常日志
     */
    public synchronized static void logException(Throwable e) {
        List<String> list = new ArrayList<String>();
        String entry = stackTraceToString(e);
        list.add(entry);
        writeEntries(list);
    }

    /**
     * 写日志到文件中，如果超过50KB，则更新文件
     */
    public synchronized static void writeEntries(List<String> entries) {
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(prefix)) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(prefix);
        for (String str : entries) {
            // Entries are joined as "prefix, e1, e2" plus a newline. An empty list writes only the
            // prefix.
            buffer.append(", " + str);
        }
        buffer.append("\n");
        // Any I/O failure is swallowed, so logging never throws to its callers.
        try {
            File logDir2 = new File(logDir);
            if (!logDir2.exists()) {
                logDir2.mkdirs();
            }

            File f = new File(logDir, fileName);
            if (!f.exists()) {
                f.createNewFile();
            }

            long length = f.length();
            FileWriter writer;
            // The limit compares file bytes with the line's characters. For example, a 51,000-byte
            // file plus a 300-character line exceeds 51,200, so the file is overwritten and holds
            // only the new line.
            if (length + buffer.length() <= 50 * 1024) {
                writer = new FileWriter(f, true);
            } else {
                writer = new FileWriter(f);
            }

            try {
                writer.write(buffer.toString());
                writer.flush();
            } finally {
                writer.close();
            }

        } catch (Exception e) {
        }
    }


    /**
     * 将异常栈数据转换为字符串
     */
    public static String stackTraceToString(Throwable e) {
        // A null throwable gives an empty string. logException still writes it as a line holding
        // the prefix and a separator.
        String exceptionStr = "";
        if (e != null) {
            StringWriter w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            exceptionStr = w.toString();
        }

        return exceptionStr;
    }

}
