/*
 * Downloads an APK over HTTP into the app's external files directory and hands it to the system
 * installer. download enqueues an OkHttp request. Its response callback resolves the folder with
 * getDownloadDir, streams the body into a temp_ file, renames it with moveFile, reports through
 * DownloadCallback and then calls installApk. installApk wraps the file in a FileProvider content
 * URI and starts a view intent only when canInstallPackages allows it. Otherwise
 * canInstallPackages sends the user to the unknown-sources settings screen. getInstance keeps one
 * shared instance built from the first context passed.
 */
package com.pellalia.library.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.pellalia.library.base.BaseApplication;
import com.pellalia.library.net.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApkInstaller {
    public Context context;
    public OkHttpClient client;
    /**
     * Shared monitor for moveFile, so renames from concurrent downloads run one at a time.
     */
    public static final byte[] lock = new byte[0];
    public static ApkInstaller instance = null;

    /**
     * Every callback is invoked on OkHttp's dispatcher thread rather than the main thread, so
     * implementations that touch views need to switch threads.
     */
    public interface DownloadCallback {
        void onError();

        void onProgress(int progress);

        void onSuccess(String path);
    }

    public ApkInstaller(Context context) {
        this.context = context;
        this.client = RetrofitClient.INSTANCE.createPlainClient();
    }

    /**
     * Returns true when the file is already absent, or when it was a regular file and was deleted;
     * a null file, a directory or a failed delete gives false.
     */
    public boolean deleteFileIfExists(File file) {
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    public void download(final String url, final String dirName, final DownloadCallback downloadCallback) {
        this.client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                downloadCallback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buffer = new byte[2048];
                String downloadDir = ApkInstaller.this.getDownloadDir(dirName);
                // A null folder means external storage is unavailable; the response is closed
                // before reporting so its connection is released.
                if (TextUtils.isEmpty(downloadDir)) {
                    response.close();
                    downloadCallback.onError();
                    return;
                }
                String separator = File.separator;
                // Download into a temp file first, then rename it to the final name
                String tempPath = downloadDir + separator + "temp_" + ApkInstaller.getFileName(url);
                String targetPath = downloadDir + separator + ApkInstaller.getFileName(url);
                InputStream byteStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    ApkInstaller.this.deleteFile(tempPath);
                    byteStream = response.body().byteStream();
                    // Error statuses become an IOException so the catch below reports onError, and
                    // the body stream opened above is still closed in finally.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp gives -1 when the length is unknown, and in that case no progress is
                    // reported.
                    long contentLength = response.body().contentLength();
                    fileOutputStream = new FileOutputStream(new File(tempPath));
                    long totalRead = 0;
                    while (true) {
                        int read = byteStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        totalRead += read;
                        if (contentLength > 0) {
                            // Percent from bytes read: 1024 of 4096 bytes gives 0.25 * 100 = 25.
                            // It is reported after each read of up to 2048 bytes.
                            downloadCallback.onProgress((int) (totalRead * 1.0f / contentLength * 100.0f));
                        }
                    }
                    fileOutputStream.flush();
                    // Renaming only after the stream ends keeps partial data out of the target
                    // path; a failure mid-stream leaves only the temp file behind.
                    ApkInstaller.moveFile(tempPath, targetPath);
                    // onSuccess fires before installApk, and an exception thrown while installing
                    // is caught below, so onError can follow onSuccess.
                    downloadCallback.onSuccess(targetPath);
                    ApkInstaller.this.installApk(targetPath);
                } catch (Exception exception) {
                    downloadCallback.onError();
                } finally {
                    if (byteStream != null) {
                        try {
                            byteStream.close();
                        } catch (IOException closeException) {
                            closeException.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeException) {
                            closeException.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Takes everything after the last slash, so a/b/app.apk gives app.apk. A path without a slash
     * is returned whole, because lastIndexOf gives -1 and the substring starts at 0.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Resolves dirName under the external files directory and returns null when that directory is
     * unavailable. mkdirs returns false when the folder already exists; createNewFile then also
     * returns false and the existing path is still returned.
     */
    public final String getDownloadDir(String dirName) throws IOException {
        File externalFilesDir = BaseApplication.Companion.requireInstance().getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        File file = new File(externalFilesDir, dirName);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * Lazily creates the shared instance under a class lock; later calls return that instance and
     * ignore their context argument.
     */
    public static ApkInstaller getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkInstaller.class) {
                if (instance == null) {
                    instance = new ApkInstaller(context);
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when the file is missing. The authority, package name plus .fileProvider, has
     * to match a FileProvider declared by the app, or getUriForFile throws.
     */
    public final void installApk(String path) {
        File file = new File(path);
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            Uri contentUri = toContentUri(this.context, this.context.getPackageName() + ".fileProvider", file);
            intent.addFlags(1);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            if (canInstallPackages(this.context)) {
                this.context.startActivity(intent);
            }
        }
    }

    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        int length = text.length();
        for (int index = 0; index < length; index++) {
            if (!Character.isWhitespace(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs under lock; when the source file is missing the call does nothing.
     */
    public static void moveFile(String sourcePath, String targetPath) {
        synchronized (lock) {
            File sourceFile = new File(sourcePath);
            File targetFile = new File(targetPath);
            if (sourceFile.exists()) {
                sourceFile.renameTo(targetFile);
            }
        }
    }

    public static void openUnknownSourcesSettings(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            Uri packageUri = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri);
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    public static Uri toContentUri(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    public File toFile(String path) {
        if (isBlank(path)) {
            return null;
        }
        return new File(path);
    }

    /**
     * A null or blank path maps to a null File, which deleteFileIfExists turns into false.
     */
    public boolean deleteFile(String path) {
        return deleteFileIfExists(toFile(path));
    }

    /**
     * Below API 26 this returns true. From API 26 it returns true only if the app may request
     * installs; otherwise it opens the settings screen and returns false, and the caller starts no
     * install.
     */
    public static boolean canInstallPackages(Context context) {
        if (Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls()) {
            return true;
        }
        openUnknownSourcesSettings(context);
        return false;
    }
}
