/*
 * Gives a dialog typed references to the views of the dialog_redenvelope_main layout, whose
 * children carry the mian and open prefixes plus an SVGA animation view. Either inflate overload
 * builds the tree and passes its root to bind. bind searches for fifteen required children in a
 * fixed order and throws a NullPointerException naming the first one absent. Only when all of them
 * are found does it build the binding, with root and rootLayout both referring to the root view
 * itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogRedenvelopeMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object again as rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView mainRedDes;

  @NonNull
  public final TextView mainRedTime;

  @NonNull
  public final ConstraintLayout mianCenterLayout;

  @NonNull
  public final TextView mianGlodDes;

  @NonNull
  public final ImageView mianGlodImage;

  @NonNull
  public final ImageView mianOpenBut;

  @NonNull
  public final ConstraintLayout openCenterLayout;

  @NonNull
  public final TextView openGlodDes;

  @NonNull
  public final ImageView openGlodImage;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView openLookOhter;

  @NonNull
  public final AppCompatButton openNextBut;

  @NonNull
  public final TextView openredenvelopeDes;

  @NonNull
  public final TextView redOpenDes;

  /**
   * Not filled by a child lookup: bind casts rootView into it, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A view class from the imported SVGA player library; like every other field, it must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * Stores its arguments as given and does no checks, so callers must supply views that belong to
   * the same tree.
   */
  public DialogRedenvelopeMainBinding(@NonNull ConstraintLayout root, @NonNull TextView mainRedDes,
      @NonNull TextView mainRedTime, @NonNull ConstraintLayout mianCenterLayout,
      @NonNull TextView mianGlodDes, @NonNull ImageView mianGlodImage,
      @NonNull ImageView mianOpenBut, @NonNull ConstraintLayout openCenterLayout,
      @NonNull TextView openGlodDes, @NonNull ImageView openGlodImage,
      @NonNull LinearLayout openLayout, @NonNull TextView openLookOhter,
      @NonNull AppCompatButton openNextBut, @NonNull TextView openredenvelopeDes,
      @NonNull TextView redOpenDes, @NonNull ConstraintLayout rootLayout,
      @NonNull SVGAImageView svgaImageView) {
    this.root = root;
    this.mainRedDes = mainRedDes;
    this.mainRedTime = mainRedTime;
    this.mianCenterLayout = mianCenterLayout;
    this.mianGlodDes = mianGlodDes;
    this.mianGlodImage = mianGlodImage;
    this.mianOpenBut = mianOpenBut;
    this.openCenterLayout = openCenterLayout;
    this.openGlodDes = openGlodDes;
    this.openGlodImage = openGlodImage;
    this.openLayout = openLayout;
    this.openLookOhter = openLookOhter;
    this.openNextBut = openNextBut;
    this.openredenvelopeDes = openredenvelopeDes;
    this.redOpenDes = redOpenDes;
    this.rootLayout = rootLayout;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRedenvelopeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout's root rather than parent, then
   * attaches by hand. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static DialogRedenvelopeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redenvelope_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedenvelopeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check below breaks out of this block with id left at the failing id, so the
    // throw after the block can name that view.
    missingId: {
      id = R.id.mainRedDes;
      // The generic result is cast on assignment, so a view found under this id but of another
      // class throws ClassCastException instead of being reported as missing.
      TextView mainRedDes = ViewBindings.findChildViewById(rootView, id);
      if (mainRedDes == null) {
        break missingId;
      }

      id = R.id.mainRedTime;
      TextView mainRedTime = ViewBindings.findChildViewById(rootView, id);
      if (mainRedTime == null) {
        break missingId;
      }

      id = R.id.mianCenterLayout;
      ConstraintLayout mianCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mianCenterLayout == null) {
        break missingId;
      }

      id = R.id.mianGlodDes;
      TextView mianGlodDes = ViewBindings.findChildViewById(rootView, id);
      if (mianGlodDes == null) {
        break missingId;
      }

      id = R.id.mianGlodImage;
      ImageView mianGlodImage = ViewBindings.findChildViewById(rootView, id);
      if (mianGlodImage == null) {
        break missingId;
      }

      id = R.id.mianOpenBut;
      ImageView mianOpenBut = ViewBindings.findChildViewById(rootView, id);
      if (mianOpenBut == null) {
        break missingId;
      }

      id = R.id.openCenterLayout;
      ConstraintLayout openCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCenterLayout == null) {
        break missingId;
      }

      id = R.id.openGlodDes;
      TextView openGlodDes = ViewBindings.findChildViewById(rootView, id);
      if (openGlodDes == null) {
        break missingId;
      }

      id = R.id.openGlodImage;
      ImageView openGlodImage = ViewBindings.findChildViewById(rootView, id);
      if (openGlodImage == null) {
        break missingId;
      }

      id = R.id.openLayout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.openLookOhter;
      TextView openLookOhter = ViewBindings.findChildViewById(rootView, id);
      if (openLookOhter == null) {
        break missingId;
      }

      id = R.id.openNextBut;
      AppCompatButton openNextBut = ViewBindings.findChildViewById(rootView, id);
      if (openNextBut == null) {
        break missingId;
      }

      id = R.id.openredenvelopeDes;
      TextView openredenvelopeDes = ViewBindings.findChildViewById(rootView, id);
      if (openredenvelopeDes == null) {
        break missingId;
      }

      id = R.id.redOpenDes;
      TextView redOpenDes = ViewBindings.findChildViewById(rootView, id);
      if (redOpenDes == null) {
        break missingId;
      }

      // The root cast comes after fourteen lookups. If any of them fails, the missing-view error
      // is thrown first, and only a layout that has all of them but a root that is not a
      // ConstraintLayout reaches a ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // This is the last lookup; if it fails, the message names svgaImageView.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is passed both as root and as
      // rootLayout.
      return new DialogRedenvelopeMainBinding((ConstraintLayout) rootView, mainRedDes, mainRedTime,
          mianCenterLayout, mianGlodDes, mianGlodImage, mianOpenBut, openCenterLayout, openGlodDes,
          openGlodImage, openLayout, openLookOhter, openNextBut, openredenvelopeDes, redOpenDes,
          rootLayout, svgaImageView);
    }
    // Turns the failing numeric id into its package:id/entry name. For example, when only
    // mainRedTime is absent, the name ends in id/mainRedTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
