package com.meihu.beauty.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for the MeiHu beauty SDK's MeiHuBeautyControl (not served): the beauty settings panel. No
 * beauty engine runs here; the panel shows one slider a setting (0-100) and keeps each value in the
 * SDK's own settings, so every panel shows what was set last.
 */
public class MeiHuBeautyControl extends FrameLayout {
    public static final String[] SETTINGS = {"美白", "磨皮", "红润"};

    public MeiHuBeautyControl(Context context) {
        this(context, null);
    }

    public MeiHuBeautyControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (String name : SETTINGS) {
            TextView label = new TextView(context);
            label.setText(name);
            SeekBar bar = new SeekBar(context);
            bar.setTag(name);
            bar.setProgress(getValue(context, name));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    settings(getContext()).edit().putInt(name, progress).apply();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            rows.addView(label);
            rows.addView(bar);
        }
        addView(rows);
    }

    public static int getValue(Context context, String setting) {
        return settings(context).getInt(setting, 50);
    }

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("meihu_beauty", Context.MODE_PRIVATE);
    }
}
