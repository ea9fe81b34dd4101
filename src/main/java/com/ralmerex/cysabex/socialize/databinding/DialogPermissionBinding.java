/*
 * Binds the permission dialog layout: inflate builds the view tree, looks up the image, title,
 * confirm button, message and number views by ID, and passes them to the constructor. The
 * constructor keeps the root and four child views in final fields, and getRoot returns the root
 * LinearLayout. If any looked-up view is absent, inflate throws with the resource name of the
 * first missing ID.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

/**
 * dialog_permission.xml 对应的 ViewBinding 类
 * 对应的 XML 布局文件为：R.layout.dialog_permission
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView messageText;

  public DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView titleText,
      @NonNull AppCompatButton confirmButton,
      @NonNull TextView messageText,
      @NonNull LinearLayout rootLayout,
      @NonNull TextView number) {
    this.rootView = rootView;

    this.image = image;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // 静态方法，用于通过布局填充器（LayoutInflater）创建 ViewBinding 实例
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the layout params
    // declared on the XML root are not applied here.
    View root = inflater.inflate(R.layout.dialog_permission, null, false);
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) root;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(root, id);
      if (number == null) {
        break missingId;
      }

      return new DialogPermissionBinding(rootLayout, image, titleText, confirmButton,
          messageText, rootLayout, number);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
