/*
 * Uploads local images, audio, media lists and videos to an OSS bucket using temporary STS
 * credentials, and reports every result through a Kotlin function callback run on the UI thread.
 * The constructor starts an asynchronous token fetch. Its answer sets the endpoint, builds the
 * client and then sets the bucket; an upload that runs before that answer throws inside its try
 * block, reports failure and starts another fetch. Image, audio and list uploads build time-based
 * keys under objectPrefix, and every put stores its async task in uploadTask so cancelUpload stops
 * the latest one. Videos of 21 MiB or more are first re-encoded with ffmpeg into a cache file,
 * which is deleted after a successful upload. Callback status codes are 0 failure, 1 image or list
 * success, 2 audio success, 3 file success, 4 upload progress, 5 compression progress and 6
 * compression failure.
 */
package com.pellalia.library.net;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pellalia.library.model.PublishDynamicInfo;
import com.pellalia.library.util.HttpUtils;
import com.pellalia.library.util.Logger;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.ArrayList;

import logging.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


/**
 * One instance holds one client and one set of credentials, and all uploads share bucketName,
 * baseUrl and uploadTask. Overlapping uploads therefore replace each other's task handle.
 */
public class OssUploader {

    /**
     * Used to build the OSS client and to reach the cache directory that holds compressed videos.
     */
    public Context context;
    /**
     * Null until the first token answer reaches applyConfig, and replaced each time a new token
     * arrives.
     */
    public OSS ossClient;
    /**
     * Stays empty until the token answer arrives; getBucketName substitutes a fixed name in that
     * case.
     */
    public String bucketName;
    /**
     * Endpoint taken from the token answer. It is also the host part of the URLs passed to
     * callbacks, built as baseUrl + "/" + objectKey.
     */
    public String baseUrl;
    /**
     * Only the most recently started put is kept, so cancelUpload cannot reach earlier puts that
     * are still running.
     */
    public OSSAsyncTask uploadTask;
    /**
     * First segment of every key built here, shaped like prefix/year/month/day/hour/millis.png.
     */
    public final String objectPrefix;

    /**
     * The token fetch runs asynchronously, so the client is not ready when the constructor
     * returns.
     */
    public OssUploader(Context context, String objectPrefix) {
        this.context = context;
        this.objectPrefix = objectPrefix;
        registerHandler();
    }

    /**
     * Receives the seven token fields and ignores the fourth and seventh. baseUrl must be set
     * before createOssClient, because the client is built against it. bucketName is set only after
     * the client exists.
     */
    private Unit applyConfig(String accessKeyId, String accessKeySecret, String securityToken, String ignoredAfterToken, String bucket, String endpoint, String ignoredLast) {
        baseUrl = endpoint;
        createOssClient(accessKeyId, accessKeySecret, securityToken);
        bucketName = bucket;
        return null;
    }

    /**
     * The static report helpers send status 0 with empty strings. The compress and file variants
     * also pass the task id so the caller can match the failure to its task.
     */
    public static void reportImageError(Function2<Integer, String, Unit> callback) {
        callback.invoke(0, "");
    }

    public static void reportBatchError(Function3<Integer, String, String, Unit> callback) {
        callback.invoke(0, "", "");
    }

    public static void reportCompressError(Function3<Integer, String, String, Unit> callback, String taskId) {
        callback.invoke(0, taskId, "");
    }

    public static void reportFileError(Function3<Integer, String, String, Unit> callback, String taskId) {
        callback.invoke(0, taskId, "");
    }

    public static void reportAudioError(Function2<Integer, String, Unit> callback) {
        callback.invoke(0, "");
    }

    //------------------------------------------------公用方法------------------------------------------------
    public void cancelUpload() {
        // Does nothing when no put has been started yet.
        if (uploadTask == null) return;
        uploadTask.cancel();
    }

    /**
     * Builds a key without uploading anything. The result is the pair endpoint then key, and the
     * key can be handed to compressAndUploadVideo. Keys are unique only to the millisecond.
     */
    public String[] buildVideoKey() {
        String objectName = (System.currentTimeMillis() + ".mp4");
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd/HH");
        String objectKey = objectPrefix + "/" + date + "/" + objectName;
        return new String[]{baseUrl, objectKey};
    }

    public final String getBucketName() {
        // Falls back to a fixed bucket name when no token answer has set one.
        return StringUtils.isEmpty(bucketName) ? "starw" : bucketName;
    }

