/*
 * Gives typed access to the views of the layout R.layout.activity_edit_user_info, so callers do
 * not look each view up by id themselves. Either inflate method builds the view tree and can
 * attach it to a parent, then hands its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor, which stores them in final fields. If any lookup
 * fails, bind throws instead of returning a half-filled binding, so a caller either gets every
 * view or an exception.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot. Each public
 * field is final and is set once by the constructor, which only bind calls.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to LinearLayout, so a layout
   * whose root is another view type fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAge;

  @NonNull
  public final AppCompatTextView btnAvatar;

  @NonNull
  public final AppCompatTextView btnCity;

  /**
   * btnDelete1 through btnDelete6 are six separate required views, each looked up by its own id.
   * Nothing in this class links them to the numbered album or status fields other than their
   * names.
   */
  @NonNull
  public final AppCompatImageView btnDelete1;

  @NonNull
  public final AppCompatImageView btnDelete2;

  @NonNull
  public final AppCompatImageView btnDelete3;

  @NonNull
  public final AppCompatImageView btnDelete4;

  @NonNull
  public final AppCompatImageView btnDelete5;

  @NonNull
  public final AppCompatImageView btnDelete6;

  @NonNull
  public final AppCompatTextView btnEmotionalState;

  @NonNull
  public final AppCompatTextView btnHeight;

  @NonNull
  public final AppCompatTextView btnHobby;

  @NonNull
  public final AppCompatTextView btnHometown;

  @NonNull
  public final AppCompatTextView btnNickname;

  @NonNull
  public final AppCompatTextView btnObjective;

  @NonNull
  public final AppCompatTextView btnOccupation;

  @NonNull
  public final AppCompatImageView btnRemind;

  @NonNull
  public final AppCompatTextView btnSex;

  @NonNull
  public final AppCompatTextView btnTag;

  @NonNull
  public final AppCompatTextView btnWeight;

  /**
   * An editable field that exists alongside btnNickname. Both are required, so removing either one
   * from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatEditText editNickname;

  /**
   * ivAlbum1 through ivAlbum6 and ivAvatar share the RadiusImageView type. The declared type must
   * match the widget in the layout, or bind fails on the cast.
   */
  @NonNull
  public final RadiusImageView ivAlbum1;

  @NonNull
  public final RadiusImageView ivAlbum2;

  @NonNull
  public final RadiusImageView ivAlbum3;

  @NonNull
  public final RadiusImageView ivAlbum4;

  @NonNull
  public final RadiusImageView ivAlbum5;

  @NonNull
  public final RadiusImageView ivAlbum6;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * layoutHobby and layoutTag are FlexboxLayout fields, while layoutHobbys and layoutTags are
   * LinearLayout fields. The names differ by one letter, but the ids and types differ, so each
   * must match its own element in the XML.
   */
  @NonNull
  public final FlexboxLayout layoutHobby;

  @NonNull
  public final LinearLayout layoutHobbys;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAlbumCount;

  /**
   * SuperTextView comes from a third-party library. Like the other fields, it is found by id and
   * cast to this type during bind.
   */
  @NonNull
  public final SuperTextView tvAlbumReward;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvEmotionalState;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHobby;

  @NonNull
  public final AppCompatTextView tvHobbyHint;

  @NonNull
  public final AppCompatTextView tvHometown;

  @NonNull
  public final AppCompatTextView tvObjective;

  @NonNull
  public final AppCompatTextView tvOccupation;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * tvStatus1 through tvStatus6 are six required SuperTextView fields, found in order after tvSex.
   * A gap in the numbering in the layout stops bind at the first absent one.
   */
  @NonNull
  public final SuperTextView tvStatus1;

  @NonNull
  public final SuperTextView tvStatus2;

  @NonNull
  public final SuperTextView tvStatus3;

  @NonNull
  public final SuperTextView tvStatus4;

  @NonNull
  public final SuperTextView tvStatus5;

  @NonNull
  public final SuperTextView tvStatus6;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTagHint;

  @NonNull
  public final AppCompatTextView tvWeight;

  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAge, @NonNull AppCompatTextView btnAvatar,
      @NonNull AppCompatTextView btnCity, @NonNull AppCompatImageView btnDelete1,
      @NonNull AppCompatImageView btnDelete2, @NonNull AppCompatImageView btnDelete3,
      @NonNull AppCompatImageView btnDelete4, @NonNull AppCompatImageView btnDelete5,
      @NonNull AppCompatImageView btnDelete6, @NonNull AppCompatTextView btnEmotionalState,
      @NonNull AppCompatTextView btnHeight, @NonNull AppCompatTextView btnHobby,
      @NonNull AppCompatTextView btnHometown, @NonNull AppCompatTextView btnNickname,
      @NonNull AppCompatTextView btnObjective, @NonNull AppCompatTextView btnOccupation,
      @NonNull AppCompatImageView btnRemind, @NonNull AppCompatTextView btnSex,
      @NonNull AppCompatTextView btnTag, @NonNull AppCompatTextView btnWeight,
      @NonNull AppCompatEditText editNickname, @NonNull RadiusImageView ivAlbum1,
      @NonNull RadiusImageView ivAlbum2, @NonNull RadiusImageView ivAlbum3,
      @NonNull RadiusImageView ivAlbum4, @NonNull RadiusImageView ivAlbum5,
      @NonNull RadiusImageView ivAlbum6, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivStatus, @NonNull FlexboxLayout layoutHobby,
      @NonNull LinearLayout layoutHobbys, @NonNull FlexboxLayout layoutTag,
      @NonNull LinearLayout layoutTags, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvAlbumCount, @NonNull SuperTextView tvAlbumReward,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvEmotionalState,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvHobby,
      @NonNull AppCompatTextView tvHobbyHint, @NonNull AppCompatTextView tvHometown,
      @NonNull AppCompatTextView tvObjective, @NonNull AppCompatTextView tvOccupation,
      @NonNull AppCompatTextView tvSex, @NonNull SuperTextView tvStatus1,
      @NonNull SuperTextView tvStatus2, @NonNull SuperTextView tvStatus3,
      @NonNull SuperTextView tvStatus4, @NonNull SuperTextView tvStatus5,
      @NonNull SuperTextView tvStatus6, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTagHint, @NonNull AppCompatTextView tvWeight) {
    // Copies each argument into the field of the same name, with no checks or transformation. The
    // binding only holds references and does not own or manage the views' lifecycle.
    this.rootView = rootView;
    this.btnAge = btnAge;
    this.btnAvatar = btnAvatar;
    this.btnCity = btnCity;
    this.btnDelete1 = btnDelete1;
    this.btnDelete2 = btnDelete2;
    this.btnDelete3 = btnDelete3;
    this.btnDelete4 = btnDelete4;
    this.btnDelete5 = btnDelete5;
    this.btnDelete6 = btnDelete6;
    this.btnEmotionalState = btnEmotionalState;
    this.btnHeight = btnHeight;
    this.btnHobby = btnHobby;
    this.btnHometown = btnHometown;
    this.btnNickname = btnNickname;
    this.btnObjective = btnObjective;
    this.btnOccupation = btnOccupation;
    this.btnRemind = btnRemind;
    this.btnSex = btnSex;
    this.btnTag = btnTag;
    this.btnWeight = btnWeight;
    this.editNickname = editNickname;
    this.ivAlbum1 = ivAlbum1;
    this.ivAlbum2 = ivAlbum2;
    this.ivAlbum3 = ivAlbum3;
    this.ivAlbum4 = ivAlbum4;
    this.ivAlbum5 = ivAlbum5;
    this.ivAlbum6 = ivAlbum6;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.layoutHobby = layoutHobby;
    this.layoutHobbys = layoutHobbys;
    this.layoutTag = layoutTag;
    this.layoutTags = layoutTags;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumReward = tvAlbumReward;
    this.tvCity = tvCity;
    this.tvEmotionalState = tvEmotionalState;
    this.tvHeight = tvHeight;
    this.tvHobby = tvHobby;
    this.tvHobbyHint = tvHobbyHint;
    this.tvHometown = tvHometown;
    this.tvObjective = tvObjective;
    this.tvOccupation = tvOccupation;
    this.tvSex = tvSex;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatus5 = tvStatus5;
    this.tvStatus6 = tvStatus6;
    this.tvTag = tvTag;
    this.tvTagHint = tvTagHint;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root view that bind received, narrowed from View to LinearLayout by a
   * covariant return type. Callers can pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent to build
   * LayoutParams from, so layout_ attributes on the XML root are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. That way inflate returns the layout's own root, not the
    // parent. Passing true would return parent, and bind would then search and cast the wrong
    // view. The parent is still given, so the root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // Attachment happens here, after inflation, and appends the root as the last child of parent.
    // It runs before bind, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, so a missing id here means the XML and these
    // fields disagree.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, such as one passed to a fragment or
   * an adapter. Lookups run in the order written below, and the first one that fails ends the
   * method with an exception. Views found earlier are then discarded.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the return. Code after the
    // block therefore runs only on a failure, and id still holds the identifier of the view that
    // was not found.
    missingId: {
      id = R.id.btnAge;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. Its generic result is cast to the variable's type on assignment,
      // so a view with the right id but a different widget class throws ClassCastException instead
      // of returning null.
      AppCompatTextView btnAge = ViewBindings.findChildViewById(rootView, id);
      // For example, a layout without btnAge leaves id equal to R.id.btnAge and breaks out at
      // once. None of the later views are searched for.
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btnAvatar;
      AppCompatTextView btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btnCity;
      AppCompatTextView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      // Each numbered view is checked separately. If btnDelete3 is absent, btnDelete1 and
      // btnDelete2 have already been found but are dropped, because the break skips the
      // constructor call.
      id = R.id.btnDelete1;
      AppCompatImageView btnDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete1 == null) {
        break missingId;
      }

      id = R.id.btnDelete2;
      AppCompatImageView btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btnDelete3;
      AppCompatImageView btnDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete3 == null) {
        break missingId;
      }

      id = R.id.btnDelete4;
      AppCompatImageView btnDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete4 == null) {
        break missingId;
      }

      id = R.id.btnDelete5;
      AppCompatImageView btnDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete5 == null) {
        break missingId;
      }

      id = R.id.btnDelete6;
      AppCompatImageView btnDelete6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete6 == null) {
        break missingId;
      }

      id = R.id.btnEmotionalState;
      AppCompatTextView btnEmotionalState = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotionalState == null) {
        break missingId;
      }

      id = R.id.btnHeight;
      AppCompatTextView btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btnHobby;
      AppCompatTextView btnHobby = ViewBindings.findChildViewById(rootView, id);
      if (btnHobby == null) {
        break missingId;
      }

      id = R.id.btnHometown;
      AppCompatTextView btnHometown = ViewBindings.findChildViewById(rootView, id);
      if (btnHometown == null) {
        break missingId;
      }

      id = R.id.btnNickname;
      AppCompatTextView btnNickname = ViewBindings.findChildViewById(rootView, id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btnObjective;
      AppCompatTextView btnObjective = ViewBindings.findChildViewById(rootView, id);
      if (btnObjective == null) {
        break missingId;
      }

      id = R.id.btnOccupation;
      AppCompatTextView btnOccupation = ViewBindings.findChildViewById(rootView, id);
      if (btnOccupation == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      AppCompatImageView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btnSex;
      AppCompatTextView btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btnTag;
      AppCompatTextView btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      AppCompatTextView btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      // The lookup's result type comes from the declared variable. Changing the XML element to a
      // plain EditText would fail the AppCompatEditText cast here, even though the id is present.
      id = R.id.editNickname;
      AppCompatEditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.ivAlbum1;
      RadiusImageView ivAlbum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum1 == null) {
        break missingId;
      }

      id = R.id.ivAlbum2;
      RadiusImageView ivAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum2 == null) {
        break missingId;
      }

      id = R.id.ivAlbum3;
      RadiusImageView ivAlbum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum3 == null) {
        break missingId;
      }

      id = R.id.ivAlbum4;
      RadiusImageView ivAlbum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum4 == null) {
        break missingId;
      }

      id = R.id.ivAlbum5;
      RadiusImageView ivAlbum5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum5 == null) {
        break missingId;
      }

      id = R.id.ivAlbum6;
      RadiusImageView ivAlbum6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum6 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The FlexboxLayout and LinearLayout lookups follow the same pattern. A container type
      // declared differently in the XML fails the cast rather than the null check.
      id = R.id.layoutHobby;
      FlexboxLayout layoutHobby = ViewBindings.findChildViewById(rootView, id);
      if (layoutHobby == null) {
        break missingId;
      }

      id = R.id.layoutHobbys;
      LinearLayout layoutHobbys = ViewBindings.findChildViewById(rootView, id);
      if (layoutHobbys == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      FlexboxLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAlbumCount;
      AppCompatTextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvAlbumReward;
      SuperTextView tvAlbumReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumReward == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEmotionalState;
      AppCompatTextView tvEmotionalState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalState == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHobby;
      AppCompatTextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tvHobbyHint;
      AppCompatTextView tvHobbyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyHint == null) {
        break missingId;
      }

      id = R.id.tvHometown;
      AppCompatTextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tvObjective;
      AppCompatTextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      AppCompatTextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The six status views are checked one after another. The first absent one decides which id
      // appears in the exception message.
      id = R.id.tvStatus1;
      SuperTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      SuperTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvStatus3;
      SuperTextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tvStatus4;
      SuperTextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.tvStatus5;
      SuperTextView tvStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus5 == null) {
        break missingId;
      }

      id = R.id.tvStatus6;
      SuperTextView tvStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus6 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagHint;
      AppCompatTextView tvTagHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTagHint == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the return, so every
      // local passed to the constructor is non-null there.
      id = R.id.tvWeight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed, so a wrong
      // root type is reported after the missing-view checks. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, btnAge, btnAvatar, btnCity,
          btnDelete1, btnDelete2, btnDelete3, btnDelete4, btnDelete5, btnDelete6,
          btnEmotionalState, btnHeight, btnHobby, btnHometown, btnNickname, btnObjective,
          btnOccupation, btnRemind, btnSex, btnTag, btnWeight, editNickname, ivAlbum1, ivAlbum2,
          ivAlbum3, ivAlbum4, ivAlbum5, ivAlbum6, ivAvatar, ivStatus, layoutHobby, layoutHobbys,
          layoutTag, layoutTags, titleBar, tvAge, tvAlbumCount, tvAlbumReward, tvCity,
          tvEmotionalState, tvHeight, tvHobby, tvHobbyHint, tvHometown, tvObjective, tvOccupation,
          tvSex, tvStatus1, tvStatus2, tvStatus3, tvStatus4, tvStatus5, tvStatus6, tvTag, tvTagHint,
          tvWeight);
    }
    // Turns the numeric id into a readable name in the package:type/entry form, for example
    // "com.pellalia.star:id/btnAge" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report a missing view, and its message ends with the
    // resource name of the id that failed. getResourceName itself throws
    // Resources.NotFoundException if the id cannot be resolved in the view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
