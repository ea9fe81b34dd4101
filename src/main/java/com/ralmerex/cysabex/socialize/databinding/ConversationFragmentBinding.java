/*
 * Binds the conversation_fragment layout to final fields: its ConstraintLayout root plus an
 * ImageView, a MagicIndicator and a ViewPager. The inflate overloads build the tree and hand its
 * root to bind. bind resolves the three children by id in declaration order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralmerex.cysabex.socialize.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cleanAllMsg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  public ConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cleanAllMsg, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cleanAllMsg = cleanAllMsg;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true the view is added to
    // parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.cleanAllMsg;
      ImageView cleanAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllMsg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException, after all three lookups have already succeeded.
      return new ConversationFragmentBinding((ConstraintLayout) rootView, cleanAllMsg,
          magicIndicator, viewpager);
    }
    // Example: if cleanAllMsg is found but magicIndicator is not, id holds R.id.magicIndicator and
    // the message names that entry, while viewpager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
