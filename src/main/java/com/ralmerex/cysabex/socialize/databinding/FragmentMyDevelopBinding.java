/*
 * Wraps one inflated fragment_my_develop view tree and exposes its required child views as final
 * fields, so callers reach them without repeated lookups. Instances are made by bind, either
 * called directly on an existing view or reached through inflate, which first builds the tree from
 * the layout resource. bind finds each child by id and stops at the first absent one; when none is
 * absent it passes every view to the constructor, which only stores them. The root itself must be
 * a SmartRefreshLayout, and the included sign-in section is wrapped in its own binding object
 * rather than kept as a raw view.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class FragmentMyDevelopBinding implements ViewBinding {
  /**
   * Same instance as refreshLayout, because bind casts the one root view for both fields.
   */
  @NonNull
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final ConstraintLayout beautyLayout;

  @NonNull
  public final TextView editUserInfo;

  @NonNull
  public final TextView incomeBut;

  @NonNull
  public final ImageView isReal;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rechargeBut;

  /**
   * A binding object for the included sign-in layout, not a View; the included view is reached
   * through it rather than stored here.
   */
  @NonNull
  public final LayoutFragmentMySigninBinding signinInclude;

  @NonNull
  public final TextView simpleDes;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final ConstraintLayout userHelpLayout;

  @NonNull
  public final ConstraintLayout weekVideoLayout;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that ensures none
   * is null, so any direct caller must supply every view in this parameter order.
   */
  public FragmentMyDevelopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout aboutLayout, @NonNull ConstraintLayout agreementLayout,
      @NonNull ConstraintLayout beautyLayout, @NonNull TextView editUserInfo,
      @NonNull TextView incomeBut, @NonNull ImageView isReal, @NonNull TextView name,
      @NonNull TextView rechargeBut, @NonNull LayoutFragmentMySigninBinding signinInclude,
      @NonNull TextView simpleDes, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundedImageView smoothHead, @NonNull ConstraintLayout taskLayout,
      @NonNull ConstraintLayout userHelpLayout, @NonNull ConstraintLayout weekVideoLayout) {
    this.rootLayout = rootView;
    this.aboutLayout = aboutLayout;
    this.agreementLayout = agreementLayout;
    this.beautyLayout = beautyLayout;
    this.editUserInfo = editUserInfo;
    this.incomeBut = incomeBut;
    this.isReal = isReal;
    this.name = name;
    this.rechargeBut = rechargeBut;
    this.signinInclude = signinInclude;
    this.simpleDes = simpleDes;
    this.refreshLayout = refreshLayout;
    this.smoothHead = smoothHead;
    this.taskLayout = taskLayout;
    this.userHelpLayout = userHelpLayout;
    this.weekVideoLayout = weekVideoLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to SmartRefreshLayout, so callers can use the
   * refresh container's methods without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container, and
   * the caller must add it somewhere.
   */
  @NonNull
  public static FragmentMyDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; with true it would return
    // parent, and bind would search the wrong view. parent is still passed so the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.fragment_my_develop, parent, false);
    // parent must be non-null whenever this is true. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDevelopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. For example, if
    // agreementLayout is absent, id is R.id.agreementLayout and none of the later lookups run.
    missingId: {
      id = R.id.aboutLayout;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      ConstraintLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.beautyLayout;
      ConstraintLayout beautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyLayout == null) {
        break missingId;
      }

      id = R.id.editUserInfo;
      TextView editUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfo == null) {
        break missingId;
      }

      id = R.id.incomeBut;
      TextView incomeBut = ViewBindings.findChildViewById(rootView, id);
      if (incomeBut == null) {
        break missingId;
      }

      id = R.id.isReal;
      ImageView isReal = ViewBindings.findChildViewById(rootView, id);
      if (isReal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rechargeBut;
      TextView rechargeBut = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBut == null) {
        break missingId;
      }

      id = R.id.signinInclude;
      View signinInclude = ViewBindings.findChildViewById(rootView, id);
      if (signinInclude == null) {
        break missingId;
      }
      // Bound straight after its lookup, before simpleDes and the rest are checked, so anything
      // this call raises comes ahead of any later missing-view error.
      LayoutFragmentMySigninBinding binding_signinInclude = LayoutFragmentMySigninBinding.bind(signinInclude);

      id = R.id.simpleDes;
      TextView simpleDes = ViewBindings.findChildViewById(rootView, id);
      if (simpleDes == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. A root of another type fails with
      // ClassCastException instead of the missing-view exception, and the lookups below never run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.userHelpLayout;
      ConstraintLayout userHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHelpLayout == null) {
        break missingId;
      }

      id = R.id.weekVideoLayout;
      ConstraintLayout weekVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekVideoLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for rootLayout, so rootLayout and refreshLayout hold the
      // same object.
      return new FragmentMyDevelopBinding((SmartRefreshLayout) rootView, aboutLayout,
          agreementLayout, beautyLayout, editUserInfo, incomeBut, isReal, name, rechargeBut,
          binding_signinInclude, simpleDes, refreshLayout, smoothHead, taskLayout, userHelpLayout,
          weekVideoLayout);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
