package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for XUpdate's UpdateManager (not served): a version check through the app's
 * IUpdateHttpService and parser. A newer version shows the update prompt (no download or install
 * runs here); none, or a failed check, goes to the failure listener (2004 no new version, 2000
 * request failed, 2006 parse failed).
 */
public class UpdateManager {
    public static class Builder {
        private final Context context;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String url;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            XUpdate x = XUpdate.get();
            Handler main = new Handler(Looper.getMainLooper());
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    main.post(() -> {
                        UpdateEntity entity;
                        try {
                            entity = parser.parseJson(result);
                        } catch (Exception e) {
                            fail(2006, e.getMessage());
                            return;
                        }
                        if (entity == null || !entity.isHasUpdate()) fail(2004, "已经是最新版本啦~");
                        else prompt(entity);
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    main.post(() -> fail(2000, throwable.getMessage()));
                }
            };
            if (x.get) x.httpService.asyncGet(url, params, callback);
            else x.httpService.asyncPost(url, params, callback);
        }

        private void fail(int code, String msg) {
            if (XUpdate.get().failureListener != null) XUpdate.get().failureListener.onFailure(new UpdateError(code, msg));
        }

        private void prompt(UpdateEntity entity) {
            AlertDialog.Builder b = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", (d, w) -> {
                        // The upgrade button only logs the download URL, and only when a logger is
                        // set; XUpdate's own prompt downloads and installs the new package.
                        if (XUpdate.get().logger != null) XUpdate.get().logger.log(4, "XUpdate", "download " + entity.getDownloadUrl(), null);
                    });
            if (!entity.isForce()) b.setNegativeButton("取消", null);
            b.show();
        }
    }
}
