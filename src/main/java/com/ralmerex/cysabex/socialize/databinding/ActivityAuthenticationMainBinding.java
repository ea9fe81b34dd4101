/*
 * Binds the main authentication screen, a head image, an error text view and two buttons, to typed
 * fields held by a LinearLayout root. inflate reads activity_authentication_main and passes the
 * root to bind, which can also be called directly on an inflated root. bind checks ids one after
 * another and builds the binding only if every view is found; otherwise it throws, naming the
 * first missing id. The binding is immutable after construction.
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
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ActivityAuthenticationMainBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, also stored as rootLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final TextView errorHeadTextView;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Not looked up by id: bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatButton updateBut;

  /**
   * Assigns fields only; presence is guaranteed by bind before it calls this.
   */
  public ActivityAuthenticationMainBinding(@NonNull LinearLayout root,
      @NonNull ImageView backButImage, @NonNull TextView errorHeadTextView,
      @NonNull AppCompatButton nextBut, @NonNull LinearLayout rootLayout,
      @NonNull RoundedImageView smoothHead, @NonNull View topView,
      @NonNull AppCompatButton updateBut) {
    this.root = root;
    this.backButImage = backButImage;
    this.errorHeadTextView = errorHeadTextView;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.smoothHead = smoothHead;
    this.topView = topView;
    this.updateBut = updateBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAuthenticationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params, and attachment happens
    // below. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_authentication_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.errorHeadTextView;
      TextView errorHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadTextView == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, hence the cast. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Checked last, so a missing updateBut is reported only if every earlier view was found.
      id = R.id.updateBut;
      AppCompatButton updateBut = ViewBindings.findChildViewById(rootView, id);
      if (updateBut == null) {
        break missingId;
      }

      return new ActivityAuthenticationMainBinding((LinearLayout) rootView, backButImage,
          errorHeadTextView, nextBut, rootLayout, smoothHead, topView, updateBut);
    }
    // Only a break reaches here. getResourceName turns the id into its package:id/name string, for
    // example one ending in id/updateBut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
