/*
 * View binding for dialog_chat_gift. inflate builds the tree from the layout, then bind finds the
 * give button, recharge text, gift RecyclerView and gold text by ID and wraps them with the
 * LinearLayout root. A missing child ends bind with a NullPointerException naming its resource.
 */
package com.pellalia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.R;
import com.coorchice.library.SuperTextView;

public final class DialogChatGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnGive;

  @NonNull
  public final AppCompatTextView btnRecharge;

  @NonNull
  public final RecyclerView listGift;

  @NonNull
  public final AppCompatTextView tvGold;

  private DialogChatGiftBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnGive,
      @NonNull AppCompatTextView btnRecharge, @NonNull RecyclerView listGift,
      @NonNull AppCompatTextView tvGold) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.btnRecharge = btnRecharge;
    this.listGift = listGift;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation, but the root is attached separately. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order, and id keeps the last one tried. So if btnGive and
    // btnRecharge exist but listGift does not, the thrown message names listGift and tvGold is
    // never searched.
    missingId: {
      id = R.id.btnGive;
      SuperTextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      AppCompatTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.listGift;
      RecyclerView listGift = ViewBindings.findChildViewById(rootView, id);
      if (listGift == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. So a missing child is reported
      // even when the root is not a LinearLayout.
      return new DialogChatGiftBinding((LinearLayout) rootView, btnGive, btnRecharge, listGift,
          tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
