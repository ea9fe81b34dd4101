/*
 * Binds the views of the dialog_weekvideo_first layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree that is already inflated. bind looks up
 * each required child by ID in a fixed order and throws on the first one that is absent, so a
 * returned binding always holds every view. The root must be a ConstraintLayout, and it is stored
 * twice, as rootLayout and as rootContainer.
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

public final class DialogWeekvideoFirstBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final LinearLayout incomeImageLayout;

    /**
     * Found through the ID nextBut, not an ID matching the field name.
     */
    @NonNull
    public final AppCompatButton nextButton;

    /**
     * This is the same object as rootLayout, because bind fills both from the root view, so
     * changes made through either field reach one ConstraintLayout.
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

    public DialogWeekvideoFirstBinding(@NonNull ConstraintLayout rootLayout,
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
     * Returns the top of the inflated tree, which is the view a dialog or parent should display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflater has no container from which to build the root's layout
     * parameters, so the root's own layout attributes may be ignored until it is added somewhere.
     */
    @NonNull
    public static DialogWeekvideoFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeekvideoFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root gets fitting layout parameters, and attach is
        // always false here; the addView below attaches the root only on request, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_weekvideo_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeekvideoFirstBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the ID
        // that was not found for the message built below.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only the first absent
            // view is reported even when later ones are also missing.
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

            // The root is cast instead of looked up; this cast, like the one in the constructor
            // call, throws ClassCastException if the layout root is not a ConstraintLayout.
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

            // This is reached only when all nine lookups succeed, so every field of the new
            // binding is non-null.
            return new DialogWeekvideoFirstBinding((ConstraintLayout) rootView, centerLayout,
                    incomeImageLayout, nextButton, rootContainer, smoothHead, taskContentBg,
                    taskDesText, taskHeadBgImage, taskTimeText, taskTitleImage);
        }
        // This is reached only by a break; getResourceName turns the numeric ID into its
        // package:type/entry form, so a missing taskTimeText gives a message ending in
        // id/taskTimeText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
