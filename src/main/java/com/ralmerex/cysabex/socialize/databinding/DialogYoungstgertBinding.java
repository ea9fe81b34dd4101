/*
 * Binds the views of the dialog_youngstgert layout to typed final fields: a central container, a
 * description text, a button, a second text, and a title image. inflate creates the tree from the
 * layout and hands the root to bind; alternatively, bind can wrap a tree inflated elsewhere. bind
 * resolves the children in a fixed order and throws on the first ID it cannot find, so a returned
 * binding holds all of them. The root must be a ConstraintLayout and is kept as both rootLayout
 * and rootContainer.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogYoungstgertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    /**
     * Looked up by the ID des, which differs from the field name.
     */
    @NonNull
    public final TextView desText;

    @NonNull
    public final AppCompatButton nextButton;

    /**
     * Looked up by the ID openYoungstgert; the Text suffix appears only on the field.
     */
    @NonNull
    public final TextView openYoungstgertText;

    /**
     * This holds the same object as rootLayout, because bind supplies the root view for both.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView titleImage;

    public DialogYoungstgertBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout centerLayout, @NonNull TextView desText,
            @NonNull AppCompatButton nextButton, @NonNull TextView openYoungstgertText,
            @NonNull ConstraintLayout rootContainer, @NonNull ImageView titleImage) {
        this.rootLayout = rootLayout;
        this.centerLayout = centerLayout;
        this.desText = desText;
        this.nextButton = nextButton;
        this.openYoungstgertText = openYoungstgertText;
        this.rootContainer = rootContainer;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogYoungstgertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters, with attach fixed to false;
     * attaching happens below on request, which needs a non-null parent.
     */
    @NonNull
    public static DialogYoungstgertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_youngstgert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYoungstgertBinding bind(@NonNull View rootView) {
        // id stays in scope after the labelled block, so a break leaves the failing ID available
        // for the error message.
        int id;
        missingId: {
            id = R.id.centerLayout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.des;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.nextBut;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.openYoungstgert;
            TextView openYoungstgertText = ViewBindings.findChildViewById(rootView, id);
            if (openYoungstgertText == null) {
                break missingId;
            }

            // The root view is cast rather than searched for, and a non-ConstraintLayout root
            // fails here with ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.titleImage;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            return new DialogYoungstgertBinding((ConstraintLayout) rootView, centerLayout, desText,
                    nextButton, openYoungstgertText, rootContainer, titleImage);
        }
        // Reached only on a break; for example, if openYoungstgert is absent, getResourceName
        // yields a name ending in id/openYoungstgert, which becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
