package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView (not served): a white card with the title centred, the text
 * under it, and the buttons 取消 (closes) and 确定 (closes, then calls the listener) side by side.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener listener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(pill(Color.WHITE, 10 * dp));
        box.setPadding(16 * dp, 20 * dp, 16 * dp, 16 * dp);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(0xFF666666);
        contentView.setTextSize(14);
        contentView.setPadding(0, 12 * dp, 0, 20 * dp);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        // This stub closes the popup before the listener runs, whereas XPopup calls onConfirm
        // first and then dismisses.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(cancel, button(cancel, 0xFFEEEEEE, 0xFF666666, dp));
        LinearLayout.LayoutParams confirmParams = button(confirm, 0xFFFF426C, Color.WHITE, dp);
        confirmParams.leftMargin = 12 * dp;
        buttons.addView(confirm, confirmParams);
        box.addView(titleView);
        box.addView(contentView);
        box.addView(buttons);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = params.rightMargin = 40 * dp;
        addView(box, params);
    }

    /** 取消 a grey pill, 确定 (the main action) a red one: side by side, each half the row. */
    private static LinearLayout.LayoutParams button(Button button, int fill, int textColor, int dp) {
        button.setBackground(pill(fill, 20 * dp));
        button.setTextColor(textColor);
        button.setTextSize(15);
        button.setAllCaps(false);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setStateListAnimator(null);
        return new LinearLayout.LayoutParams(0, 40 * dp, 1);
    }

    private static GradientDrawable pill(int fill, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        shape.setCornerRadius(radius);
        return shape;
    }
}
