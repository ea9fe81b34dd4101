/*
 * Holds typed references to the item_room_msg_enterprompt layout, whose root is a LinearLayout
 * with three required children. inflate builds the tree and passes its root to bind. bind looks up
 * each child by ID and either returns a fully filled binding or throws a NullPointerException
 * naming the first ID, in lookup order, that has no view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemRoomMsgEnterpromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView czyIntegralImage;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tvTime;

  public ItemRoomMsgEnterpromptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView czyIntegralImage, @NonNull TextView tipsText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.czyIntegralImage = czyIntegralImage;
    this.tipsText = tipsText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgEnterpromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgEnterpromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. Attaching is then done by hand, and it throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_room_msg_enterprompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgEnterpromptBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves behind the ID of the
    // view that was not found.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A missing child is therefore reported
      // before a root that is not a LinearLayout could fail with ClassCastException.
      return new ItemRoomMsgEnterpromptBinding((LinearLayout) rootView, czyIntegralImage, tipsText,
          tvTime);
    }
    // For example, if tipsText is absent, the message ends in that ID's full resource name, of the
    // form package:id/tipsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
