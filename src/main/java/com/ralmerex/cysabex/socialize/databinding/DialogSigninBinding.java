/*
 * Gives a dialog typed references to the views of the dialog_signin layout, whose root is a
 * LinearLayout with two lists and several labelled views. Either inflate overload builds the tree
 * and passes its root to bind. bind finds nine required children in order, throws a
 * NullPointerException naming the first one absent, and otherwise builds the binding. root and
 * rootLayout both refer to the root view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogSigninBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, with no
   * ClassCastException possible.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView closeBut;

  /**
   * bind fills this field from the id R.id.contentLaoyut, so renaming either the id or the field
   * must keep that pairing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView siginDayImage;

  @NonNull
  public final TextView siginDayText;

  /**
   * Also a plain View, so its lookup can fail only by absence.
   */
  @NonNull
  public final View signinTopView;

  /**
   * Stores every argument unchecked; bind is what makes sure all of them belong to the same tree.
   */
  public DialogSigninBinding(@NonNull LinearLayout root, @NonNull View bottomView,
      @NonNull ImageView closeBut, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatButton nextBut, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull LinearLayout rootLayout,
      @NonNull ImageView siginDayImage, @NonNull TextView siginDayText,
      @NonNull View signinTopView) {
    this.root = root;
    this.bottomView = bottomView;
    this.closeBut = closeBut;
    this.contentLayout = contentLayout;
    this.nextBut = nextBut;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rootLayout = rootLayout;
    this.siginDayImage = siginDayImage;
    this.siginDayText = siginDayText;
    this.signinTopView = signinTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout's own root, then attaches by hand; a null
   * parent with attachToParent true throws at addView.
   */
  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id set to the id that failed, skipping the
    // return.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      // The id name here differs in spelling from the field name; the message for this view uses
      // the id's name, contentLaoyut.
      id = R.id.contentLaoyut;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Casting after six lookups means a missing earlier child is reported by name, while a
      // non-LinearLayout root with those present throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.siginDayImage;
      ImageView siginDayImage = ViewBindings.findChildViewById(rootView, id);
      if (siginDayImage == null) {
        break missingId;
      }

      id = R.id.siginDayText;
      TextView siginDayText = ViewBindings.findChildViewById(rootView, id);
      if (siginDayText == null) {
        break missingId;
      }

      id = R.id.signinTopView;
      View signinTopView = ViewBindings.findChildViewById(rootView, id);
      if (signinTopView == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; rootView is passed as both root and
      // rootLayout.
      return new DialogSigninBinding((LinearLayout) rootView, bottomView, closeBut, contentLayout,
          nextBut, recyclerView, recyclerView2, rootLayout, siginDayImage, siginDayText,
          signinTopView);
    }
    // Turns the failing numeric id into its package:id/entry name, so the message names the id as
    // declared in the resources rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
