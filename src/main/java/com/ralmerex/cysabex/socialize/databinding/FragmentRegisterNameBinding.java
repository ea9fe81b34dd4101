/*
 * Binds the required children of the fragment_register_name layout to typed fields. inflate builds
 * the tree and passes its root to bind, which looks up each child by id in order. bind then either
 * constructs the binding or throws, naming the first id it could not find. getRoot returns the
 * root LinearLayout that the constructor stored.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class FragmentRegisterNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final TextView randomName;

  /**
   * Holds the same object as rootView; bind produces both from one cast of the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentRegisterNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editName, @NonNull AppCompatButton nextBut,
      @NonNull AppCompatTextView phoneTitle, @NonNull TextView randomName,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.editName = editName;
    this.nextBut = nextBut;
    this.phoneTitle = phoneTitle;
    this.randomName = randomName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflater has no parent from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; only the check below adds the root to parent, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_register_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception path below can report which required view
    // was absent; the lookups stop at the first null.
    missingId: {
      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.randomName;
      TextView randomName = ViewBindings.findChildViewById(rootView, id);
      if (randomName == null) {
        break missingId;
      }

      // The cast runs after the four lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentRegisterNameBinding((LinearLayout) rootView, editName, nextBut,
          phoneTitle, randomName, rootLayout);
    }
    // Only a break reaches this point, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
