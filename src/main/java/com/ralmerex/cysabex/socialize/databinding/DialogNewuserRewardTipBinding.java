/*
 * Holds the views of the dialog_newuser_reward_tip layout: a close image, title, content and
 * permission texts, an exit text and a button. The inflate overloads create the tree; bind, or a
 * caller holding an already inflated tree, resolves each child. bind checks six ids in declaration
 * order and stops at the first that is missing. Because every reference is resolved once, callers
 * can read the fields repeatedly with no further searching.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogNewuserRewardTipBinding implements ViewBinding {
  /**
   * The root view. bind casts it to LinearLayout, so this layout must keep a LinearLayout root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView exitBut;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final TextView permissionText;

  /**
   * Refers to the same view as rootView; it is not found by id, so no lookup for it can fail.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  public DialogNewuserRewardTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBut,
      @NonNull TextView contentText, @NonNull TextView exitBut, @NonNull AppCompatButton nextBut,
      @NonNull TextView permissionText, @NonNull LinearLayout root, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.contentText = contentText;
    this.exitBut = exitBut;
    this.nextBut = nextBut;
    this.permissionText = permissionText;
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_newuser_reward_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserRewardTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. After a break, id identifies the failed view; e.g.
    // if only exitBut is missing, the message reports exitBut even though closeBut and contentText
    // were found.
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.exitBut;
      TextView exitBut = ViewBindings.findChildViewById(rootView, id);
      if (exitBut == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type surfaces only after closeBut through
      // permissionText have all been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new DialogNewuserRewardTipBinding((LinearLayout) rootView, closeBut, contentText,
          exitBut, nextBut, permissionText, root, titleText);
    }
    // Error path shared by all lookups. The resource name is resolved only here, keeping the
    // success path free of string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
