package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the uCrop fork's UCrop (not served): there is no crop screen here, so start copies
 * the picture to the destination as it is and hands it back to the fragment as the crop result
 * (extra "output"), or the error (extra "com.yalantis.ucrop.Error") when it cannot be copied. The
 * fragment (an AndroidX Fragment, which this module cannot see) gets it through onActivityResult.
 */
public class UCrop {
    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    public void start(Activity activity, Object fragment, int requestCode) {
        Intent result = new Intent();
        int code = Activity.RESULT_OK;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            result.putExtra("output", destination);
        } catch (Exception e) {
            code = 96;
            result.putExtra("com.yalantis.ucrop.Error", e);
        }
        try {
            fragment.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class)
                    .invoke(fragment, requestCode, code, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The crop screen's settings (kept by no screen here). */
    public static class Options {
        public void setStatusBarColor(int color) {
        }

        public void isDarkStatusBarBlack(boolean black) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void withAspectRatio(float x, float y) {
        }

        public void setCropOutputPathDir(String dir) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void setSkipCropMimeType(String... mimeTypes) {
        }

        public void isForbidCropGifWebp(boolean forbid) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }
    }
}
