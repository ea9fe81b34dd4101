/*
 * Binds the views of the fragment_makefriends layout, whose root is a LinearLayout, to typed final
 * fields for a Banner, an indicator view, a RecyclerView inside a SmartRefreshLayout, and a title.
 * inflate builds the tree and passes it to bind, and bind can also wrap an existing tree. bind
 * resolves the children in a fixed order and throws on the first missing ID, so every field of a
 * returned binding is set.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMakefriendsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Banner bannerView;

    /**
     * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View indicaterView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout comes from the scwang smart refresh library, and Banner comes from the
     * youth banner library.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView titleName;

    public FragmentMakefriendsBinding(@NonNull LinearLayout rootLayout,
            @NonNull Banner bannerView, @NonNull View indicaterView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView titleName) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.indicaterView = indicaterView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Creates a detached tree, so the root's layout attributes may not take effect until it is
     * placed in a parent.
     */
    @NonNull
    public static FragmentMakefriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMakefriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false, so the parent only supplies layout parameters here; attaching
        // is done below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_makefriends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMakefriendsBinding bind(@NonNull View rootView) {
        // The failing ID must still be readable after the labelled block, so it is declared
        // outside it.
        int id;
        missingId: {
            // Checks run in field order and stop at the first null, so the error names only the
            // earliest absent view.
            id = R.id.bannerView;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.indicaterView;
            View indicaterView = ViewBindings.findChildViewById(rootView, id);
            if (indicaterView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // This cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all children have been found.
            return new FragmentMakefriendsBinding((LinearLayout) rootView, bannerView,
                    indicaterView, recyclerView, smartRefreshLayout, titleName);
        }
        // Reached only through a break; a missing titleName, for example, gives a message ending
        // in id/titleName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
