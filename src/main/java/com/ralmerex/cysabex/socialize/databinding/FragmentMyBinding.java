/*
 * Binds the fragment_my layout, whose root is a NestedScrollView, to five nested bindings, one for
 * each included sub-layout, rather than to individual widgets. inflate creates the tree and then
 * calls bind. For each include, bind finds the include's root view by ID and wraps it with the
 * matching layout binding's bind, in a fixed order, and stops with an exception on the first ID
 * that is absent. The returned binding therefore gives callers typed access to each section's own
 * views through these nested bindings.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Named rootView like the bind parameter, but this field holds the cast NestedScrollView
     * returned by getRoot.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * A nested binding, not a view; its own root is the included view found under the ID
     * infoLayout.
     */
    @NonNull
    public final LayoutFragmentMyHeadBinding infoLayout;

    @NonNull
    public final LayoutFragmentMyVipBinding rechargeLayout;

    @NonNull
    public final LayoutFragmentMyRelationshipBinding relationshipLayout;

    @NonNull
    public final LayoutFragmentMyFunctionBinding viewBottomLayout;

    @NonNull
    public final LayoutFragmentMySigninBinding viewSigninLayout;

    public FragmentMyBinding(@NonNull NestedScrollView rootView,
            @NonNull LayoutFragmentMyHeadBinding infoLayout,
            @NonNull LayoutFragmentMyVipBinding rechargeLayout,
            @NonNull LayoutFragmentMyRelationshipBinding relationshipLayout,
            @NonNull LayoutFragmentMyFunctionBinding viewBottomLayout,
            @NonNull LayoutFragmentMySigninBinding viewSigninLayout) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.rechargeLayout = rechargeLayout;
        this.relationshipLayout = relationshipLayout;
        this.viewBottomLayout = viewBottomLayout;
        this.viewSigninLayout = viewSigninLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflated root gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters, because attach is always false here;
        // attaching with addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it names the include that was
        // not found.
        int id;
        missingId: {
            id = R.id.infoLayout;
            View infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            // Each include is bound as soon as it is found, so an earlier section is bound before
            // a later section is known to exist.
            LayoutFragmentMyHeadBinding binding_infoLayout = LayoutFragmentMyHeadBinding.bind(infoLayout);

            id = R.id.rechargeLayout;
            View rechargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLayout == null) {
                break missingId;
            }
            LayoutFragmentMyVipBinding binding_rechargeLayout = LayoutFragmentMyVipBinding.bind(rechargeLayout);

            id = R.id.relationshipLayout;
            View relationshipLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationshipLayout == null) {
                break missingId;
            }
            LayoutFragmentMyRelationshipBinding binding_relationshipLayout = LayoutFragmentMyRelationshipBinding.bind(relationshipLayout);

            id = R.id.viewBottomLayout;
            View viewBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLayout == null) {
                break missingId;
            }
            LayoutFragmentMyFunctionBinding binding_viewBottomLayout = LayoutFragmentMyFunctionBinding.bind(viewBottomLayout);

            id = R.id.viewSigninLayout;
            View viewSigninLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewSigninLayout == null) {
                break missingId;
            }
            LayoutFragmentMySigninBinding binding_viewSigninLayout = LayoutFragmentMySigninBinding.bind(viewSigninLayout);

            // The cast requires the layout root to be a NestedScrollView and is reached only after
            // all five sections are found and bound.
            return new FragmentMyBinding((NestedScrollView) rootView, binding_infoLayout,
                    binding_rechargeLayout, binding_relationshipLayout, binding_viewBottomLayout,
                    binding_viewSigninLayout);
        }
        // Only a missing include root leads here; for example, an absent viewSigninLayout produces
        // a message ending in id/viewSigninLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
