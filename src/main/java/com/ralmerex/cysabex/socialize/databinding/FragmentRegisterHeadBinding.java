/*
 * Wraps a fragment_register_head view tree rooted at a LinearLayout and exposes twelve required
 * children as final fields: an image view, a radio group, two radio buttons, a recycler view, five
 * text views and two plain View instances. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up each child by id in a fixed order and stops at the first
 * absent one; when none is absent it hands all twelve to the constructor, which only stores them.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class FragmentRegisterHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView addHeadImage;

  /**
   * Typed as plain View, so bind accepts any widget class under this id, but callers see only View
   * methods unless they cast.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final TextView errorHeadTextView;

  /**
   * A different id from errorHeadTextView; the two similar names refer to separate lookups and
   * separate views.
   */
  @NonNull
  public final RecyclerView errorHeadView;

  @NonNull
  public final RadioGroup headGroup;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  /**
   * Found by its own id from the root, not through headGroup, so it is stored whether or not it
   * sits inside that group in the layout.
   */
  @NonNull
  public final AppCompatRadioButton openAlbum;

  @NonNull
  public final AppCompatRadioButton openCamera;

  @NonNull
  public final TextView skip;

  /**
   * Also typed as plain View; like endLine, it is bound by id alone with no type narrowing.
   */
  @NonNull
  public final View startLine;

  /**
   * Stores each argument unchanged with no checks; bind passes non-null views in exactly this
   * order.
   */
  public FragmentRegisterHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addHeadImage, @NonNull View endLine,
      @NonNull TextView errorHeadTextView, @NonNull RecyclerView errorHeadView,
      @NonNull RadioGroup headGroup, @NonNull TextView hint1, @NonNull TextView hint2,
      @NonNull TextView hint3, @NonNull AppCompatRadioButton openAlbum,
      @NonNull AppCompatRadioButton openCamera, @NonNull TextView skip, @NonNull View startLine) {
    this.rootLayout = rootView;
    this.addHeadImage = addHeadImage;
    this.endLine = endLine;
    this.errorHeadTextView = errorHeadTextView;
    this.errorHeadView = errorHeadView;
    this.headGroup = headGroup;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.openAlbum = openAlbum;
    this.openCamera = openCamera;
    this.skip = skip;
    this.startLine = startLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no container layout
   * params.
   */
  @NonNull
  public static FragmentRegisterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_register_head, parent, false);
    // parent must be non-null when this is true. The root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow this fixed order, and a break leaves id at the one that failed. For example,
    // if hint2 is absent but hint3 is present, id ends at R.id.hint2 and hint3 is never looked up.
    missingId: {
      id = R.id.addHeadImage;
      ImageView addHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (addHeadImage == null) {
        break missingId;
      }

      id = R.id.endLine;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.errorHeadTextView;
      TextView errorHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadTextView == null) {
        break missingId;
      }

      id = R.id.errorHeadView;
      RecyclerView errorHeadView = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadView == null) {
        break missingId;
      }

      id = R.id.headGroup;
      RadioGroup headGroup = ViewBindings.findChildViewById(rootView, id);
      if (headGroup == null) {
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

      id = R.id.openCamera;
      AppCompatRadioButton openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when all eleven earlier lookups succeeded.
      id = R.id.startLine;
      View startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentRegisterHeadBinding((LinearLayout) rootView, addHeadImage, endLine,
          errorHeadTextView, errorHeadView, headGroup, hint1, hint2, hint3, openAlbum, openCamera,
          skip, startLine);
    }
    // Reached only through a break, so id names a lookup that returned null. getResourceName
    // yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
