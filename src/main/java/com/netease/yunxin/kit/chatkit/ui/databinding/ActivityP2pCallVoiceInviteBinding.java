/*
 * Inflates and binds the voice-call invite screen, giving typed references to twelve public views,
 * one of which (clRoot) is the root ConstraintLayout itself. Both inflate overloads pass the new
 * view tree to bind. bind looks each child up under the root in a fixed order and stops at the
 * first one that is absent, so the private constructor runs only when every lookup succeeded. As a
 * result, every public field of an instance is non-null and never changes afterwards. The instance
 * keeps no other state, and getRoot returns the root for setContentView or for adding to a
 * container.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ActivityP2pCallVoiceInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView backInvite;

    @NonNull
    public final TextView bottomText1;

    @NonNull
    public final TextView bottomText2;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Not a child lookup: bind fills this by casting the root, so clRoot and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView des;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final AppCompatButton nextBut;

    @NonNull
    public final TextView nextCale;

    @NonNull
    public final RoundedImageView smoothHead;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final TextView title;

    /**
     * Private so that only bind can build an instance, and bind calls it only after all lookups
     * succeeded; the references are therefore stored without further checks.
     */
    private ActivityP2pCallVoiceInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView backInvite, @NonNull TextView bottomText1,
            @NonNull TextView bottomText2, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout clRoot, @NonNull TextView des,
            @NonNull ConstraintLayout dialogLayout, @NonNull AppCompatButton nextBut,
            @NonNull TextView nextCale, @NonNull RoundedImageView smoothHead,
            @NonNull SVGAImageView svgaImageView, @NonNull TextView title) {
        this.rootView = rootView;
        this.backInvite = backInvite;
        this.bottomText1 = bottomText1;
        this.bottomText2 = bottomText2;
        this.checkBox = checkBox;
        this.clRoot = clRoot;
        this.des = des;
        this.dialogLayout = dialogLayout;
        this.nextBut = nextBut;
        this.nextCale = nextCale;
        this.smoothHead = smoothHead;
        this.svgaImageView = svgaImageView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityP2pCallVoiceInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflater has no parent to build layout params
        // for the root from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityP2pCallVoiceInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs, rather than the parent. A non-null parent still lets the inflater build layout
        // params for the root, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_p2p_call_voice_invite, parent, false);
        // Passing true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityP2pCallVoiceInviteBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one ends in the exception below.
        int id;
        missingId: {
            id = R.id.backInvite;
            TextView backInvite = ViewBindings.findChildViewById(rootView, id);
            if (backInvite == null) {
                break missingId;
            }

            id = R.id.bottomText1;
            TextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomText1 == null) {
                break missingId;
            }

            id = R.id.bottomText2;
            TextView bottomText2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomText2 == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The root is cast only after the first four lookups succeed. A root that is not a
            // ConstraintLayout then throws ClassCastException here instead of the missing-view
            // exception.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.dialogLayout;
            ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.nextBut;
            AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
            if (nextBut == null) {
                break missingId;
            }

            id = R.id.nextCale;
            TextView nextCale = ViewBindings.findChildViewById(rootView, id);
            if (nextCale == null) {
                break missingId;
            }

            id = R.id.smoothHead;
            RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
            if (smoothHead == null) {
                break missingId;
            }

            id = R.id.svgaImageView;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups returned non-null; the same root is
            // passed as both rootView and clRoot.
            return new ActivityP2pCallVoiceInviteBinding((ConstraintLayout) rootView, backInvite,
                    bottomText1, bottomText2, checkBox, clRoot, des, dialogLayout, nextBut,
                    nextCale, smoothHead, svgaImageView, title);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
