/*
 * Binds the emoji panel layout: a ConstraintLayout root holding a bottomLineLayout LinearLayout,
 * an emoji_del image, a pager and an emoji_send_tv text. The inflate overloads create the tree and
 * hand it to bind. bind resolves the four children by ID, uses the root itself as emojiLayout, and
 * builds the instance only when every lookup succeeds. Otherwise it throws with the resource name
 * of the first absent ID. Fields are final and fixed at construction, and getRoot returns the
 * root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatEmojiNewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLineLayout;

    @NonNull
    public final ImageView emojiDel;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout emojiLayout;

    @NonNull
    public final ViewPager emojiPager;

    @NonNull
    public final TextView emojiSendTv;

    private ChatEmojiNewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLineLayout, @NonNull ImageView emojiDel,
            @NonNull ConstraintLayout emojiLayout, @NonNull ViewPager emojiPager,
            @NonNull TextView emojiSendTv) {
        this.rootView = rootView;
        this.bottomLineLayout = bottomLineLayout;
        this.emojiDel = emojiDel;
        this.emojiLayout = emojiLayout;
        this.emojiPager = emojiPager;
        this.emojiSendTv = emojiSendTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatEmojiNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatEmojiNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects; a
        // given parent only supplies layout params until addView attaches it.
        View root = inflater.inflate(R.layout.chat_emoji_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatEmojiNewLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one ends in the exception below.
        int id;
        missingId: {
            id = R.id.bottomLineLayout;
            LinearLayout bottomLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineLayout == null) {
                break missingId;
            }

            id = R.id.emoji_del;
            ImageView emojiDel = ViewBindings.findChildViewById(rootView, id);
            if (emojiDel == null) {
                break missingId;
            }

            // Runs only if bottomLineLayout and emoji_del were found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout emojiLayout = (ConstraintLayout) rootView;

            id = R.id.emojiPager;
            ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
            if (emojiPager == null) {
                break missingId;
            }

            id = R.id.emoji_send_tv;
            TextView emojiSendTv = ViewBindings.findChildViewById(rootView, id);
            if (emojiSendTv == null) {
                break missingId;
            }

            return new ChatEmojiNewLayoutBinding((ConstraintLayout) rootView, bottomLineLayout,
                    emojiDel, emojiLayout, emojiPager, emojiSendTv);
        }
        // For example, if only emojiPager is absent, id is R.id.emojiPager at the break, and the
        // message ends with that ID's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
