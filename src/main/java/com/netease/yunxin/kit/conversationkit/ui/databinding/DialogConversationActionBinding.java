/*
 * Binds the dialog_conversation_action layout, a LinearLayout holding a title and three action
 * texts: cleanAllMsg, delAllConversation and delThisConversation. inflate builds the tree, and
 * bind returns typed references to its views or throws naming the first child it cannot find.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;

public final class DialogConversationActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView cleanAllMsg;

  @NonNull
  public final TextView delAllConversation;

  @NonNull
  public final TextView delThisConversation;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogConversationActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTitle, @NonNull TextView cleanAllMsg,
      @NonNull TextView delAllConversation, @NonNull TextView delThisConversation,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.cleanAllMsg = cleanAllMsg;
    this.delAllConversation = delAllConversation;
    this.delThisConversation = delThisConversation;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards by hand, so a
    // true flag with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_conversation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationActionBinding bind(@NonNull View rootView) {
    // A missing child view aborts binding with the name of its resource id.
    int id;
    missingId: {
      // Checked in the order actionTitle, cleanAllMsg, delAllConversation, delThisConversation,
      // with id set before each lookup. If only delAllConversation is absent, the exception names
      // it and delThisConversation is not looked up.
      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.cleanAllMsg;
      TextView cleanAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllMsg == null) {
        break missingId;
      }

      id = R.id.delAllConversation;
      TextView delAllConversation = ViewBindings.findChildViewById(rootView, id);
      if (delAllConversation == null) {
        break missingId;
      }

      id = R.id.delThisConversation;
      TextView delThisConversation = ViewBindings.findChildViewById(rootView, id);
      if (delThisConversation == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself. It is cast only after all four
      // children are found, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogConversationActionBinding((LinearLayout) rootView, actionTitle, cleanAllMsg,
          delAllConversation, delThisConversation, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
