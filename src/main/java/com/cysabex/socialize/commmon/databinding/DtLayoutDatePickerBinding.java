/*
 * Ties the dt_layout_date_picker layout to its LinearLayout root and six NumberPicker fields, one
 * each for year, month, day, hour, minute and second. inflate builds the tree and passes it to
 * bind. bind finds each picker by id and builds the object only when all six exist; otherwise it
 * throws, naming the missing id. The field names come from the ids, so
 * DtLayoutDatePickerGlobalizationBinding exposes the same picker fields while reading another
 * layout.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;
import com.cysabex.socialize.commmon.widget.time.NumberPicker;

public final class DtLayoutDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each picker field is final and set only through the constructor, so a binding always refers to
   * the views found at bind time.
   */
  @NonNull
  public final NumberPicker npDatetimeDay;

  @NonNull
  public final NumberPicker npDatetimeHour;

  @NonNull
  public final NumberPicker npDatetimeMinute;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeSecond;

  @NonNull
  public final NumberPicker npDatetimeYear;

  public DtLayoutDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeHour,
      @NonNull NumberPicker npDatetimeMinute, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeSecond, @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeHour = npDatetimeHour;
    this.npDatetimeMinute = npDatetimeMinute;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeSecond = npDatetimeSecond;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root can be returned and then added
    // explicitly. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dt_layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtLayoutDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run day, hour, minute, month, second, year. The first null breaks out with id still
    // set to that lookup, so if both hour and year are absent the error names hour.
    missingId: {
      id = R.id.np_datetime_day;
      NumberPicker npDatetimeDay = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeDay == null) {
        break missingId;
      }

      id = R.id.np_datetime_hour;
      NumberPicker npDatetimeHour = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeHour == null) {
        break missingId;
      }

      id = R.id.np_datetime_minute;
      NumberPicker npDatetimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeMinute == null) {
        break missingId;
      }

      id = R.id.np_datetime_month;
      NumberPicker npDatetimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      id = R.id.np_datetime_second;
      NumberPicker npDatetimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeSecond == null) {
        break missingId;
      }

      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout throws
      // ClassCastException only after all six pickers are found.
      return new DtLayoutDatePickerBinding((LinearLayout) rootView, npDatetimeDay, npDatetimeHour,
          npDatetimeMinute, npDatetimeMonth, npDatetimeSecond, npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout and this binding disagree; the message carries the resource name of
    // the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
