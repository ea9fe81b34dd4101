/*
 * RecyclerView that always installs a vertical linear layout manager. Once given a
 * PanelSwitchHelper, it calls resetState on that helper for every non-cancel touch before
 * RecyclerView's own handling runs.
 */
package com.cysabex.socialize.commmon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

/**
 * 触摸recyclerview时自动隐藏软键盘和输入法面板
 */
public class AutoHidePanelRecyclerView extends RecyclerView {
    /**
     * Null until setPanelSwitchHelper is called; while it is null, touches go straight to
     * RecyclerView.
     */
    public PanelSwitchHelper panelSwitchHelper;

    public AutoHidePanelRecyclerView(Context context) {
        this(context, null);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set in the constructor so inflated instances need no layout manager from the caller; a
        // later setLayoutManager call replaces it.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch except a cancel calls resetState() on the helper first. The event still goes to
        // super, so scrolling and the return value stay RecyclerView's.
        if (event != null && event.getAction() != MotionEvent.ACTION_CANCEL) {
            // Read into a local once, so the null check and the call use the same reference.
            PanelSwitchHelper helper = panelSwitchHelper;
            if (helper != null) {
                helper.resetState();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setPanelSwitchHelper(PanelSwitchHelper helper) {
        panelSwitchHelper = helper;
    }
}
