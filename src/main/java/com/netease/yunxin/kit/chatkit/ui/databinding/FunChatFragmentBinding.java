/*
 * Binds a chat fragment layout: a ConstraintLayout root holding an ImageView, a plain View, a
 * MyFunChatView and an SVGAImageView. inflate builds the tree and hands it to bind, which resolves
 * the four children in declaration order. The first child that is absent ends binding with a
 * NullPointerException naming its id. The root has no public field; it is reachable only through
 * getRoot.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FunChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Typed as plain View, so any view class declared for this id binds without a cast failure.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final MyFunChatView chatView;

  /**
   * Library view type; the layout must declare this class or a subclass for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  private FunChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull View bgView, @NonNull MyFunChatView chatView,
      @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgView = bgView;
    this.chatView = chatView;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays optional; addView below runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bgImage;
      // The first null breaks out immediately, so with bgImage and chatView both missing, only
      // bgImage is reported.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.chatView;
      MyFunChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found, so a wrongly typed root
      // shows up as ClassCastException rather than the missing-view error.
      return new FunChatFragmentBinding((ConstraintLayout) rootView, bgImage, bgView, chatView,
          svgaImageView);
    }
    // The id is turned into its resource name so the message reads as a layout name, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
