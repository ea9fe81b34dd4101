/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a ScrollView. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated tree straight to bind. bind looks up forty child views by ID
 * in a fixed order and throws on the first one it cannot find, so a FragmentMineBinding exists
 * only when every field points at a real view. After construction the object never searches the
 * view tree again; it just hands out the references it was given.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * view tree it was built from; inflating again gives a new, separate binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a LinearLayout container rather than a text view, so it has no setText; the counts
   * shown beside it live in separate fields such as tvAttention.
   */
  @NonNull
  public final LinearLayout btnAttention;

  @NonNull
  public final AppCompatTextView btnAuthenticate;

  @NonNull
  public final AppCompatTextView btnContactCustomer;

  @NonNull
  public final AppCompatImageView btnCopy;

  /**
   * The seven btnDay fields are separate, fixed fields, not an array; code that treats them as a
   * sequence has to list all seven itself.
   */
  @NonNull
  public final AppCompatTextView btnDay1;

  @NonNull
  public final AppCompatTextView btnDay2;

  @NonNull
  public final AppCompatTextView btnDay3;

  @NonNull
  public final AppCompatTextView btnDay4;

  @NonNull
  public final AppCompatTextView btnDay5;

  @NonNull
  public final AppCompatTextView btnDay6;

  @NonNull
  public final AppCompatTextView btnDay7;

  @NonNull
  public final AppCompatTextView btnDynamic;

  @NonNull
  public final LinearLayout btnFans;

  @NonNull
  public final LinearLayout btnGold;

  @NonNull
  public final LinearLayout btnIntegral;

  @NonNull
  public final AppCompatTextView btnInvitation;

  @NonNull
  public final AppCompatTextView btnMemberCenter;

  /**
   * SuperTextView comes from an outside widget library, so styling calls on it differ from the
   * AppCompatTextView fields around it.
   */
  @NonNull
  public final SuperTextView btnPersonal;

  @NonNull
  public final AppCompatTextView btnSetUp;

  @NonNull
  public final AppCompatTextView btnTask;

  @NonNull
  public final LinearLayout btnTaskLine;

  @NonNull
  public final AppCompatTextView btnUserHelp;

  @NonNull
  public final AppCompatTextView btnWallet;

  /**
   * Typed as the shared library's AvatarImageView, so the matching view in the layout must be that
   * class or a subclass for the lookup in bind to return it.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout layoutInteraction;

  @NonNull
  public final ConstraintLayout layoutMine;

  /**
   * Filled from the view with ID layout_setting, written with an underscore, so renaming the field
   * does not rename the layout ID or the reverse.
   */
  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutSignIn;

  /**
   * Filled from the view with ID layout_wallet, which again does not match the field name's
   * spelling.
   */
  @NonNull
  public final LinearLayout layoutWallet;

  /**
   * Only a plain View type is required, so any view class in the layout with this ID satisfies
   * bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvUserID;

  /**
   * Private, so bind is the only way in; it does no null checks of its own and relies on bind
   * having already rejected missing views, and the argument order must match the call in bind
   * exactly.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnAttention,
      @NonNull AppCompatTextView btnAuthenticate, @NonNull AppCompatTextView btnContactCustomer,
      @NonNull AppCompatImageView btnCopy, @NonNull AppCompatTextView btnDay1,
      @NonNull AppCompatTextView btnDay2, @NonNull AppCompatTextView btnDay3,
      @NonNull AppCompatTextView btnDay4, @NonNull AppCompatTextView btnDay5,
      @NonNull AppCompatTextView btnDay6, @NonNull AppCompatTextView btnDay7,
      @NonNull AppCompatTextView btnDynamic, @NonNull LinearLayout btnFans,
      @NonNull LinearLayout btnGold, @NonNull LinearLayout btnIntegral,
      @NonNull AppCompatTextView btnInvitation, @NonNull AppCompatTextView btnMemberCenter,
      @NonNull SuperTextView btnPersonal, @NonNull AppCompatTextView btnSetUp,
      @NonNull AppCompatTextView btnTask, @NonNull LinearLayout btnTaskLine,
      @NonNull AppCompatTextView btnUserHelp, @NonNull AppCompatTextView btnWallet,
      @NonNull AvatarImageView ivAvatar, @NonNull AppCompatImageView ivLevel,
      @NonNull LinearLayout layoutInteraction, @NonNull ConstraintLayout layoutMine,
      @NonNull LinearLayout layoutSetting, @NonNull ConstraintLayout layoutSignIn,
      @NonNull LinearLayout layoutWallet, @NonNull View topView, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvAttention, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvIntegral,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvSignTitle, @NonNull AppCompatTextView tvUserID) {
    // Each assignment copies one constructor argument into the field of the same name; the two
    // lists have to stay in step when a view is added or removed.
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnAuthenticate = btnAuthenticate;
    this.btnContactCustomer = btnContactCustomer;
    this.btnCopy = btnCopy;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnDynamic = btnDynamic;
    this.btnFans = btnFans;
    this.btnGold = btnGold;
    this.btnIntegral = btnIntegral;
    this.btnInvitation = btnInvitation;
    this.btnMemberCenter = btnMemberCenter;
    this.btnPersonal = btnPersonal;
    this.btnSetUp = btnSetUp;
    this.btnTask = btnTask;
    this.btnTaskLine = btnTaskLine;
    this.btnUserHelp = btnUserHelp;
    this.btnWallet = btnWallet;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.layoutInteraction = layoutInteraction;
    this.layoutMine = layoutMine;
    this.layoutSetting = layoutSetting;
    this.layoutSignIn = layoutSignIn;
    this.layoutWallet = layoutWallet;
    this.topView = topView;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvGold = tvGold;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvSignTitle = tvSignTitle;
    this.tvUserID = tvUserID;
  }

  /**
   * Satisfies the ViewBinding contract; a fragment usually returns this view as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, which means the root gets no layout parameters from a
   * parent and is left unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine, optionally adds it to parent, and then builds the binding through
   * bind, so a missing view fails here just as it would in a direct bind call.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true; passing parent still
    // lets the inflater create layout parameters for it, and attaching is done by hand afterwards
    // so that root is the inflated view itself and not parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent has to be non-null, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws, the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree whose root must be a ScrollView holding all forty
   * required IDs below it.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up right now, so when the block is left early it names the
    // view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the error code after it; only a
    // complete run reaches the return inside.
    missingId: {
      // Each step sets id, searches the descendants of rootView (not rootView itself) for that ID
      // and casts the result to the local's type; a view with the right ID but the wrong class
      // fails the cast and is not reported as missing.
      id = R.id.btnAttention;
      LinearLayout btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btnAuthenticate;
      AppCompatTextView btnAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticate == null) {
        break missingId;
      }

      id = R.id.btnContactCustomer;
      AppCompatTextView btnContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomer == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDay1;
      AppCompatTextView btnDay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btnDay2;
      AppCompatTextView btnDay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btnDay3;
      AppCompatTextView btnDay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btnDay4;
      AppCompatTextView btnDay4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btnDay5;
      AppCompatTextView btnDay5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btnDay6;
      AppCompatTextView btnDay6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btnDay7;
      AppCompatTextView btnDay7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btnDynamic;
      AppCompatTextView btnDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamic == null) {
        break missingId;
      }

      id = R.id.btnFans;
      LinearLayout btnFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btnGold;
      LinearLayout btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btnIntegral;
      LinearLayout btnIntegral = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegral == null) {
        break missingId;
      }

      id = R.id.btnInvitation;
      AppCompatTextView btnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitation == null) {
        break missingId;
      }

      id = R.id.btnMemberCenter;
      AppCompatTextView btnMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberCenter == null) {
        break missingId;
      }

      id = R.id.btnPersonal;
      SuperTextView btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      id = R.id.btnSetUp;
      AppCompatTextView btnSetUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUp == null) {
        break missingId;
      }

      id = R.id.btnTask;
      AppCompatTextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btnTaskLine;
      LinearLayout btnTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskLine == null) {
        break missingId;
      }

      id = R.id.btnUserHelp;
      AppCompatTextView btnUserHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnUserHelp == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      AppCompatTextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layoutInteraction;
      LinearLayout layoutInteraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteraction == null) {
        break missingId;
      }

      id = R.id.layoutMine;
      ConstraintLayout layoutMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMine == null) {
        break missingId;
      }

      // This ID is spelled layout_setting in the layout, unlike the camel case IDs around it.
      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layoutSignIn;
      ConstraintLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      // Same underscore spelling as layout_setting; the field is still called layoutWallet.
      id = R.id.layout_wallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      AppCompatTextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      AppCompatTextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded; the cast needs the root of the tree to be a
      // ScrollView, or a ClassCastException is thrown instead of the missing view error.
      return new FragmentMineBinding((ScrollView) rootView, btnAttention, btnAuthenticate,
          btnContactCustomer, btnCopy, btnDay1, btnDay2, btnDay3, btnDay4, btnDay5, btnDay6, btnDay7,
          btnDynamic, btnFans, btnGold, btnIntegral, btnInvitation, btnMemberCenter, btnPersonal,
          btnSetUp, btnTask, btnTaskLine, btnUserHelp, btnWallet, ivAvatar, ivLevel,
          layoutInteraction, layoutMine, layoutSetting, layoutSignIn, layoutWallet, topView, tvAge,
          tvAttention, tvFans, tvGold, tvIntegral, tvLevel, tvNickName, tvSignTitle, tvUserID);
    }
    // Turns the numeric ID into its full resource name so the message names the layout ID, for
    // example ending in btnCopy if that was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first failure, the message only ever names the earliest missing
    // view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
