package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

/**
 * Stand-in for TIMCommon's MessageContentHolder (Tencent TUIKit, not served): one row of the chat
 * list. The row is a bubble (msgArea) on the right for the user's own messages, on the left for the
 * other's; a message type's holder puts its variable layout in the bubble and fills it in layoutVariableViews.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    private static final int BUBBLE = Color.parseColor("#EEEEEE");

    protected FrameLayout msgArea;
    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = (FrameLayout) ((ViewGroup) itemView).getChildAt(0);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgArea, true);
        }
    }

    /** The row a holder is made on: a full-width line holding the bubble. */
    public static View createItemView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new FrameLayout(parent.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        msgArea.setBackgroundColor(BUBBLE);
        int pad = (int) (10 * itemView.getResources().getDisplayMetrics().density);
        msgArea.setPaddingRelative(pad, pad, pad, pad);
        layoutVariableViews(msg, position);
    }
}