    public final void registerHandler() {
        // The lambda runs later, when the token answer arrives, and forwards all seven values
        // unchanged to applyConfig. This is called again after an InvalidAccessKeyId service error
        // and when a put throws while ossClient is null.
        HttpUtils.INSTANCE.getStsToken("ali", (arg1, arg2, arg3, arg4, arg5, arg6, arg7) -> applyConfig(arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    /**
     * Any exception here is printed and swallowed, which leaves ossClient at its previous value;
     * on the first call that value is null.
     */
    public final void createOssClient(String accessKeyId, String accessKeySecret, String securityToken) {
        try {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            OSSLog.enableLog(); // 开启OSS日志

            // The client talks to the endpoint the token answer gave (baseUrl), which also builds
            // the URLs handed to callbacks.
            ossClient = new OSSClient(context, baseUrl, credentialProvider);
            // Creates a folder under the public DCIM directory. mkdir makes only the last level,
            // and its result is ignored.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/sampleapp/";
            File folder = new File(path);
            if (!folder.exists()) folder.mkdir();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once, before the upload finishes, a URL built from a fixed host plus the key
     * rather than from baseUrl. The callback later receives status 1 with baseUrl + "/" + key, or
     * status 0 with an empty string.
     */
    public String uploadImage(String path, Function2<Integer, String, Unit> callback) {
        String objectName = (System.currentTimeMillis() + ".png");
        String realPath = new File(path).getAbsolutePath();
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd/HH");
        String objectKey = objectPrefix + "/" + date + "/" + objectName;
        // The file is read from realPath, while the key always ends in .png whatever the source
        // format is.
        PutObjectRequest put = new PutObjectRequest(getBucketName(), objectKey, realPath);
        try {
            ObjectMetadata metadata = new ObjectMetadata();

            // 设置Http header头
            metadata.setHeader("x-oss-object-acl", "public-read"); // 只写头部
            metadata.setHeader("x-oss-storage-class", "Standard"); // 只写头部
            // With overwrite forbidden, a second put to an existing key is refused and arrives in
            // onFailure as a service error. Two keys built in the same millisecond collide this
            // way.
            metadata.setHeader("x-oss-forbid-overwrite", "true"); // 只写头部
            put.setMetadata(metadata);

            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            // Each outcome is posted with runOnUiThread so the caller's callback always runs on
            // the UI thread.
            uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    ThreadUtils.runOnUiThread(() -> notifyUploaded(callback, objectKey));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ThreadUtils.runOnUiThread(() -> notifyClientError(callback));
                    }
                    // This is not an else branch: when both exceptions are set, the callback
                    // receives two failure calls.
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        ThreadUtils.runOnUiThread(() -> notifyServiceError(callback));

                        // AccessKeyId无效时重新获取凭证
                        if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                            // Refetching the token rebuilds the client for later uploads. This
                            // upload is not retried, and its failure has already been reported.
                            registerHandler();
                        }
                    }
                }

                private void notifyClientError(Function2<Integer, String, Unit> callback) {
                    callback.invoke(0, "");
                }

                private void notifyServiceError(Function2<Integer, String, Unit> callback) {
                    callback.invoke(0, "");
                }

                private void notifyUploaded(Function2<Integer, String, Unit> callback, String objectKey) {
                    // Reads baseUrl at call time, so a token refresh between the put and its
                    // success changes the reported host.
                    callback.invoke(1, baseUrl + "/" + objectKey);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> reportImageError(callback));
            // Reached when ossClient is still null and the put throws, or when building the
            // request fails. A token fetch starts only in the null case, and the caller must start
            // the upload again.
            if (ossClient == null) registerHandler();
        }
        return "https://oss-cn-hangzhou.aliyuncs.com/" + objectKey;
    }

    /**
     * Uploads mediaList one item at a time, head first, and consumes the list: each success
     * removes item 0 and recurses, so the list ends empty when every put succeeds. A failure stops
     * the chain and leaves the failed item and the rest in place. An empty list returns without
     * any callback.
     */
    public void uploadMediaList(ArrayList mediaList, ArrayList infoList, Function3<Integer, String, String, Unit> callback) {
        if(mediaList.size() <= 0) return;
        String objectName = (System.currentTimeMillis() + ".png");
        // A compressed item uploads its compressed file and any other item its real path. That
        // same path is matched against infoList and echoed back to the callback.
        boolean compressed = ((LocalMedia) mediaList.get(0)).isCompressed();
        String path = compressed ? ((LocalMedia) mediaList.get(0)).getCompressPath() : ((LocalMedia) mediaList.get(0)).getRealPath();
        String realPath = new File(path).getAbsolutePath();
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd/HH");
        String objectKey = objectPrefix + "/" + date + "/" + objectName;

        // Every info whose file path equals the chosen path gets its OSS URL before the put
        // starts, so the URL is set even if the upload later fails. The raw list is cast here,
        // outside the try, so an element of another type throws ClassCastException to the caller.
        for(PublishDynamicInfo info : (ArrayList<PublishDynamicInfo>)infoList){
            if(info.getFilePath().equals(path)){
                info.setOssPath(baseUrl + "/" + objectKey);
            }
        }
        PutObjectRequest put = new PutObjectRequest(getBucketName(), objectKey, realPath);
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            // 设置Http header头
            metadata.setHeader("x-oss-object-acl", "public-read"); // 只写头部
            metadata.setHeader("x-oss-storage-class", "Standard"); // 只写头部
            metadata.setHeader("x-oss-forbid-overwrite", "true"); // 只写头部
            put.setMetadata(metadata);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.INSTANCE.debug("上传成功");
                    // The recursive call starts the next put before this item's success is posted,
                    // so uploadTask, and with it cancelUpload, already points at the next item.
                    mediaList.remove(0);
                    uploadMediaList(mediaList, infoList, callback);
                    ThreadUtils.runOnUiThread(() -> notifyUploaded(callback, path, objectKey));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ThreadUtils.runOnUiThread(() -> notifyClientError(callback));
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        ThreadUtils.runOnUiThread(() -> notifyServiceError(callback));

                        // AccessKeyId无效时重新获取凭证
                        if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                            registerHandler();
                        }
                    }
                }

                private void notifyClientError(Function3<Integer, String, String, Unit> callback) {
                    callback.invoke(0, "", "");
                }

                private void notifyServiceError(Function3<Integer, String, String, Unit> callback) {
                    callback.invoke(0, "", "");
                }

                private void notifyUploaded(Function3<Integer, String, String, Unit> callback, String path, String objectKey) {
                    // Status 1 carries the local path and the remote URL, which lets the caller
                    // tell the items apart.
                    callback.invoke(1, path, baseUrl + "/" + objectKey);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> reportBatchError(callback));
            if (ossClient == null) registerHandler();
        }
    }

    /**
     * Returns baseUrl + "/" + objectKey at once, before compression or upload completes. The key
     * comes from the caller, for example from buildVideoKey.
     */
    public String compressAndUploadVideo(String objectKey, String taskId, LocalMedia media, Function3<Integer, String, String, Unit> callback) {
        try {
            String inputFile = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
            // Integer division rounds down, so compression starts only at 21 MiB. 22,020,096 bytes
            // gives 21 and is compressed, while 21,000,000 bytes gives 20 and is uploaded as is.
            if (media.getSize() / 1024 / 1024 > 20) {
                String compressPath = File.createTempFile("compressVideo", ".mp4", context.getCacheDir()).getPath();
                // -y lets ffmpeg overwrite the empty cache file made for this video alone. Each
                // argument is passed as its own array element.
                String[] cmds = {"ffmpeg", "-y", "-i", inputFile, "-movflags", "+faststart", "-b", "2097k", "-r", "30", "-vcodec", "libx264", "-preset", "superfast", compressPath};
                // The compressed copy is uploaded with deleteFile true, so it is removed after a
                // successful put.
                String newPath = new File(compressPath).getAbsolutePath();
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(cmds).subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        uploadFile(taskId, true, objectKey, newPath, callback);
                    }

                    @Override
                    public void onError(String message) {
                        ErrorLogger.i("视频压缩失败! " + message);
                        // Status 6 marks a compression failure. No upload follows, and the temp
                        // file stays in the cache.
                        ThreadUtils.runOnUiThread(() -> callback.invoke(6, taskId, ""));
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (progress >= 0 && progress <= 100) {
                            // Progress values outside 0 to 100 are dropped; accepted ones arrive
                            // as status 5 with a readable message.
                            ThreadUtils.runOnUiThread(() -> callback.invoke(5, taskId, "视频压缩中 " + progress + "%"));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                String path = new File(inputFile).getAbsolutePath();
                // The original file is uploaded with deleteFile false, so the user's file is kept.
                uploadFile(taskId, false, objectKey, path, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Catches temp-file creation failures and any other exception thrown before the
            // asynchronous work starts.
            ThreadUtils.runOnUiThread(() -> reportCompressError(callback, taskId));
        }
        return baseUrl + "/" + objectKey;
    }

    /**
     * Uploads path to objectKey. Progress is reported as status 4, success as status 3 with the
     * local path and URL, and failure as status 0 with the task id.
     */
    public final void uploadFile(String taskId, boolean deleteFile, String objectKey, String path, Function3<Integer, String, String, Unit> callback) {
        PutObjectRequest put = new PutObjectRequest(getBucketName(), objectKey, path);
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            // 设置Http header头
            metadata.setHeader("x-oss-object-acl", "public-read"); // 只写头部
            metadata.setHeader("x-oss-storage-class", "Standard"); // 只写头部
            metadata.setHeader("x-oss-forbid-overwrite", "true"); // 只写头部
            put.setMetadata(metadata);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    ThreadUtils.runOnUiThread(() -> {
                        // Worked example: totalSize 5,000,000 gives a divisor of 50,000, so
                        // currentSize 1,250,000 reports 25%.
                        long pro = currentSize / (totalSize / 100); // 注意必须要先将totalSize除一个非0整数，不然long相除向下取整的结果都是0
                        callback.invoke(4, taskId, "视频上传中 " + pro + "%");
                    });
                }
            });
            uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.INSTANCE.debug("上传成功");
                    if (deleteFile) {
                        // Runs before the success callback is posted, so the file is already gone
                        // when the caller hears of the success.
                        FileUtils.delete(path);
                    }
                    ThreadUtils.runOnUiThread(() -> notifyUploaded(callback, path, objectKey));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ThreadUtils.runOnUiThread(() -> notifyClientError(callback, taskId));
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        ThreadUtils.runOnUiThread(() -> notifyServiceError(callback, taskId));

                        // AccessKeyId无效时重新获取凭证
                        if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                            registerHandler();
                        }
                    }
                }

                private void notifyClientError(Function3<Integer, String, String, Unit> callback, String taskId) {
                    callback.invoke(0, taskId, "");
                }

                private void notifyServiceError(Function3<Integer, String, String, Unit> callback, String taskId) {
                    callback.invoke(0, taskId, "");
                }

                private void notifyUploaded(Function3<Integer, String, String, Unit> callback, String path, String objectKey) {
                    // On success the second slot holds the local path, where failures and progress
                    // reports put the task id.
                    callback.invoke(3, path, baseUrl + "/" + objectKey);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> reportFileError(callback, taskId));
            if (ossClient == null) registerHandler();
        }
    }

    /**
     * Works like uploadImage but for an .m4a file: it returns the fixed-host URL at once and later
     * reports status 2 with the baseUrl URL, or status 0.
     */
    public String uploadAudio(String path, Function2<Integer, String, Unit> callback) {
        String objectName = (System.currentTimeMillis() + ".m4a");
        String realPath = new File(path).getAbsolutePath();
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd/HH");
        String objectKey = objectPrefix + "/" + date + "/" + objectName;
        PutObjectRequest put = new PutObjectRequest(getBucketName(), objectKey, realPath);

        // 异步上传时可以设置进度回调
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            // 指定该Object被下载时的类型。
            metadata.setContentType("audio/mp4");
            // 文件的MD5校验
            metadata.setContentMD5(BinaryUtil.toBase64String(BinaryUtil.calculateMd5(path)));
            // 指定该Object下设置Header。
            metadata.setHeader("x-oss-object-acl", "default"); // 只写头部
            metadata.setHeader("x-oss-storage-class", "Standard"); // 只写头部
            metadata.setHeader("x-oss-forbid-overwrite", "true"); // 只写头部
            // Unlike the image and video puts, this one uses the default ACL, so the object
            // follows the bucket's own access setting.
            put.setMetadata(metadata);

            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    ThreadUtils.runOnUiThread(() -> notifyUploaded(callback, objectKey));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ThreadUtils.runOnUiThread(() -> notifyClientError(callback));
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        ThreadUtils.runOnUiThread(() -> notifyServiceError(callback));

                        // AccessKeyId无效时重新获取凭证
                        if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                            // As in the other uploads, a new token is fetched, but this audio is
                            // not sent again.
                            registerHandler();
                        }
                    }
                }

                private void notifyClientError(Function2<Integer, String, Unit> callback) {
                    callback.invoke(0, "");
                }

                private void notifyServiceError(Function2<Integer, String, Unit> callback) {
                    callback.invoke(0, "");
                }

                private void notifyUploaded(Function2<Integer, String, Unit> callback, String objectKey) {
                    callback.invoke(2, baseUrl + "/" + objectKey);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> reportAudioError(callback));
            // Without a client no put can succeed, so a new token fetch is started before the
            // caller tries again.
            if (ossClient == null) registerHandler();
        }
        return "https://oss-cn-hangzhou.aliyuncs.com/" + objectKey;
    }
}
