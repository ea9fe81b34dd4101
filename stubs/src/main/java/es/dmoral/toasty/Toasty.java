/*
 * Keeps toast settings in static fields; each Config copies them when created, its setters change
 * only that copy, and apply writes all six back.
 */
package es.dmoral.toasty;

import android.graphics.Typeface;

/** Stand-in for Toasty (not served): the global toast configuration the app sets at start. */
public class Toasty {
    static Typeface currentTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    static int textSize = 16;
    static boolean tintIcon = true;
    static boolean allowQueue = true;
    static boolean supportDarkTheme = true;
    static boolean isRTL = false;

    private Toasty() {
    }

    public static class Config {
        private Typeface typeface = Toasty.currentTypeface;
        private int textSize = Toasty.textSize;
        private boolean tintIcon = Toasty.tintIcon;
        private boolean allowQueue = Toasty.allowQueue;
        private boolean supportDarkTheme = Toasty.supportDarkTheme;
        private boolean isRTL = Toasty.isRTL;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public Config supportDarkTheme(boolean supportDarkTheme) {
            this.supportDarkTheme = supportDarkTheme;
            return this;
        }

        public Config setRTL(boolean isRTL) {
            this.isRTL = isRTL;
            return this;
        }

        public void apply() {
            Toasty.currentTypeface = typeface;
            Toasty.textSize = textSize;
            Toasty.tintIcon = tintIcon;
            Toasty.allowQueue = allowQueue;
            Toasty.supportDarkTheme = supportDarkTheme;
            Toasty.isRTL = isRTL;
        }
    }
}
