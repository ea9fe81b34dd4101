package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for SVGAPlayer's SVGAParser (not served): reads the animation file from a URL or the
 * app's assets on a worker thread and reports, on the main thread, an entity holding its bytes, or
 * an error when the file cannot be read. The animation itself is not decoded.
 */
public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** playCallback: the real parser's callback with the decoded audio files; none here. */
    public void decodeFromURL(URL url, ParseCompletion callback, Object playCallback) {
        read(() -> url.openStream(), callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, Object playCallback) {
        read(() -> context.getAssets().open(name), callback);
    }

    private interface Source {
        InputStream open() throws Exception;
    }

    private static void read(Source source, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
                main.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                main.post(callback::onError);
            }
        }, "svga-parser").start();
    }
}
