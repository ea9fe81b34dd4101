/*
 * Binds the activity_proposal layout: bind fetches a SuperTextView, two AppCompatEditText inputs,
 * a RecyclerView, a TitleBar and four AppCompatTextView labels from beneath the root
 * ConstraintLayout and stores them in public final fields. inflate builds the tree from the
 * resource and delegates to bind, so both paths share the same checks. Of the nine required views,
 * bind stops at the first id it cannot find and throws a NullPointerException naming only that id.
 * A successful return means every field holds a view.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.coorchice.library.SuperTextView;

public final class ActivityProposalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editUserId;

  @NonNull
  public final RecyclerView listPicture;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvReportType;

  @NonNull
  public final AppCompatTextView tvReportTypeTitle;

  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * Takes the root and the nine views in the order bind found them. It does no checking of its own
   * and relies on bind having rejected nulls.
   */
  private ActivityProposalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnSubmit, @NonNull AppCompatEditText editContent,
      @NonNull AppCompatEditText editUserId, @NonNull RecyclerView listPicture,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvContentCount,
      @NonNull AppCompatTextView tvReportType, @NonNull AppCompatTextView tvReportTypeTitle,
      @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.editUserId = editUserId;
    this.listPicture = listPicture;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvReportType = tvReportType;
    this.tvReportTypeTitle = tvReportTypeTitle;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left without layout params from
    // any container and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: every null lookup breaks out past the
    // return, and the code after the block reads id to report which view was absent.
    missingId: {
      id = R.id.btnSubmit;
      // Checked first, so a layout missing this and any later id reports btnSubmit.
      SuperTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editUserId;
      AppCompatEditText editUserId = ViewBindings.findChildViewById(rootView, id);
      if (editUserId == null) {
        break missingId;
      }

      id = R.id.listPicture;
      RecyclerView listPicture = ViewBindings.findChildViewById(rootView, id);
      if (listPicture == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      AppCompatTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvReportTypeTitle;
      AppCompatTextView tvReportTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast then requires a
      // ConstraintLayout, and any other root type throws ClassCastException instead.
      return new ActivityProposalBinding((ConstraintLayout) rootView, btnSubmit, editContent,
          editUserId, listPicture, titleBar, tvContentCount, tvReportType, tvReportTypeTitle,
          tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than a dedicated type, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
