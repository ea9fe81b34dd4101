/*
 * Binds the fragment_register_sex layout: a title, two radio buttons and their RadioGroup, each
 * fetched by id from the root in bind. inflate creates the tree and hands it to bind. bind returns
 * a binding only when all four views exist, and otherwise throws with the first missing id. The
 * root is kept only as rootView, with no second field pointing at it.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class FragmentRegisterSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final RadioButton sexLady;

  @NonNull
  public final RadioButton sexMan;

  /**
   * The group and both buttons are looked up separately, so any of the three can be missing on its
   * own, and each one is checked.
   */
  @NonNull
  public final RadioGroup sexRadioGroup;

  public FragmentRegisterSexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView phoneTitle, @NonNull RadioButton sexLady,
      @NonNull RadioButton sexMan, @NonNull RadioGroup sexRadioGroup) {
    this.rootView = rootView;
    this.phoneTitle = phoneTitle;
    this.sexLady = sexLady;
    this.sexMan = sexMan;
    this.sexRadioGroup = sexRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_sex, parent, false);
    // attachToParent true with a null parent fails at addView; the one-argument inflate always
    // passes false, so it cannot reach this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: with all four views absent, phoneTitle is named,
    // because the block breaks at the first null.
    missingId: {
      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.sexLady;
      RadioButton sexLady = ViewBindings.findChildViewById(rootView, id);
      if (sexLady == null) {
        break missingId;
      }

      id = R.id.sexMan;
      RadioButton sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sexRadioGroup;
      RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexRadioGroup == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root of another type throws
      // ClassCastException.
      return new FragmentRegisterSexBinding((LinearLayout) rootView, phoneTitle, sexLady, sexMan,
          sexRadioGroup);
    }
    // Whichever break led here, id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
