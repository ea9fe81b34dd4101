/*
 * Binds the fun_chat_message_revoked_view layout and exposes its LinearLayout root and the
 * tvAction text view; inflate forwards to bind, which finds tvAction among the root's descendants
 * before casting the root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.yunxin.kit.chatkit.ui.R;

/** Binding for fun_chat_message_revoked_view.xml (written from the views its users read). */
public final class FunChatMessageRevokedViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvAction;

  private FunChatMessageRevokedViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageRevokedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its own layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageRevokedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_chat_message_revoked_view, parent, false);
    // Reached only when attachToParent is true; a null parent then throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageRevokedViewBinding bind(@NonNull View rootView) {
    TextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tvAction);
    // A layout without tvAction fails here with its resource name, so the public field is never
    // null after binding.
    if (tvAction == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAction));
    return new FunChatMessageRevokedViewBinding((LinearLayout) rootView, tvAction);
  }
}
