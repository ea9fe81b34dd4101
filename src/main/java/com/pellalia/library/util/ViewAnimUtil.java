/*
 * Plays short view animations from anim resources, chiefly press feedback that zooms a view in on
 * touch down and back out on release or cancel. playAnimation sets each animation's duration to 80
 * ms and keeps the end state with fill-after. The view therefore stays zoomed in until the
 * zoom-out animation replaces it.
 */
package com.pellalia.library.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pellalia.library.R;

import java.util.Timer;

public abstract class ViewAnimUtil {
    public static Timer timer = new Timer();

    public static void animateView(Context context, View view, int animRes) {
        playAnimation(context, view, animRes);
    }

    public static void setZoomOnTouch(final Context context, final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Masking with 255 keeps the low eight bits, dropping the pointer-index bits from
                // the action code.
                int maskedAction = action & 255;
                // down zooms in, up and cancel zoom back out
                if (maskedAction == 0) {
                    ViewAnimUtil.animateView(context, view, R.anim.zoom_in);
                } else if (maskedAction == 1) {
                    ViewAnimUtil.animateView(context, view, R.anim.zoom_out);
                } else if (maskedAction == 3) {
                    ViewAnimUtil.animateView(context, view, R.anim.zoom_out);
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }

    public static void playAnimation(Context context, View view, int animRes) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, animRes);
        loadAnimation.setDuration(80L);
        loadAnimation.setFillAfter(true);
        view.startAnimation(loadAnimation);
    }
}
