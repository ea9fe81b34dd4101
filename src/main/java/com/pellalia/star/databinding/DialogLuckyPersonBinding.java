/*
 * Inflates or binds the dialog_lucky_person layout and collects seven required children, including
 * a RecyclerView and a RadiusImageView, into final public fields. The two inflate overloads differ
 * only in parent handling, and both finish in bind. bind checks the ids one at a time in a fixed
 * order and builds the instance only when all seven are present; otherwise it throws, naming the
 * id where the search stopped. Nothing is mutable after construction, so one instance stays tied
 * to the tree it was built from.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogLuckyPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RecyclerView listLuckyPerson;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvReceiveCount;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogLuckyPersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RadiusImageView ivAvatar,
      @NonNull RecyclerView listLuckyPerson, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvReceiveCount,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivAvatar = ivAvatar;
    this.listLuckyPerson = listLuckyPerson;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvReceiveCount = tvReceiveCount;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no container layout params; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the LinearLayout from the layout file and not the
    // parent; adding it afterwards gives the same tree without changing what bind receives.
    View root = inflater.inflate(R.layout.dialog_lucky_person, parent, false);
    // Requires parent to be non-null when attachToParent is true; a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyPersonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in the order listed, and the first null stops the search. With ivAvatar and
    // tvRemark both absent, the break happens at ivAvatar, so only that name reaches the message.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.listLuckyPerson;
      RecyclerView listLuckyPerson = ViewBindings.findChildViewById(rootView, id);
      if (listLuckyPerson == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvReceiveCount;
      AppCompatTextView tvReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast fails with ClassCastException
      // for a root of any other type.
      return new DialogLuckyPersonBinding((LinearLayout) rootView, btnClose, ivAvatar,
          listLuckyPerson, tvAge, tvNickName, tvReceiveCount, tvRemark);
    }
    // Turns the recorded numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
