/*
 * Plays SVGA gift animations inside this layout, one at a time. addGiftView queues big-gift
 * sources in bigGiftList and starts playback only when the queue is empty and nothing is playing.
 * createBigGiftView plays the head of the queue full-size, and when that ends or fails it drops
 * the head and calls itself again for the next one. addInteractionView plays a single centred
 * 160dp animation, refuses while anything plays, and when it ends runs the caller's callback and
 * starts any waiting queue. Both paths share one RawSvgaImageView and the isPlaying flag, and
 * onDetachedFromWindow sets isDestroy so callbacks that arrive afterwards change nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalia.library.widget.RawSvgaImageView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import util.ErrorLogger;

public class GiftAnimationView extends FrameLayout {
    private Context context;
    private RawSvgaImageView rawSvgaImageView;
    /**
     * FIFO of big-gift sources. While a queued gift plays, its source stays at index 0 and is
     * removed only when that animation finishes or fails, so the size counts the one on screen
     * too.
     */
    private List<String> bigGiftList = new ArrayList<>();
    /**
     * Set true by both play methods and false by their end handlers, click handler included; it
     * gates both entry points.
     */
    private boolean isPlaying; // 当前是否正在播放动画
    /**
     * Checked by every end handler so nothing is removed or restarted once the view has left the
     * window.
     */
    private boolean isDestroy;

    public GiftAnimationView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * Messages with an empty or null bigGiftIcon are ignored. Example: three gifts arrive while
     * idle; the first is added and played at once, the other two only wait in the list, and each
     * onFinished removes index 0 and starts the next.
     */
    public void addGiftView(CustomGiftMessage customGiftMessage) {
        if (!TextUtils.isEmpty(customGiftMessage.bigGiftIcon)) {
            if (bigGiftList.size() <= 0 && !isPlaying) {
                bigGiftList.add(customGiftMessage.bigGiftIcon);
                createBigGiftView();
            } else {
                bigGiftList.add(customGiftMessage.bigGiftIcon);
            }
        }
    }

    /**
     * Not queued: a call made while any animation plays is dropped after logging the message. The
     * callback runs once the animation finishes or fails.
     */
    public void addInteractionView(String bigGiftIcon,Function0<Unit> callback) {
        if(isPlaying){
            ErrorLogger.show("正在播放动画,请稍后重试!");
            return;
        }
        isPlaying = true;
        if (rawSvgaImageView == null) {
            rawSvgaImageView = new RawSvgaImageView(context);
            rawSvgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = SizeUtils.dp2px(160.0F);
        layoutParams.height = SizeUtils.dp2px(160.0F);
        // Each margin is half of the screen height or width minus SizeUtils.dp2px(80), which is half of the 160 size, so
        // the box is centred on that half-way point.
        layoutParams.topMargin = ScreenUtils.getScreenHeight()/2 - SizeUtils.dp2px(80.0F);
        layoutParams.leftMargin = ScreenUtils.getScreenWidth()/2 - SizeUtils.dp2px(80.0F);
        rawSvgaImageView.setLayoutParams(layoutParams);
        // The view is reused between plays, so the previous animation is stopped before the new
        // source is set.
        rawSvgaImageView.stopAnimation();
        rawSvgaImageView.setSource(bigGiftIcon);
        rawSvgaImageView.setLoops(1);
        // The error and finish handlers do the same work; neither touches bigGiftList, so gifts
        // that queued up during this animation start from their head.
        rawSvgaImageView.setCallBackError(() -> {
            if (!isDestroy) {
                isPlaying = false;
                callback.invoke();
                removeView(rawSvgaImageView);
                if (bigGiftList.size() > 0) {
                    createBigGiftView();
                }
            }
            return null;
        });
        rawSvgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if (!isDestroy) {
                    isPlaying = false;
                    callback.invoke();
                    removeView(rawSvgaImageView);
                    if (bigGiftList.size() > 0) {
                        createBigGiftView();
                    }
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        addView(rawSvgaImageView);
    }

    /**
     * Precondition: bigGiftList is not empty, because get(0) would throw; each caller checks the
     * size first. Unlike the interaction path, the view fills this layout.
     */
    private void createBigGiftView() {
        isPlaying = true;
        String giftIcon = bigGiftList.get(0);
        if (rawSvgaImageView == null) {
            rawSvgaImageView = new RawSvgaImageView(context);
            rawSvgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rawSvgaImageView.setLayoutParams(layoutParams);
        rawSvgaImageView.stopAnimation();
        rawSvgaImageView.setSource(giftIcon);
        rawSvgaImageView.setLoops(1);
        // A failed source is dropped just like a finished one, so one bad entry does not block the
        // rest of the queue.
        rawSvgaImageView.setCallBackError(() -> {
            if (!isDestroy) {
                isPlaying = false;
                rawSvgaImageView.clear();
                rawSvgaImageView.stopAnimation();
                if (!bigGiftList.isEmpty()) {
                    bigGiftList.remove(0);
                }
                removeView(rawSvgaImageView);
                if (!bigGiftList.isEmpty()) {
                    // The queue advances by this call from inside the callback rather than by a
                    // loop; each call registers fresh callbacks on the same view.
                    createBigGiftView();
                }
            }
            return null;
        });
        rawSvgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if (!isDestroy) {
                    isPlaying = false;
                    rawSvgaImageView.clear();
                    rawSvgaImageView.stopAnimation();
                    if (!bigGiftList.isEmpty()) {
                        bigGiftList.remove(0);
                    }
                    removeView(rawSvgaImageView);
                    if (!bigGiftList.isEmpty()) {
                        createBigGiftView();
                    }
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // Tapping the animation stops it and discards every queued gift, not just the current one.
        rawSvgaImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDestroy) {
                    isPlaying = false;
                    rawSvgaImageView.clear();
                    rawSvgaImageView.stopAnimation();
                    bigGiftList.clear();
                    removeView(rawSvgaImageView);
                }
            }
        });

        addView(rawSvgaImageView);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before the views are removed so any callback that arrives later is ignored; the view
        // is then dropped and a new one is created on the next play.
        isDestroy = true;
        removeAllViews();
        if (rawSvgaImageView != null) {
            rawSvgaImageView.stopAnimation();
            rawSvgaImageView = null;
        }
    }
}
