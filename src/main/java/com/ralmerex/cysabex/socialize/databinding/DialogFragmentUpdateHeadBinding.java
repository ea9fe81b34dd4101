/*
 * Binds the dialog_fragment_update_head layout to typed fields: its ConstraintLayout root, which
 * also fills container, and twelve children resolved by id. Callers go through inflate, which
 * builds the view tree and hands the root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves the ids in a fixed order and constructs the binding only when
 * none of them is missing.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogFragmentUpdateHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addHeadImage;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final TextView des;

  /**
   * Filled by casting the root, so it is always the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final TextView errorHeadText;

  @NonNull
  public final RecyclerView errorHeadView;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final AppCompatRadioButton openAlbum;

  /**
   * Like endLine, typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View startLine;

  /**
   * Declared as AppCompatTextView, narrower than the TextView used by the other text fields, so
   * the view with id title has to be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views without checking them; bind is the path that ensures none is null.
   */
  public DialogFragmentUpdateHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHeadImage, @NonNull ImageView closeBut, @NonNull TextView des,
      @NonNull ConstraintLayout container, @NonNull View endLine,
      @NonNull TextView errorHeadText, @NonNull RecyclerView errorHeadView,
      @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hint3,
      @NonNull AppCompatRadioButton openAlbum, @NonNull View startLine,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addHeadImage = addHeadImage;
    this.closeBut = closeBut;
    this.des = des;
    this.container = container;
    this.endLine = endLine;
    this.errorHeadText = errorHeadText;
    this.errorHeadView = errorHeadView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.openAlbum = openAlbum;
    this.startLine = startLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; the manual addView below
    // calls parent directly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_update_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the ConstraintLayout root of this layout; the ids are tried in the order below, and a
   * binding is returned only when every lookup succeeds.
   */
  @NonNull
  public static DialogFragmentUpdateHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addHeadImage;
      ImageView addHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (addHeadImage == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      // The cast sits after the addHeadImage, closeBut and des lookups, so a wrong root type is
      // detected only once those three were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.endLine;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.errorHeadText;
      TextView errorHeadText = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadText == null) {
        break missingId;
      }

      id = R.id.errorHeadView;
      RecyclerView errorHeadView = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadView == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.openAlbum;
      AppCompatRadioButton openAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.startLine;
      View startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFragmentUpdateHeadBinding((ConstraintLayout) rootView, addHeadImage,
          closeBut, des, container, endLine, errorHeadText, errorHeadView, hint1, hint2, hint3,
          openAlbum, startLine, title);
    }
    // id is the first id that was not found; for example, if hint2 and title are both absent, the
    // lookups through hint1 pass, hint2 fails, and the message names hint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
