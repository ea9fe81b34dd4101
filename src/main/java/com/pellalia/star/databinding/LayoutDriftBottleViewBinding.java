/*
 * Wraps the layout_drift_bottle_view layout in a typed object that exposes its ConstraintLayout
 * root plus five FrameLayout and five AppCompatImageView children as final fields. Both inflate
 * overloads build the view tree detached, attach it to the parent only on request, then pass it to
 * bind. bind finds each child by id in declaration order and creates the binding only when all ten
 * are found; otherwise it throws a NullPointerException naming the first id that was absent.
 * Because the constructor is private and only bind calls it, no field of a built instance is ever
 * null.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;

public final class LayoutDriftBottleViewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; every public field below points to a
   * descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten fields below are each filled by one lookup in bind, by the resource id of the same
   * name, in the order they are declared.
   */
  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final AppCompatImageView viewDriftingBottle1;

  @NonNull
  public final AppCompatImageView viewDriftingBottle2;

  @NonNull
  public final AppCompatImageView viewDriftingBottle3;

  @NonNull
  public final AppCompatImageView viewDriftingBottle4;

  @NonNull
  public final AppCompatImageView viewDriftingBottle5;

  /**
   * Private so that bind is the only way in, which is why every argument has already passed a null
   * check when it arrives.
   */
  private LayoutDriftBottleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull FrameLayout layout5,
      @NonNull AppCompatImageView viewDriftingBottle1,
      @NonNull AppCompatImageView viewDriftingBottle2,
      @NonNull AppCompatImageView viewDriftingBottle3,
      @NonNull AppCompatImageView viewDriftingBottle4,
      @NonNull AppCompatImageView viewDriftingBottle5) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.viewDriftingBottle1 = viewDriftingBottle1;
    this.viewDriftingBottle2 = viewDriftingBottle2;
    this.viewDriftingBottle3 = viewDriftingBottle3;
    this.viewDriftingBottle4 = viewDriftingBottle4;
    this.viewDriftingBottle5 = viewDriftingBottle5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static LayoutDriftBottleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes that depend on a parent get no layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriftBottleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always deferred to addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drift_bottle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriftBottleViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the throw below with id still set to the missing
    // view. Example: if layout1 and layout2 are found but layout3 is not, id holds R.id.layout3,
    // the seven later lookups are skipped, and the message names layout3.
    missingId: {
      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.viewDriftingBottle1;
      AppCompatImageView viewDriftingBottle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDriftingBottle1 == null) {
        break missingId;
      }

      id = R.id.viewDriftingBottle2;
      AppCompatImageView viewDriftingBottle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDriftingBottle2 == null) {
        break missingId;
      }

      id = R.id.viewDriftingBottle3;
      AppCompatImageView viewDriftingBottle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDriftingBottle3 == null) {
        break missingId;
      }

      id = R.id.viewDriftingBottle4;
      AppCompatImageView viewDriftingBottle4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDriftingBottle4 == null) {
        break missingId;
      }

      id = R.id.viewDriftingBottle5;
      AppCompatImageView viewDriftingBottle5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDriftingBottle5 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even when all ten children were found.
      return new LayoutDriftBottleViewBinding((ConstraintLayout) rootView, layout1, layout2, layout3,
          layout4, layout5, viewDriftingBottle1, viewDriftingBottle2, viewDriftingBottle3,
          viewDriftingBottle4, viewDriftingBottle5);
    }
    // Reached only through a break; turns the numeric id into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
