/*
 * Binds the card-authentication screen, two text inputs, a next button and a header, to typed
 * fields. inflate reads activity_authentication_card and passes the root to bind; callers with an
 * existing root call bind directly. bind checks each id in turn and builds the binding only if all
 * of them resolve; otherwise it throws, naming the first missing id. Fields are final and set
 * once, so the same view objects are returned for the life of the instance.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityAuthenticationCardBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; bind also stores it in rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final AppCompatEditText cardEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Assigned from rootView by a cast, not by a lookup, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  /**
   * Only stores references; bind has already confirmed every argument is present.
   */
  public ActivityAuthenticationCardBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backButImage, @NonNull AppCompatEditText cardEdit,
      @NonNull LinearLayout inputLayout, @NonNull AppCompatEditText nameEdit,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull LinearLayout titleLayout, @NonNull View topView) {
    this.root = root;
    this.backButImage = backButImage;
    this.cardEdit = cardEdit;
    this.inputLayout = inputLayout;
    this.nameEdit = nameEdit;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAuthenticationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params still apply, then
    // adds the view only when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_authentication_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationCardBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. After a break it names the view that was not found, because it
    // is updated before each lookup.
    int id;
    missingId: {
      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.cardEdit;
      AppCompatEditText cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, with both nameEdit and nextBut absent, the
      // error names nameEdit, since it is checked earlier.
      id = R.id.nameEdit;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // The root is never a result of findChildViewById, which only searches beneath rootView, so
      // it is cast instead. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityAuthenticationCardBinding((ConstraintLayout) rootView, backButImage,
          cardEdit, inputLayout, nameEdit, nextBut, rootLayout, title, titleLayout, topView);
    }
    // Only a break reaches this code. getResourceName expands the numeric id to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
