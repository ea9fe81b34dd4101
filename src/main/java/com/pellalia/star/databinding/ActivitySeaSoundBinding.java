/*
 * Binds the five required views of the activity_sea_sound layout to typed final fields. inflate
 * builds the layout and passes its root to bind, and bind can also be given an existing root
 * directly. bind looks up each id in turn and returns a binding only when all are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.pellalia.star.widget.BubbleView;

public final class ActivitySeaSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPokeBubble;

  @NonNull
  public final AppCompatTextView btnSendBubble;

  @NonNull
  public final AppCompatTextView btnSendRedPacket;

  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySeaSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPokeBubble, @NonNull AppCompatTextView btnSendBubble,
      @NonNull AppCompatTextView btnSendRedPacket, @NonNull BubbleView bubbleView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnPokeBubble = btnPokeBubble;
    this.btnSendBubble = btnSendBubble;
    this.btnSendRedPacket = btnSendRedPacket;
    this.bubbleView = bubbleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeaSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeaSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_sea_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeaSoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. If bubbleView
    // and titleBar are both absent, only bubbleView is reported.
    missingId: {
      id = R.id.btnPokeBubble;
      AppCompatTextView btnPokeBubble = ViewBindings.findChildViewById(rootView, id);
      if (btnPokeBubble == null) {
        break missingId;
      }

      id = R.id.btnSendBubble;
      AppCompatTextView btnSendBubble = ViewBindings.findChildViewById(rootView, id);
      if (btnSendBubble == null) {
        break missingId;
      }

      id = R.id.btnSendRedPacket;
      AppCompatTextView btnSendRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRedPacket == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      BubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; this line is reached only after all
      // five lookups succeed.
      return new ActivitySeaSoundBinding((ConstraintLayout) rootView, btnPokeBubble, btnSendBubble,
          btnSendRedPacket, bubbleView, titleBar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
