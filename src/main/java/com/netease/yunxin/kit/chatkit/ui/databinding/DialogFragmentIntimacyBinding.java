/*
 * Binds the dialog_fragment_intimacy layout: a ConstraintLayout root with an image, a text, two
 * plain views, two rounded avatars and a GravitySnapRecyclerView. The inflate overloads create the
 * root and pass it to bind. bind casts the root first, then resolves the seven children in
 * declaration order. The first absent one ends binding with a NullPointerException naming its
 * resource.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.cysabex.socialize.commmon.widget.gravitysnaphelper.GravitySnapRecyclerView;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class DialogFragmentIntimacyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout dialogRootLayout;

  @NonNull public final ImageView heatContent;

  @NonNull public final TextView intimacyText;

  /**
   * Typed as plain View, so the binding gives no more than View methods; the layout may use any
   * view class for this ID.
   */
  @NonNull public final View levelView;

  /**
   * Also a plain View; bind still requires it, so removing it from the layout makes binding fail.
   */
  @NonNull public final View line;

  @NonNull public final RoundedImageView myHead;

  /**
   * Paired with myHead as a second avatar; the name is used exactly as the layout's ID declares
   * it.
   */
  @NonNull public final RoundedImageView ohterHead;

  /**
   * A RecyclerView subclass from the shared widget package, so callers must set its adapter and
   * layout manager themselves.
   */
  @NonNull public final GravitySnapRecyclerView recyclerView;

  private DialogFragmentIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull ImageView heatContent,
      @NonNull TextView intimacyText, @NonNull View levelView, @NonNull View line,
      @NonNull RoundedImageView myHead, @NonNull RoundedImageView ohterHead,
      @NonNull GravitySnapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogRootLayout = dialogRootLayout;
    this.heatContent = heatContent;
    this.intimacyText = intimacyText;
    this.levelView = levelView;
    this.line = line;
    this.myHead = myHead;
    this.ohterHead = ohterHead;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout parameters; attaching is done by addView so that
    // bind receives the dialog root.
    View root = inflater.inflate(R.layout.dialog_fragment_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentIntimacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong class fails here with ClassCastException
      // before any child is checked.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.heatContent;
      ImageView heatContent = ViewBindings.findChildViewById(rootView, id);
      if (heatContent == null) {
        break missingId;
      }

      id = R.id.intimacyText;
      TextView intimacyText = ViewBindings.findChildViewById(rootView, id);
      if (intimacyText == null) {
        break missingId;
      }

      id = R.id.levelView;
      // The lookup is generic in its return type, so a plain View target needs no cast and accepts
      // any class under this ID.
      View levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Each lookup first writes its ID into id. If myHead is absent while the four views before
      // it exist, id is R.id.myHead when the block exits.
      id = R.id.myHead;
      RoundedImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.ohterHead;
      RoundedImageView ohterHead = ViewBindings.findChildViewById(rootView, id);
      if (ohterHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view must really be a GravitySnapRecyclerView; a plain RecyclerView with this ID
      // would fail the implicit cast.
      GravitySnapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, so the instance never holds a
      // missing child.
      return new DialogFragmentIntimacyBinding((ConstraintLayout) rootView, dialogRootLayout,
          heatContent, intimacyText, levelView, line, myHead, ohterHead, recyclerView);
    }
    // Every break follows a lookup that set id, so the resource name in the message always matches
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
