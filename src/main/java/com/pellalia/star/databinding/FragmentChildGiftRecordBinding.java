/*
 * Binds the fragment_child_gift_record layout: a LinearLayout root containing a RecyclerView,
 * listGiftRecord, and a SmartRefreshLayout, refreshLayout. The two inflate overloads inflate the
 * layout without attaching it and end in bind. bind resolves listGiftRecord and then
 * refreshLayout, and throws a NullPointerException with the resource name of the first one
 * missing. A binding exists only when both views were found, and its final fields keep those
 * references for its lifetime.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChildGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listGiftRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChildGiftRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listGiftRecord, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listGiftRecord = listGiftRecord;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the new root. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_child_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildGiftRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters for the error: with both views absent, id stays at R.id.listGiftRecord
      // when the chain breaks.
      id = R.id.listGiftRecord;
      RecyclerView listGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (listGiftRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentChildGiftRecordBinding((LinearLayout) rootView, listGiftRecord,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
