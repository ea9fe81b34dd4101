/*
 * Custom view drawing a horizontal task track with ten gift milestones, an animated progress line
 * and labels from 10 to 100. setSegmentRange turns two milestone counts into positions on a
 * 20-segment scale (currentIndex, targetIndex) and a percent target, then startAnimation runs a
 * ValueAnimator whose frames call setProgress to move progressX and redraw. onDraw paints the
 * track, the progress line and, through drawSegments, the bitmaps, dots and labels. drawSegments
 * also records the tap area around currentIndex that onTouchEvent checks before notifying the
 * OnProgressClickListener. Sizes are dp/sp constants set once in initDimens, which must run before
 * initPaints.
 */
package com.pellalia.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.pellalia.library.R;
import com.blankj.utilcode.util.ImageUtils;

import java.text.DecimalFormat;

public class TaskProgressBar extends View {

    /**
     * The values onMeasure last reported; viewWidth, not getWidth(), is what scales a percent into
     * progressX.
     */
    public int viewHeight;
    public int viewWidth;
    //当前
    public float progressX;
    /**
     * Left edge of a thumbSize-wide thumb centred on progressX; it keeps its old value whenever
     * that thumb would cross either end of viewWidth.
     */
    public float thumbX;

    //进度
    public Paint progressPaint;

    //进度背景（底部线）
    public Paint barPaint;

    //数字
    public Paint textPaint;
    public Paint activeTextPaint;

    //当前 刻度
    public Paint thumbPaint;

    //刻度
    public Paint dotPaint;

    /**
     * Percent from 0 to 100 that the next animation starts from; every animation frame moves it to
     * the value just shown.
     */
    public float startProgress = 0;
    /**
     * Milliseconds: each animation runs for 1000 ms after a 500 ms delay.
     */
    public int animDuration = 1000;
    public int animDelay = 500;
    /**
     * Whole-number text of the current percent, for example "37" for 37.9.
     */
    public String progressText = "0";
    /**
     * Percent the animation heads for; setProgress then overwrites it with the value shown on each
     * frame.
     */
    public float targetProgress;
    public int circleColor = 0xffffffff;


    //当前点击位置
    public Rect touchBounds;

    public Path path = new Path();
    public Rect textBounds = new Rect();

    public RectF barRect = new RectF();
    /**
     * The width is split into 20 equal segments; milestone values and both index fields count in
     * these segments.
     */
    public final int segmentCount = 20;
    /**
     * Odd segment numbers, so milestone i sits at (2i+1)/20 of the width, centred in each tenth;
     * for example, value 5 is at 25%.
     */
    public final int[] segmentValues = {1, 3, 5, 7, 9, 11, 13, 15, 17, 19};
    /**
     * currentIndex and targetIndex are segment numbers from 0 to 20, not positions in
     * segmentValues.
     */
    public int currentIndex;
    public int targetIndex;
    /**
     * When false, every milestone from currentIndex on shows the full gift, and every label uses
     * textPaint.
     */
    public boolean isActive;
    /**
     * drawSegments picks one of the three bitmaps for each milestone and positions all of them
     * using the gray bitmap's width.
     */
    public Bitmap giftBitmap;
    public Bitmap giftGrayBitmap;
    public Bitmap giftIncompleteBitmap;
    public ValueAnimator progressAnimator;
    public OnProgressClickListener progressClickListener;

    public interface ProgressMarker {
    }

    public TaskProgressBar(Context context) {
        this(context, null);
    }

