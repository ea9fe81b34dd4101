/*
 * Gives typed access to the three text views of the dialog_pay_choose layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and hand its root to bind. bind requires
 * btnAlipay, btnCancel and btnWeChat to be present before it builds the instance.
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

public final class DialogPayChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAlipay;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnWeChat;

  /**
   * Private so that every instance comes from bind with all three views already found.
   */
  private DialogPayChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAlipay, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnWeChat) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnCancel = btnCancel;
    this.btnWeChat = btnWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when it is false, parent only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static DialogPayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating unattached makes the returned view the layout's root, which is the view
    // bind needs, even when it is attached just below.
    View root = inflater.inflate(R.layout.dialog_pay_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the message is built from
    // it; later ids are not checked.
    missingId: {
      id = R.id.btnAlipay;
      AppCompatTextView btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWeChat;
      AppCompatTextView btnWeChat = ViewBindings.findChildViewById(rootView, id);
      if (btnWeChat == null) {
        break missingId;
      }

      return new DialogPayChooseBinding((LinearLayout) rootView, btnAlipay, btnCancel, btnWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
