/*
 * View binding for a new-user reward dialog with only a ConstraintLayout root, which getRoot
 * returns; rootView is public and non-final.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNewuserRewardBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