    public TaskProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initDimens fills the sizes that initPaints reads, so this order is required; the color
        // fields declared further down already hold their values, because Java runs field
        // initializers before the constructor body.
        initDimens();
        initPaints();
    }

    public final void initDimens() {
        //偏移
        horizontalPadding = dpToPx(3);
        //进度线宽度
        lineWidth = dpToPx(5);
        //描边宽度
        circleStroke = dpToPx(7);
        //整体偏移
        barOffset = dpToPx(45);
        //内圈
        thumbSize = dpToPx(30);
        //外圈
        borderWidth = dpToPx(1);

        //等于数值偏移
        topMargin = dpToPx(3);
        iconGap = dpToPx(2);
        //刻度
        dotRadius = dpToPx(3);
        //文字
        textSize = spToPx(13);
        textSize = spToPx(13);

        //底部间距
        baseOffset = dpToPx(8);
        bottomMargin = dpToPx(18);

        // Decoded once here and reused on every draw.
        giftIncompleteBitmap = ImageUtils.getBitmap(R.drawable.ic_task_gift_incomplete);
        giftGrayBitmap = ImageUtils.getBitmap(R.drawable.ic_task_gift_gray);
        giftBitmap = ImageUtils.getBitmap(R.drawable.ic_task_gift);
        // Used as the wrap-content height: 45+1+3+5+8+18 = 80 dp, with each term converted and
        // truncated separately by dpToPx.
        totalHeight = barOffset
                + (borderWidth)
                + (topMargin)
                + (lineWidth)
                + (baseOffset)
                + (bottomMargin);
    }

    public int totalHeight;
    public int baseOffset;
    public int bottomMargin;
    public int topMargin;
    public int iconGap;
    //整个Bar偏移
    public int barOffset;
    public int dotRadius;


    public int horizontalPadding;
    public int lineWidth;
    public int circleStroke;
    //进度球大小
    public int thumbSize;
    //进度球边框宽度
    public int borderWidth;
    public int textSize;

    public final void initPaints() {
        barPaint = createPaint(lineWidth, barColor, Paint.Style.STROKE);
        progressPaint = createPaint(lineWidth, accentColor, Paint.Style.STROKE);
        dotPaint = createPaint(circleStroke, circleColor, Paint.Style.STROKE);
        thumbPaint = createPaint(borderWidth, accentColor, Paint.Style.FILL);
        // dotPaint ends up as this plain white fill, which drawSegments uses both for the dots and
        // for the bitmaps.
        dotPaint = new Paint();
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(dotRadius);
        initTextPaints();
    }

    public int barColor = 0xffffeae9;
    public int accentColor = 0xffff9b87;
    public int dimColor = 0xff555555;

    /**
     * textPaint (accent) labels milestones up to targetIndex, or every milestone when inactive;
     * activeTextPaint (grey) labels the milestones beyond targetIndex while active.
     */
    public final void initTextPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(accentColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        activeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activeTextPaint.setTextSize(textSize);
        activeTextPaint.setColor(dimColor);
        activeTextPaint.setTextAlign(Paint.Align.CENTER);
        activeTextPaint.setAntiAlias(true);
    }

    /**
     * Round caps make each line drawn with this paint extend half its stroke width past both
     * endpoints.
     */
    public final Paint createPaint(int width, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The track runs the full width inside horizontalPadding, at the same y as the milestone
        // dots.
        canvas.drawLine(
                getPaddingLeft() + horizontalPadding,
                barOffset + baseOffset,
                getWidth() - horizontalPadding,
                barOffset + baseOffset,
                barPaint
        );
        // The filled line is drawn only once setSegmentRange has set a positive targetIndex, and
        // it ends horizontalPadding short of progressX.
        if (targetIndex > 0) {
            canvas.drawLine(
                    getPaddingLeft() + horizontalPadding,
                    barOffset + baseOffset,
                    progressX - horizontalPadding,
                    barOffset + baseOffset,
                    progressPaint
            );
        }

        // Milestones are drawn last so they sit on top of both lines.
        drawSegments(canvas);
    }

    public final void drawSegments(Canvas canvas) {
        final int w = getWidth();
        // Integer division: a 410 px view gives seg 20, so markers land at 20, 60, …, 380 and the
        // last 10 px are never used.
        final int seg = w / segmentCount;

        for (int i = 0; i < segmentValues.length; i++) {
            int value = segmentValues[i];
            // Milestones before currentIndex are gray. From currentIndex on, milestones up to
            // targetIndex (or all of them when inactive) get the full gift, and the rest get the
            // incomplete one. Example: currentIndex 5, targetIndex 9, active gives gray at 1 and
            // 3, full at 5 to 9, incomplete at 11 to 19.
            boolean reached = currentIndex <= value;
            if (reached) {
                if (!(targetIndex >= value || !isActive)) {
                    canvas.drawBitmap(giftIncompleteBitmap,
                            seg * value - giftGrayBitmap.getWidth() / 2f,
                            0,
                            dotPaint);
                } else {
                    canvas.drawBitmap(giftBitmap,
                            seg * value - giftGrayBitmap.getWidth() / 2f,
                            0,
                            dotPaint);
                }
            } else {
                canvas.drawBitmap(giftGrayBitmap,
                        seg * value - giftGrayBitmap.getWidth() / 2f,
                        0,
                        dotPaint);
            }

            int x = seg * value;
            canvas.drawCircle(
                    (float) x,
                    barOffset + baseOffset,
                    dotRadius,
                    dotPaint
            );
            // Labels count in tens by position, from "10" under the first milestone to "100" under
            // the tenth.
            String s = "" + ((i + 1) * 10);
            Paint paint = textPaint;

            //目标索引未达成且活动已开启
            if (targetIndex < value && isActive) {
                paint = activeTextPaint;
            }
            // The text baseline sits 3 × baseOffset below the track line.
            canvas.drawText(s, x, barOffset + baseOffset * 4, paint);
        }
        // Tap area is one gift width on either side of segment currentIndex, from the top down to
        // the bitmap's height; currentIndex 0 places it at the left edge and 20 at the right. It
        // is rebuilt on every draw and is set nowhere else.
        int x = currentIndex * seg;
        touchBounds = new Rect(x - giftBitmap.getWidth(), 0, x + giftBitmap.getWidth(), giftBitmap.getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth(wMode, wSize), measureHeight(hMode, hSize));
    }

    /**
     * wrap_content and unspecified heights use totalHeight and ignore hSize; only an exact height
     * is taken from the parent.
     */
    public final int measureHeight(int hMode, int hSize) {
        switch (hMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                viewHeight = totalHeight;
                break;
            case MeasureSpec.EXACTLY:
                viewHeight = hSize;
                break;
        }
        return viewHeight;
    }

    /**
     * Only an exact width is stored; any other mode returns the previous viewWidth, which is 0
     * until an exact measure has happened.
     */
    public final int measureWidth(int wMode, int wSize) {
        if (wMode == MeasureSpec.EXACTLY) {
            viewWidth = wSize;
        }
        return viewWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN inside touchBounds is consumed, and it returns true even without a
        // listener; all other events get the default View handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isInsideBounds(event.getX(), event.getY())) {
            if (progressClickListener != null) progressClickListener.onProgressClick();
            return true;
        }

        return super.onTouchEvent(event);
    }

    public final boolean isInsideBounds(float x, float y) {
        return touchBounds.contains((int) x, (int) y);
    }

    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Truncates toward zero: 3 dp at density 2.75 is 8.25, which becomes 8 px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Static accessors through which the animator's listener reads and writes this view's fields.
     */
    public static float getProgressX(TaskProgressBar progressBar) {
        return progressBar.progressX;
    }

    public static int getViewWidth(TaskProgressBar progressBar) {
        return progressBar.viewWidth;
    }

    public static int getThumbSize(TaskProgressBar progressBar) {
        return progressBar.thumbSize;
    }

    public static float getTargetProgress(TaskProgressBar progressBar) {
        return progressBar.targetProgress;
    }

    /**
     * Drops the fraction toward zero, so 37.9 becomes 37.
     */
    public static int truncateToInt(double d) {
        return (int) d;
    }

    /**
     * Pattern "0" prints the whole number without grouping, so 1000 gives "1000".
     */
    public static String formatInt(int i) {
        return new DecimalFormat("0").format(i);
    }

    public static void setThumbX(TaskProgressBar progressBar, float v) {
        progressBar.thumbX = v;
    }

    public static void setProgressText(TaskProgressBar convertView, String s) {
        convertView.progressText = s;
    }

    public static void setStartProgress(TaskProgressBar progressBar, float startProgress) {
        progressBar.startProgress = startProgress;
    }

    public static void setProgressX(TaskProgressBar progressBar, float progress) {
        progressBar.progressX = progress;
    }

    public static ProgressMarker getMarker(TaskProgressBar progressBar) {
        // No marker is ever attached to this bar
        return null;
    }

    /**
     * Each call builds a new animator from startProgress to the targetProgress held at that
     * moment; later changes to targetProgress do not alter its range.
     */
    public final void startAnimation() {
        progressAnimator = ValueAnimator.ofFloat(startProgress, targetProgress);
        progressAnimator.setDuration(animDuration);
        progressAnimator.setStartDelay(animDelay);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentProgress = (float) animation.getAnimatedValue();
                setProgressText(TaskProgressBar.this, formatInt(truncateToInt(currentProgress)));
                setProgressX(TaskProgressBar.this, viewWidth * currentProgress / 100);
                ProgressMarker marker = getMarker(TaskProgressBar.this);
                // thumbX moves only while the thumb fits inside the width: with viewWidth 1000 and
                // thumbSize 90, progressX 350 gives thumbX 305, while progressX 20 leaves it
                // unchanged.
                if (getProgressX(TaskProgressBar.this) >= getThumbSize(TaskProgressBar.this) / 2
                        && getProgressX(TaskProgressBar.this) <= getViewWidth(TaskProgressBar.this) - getThumbSize(TaskProgressBar.this) / 2) {
                    setThumbX(TaskProgressBar.this, getProgressX(TaskProgressBar.this) - getThumbSize(TaskProgressBar.this) / 2);
                }
                invalidate();
                // setProgress sets targetProgress to this frame's value and recomputes the same
                // position and text, so the next line copies that value into startProgress, and a
                // later animation resumes from here.
                setProgress(currentProgress);
                setStartProgress(TaskProgressBar.this, getTargetProgress(TaskProgressBar.this));
            }
        });
        progressAnimator.start();
    }

    public TaskProgressBar setOnProgressClickListener(OnProgressClickListener progressClickListener) {
        this.progressClickListener = progressClickListener;
        return this;
    }

    /**
     * Sets the percent directly; progressX is a share of viewWidth, so it stays 0 until the view
     * has been measured with an exact width.
     */
    public TaskProgressBar setProgress(float progress) {
        targetProgress = progress;
        progressX = viewWidth * progress / 100;
        progressText = formatInt(truncateToInt(progress));
        if (progressX >= thumbSize / 2 && progressX <= viewWidth - thumbSize / 2) {
            thumbX = progressX - thumbSize / 2;
        }
        invalidate();
        return this;
    }

    /**
     * pre is the number of milestones already passed and current the number now reached; both must
     * be 0 or more, since a negative value indexes outside segmentValues.
     */
    public TaskProgressBar setSegmentRange(int pre, int current, boolean isActive) {
        //默认横轴为100,每隔5等分
        //根据传入的progress value 获取segmentValues对应的值，转换为对应的进度位置，segmentValues有序
        this.isActive = isActive;
        // pre selects segmentValues[pre], the milestone after those passed. pre 2 gives
        // currentIndex 5, which grays values 1 and 3 and puts the tap area on the third milestone;
        // 10 or more gives 20, the right edge.
        if (pre >= segmentValues.length) {
            currentIndex = segmentCount;
        } else if (pre == 0) {
            currentIndex = 0;
        } else {
            currentIndex = segmentValues[pre];
        }

        // 10 or more fills the bar to 100%, past the last milestone at segment 19.
        if (current >= segmentValues.length) {
            targetIndex = segmentValues[segmentValues.length - 1];
            targetProgress = 100;
        } else if (current == 0) {
            // Only the percent is reset here; targetIndex keeps its previous value.
            targetProgress = 0;
        } else {
            // The current-th milestone's percent is its segment × 5. For example, current 3 gives
            // targetIndex 5 and 25%, which puts progressX at the same quarter of the width as that
            // milestone's dot.
            targetIndex = segmentValues[current - 1];
            targetProgress = targetIndex * 5f;
        }

        // Each call animates from wherever the last animation left startProgress.
        startAnimation();
        return this;
    }


    /**
     * Called from onTouchEvent on a press inside touchBounds.
     */
    public interface OnProgressClickListener {
        void onProgressClick();
    }
}
