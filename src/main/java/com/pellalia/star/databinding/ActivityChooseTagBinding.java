/*
 * Wraps the tag selection layout, exposing a save button, a label container and a title bar under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind, which checks the
 * three children by id in turn and throws on the first one absent. On success the root is cast and
 * the private constructor stores the references, so every instance has all three views.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;

public final class ActivityChooseTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnSave;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityChooseTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnSave, @NonNull LabelsView labelsView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.labelsView = labelsView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here supplies only layout parameters; attachment follows on request and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTagBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Searches run btnSave, labelsView, titleBar; when several are absent, only the earliest is
    // reported.
    missingId: {
      id = R.id.btnSave;
      SuperTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting here means a root of any other type fails with ClassCastException instead of the
      // missing-id message.
      return new ActivityChooseTagBinding((ConstraintLayout) rootView, btnSave, labelsView,
          titleBar);
    }
    // For example, if btnSave is present but labelsView is not, id holds R.id.labelsView and the
    // message carries its full resource name; titleBar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
