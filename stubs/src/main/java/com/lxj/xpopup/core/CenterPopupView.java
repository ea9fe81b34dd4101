package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's CenterPopupView (not served): the popup's layout in the middle of the
 * window, no wider than getMaxWidth when that is set.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ViewGroup.LayoutParams given = content.getLayoutParams();
        int width = given != null ? given.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getMaxWidth() > 0 && (width < 0 || width > getMaxWidth())) {
            width = getMaxWidth();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        addView(content, params);
    }
}
