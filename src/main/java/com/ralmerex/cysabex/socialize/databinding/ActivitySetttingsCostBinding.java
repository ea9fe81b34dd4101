/*
 * Builds a typed holder for the views of the cost settings layout. An inflate call loads the
 * layout and hands its root to bind. Bind looks up each required descendant by id in a fixed order
 * and passes them to the constructor, or throws a NullPointerException naming the first id it
 * could not find. The root is kept as both rootLayout and rootContainer, and every field is final.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivitySetttingsCostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the id audio. The Text suffix exists only in the field name.
   */
  @NonNull
  public final TextView audioText;

  @NonNull
  public final ConstraintLayout audioSettings;

  @NonNull
  public final ImageView backButImage;

  /**
   * Bound from the id message, not from an id named messageText.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout msgSettings;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView settingsBut;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  /**
   * Bound from the id video. Together with audioText and messageText, each text view has a
   * matching ConstraintLayout field ending in Settings.
   */
  @NonNull
  public final TextView videoText;

  @NonNull
  public final ConstraintLayout videoSettings;

  public ActivitySetttingsCostBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView audioText, @NonNull ConstraintLayout audioSettings,
      @NonNull ImageView backButImage, @NonNull TextView messageText,
      @NonNull ConstraintLayout msgSettings, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView settingsBut, @NonNull LinearLayout settingsLayout,
      @NonNull TextView titleText, @NonNull LinearLayout titleLayout, @NonNull View topView,
      @NonNull TextView videoText, @NonNull ConstraintLayout videoSettings) {
    this.rootLayout = rootLayout;
    this.audioText = audioText;
    this.audioSettings = audioSettings;
    this.backButImage = backButImage;
    this.messageText = messageText;
    this.msgSettings = msgSettings;
    this.rootContainer = rootContainer;
    this.settingsBut = settingsBut;
    this.settingsLayout = settingsLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.videoText = videoText;
    this.videoSettings = videoSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetttingsCostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingsCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView that follows keeps the return value equal to
    // the layout root, which bind requires, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setttings_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingsCostBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves the id of the first missing view
    // for the error message.
    missingId: {
      id = R.id.audio;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.audioSettings;
      ConstraintLayout audioSettings = ViewBindings.findChildViewById(rootView, id);
      if (audioSettings == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.msgSettings;
      ConstraintLayout msgSettings = ViewBindings.findChildViewById(rootView, id);
      if (msgSettings == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by id, so id still holds the previous lookup's value.
      // This throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.settingsBut;
      TextView settingsBut = ViewBindings.findChildViewById(rootView, id);
      if (settingsBut == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // The generic id title backs the field titleText.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.videoSettings;
      ConstraintLayout videoSettings = ViewBindings.findChildViewById(rootView, id);
      if (videoSettings == null) {
        break missingId;
      }

      // rootView fills both rootLayout and rootContainer, so the two fields are the same object.
      return new ActivitySetttingsCostBinding((ConstraintLayout) rootView, audioText,
          audioSettings, backButImage, messageText, msgSettings, rootContainer, settingsBut,
          settingsLayout, titleText, titleLayout, topView, videoText, videoSettings);
    }
    // Reached only after a break. It resolves id to its resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
