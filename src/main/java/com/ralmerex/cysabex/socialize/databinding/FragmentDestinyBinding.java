/*
 * Binds the views of the fragment_destiny layout to typed final fields: a MagicIndicator, a
 * ViewPager, a screen button, and a row of top action layouts. inflate builds the tree and passes
 * its root to bind, which can also be called on a tree that is already inflated. bind searches for
 * each required child in a fixed order and throws on the first one it does not find, so a returned
 * binding has every field set. Unlike the dialog bindings, this one keeps no second reference to
 * the root, which must be a ConstraintLayout.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralmerex.cysabex.socialize.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDestinyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The tab indicator from the magicindicator library; it is only looked up here and not
     * connected to viewPager.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Looked up by the ID screenBut, and typed as a TextView even though the field is named as a
     * button.
     */
    @NonNull
    public final TextView screenButton;

    @NonNull
    public final LinearLayout topActionFriend;

    @NonNull
    public final LinearLayout topActionVideo;

    @NonNull
    public final LinearLayout topActionVoice;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Looked up by the lowercase ID viewpager, which differs in case from the field name.
     */
    @NonNull
    public final ViewPager viewPager;

    public FragmentDestinyBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView screenButton,
            @NonNull LinearLayout topActionFriend, @NonNull LinearLayout topActionVideo,
            @NonNull LinearLayout topActionVoice, @NonNull LinearLayout topLayout,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.magicIndicator = magicIndicator;
        this.screenButton = screenButton;
        this.topActionFriend = topActionFriend;
        this.topActionVideo = topActionVideo;
        this.topActionVoice = topActionVoice;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root may lack layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentDestinyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDestinyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters, because attach is passed as false;
        // the explicit addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_destiny, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDestinyBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the failing ID survives a break.
        int id;
        missingId: {
            // The seven lookups run in field order, and only the first missing view is reported.
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.screenBut;
            TextView screenButton = ViewBindings.findChildViewById(rootView, id);
            if (screenButton == null) {
                break missingId;
            }

            id = R.id.topActionFriend;
            LinearLayout topActionFriend = ViewBindings.findChildViewById(rootView, id);
            if (topActionFriend == null) {
                break missingId;
            }

            id = R.id.topActionVideo;
            LinearLayout topActionVideo = ViewBindings.findChildViewById(rootView, id);
            if (topActionVideo == null) {
                break missingId;
            }

            id = R.id.topActionVoice;
            LinearLayout topActionVoice = ViewBindings.findChildViewById(rootView, id);
            if (topActionVoice == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast here only after all children are found, so a root that is not a
            // ConstraintLayout fails at this point with ClassCastException.
            return new FragmentDestinyBinding((ConstraintLayout) rootView, magicIndicator,
                    screenButton, topActionFriend, topActionVideo, topActionVoice, topLayout,
                    viewPager);
        }
        // Only a break reaches this point; the numeric ID becomes its resource name, so a missing
        // viewpager produces a message ending in id/viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
