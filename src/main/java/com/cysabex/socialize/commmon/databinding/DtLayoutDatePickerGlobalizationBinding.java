/*
 * Binds the dt_layout_date_picker_globalization layout to its LinearLayout root and six
 * NumberPicker fields for year, month, day, hour, minute and second. It reads the same six
 * np_datetime ids as DtLayoutDatePickerBinding, so code can take the pickers from either layout
 * the same way even though the layouts differ. inflate creates the tree and calls bind. bind
 * returns a binding only when all six pickers are found and throws otherwise.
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

public final class DtLayoutDatePickerGlobalizationBinding implements ViewBinding {
  /**
   * rootView is what getRoot returns; it is the whole inflated tree, not one of the pickers.
   */
  @NonNull
  public final LinearLayout rootView;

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

  public DtLayoutDatePickerGlobalizationBinding(@NonNull LinearLayout rootView,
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
  public static DtLayoutDatePickerGlobalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtLayoutDatePickerGlobalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the root to parent is done by the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dt_layout_date_picker_globalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtLayoutDatePickerGlobalizationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id left at the id being
    // searched. When all six pickers are present, the return inside the block runs and the throw
    // below is skipped.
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

      // Year is checked last, so it is reported missing only when the five pickers before it were
      // all found.
      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      return new DtLayoutDatePickerGlobalizationBinding((LinearLayout) rootView, npDatetimeDay,
          npDatetimeHour, npDatetimeMinute, npDatetimeMonth, npDatetimeSecond, npDatetimeYear);
    }
    // Converts the failing int id into its package:type/entry name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
