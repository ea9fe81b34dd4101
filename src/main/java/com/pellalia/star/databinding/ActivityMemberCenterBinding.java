/*
 * Binds the member center layout to ten typed child views plus its ConstraintLayout root. Callers
 * get an instance from inflate, which builds the tree from activity_member_center and passes it to
 * bind, or from bind on an existing root. bind looks up each ID in field order and leaves its
 * labeled block at the first one not found, throwing NullPointerException with that ID's resource
 * name. When all are found, it returns a binding whose final fields keep those views for its
 * lifetime. The RecyclerView is handed over as found, with no adapter or layout manager set here.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnVipAgreement;

  /**
   * The login binding also binds a view under R.id.checkbox; each lookup searches only beneath its
   * own root, so the shared ID does not mix the two screens.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPrivilege;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final RecyclerView listVipPackage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvVipTerm;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnBuy, @NonNull AppCompatTextView btnVipAgreement,
      @NonNull CheckBox checkbox, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivPrivilege, @NonNull LinearLayout layoutAgreement,
      @NonNull RecyclerView listVipPackage, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvVipTerm) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnVipAgreement = btnVipAgreement;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.ivPrivilege = ivPrivilege;
    this.layoutAgreement = layoutAgreement;
    this.listVipPackage = listVipPackage;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
    this.tvVipTerm = tvVipTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and returns a detached root; the caller must attach it, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below; with a non-null parent, the inflater still
    // derives layout parameters from it.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it holds the ID whose check ran last.
    int id;
    // break jumps past the return to the exception below, so no partial binding is ever built.
    missingId: {
      id = R.id.btnBuy;
      SuperTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnVipAgreement;
      AppCompatTextView btnVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnVipAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPrivilege;
      AppCompatImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.listVipPackage;
      // Because findChildViewById is generic, if the view with this ID is not a RecyclerView the
      // assignment throws ClassCastException rather than yielding null.
      RecyclerView listVipPackage = ViewBindings.findChildViewById(rootView, id);
      if (listVipPackage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvVipTerm;
      AppCompatTextView tvVipTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTerm == null) {
        break missingId;
      }

      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, btnBuy, btnVipAgreement,
          checkbox, ivAvatar, ivPrivilege, layoutAgreement, listVipPackage, titleBar, tvNickName,
          tvVipTerm);
    }
    // Example: a root with every view except tvVipTerm passes nine checks, breaks at the tenth
    // with id set to R.id.tvVipTerm, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
