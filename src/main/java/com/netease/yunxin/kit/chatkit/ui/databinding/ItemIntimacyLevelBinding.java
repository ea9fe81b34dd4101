/*
 * Gives typed access to one intimacy-level row: a LinearLayout root holding an image and three
 * text views. Both inflate overloads end in bind, which looks up each view by id under the root
 * and throws if any is absent. So a binding that is returned always has all four fields filled.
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

/** Binding for item_intimacy_level.xml (written from the views its users read). */
public final class ItemIntimacyLevelBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView levleBg;
  @NonNull public final TextView levleText;
  @NonNull public final TextView intimacyText;
  @NonNull public final TextView intimacyOther;

  private ItemIntimacyLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView levleBg, @NonNull TextView levleText, @NonNull TextView intimacyText, @NonNull TextView intimacyOther) {
    this.rootView = rootView;
    this.levleBg = levleBg;
    this.levleText = levleText;
    this.intimacyText = intimacyText;
    this.intimacyOther = intimacyOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because inflating with attach set would return the
    // parent rather than the row. When attaching is asked for, the row is added to the parent
    // afterwards, so bind still receives the row's own root.
    View root = inflater.inflate(R.layout.item_intimacy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyLevelBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches below the root. Each required view is checked in
    // turn, and the first missing one throws a NullPointerException that names its resource id.
    ImageView levleBg = ViewBindings.findChildViewById(rootView, R.id.levleBg);
    if (levleBg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.levleBg));
    TextView levleText = ViewBindings.findChildViewById(rootView, R.id.levleText);
    if (levleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.levleText));
    TextView intimacyText = ViewBindings.findChildViewById(rootView, R.id.intimacyText);
    if (intimacyText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.intimacyText));
    TextView intimacyOther = ViewBindings.findChildViewById(rootView, R.id.intimacyOther);
    if (intimacyOther == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.intimacyOther));
    // The root must be a LinearLayout; a layout with another root type fails here with a
    // ClassCastException.
    return new ItemIntimacyLevelBinding((LinearLayout) rootView, levleBg, levleText, intimacyText, intimacyOther);
  }
}
