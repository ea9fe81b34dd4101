/*
 * Binds the custom_chat_message_tips layout: a LinearLayout root holding one image and one text
 * view. The inflate overloads produce the root and hand it to bind. bind looks up both children by
 * ID and builds the instance only when both exist, otherwise it throws with the name of the
 * missing one.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class CustomChatMessageTipsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Found by ID under the root, not the root itself; bind fails if this ID is absent from the
   * tree.
   */
  @NonNull public final ImageView czyIntegralImage;

  @NonNull public final TextView tipsText;

  private CustomChatMessageTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView czyIntegralImage, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.czyIntegralImage = czyIntegralImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.custom_chat_message_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatMessageTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found. czyIntegralImage is checked first, so if both are absent only its name is reported.
    missingId: {
      id = R.id.czyIntegralImage;
      ImageView czyIntegralImage = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralImage == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported even
      // when the root also has the wrong class.
      return new CustomChatMessageTipsBinding((LinearLayout) rootView, czyIntegralImage, tipsText);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
