/*
 * Binds the dialog_fragment_screen layout's ConstraintLayout root and six child views to typed
 * fields. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id and constructs the binding only when all of them are present; otherwise it throws
 * with the resource name of the missing view.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.seekbar.RangeSeekBar;

public final class DialogFragmentScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton lady;

  @NonNull
  public final AppCompatRadioButton man;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Filled from the view with id sb_range_3, not from an id that matches the field name; renaming
   * either side must keep this pairing.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView screenAge;

  @NonNull
  public final RadioGroup sexRadioGroup;

  public DialogFragmentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton lady,
      @NonNull AppCompatRadioButton man, @NonNull AppCompatButton nextBut,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull TextView screenAge,
      @NonNull RadioGroup sexRadioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.lady = lady;
    this.man = man;
    this.nextBut = nextBut;
    this.rangeSeekBar = rangeSeekBar;
    this.screenAge = screenAge;
    this.sexRadioGroup = sexRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; the optional attach
    // happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup here, so a root of another type fails with
      // ClassCastException ahead of any missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lady;
      AppCompatRadioButton lady = ViewBindings.findChildViewById(rootView, id);
      if (lady == null) {
        break missingId;
      }

      id = R.id.man;
      AppCompatRadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.sb_range_3;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.screenAge;
      TextView screenAge = ViewBindings.findChildViewById(rootView, id);
      if (screenAge == null) {
        break missingId;
      }

      id = R.id.sexRadioGroup;
      RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexRadioGroup == null) {
        break missingId;
      }

      return new DialogFragmentScreenBinding((ConstraintLayout) rootView, container, lady, man,
          nextBut, rangeSeekBar, screenAge, sexRadioGroup);
    }
    // Only reached through a break; id then holds the first absent id in the order lady, man,
    // sb_range_3's predecessors nextBut, then sb_range_3, screenAge and sexRadioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
