/*
 * Draws a row of indicator dots from two bitmaps, one selected and one normal, with each dot an
 * ImageView centered in a square RelativeLayout cell. createDots or resetDots must run first,
 * because selectDot, animateSwitch and setIndicatorCount read the imageViews list that they fill.
 * animateSwitch shrinks the old dot, swaps both bitmaps, then grows the new dot. selectDot swaps
 * bitmaps at once and grows only the chosen dot. setIndicatorCount hides trailing cells without
 * rebuilding them.
 */
package com.cysabex.socialize.commmon.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cysabex.socialize.commmon.R;

import java.util.ArrayList;

/**
 * 自定义幻灯片下的指示器
 */
public class IndicatorView extends LinearLayout {

    /**
     * Read only in the constructor to compute dotSizePx, so changing it later does not resize any
     * cell.
     */
    public int dotSizeDp = 16;     // 指示点的宽度与高度 (dp)
    /**
     * Width and height of every cell in pixels; at density 2.0, 16 dp gives (int)(32 + 0.5) = 32.
     */
    public int dotSizePx;

    //动画
    public AnimatorSet outAnimator;// 淡出
    public AnimatorSet inAnimator;//淡入

    /**
     * Used only by selectDot and kept apart from outAnimator and inAnimator, so each selection
     * path cancels only its own animations.
     */
    public AnimatorSet dotAnimator;

    /**
     * Index i holds the image of the i-th cell; a new list replaces it on each createDots or
     * resetDots.
     */
    public ArrayList<ImageView> imageViews;// 指示点集合

