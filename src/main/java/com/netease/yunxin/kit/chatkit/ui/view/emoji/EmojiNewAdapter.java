/*
 * Supplies one grid cell per emoji, with the count taken from EmojiUtils and each cell's image
 * drawn from the emoji drawable at the same position. getItemId returns the position itself, which
 * the picker's click listener turns back into emoji text.
 */
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatEmojiItemLayoutBinding;
import com.cysabex.socialize.commmon.util.emoji.EmojiUtils;

public class EmojiNewAdapter extends BaseAdapter {

    private final Context context;

    public EmojiNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return EmojiUtils.getEmojiCount();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; the id from getItemId is what identifies an emoji.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new cell on every call instead of reusing convertView, which is why the
        // ViewHolder lint check is suppressed.
        ChatEmojiItemLayoutBinding viewBinding =
                ChatEmojiItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RelativeLayout root = viewBinding.getRoot();
        // The drawable comes from the constructor's context, while inflation uses the parent's
        // context.
        viewBinding.ivEmoji.setBackground(EmojiUtils.getEmojiDrawable(context, position));
        return root;
    }
}
