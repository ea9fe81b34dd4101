/*
 * Binds the agreement list screen to typed references for its three entries, their labels, two
 * divider views and the header views. A caller gets an instance either through one of the inflate
 * overloads, which inflate activity_agreement and then delegate, or by handing an inflated root to
 * bind. bind resolves each id in a fixed order and returns a fully populated instance only when
 * every view exists; otherwise it throws with the first missing id's resource name. The root is a
 * LinearLayout here, so getRoot and rootLayout both expose that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout agreement1;

  @NonNull
  public final ConstraintLayout agreement2;

  @NonNull
  public final ConstraintLayout agreement3;

  @NonNull
  public final TextView agreementText1;

  @NonNull
  public final TextView agreementText2;

  @NonNull
  public final TextView agreementText3;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not found by id: bind assigns the root view itself here, so a maintainer renaming the root's
   * id does not affect this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  /**
   * Plain field assignment with no checks; the non-null guarantee comes from bind's checks before
   * it calls this.
   */
  public ActivityAgreementBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout agreement1, @NonNull ConstraintLayout agreement2,
      @NonNull ConstraintLayout agreement3, @NonNull TextView agreementText1,
      @NonNull TextView agreementText2, @NonNull TextView agreementText3,
      @NonNull ImageView backButImage, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout rootLayout, @NonNull TextView title, @NonNull View topView) {
    this.root = root;
    this.agreement1 = agreement1;
    this.agreement2 = agreement2;
    this.agreement3 = agreement3;
    this.agreementText1 = agreementText1;
    this.agreementText2 = agreementText2;
    this.agreementText3 = agreementText3;
    this.backButImage = backButImage;
    this.line1 = line1;
    this.line2 = line2;
    this.rootLayout = rootLayout;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that yields a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply, and attaching is
    // done by hand. If attachToParent is true, parent has to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break out of the labeled block leaves it pointing
    // at the absent view, which the code after the block reports.
    int id;
    missingId: {
      // The order of lookups decides what is reported when several views are absent. For example,
      // if both line2 and title are missing, line2 is named, because it is checked first.
      id = R.id.agreement1;
      ConstraintLayout agreement1 = ViewBindings.findChildViewById(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement2;
      ConstraintLayout agreement2 = ViewBindings.findChildViewById(rootView, id);
      if (agreement2 == null) {
        break missingId;
      }

      id = R.id.agreement3;
      ConstraintLayout agreement3 = ViewBindings.findChildViewById(rootView, id);
      if (agreement3 == null) {
        break missingId;
      }

      id = R.id.agreementText1;
      TextView agreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText1 == null) {
        break missingId;
      }

      id = R.id.agreementText2;
      TextView agreementText2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText2 == null) {
        break missingId;
      }

      id = R.id.agreementText3;
      TextView agreementText3 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText3 == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast replaces a lookup because findChildViewById searches only beneath rootView. If
      // the root is not a LinearLayout, this line throws ClassCastException before title and
      // topView are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, agreement1, agreement2,
          agreement3, agreementText1, agreementText2, agreementText3, backButImage, line1, line2,
          rootLayout, title, topView);
    }
    // Reached only by a break; every successful pass returns above. The resource name is the full
    // package:id/name form, for instance one ending in id/topView when topView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
