/*
 * Decodes a Base64 image string and saves it as a PNG into the shared MediaStore images
 * collection, on a background thread from ThreadPoolUtil. The outcome is reported to the user with
 * a short toast.
 */
package com.pellalia.library.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

import java.io.OutputStream;
import java.util.Base64;

public abstract class ImageSaver {
    public static void saveBase64Image(final Context context, final String base64) {
        ThreadPoolUtil.Companion.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The MIME decoder skips line breaks and other characters outside the Base64
                    // alphabet, so wrapped input still decodes.
                    byte[] decoded = Base64.getMimeDecoder().decode(base64);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                    Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    OutputStream outputStream = context.getContentResolver().openOutputStream(insert);
                    boolean saved;
                    // The output stream is closed in finally even when compress throws, and the
                    // outer catch then shows the failure toast.
                    try {
                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } finally {
                        outputStream.close();
                    }
                    if (saved) {
                        ToastUtils.showShort("图片保存成功!");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(insert);
                        // Broadcasts the new item's URI so media scanners pick up the saved image.
                        context.sendBroadcast(intent);
                    } else {
                        ToastUtils.showShort("图片保存失败!");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ToastUtils.showShort("图片保存失败!");
                }
            }
        });
    }
}
