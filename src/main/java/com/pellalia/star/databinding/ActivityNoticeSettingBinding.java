/*
 * Binds the activity_notice_setting layout: inflate creates the tree and passes its root to bind,
 * which fetches four ActionView rows, three Switch widgets and a TitleBar by id and stores them in
 * public final fields alongside the root ConstraintLayout. The lookups run in a fixed order and
 * stop at the first miss, so the resulting NullPointerException names only that one id even when
 * several are absent. Callers read widgets through the fields and attach the tree through getRoot.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.ActionView;
import com.pellalia.library.widget.TitleBar;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionView btnNoticePush;

  @NonNull
  public final ActionView btnNoticeShock;

  @NonNull
  public final ActionView btnNoticeVoice;

  @NonNull
  public final ActionView btnSystemNotice;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final Switch switchShock;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionView btnNoticePush, @NonNull ActionView btnNoticeShock,
      @NonNull ActionView btnNoticeVoice, @NonNull ActionView btnSystemNotice,
      @NonNull Switch switchPush, @NonNull Switch switchShock, @NonNull Switch switchVoice,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNoticePush = btnNoticePush;
    this.btnNoticeShock = btnNoticeShock;
    this.btnNoticeVoice = btnNoticeVoice;
    this.btnSystemNotice = btnSystemNotice;
    this.switchPush = switchPush;
    this.switchShock = switchShock;
    this.switchVoice = switchVoice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached. The caller must place getRoot() into a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id before searching, so any break out of
    // this labeled block leaves id pointing at the missing view for the message built after it.
    missingId: {
      id = R.id.btnNoticePush;
      ActionView btnNoticePush = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticePush == null) {
        break missingId;
      }

      id = R.id.btnNoticeShock;
      ActionView btnNoticeShock = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeShock == null) {
        break missingId;
      }

      id = R.id.btnNoticeVoice;
      ActionView btnNoticeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeVoice == null) {
        break missingId;
      }

      id = R.id.btnSystemNotice;
      ActionView btnSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemNotice == null) {
        break missingId;
      }

      id = R.id.switchPush;
      // The result type is inferred from this variable, so a view found under this id that is not
      // a Switch throws ClassCastException here rather than taking the null branch.
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switchShock;
      Switch switchShock = ViewBindings.findChildViewById(rootView, id);
      if (switchShock == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      Switch switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast then requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityNoticeSettingBinding((ConstraintLayout) rootView, btnNoticePush,
          btnNoticeShock, btnNoticeVoice, btnSystemNotice, switchPush, switchShock, switchVoice,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
