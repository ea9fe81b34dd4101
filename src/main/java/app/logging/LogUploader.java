/*
 * Finds the newest log file that is not today's, sends its contents wrapped in JSON to a
 * LogCollector, then deletes it and the older files. startCleanup runs this on a new thread
 * through CleanupTask. Because cleanOldLogs is synchronized on the instance, runs on one uploader
 * happen one at a time. File names are compared as plain strings, so their order matches date
 * order for yyyyMMdd.log names.
 */
package app.logging;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.FileIOUtils;
import report.LogCollector;

public class LogUploader {
    public File logDir = null;
    public LogCollector logCollector = null;


    public LogUploader(String logDir, LogCollector collector) {
        this.logDir = new File(logDir);
        logCollector = collector;
    }


    /**
     * 获取当天的日志文件名称，精度定义为天（如20140321.log）
     */
    public static String todayLogFileName() {
        Date today = Calendar.getInstance().getTime();
        // Uses the default time zone: 21 March 2014 gives 20140321.log, the same form as the names
        // that cleanOldLogs sorts.
        String dateStr = new SimpleDateFormat("yyyyMMdd").format(today);
        return dateStr + ".log";
    }

    /**
     * 在独立线程中自动执行
     */
    public static void runCleanup(LogUploader uploader) throws JSONException {
        uploader.cleanOldLogs();

    }


    /**
     * 清除旧日志文件，并且上报
     */
    public final synchronized void cleanOldLogs() throws JSONException {
        if (logDir == null) return;
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) return;
        List<String> logFiles = new ArrayList<String>();
        for (String name : logDir.list()) {
            logFiles.add(name);
        }

        // With yyyyMMdd.log names, the lexicographic sort puts the newest day last.
        Collections.sort(logFiles);

        String fileName = logFiles.get(logFiles.size() - 1);
        int count = logFiles.size();

        // 最后一个文件如果是当天的，则不予处理
        if (fileName.equals(todayLogFileName())) {
            // Today's file is never uploaded or deleted. If it is the only file, the method
            // returns without doing anything.
            if (logFiles.size() < 2) {
                return;
            }
            fileName = logFiles.get(logFiles.size() - 2);
            // count is how many files from the front of the list will be deleted. With [a, b,
            // today], count becomes 2, which covers a and the uploaded b.
            --count;
        }

        String fileContent = FileIOUtils.readFile2String(new File(logDir.getAbsolutePath(), fileName));

        String errorJson = buildErrorJson(fileContent);

        boolean errorUploadSuccess = logCollector.logCollect(errorJson);

        if (!errorUploadSuccess) {
            // A failed upload keeps the uploaded file for the next run: with [a, b, today], count
            // drops to 1 and only a is deleted.
            --count;
        }

        // 删除每个文件
        for (int i = 0; i < count; ++i) {
            fileName = logFiles.get(i);
            File f = new File(logDir, fileName);
            f.delete();
        }
    }

    /**
     * 构造一个error-json对象
     */
    public static String buildErrorJson(String error) {
        JSONObject json = new JSONObject();
        // Any exception from put is swallowed, and the empty string is returned instead of JSON.
        try {
            json.put("type", "id");
            json.put("error", error);
            return json.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public void startCleanup(Context context) {
        // Each call starts a new thread. Overlapping calls wait on the cleanOldLogs lock.
        Thread t = new Thread(new CleanupTask(this));
        t.start();
    }
}
