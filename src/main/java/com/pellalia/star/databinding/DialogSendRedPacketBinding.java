/*
 * Binds the views of the dialog_send_red_packet layout to typed fields so callers can reach them
 * without their own lookups. Each inflate overload builds the view tree from that layout and hands
 * its root to bind, which searches the tree for nine child IDs in field order. A binding is
 * created only after every one is found, so no field of a returned instance is null. The
 * LinearLayout root comes back from getRoot for use as the dialog's content.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;

public final class DialogSendRedPacketBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the passed view to LinearLayout, so a root of another class
   * throws ClassCastException instead of yielding a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SuperTextView btnSend;

  @NonNull
  public final AppCompatEditText editNumber;

  @NonNull
  public final AppCompatTextView tvGreet;

  @NonNull
  public final AppCompatTextView tvGreetMessage;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPeopleNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SuperTextView btnSend,
      @NonNull AppCompatEditText editNumber, @NonNull AppCompatTextView tvGreet,
      @NonNull AppCompatTextView tvGreetMessage, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvPeopleNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.editNumber = editNumber;
    this.tvGreet = tvGreet;
    this.tvGreetMessage = tvGreetMessage;
    this.tvNumber = tvNumber;
    this.tvPeople = tvPeople;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params here and the
    // addView below does the attaching; that step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPacketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed: if
    // btnClose and btnSend exist but editNumber does not, control leaves the block with id equal
    // to R.id.editNumber.
    missingId: {
      id = R.id.btnClose;
      // Each result is assigned to a typed local, so a view with the right ID but a different
      // class throws ClassCastException here rather than counting as missing.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      SuperTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editNumber;
      AppCompatEditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.tvGreet;
      AppCompatTextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tvGreetMessage;
      AppCompatTextView tvGreetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetMessage == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPeopleNumber;
      AppCompatTextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSendRedPacketBinding((LinearLayout) rootView, btnClose, btnSend, editNumber,
          tvGreet, tvGreetMessage, tvNumber, tvPeople, tvPeopleNumber, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