    public Bitmap selectBitmap;// 选中图片
    public Bitmap normalBitmap;// 正常图片
    public Context context;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);

        // Computed here so the cell size is ready before any createDots or resetDots call.
        dotSizePx = dpToPx(this.context, dotSizeDp);

        selectBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.indicator_point_select_new);
        normalBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.indicator_point_nomal_new);
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to nearest: 5 dp at density 1.5 gives
     * 7.5 + 0.5 = 8.0, cast to 8.
     */
    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 添加所有指示点
    public void createDots(int size) {
        // A fresh list plus removeAllViews keeps list indices in step with child cells; size 0
        // leaves an empty row.
        imageViews = new ArrayList<ImageView>();
        this.removeAllViews();
        for (int i = 0; i < size; i++) {

            RelativeLayout rl = new RelativeLayout(context);

            // The fixed square size goes on the cell, not the image, so every cell takes the same
            // space whatever the bitmap's own size.
            LayoutParams rlParam = new LayoutParams(dotSizePx,dotSizePx);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            ImageView imageView = new ImageView(context);

            if (i == 0) {// 第一个默认是选中图片
                imageView.setImageBitmap(selectBitmap);
                rl.addView(imageView, params);
            } else {// 默认是正常图片
                imageView.setImageBitmap(normalBitmap);
                rl.addView(imageView, params);
            }

            this.addView(rl, rlParam);
            // Only the ImageView is stored; setIndicatorCount reaches its cell through
            // getParent().
            imageViews.add(imageView);
        }
    }

    // 重新初始化
    public void resetDots(int size){
        // Unlike createDots, this decodes both bitmaps again before rebuilding, so the new dots
        // use fresh bitmaps rather than those decoded in the constructor.
        reloadBitmaps();
        imageViews = new ArrayList<ImageView>();
        this.removeAllViews();
        for (int i = 0; i < size; i++) {

            RelativeLayout rl = new RelativeLayout(context);

            LayoutParams rlParam = new LayoutParams(dotSizePx,dotSizePx);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            ImageView imageView = new ImageView(context);

            if (i == 0) {// 第一个默认是选中图片
                imageView.setImageBitmap(selectBitmap);
                rl.addView(imageView, params);
            } else {// 默认是正常图片
                imageView.setImageBitmap(normalBitmap);
                rl.addView(imageView, params);
            }

            this.addView(rl, rlParam);
            imageViews.add(imageView);
        }
    }

    public void animateSwitch(int lastSelectIndex, int selectIndex){
        // A negative index or equal indices reset both to 0. A first call such as (-1, 2) then
        // shrinks and regrows dot 0 rather than dot 2, and (3, 3) also falls back to dot 0.
        if(lastSelectIndex < 0 || selectIndex < 0 || selectIndex == lastSelectIndex){ //因为首次选中的时候是没有之前的选中位置的
            lastSelectIndex = 0;
            selectIndex = 0;
        }
        boolean skipOut = false;
        if(lastSelectIndex < 0){
            lastSelectIndex = 0;
            selectIndex = 0;
            skipOut = true;
        }
        // get throws for an index at or past the list size, so both indices must be below the dot
        // count.
        final ImageView fromView = imageViews.get(lastSelectIndex);
        final ImageView toView = imageViews.get(selectIndex);
        // The old dot shrinks from full to a quarter size, and the new one later grows from a
        // quarter back to full, each over 100 ms.
        ObjectAnimator outAnimatorX = ObjectAnimator.ofFloat(fromView, "scaleX", new float[]{1f, 0.25f});
        ObjectAnimator outAnimatorY = ObjectAnimator.ofFloat(fromView, "scaleY", new float[]{1f, 0.25f});
        // A set still running from the previous switch is cancelled before being replaced, so fast
        // switches do not leave two shrinks on the scale properties.
        if(outAnimator != null && outAnimator.isRunning()){
            outAnimator.cancel();
            outAnimator = null;
        }
        outAnimator = new AnimatorSet();
        outAnimator.play(outAnimatorX).with(outAnimatorY);
        outAnimator.setDuration(100);

        ObjectAnimator inAnimatorX = ObjectAnimator.ofFloat(toView, "scaleX", new float[]{0.25f, 1f});
        ObjectAnimator inAnimatorY = ObjectAnimator.ofFloat(toView, "scaleY", new float[]{0.25f, 1f});
        if(inAnimator != null && inAnimator.isRunning()){
            inAnimator.cancel();
            inAnimator = null;
        }
        inAnimator = new AnimatorSet();
        inAnimator.play(inAnimatorX).with(inAnimatorY);
        inAnimator.setDuration(100);

        if(skipOut){
            inAnimator.start();
        }else{
            // The listener sits on the X animator alone; X and Y share one duration, so its end
            // marks the end of the shrink.
            outAnimatorX.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Bitmaps swap only after the shrink, so the old dot shrinks while still
                    // showing the selected image.
                    fromView.setImageBitmap(normalBitmap);
                    // A single-value ofFloat animates from the current value to 1, returning the
                    // old dot to full size with default timing.
                    ObjectAnimator outAnimator2X = ObjectAnimator.ofFloat(fromView, "scaleX", new float[]{1f});
                    ObjectAnimator outAnimator2Y = ObjectAnimator.ofFloat(fromView, "scaleY", new float[]{1f});
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.play(outAnimator2X).with(outAnimator2Y);
                    animatorSet2.start();

                    toView.setImageBitmap(selectBitmap);
                    // inAnimator is read from the field when the shrink ends, so this starts
                    // whichever set is stored there at that moment.
                    inAnimator.start();

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });

            // Only the out set starts here; the in set waits for the listener above.
            outAnimator.start();
        }

    }

    // 选中某个点
    public void selectDot(int currentIndex) {
        //恢复普通状态
        for(int i=0;i <imageViews.size();i++){
            imageViews.get(i).setImageBitmap(normalBitmap);
        }
        // 设置选中图片
        imageViews.get(currentIndex).setImageBitmap(selectBitmap);

        // There is no shrink step here: bitmaps change at once and only the chosen dot grows from
        // a quarter size. currentIndex must be below imageViews.size().
        ImageView imgView = imageViews.get(currentIndex);
        ObjectAnimator outAnimatorX = ObjectAnimator.ofFloat(imgView, "scaleX", new float[]{0.25f, 1f});
        ObjectAnimator outAnimatorY = ObjectAnimator.ofFloat(imgView, "scaleY", new float[]{0.25f, 1f});
        // Stops a running grow before the next one starts, so rapid calls animate only the newest
        // dot.
        if(dotAnimator != null && dotAnimator.isRunning()){
            dotAnimator.cancel();
            dotAnimator = null;
        }
        dotAnimator = new AnimatorSet();
        dotAnimator.play(outAnimatorX).with(outAnimatorY);
        dotAnimator.setDuration(100);
        dotAnimator.start();
    }

    /**
     * Replaces both bitmap fields; existing dots keep their current bitmaps until selectDot,
     * animateSwitch or a rebuild assigns new ones.
     */
    public void reloadBitmaps(){
        selectBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.indicator_point_select_new);
        normalBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.indicator_point_nomal_new);
    }

    //设置指示器需要显示的个数
    public void setIndicatorCount(int count){
        // Applies only when the list exists and count does not exceed its size; a larger count
        // changes nothing. With 5 dots and count 3, dots 3 and 4 are hidden and dots 0 to 2 are
        // shown.
        if (imageViews != null && count <= imageViews.size()){
            for (int i =0;i < imageViews.size();i++){
                if (i>=count){
                    // The parent cell is also set GONE so its fixed square space leaves the row;
                    // hiding only the image would leave a gap.
                    imageViews.get(i).setVisibility(GONE);
                    ((View) imageViews.get(i).getParent()).setVisibility(GONE);
                }else {
                    imageViews.get(i).setVisibility(VISIBLE);
                    ((View) imageViews.get(i).getParent()).setVisibility(VISIBLE);
                }
            }
        }
    }
}
