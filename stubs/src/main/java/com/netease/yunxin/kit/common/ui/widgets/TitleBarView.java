/*
 * Lays out a head icon, a title and a right icon in a row, each setter passing straight to one of
 * the three child views.
 */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the NetEase kit's common UI (not served): the list page's title bar: head icon, title, right icon. */
public class TitleBarView extends LinearLayout {
    private final ImageView head, right;
    private final TextView title;

    public TitleBarView(Context context) {
        super(context);
        head = new ImageView(context);
        title = new TextView(context);
        right = new ImageView(context);
        addView(head);
        addView(title);
        addView(right);
    }

    public void setHeadImageVisible(int visibility) {
        head.setVisibility(visibility);
    }

    public void showRightImageView(boolean show) {
        right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setLeftImageRes(int res) {
        head.setImageResource(res);
    }

    public void setRightImageRes(int res) {
        right.setImageResource(res);
    }
}
