/*
 * Binds the dialog_people_choose layout to fields for its cancel view and three AppCompatTextView
 * entries named btnPeople1 to btnPeople3. An instance comes from inflate, which inflates the
 * layout and calls bind, or from bind on a view the caller already has. bind fails with an
 * exception rather than returning a partial binding.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;

public final class DialogPeopleChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPeople1;

  @NonNull
  public final AppCompatTextView btnPeople2;

  @NonNull
  public final AppCompatTextView btnPeople3;

  private DialogPeopleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnPeople1,
      @NonNull AppCompatTextView btnPeople2, @NonNull AppCompatTextView btnPeople3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPeople1 = btnPeople1;
    this.btnPeople2 = btnPeople2;
    this.btnPeople3 = btnPeople3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPeopleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeopleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false here returns the inflated root itself; when attaching is requested,
    // addView does it afterwards.
    View root = inflater.inflate(R.layout.dialog_people_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeopleChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order btnCancel, btnPeople1, btnPeople2, btnPeople3 and stop at the first
    // null. For example, if btnPeople2 is missing, the exception names it and btnPeople3 is never
    // searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPeople1;
      AppCompatTextView btnPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople1 == null) {
        break missingId;
      }

      id = R.id.btnPeople2;
      AppCompatTextView btnPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople2 == null) {
        break missingId;
      }

      id = R.id.btnPeople3;
      AppCompatTextView btnPeople3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople3 == null) {
        break missingId;
      }

      return new DialogPeopleChooseBinding((LinearLayout) rootView, btnCancel, btnPeople1,
          btnPeople2, btnPeople3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
