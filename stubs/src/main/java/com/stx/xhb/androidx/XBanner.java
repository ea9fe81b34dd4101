package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XBanner (not served): a carousel of items, each a view inflated from the given
 * layout and filled by the app's image loader; it shows one item at a time, tells the click
 * listener of taps, and turns to the next item every few seconds when auto-play is on. Without a
 * layout, each item is a plain ImageView; a page-change listener hears of each turn (onPageSelected).
 */
public class XBanner extends FrameLayout {
    private static final long PLAY_INTERVAL_MS = 3000;

    /** Fills an item's view. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final List<Object> models = new ArrayList<>();
    private final List<View> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;
    private boolean autoPlay;
    private int current;
    private Object pageListener;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(List<?> data) {
        setBannerData(0, data);
    }

    public void setBannerData(int layoutResId, List<?> data) {
        removeAllViews();
        models.clear();
        items.clear();
        models.addAll(data);
        for (int i = 0; i < models.size(); i++) {
            View item = layoutResId == 0 ? new ImageView(getContext()) : LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            int position = i;
            item.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemClick(this, models.get(position), v, position);
            });
            item.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(item);
            items.add(item);
        }
        current = 0;
        fill();
        schedule();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /** A ViewPager.OnPageChangeListener (AndroidX is not on this module's class path). */
    public void setOnPageChangeListener(Object listener) {
        pageListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    /** Items here turn by auto-play only: there is no swiping to allow or forbid. */
    public void setAllowUserScrollable(boolean scrollable) {
    }

    private void fill() {
        if (adapter == null) return;
        for (int i = 0; i < items.size(); i++) adapter.loadBanner(this, models.get(i), items.get(i), i);
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (autoPlay && items.size() > 1) handler.postDelayed(next, PLAY_INTERVAL_MS);
    }

    private void showNext() {
        if (items.size() < 2) return;
        items.get(current).setVisibility(GONE);
        current = (current + 1) % items.size();
        items.get(current).setVisibility(VISIBLE);
        if (pageListener != null) {
            try {
                pageListener.getClass().getMethod("onPageSelected", int.class).invoke(pageListener, current);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
