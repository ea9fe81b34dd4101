/*
 * Binds the views of the dialog_weekvideo_new layout to typed final fields, using the same field
 * names and child IDs as the first weekly video dialog binding. inflate builds the tree and then
 * calls bind on it; alternatively, bind can be applied to an existing tree. bind checks each
 * required child in a fixed order and throws as soon as one is missing, so any binding it returns
 * is complete. The root view must be a ConstraintLayout and fills both rootLayout and
 * rootContainer.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class DialogWeekvideoNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final LinearLayout incomeImageLayout;

    /**
     * Filled from the view with ID nextBut, whose name differs from the field name.
     */
    @NonNull
    public final AppCompatButton nextButton;

    /**
     * bind passes the root view here as well as into rootLayout, so both fields refer to the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final RoundedImageView smoothHead;

    @NonNull
    public final ImageView taskContentBg;

    @NonNull
    public final TextView taskDesText;

    @NonNull
    public final ImageView taskHeadBgImage;

    @NonNull
    public final TextView taskTimeText;

    @NonNull
    public final ImageView taskTitleImage;

    public DialogWeekvideoNewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout centerLayout, @NonNull LinearLayout incomeImageLayout,
            @NonNull AppCompatButton nextButton, @NonNull ConstraintLayout rootContainer,
            @NonNull RoundedImageView smoothHead, @NonNull ImageView taskContentBg,
            @NonNull TextView taskDesText, @NonNull ImageView taskHeadBgImage,
            @NonNull TextView taskTimeText, @NonNull ImageView taskTitleImage) {
        this.rootLayout = rootLayout;
        this.centerLayout = centerLayout;
        this.incomeImageLayout = incomeImageLayout;
        this.nextButton = nextButton;
        this.rootContainer = rootContainer;
        this.smoothHead = smoothHead;
        this.taskContentBg = taskContentBg;
        this.taskDesText = taskDesText;
        this.taskHeadBgImage = taskHeadBgImage;
        this.taskTimeText = taskTimeText;
        this.taskTitleImage = taskTitleImage;
    }

    /**
     * Hands back the root ConstraintLayout, which is the view to put on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Builds a tree with no parent and no attachment; without a container, the root's layout
     * attributes from XML may not yet produce layout parameters.
     */
    @NonNull
    public static DialogWeekvideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeekvideoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below instead of being passed to the inflater, so
        // parent only supplies layout parameters here, and a true flag with a null parent cannot
        // be attached.
        View root = inflater.inflate(R.layout.dialog_weekvideo_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeekvideoNewBinding bind(@NonNull View rootView) {
        // Keeping id outside the labelled block lets the code after the block know which lookup
        // failed.
        int id;
        missingId: {
            // Each null check breaks out at once, so when several views are absent, only the
            // earliest one in this order is named in the error.
            id = R.id.centerLayout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.incomeImageLayout;
            LinearLayout incomeImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeImageLayout == null) {
                break missingId;
            }

            id = R.id.nextBut;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root is taken by a cast; a layout whose root is not a ConstraintLayout fails
            // here with ClassCastException before the remaining lookups.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.smoothHead;
            RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
            if (smoothHead == null) {
                break missingId;
            }

            id = R.id.taskContentBg;
            ImageView taskContentBg = ViewBindings.findChildViewById(rootView, id);
            if (taskContentBg == null) {
                break missingId;
            }

            id = R.id.taskDesText;
            TextView taskDesText = ViewBindings.findChildViewById(rootView, id);
            if (taskDesText == null) {
                break missingId;
            }

            id = R.id.taskHeadBgImage;
            ImageView taskHeadBgImage = ViewBindings.findChildViewById(rootView, id);
            if (taskHeadBgImage == null) {
                break missingId;
            }

            id = R.id.taskTimeText;
            TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
            if (taskTimeText == null) {
                break missingId;
            }

            id = R.id.taskTitleImage;
            ImageView taskTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (taskTitleImage == null) {
                break missingId;
            }

            // All lookups found their views, so the binding is built with every required view
            // present.
            return new DialogWeekvideoNewBinding((ConstraintLayout) rootView, centerLayout,
                    incomeImageLayout, nextButton, rootContainer, smoothHead, taskContentBg,
                    taskDesText, taskHeadBgImage, taskTimeText, taskTitleImage);
        }
        // Only a break leads here; the failing numeric ID is turned into its resource name, for
        // example id/smoothHead if that view was absent, and is reported as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
