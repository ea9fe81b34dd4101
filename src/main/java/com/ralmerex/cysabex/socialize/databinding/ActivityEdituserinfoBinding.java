/*
 * Connects the activity_edituserinfo layout to typed final fields, one per child view used by the
 * edit-profile screen. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up every required child by ID, stops at the first one that is absent, and otherwise passes
 * them all to the constructor. The root must be a LinearLayout, and the same object is stored
 * twice, as rootView for getRoot and as rootLayout. Every field is final, so each inflated layout
 * needs its own binding object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.ui.editinfo.EditView;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

/**
 * All fields are set once in the constructor and never reassigned, so the object always refers to
 * the views of one inflation.
 */
public final class ActivityEdituserinfoBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, which getRoot returns; it is the same view object as
   * rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addHeadImage;

  /**
   * This is bound from R.id.annual_income; the other snake_case IDs (charm_part, cooking_skill,
   * premarital_cohabit, premarital_engagement) likewise map to camelCase field names.
   */
  @NonNull
  public final EditView annualIncome;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final EditView charmPart;

  @NonNull
  public final EditView constellation;

  @NonNull
  public final EditView cookingSkill;

  @NonNull
  public final ConstraintLayout editHeadLayout;

  @NonNull
  public final EditView education;

  @NonNull
  public final EditView emotion;

  /**
   * This is bound from R.id.errorHeadTextView, so the field name is not the ID name.
   */
  @NonNull
  public final TextView errorHeadText;

  @NonNull
  public final TextView friendDes;

  @NonNull
  public final ImageView friendNext;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final EditView habitation;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final EditView height;

  @NonNull
  public final EditView hometown;

  /**
   * This is bound from R.id.iamgeNext; bind fails unless the layout keeps exactly that ID
   * spelling.
   */
  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final TextView imageDes;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final EditView motto;

  /**
   * This is bound from R.id.nextIamge, which is spelled differently from the field name.
   */
  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final EditView nickname;

  @NonNull
  public final EditView physique;

  @NonNull
  public final EditView premaritalCohabit;

  @NonNull
  public final EditView premaritalEngagement;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind does not look this up by ID; it casts the root itself, so this and rootView are one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView taskDes;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final EditView time;

  @NonNull
  public final EditView tipple;

  @NonNull
  public final TextView title;

  /**
   * The declared type is plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final EditView weight;

  @NonNull
  public final EditView work;

  /**
   * The constructor only assigns references and checks nothing, so bind is the path that makes
   * sure every view exists.
   */
  public ActivityEdituserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView addHeadImage,
      @NonNull EditView annualIncome, @NonNull ImageView backButImage, @NonNull EditView charmPart,
      @NonNull EditView constellation, @NonNull EditView cookingSkill,
      @NonNull ConstraintLayout editHeadLayout, @NonNull EditView education,
      @NonNull EditView emotion, @NonNull TextView errorHeadText, @NonNull TextView friendDes,
      @NonNull ImageView friendNext, @NonNull TextView friendTitle, @NonNull EditView habitation,
      @NonNull TextView headTitle, @NonNull EditView height, @NonNull EditView hometown,
      @NonNull ImageView imageNext, @NonNull TextView imageDes, @NonNull TextView imageTitle,
      @NonNull EditView motto, @NonNull ImageView nextImage, @NonNull EditView nickname,
      @NonNull EditView physique, @NonNull EditView premaritalCohabit,
      @NonNull EditView premaritalEngagement, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull RoundedImageView smoothHead, @NonNull ConstraintLayout tagLayout,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView taskDes,
      @NonNull ConstraintLayout taskLayout, @NonNull TextView taskTitle, @NonNull EditView time,
      @NonNull EditView tipple, @NonNull TextView title, @NonNull View topView,
      @NonNull EditView weight, @NonNull EditView work) {
    this.rootView = rootView;
    this.addHeadImage = addHeadImage;
    this.annualIncome = annualIncome;
    this.backButImage = backButImage;
    this.charmPart = charmPart;
    this.constellation = constellation;
    this.cookingSkill = cookingSkill;
    this.editHeadLayout = editHeadLayout;
    this.education = education;
    this.emotion = emotion;
    this.errorHeadText = errorHeadText;
    this.friendDes = friendDes;
    this.friendNext = friendNext;
    this.friendTitle = friendTitle;
    this.habitation = habitation;
    this.headTitle = headTitle;
    this.height = height;
    this.hometown = hometown;
    this.imageNext = imageNext;
    this.imageDes = imageDes;
    this.imageTitle = imageTitle;
    this.motto = motto;
    this.nextImage = nextImage;
    this.nickname = nickname;
    this.physique = physique;
    this.premaritalCohabit = premaritalCohabit;
    this.premaritalEngagement = premaritalEngagement;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.smoothHead = smoothHead;
    this.tagLayout = tagLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.taskDes = taskDes;
    this.taskLayout = taskLayout;
    this.taskTitle = taskTitle;
    this.time = time;
    this.tipple = tipple;
    this.title = title;
    this.topView = topView;
    this.weight = weight;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This satisfies ViewBinding by returning the LinearLayout root, which is the same object held
    // in rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller has to attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the inflated root
    // instead of parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_edituserinfo, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation finishes, and bind then works on that attached
      // root.
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a normal return means every field holds a
    // view.
    return bind(root);
  }

  /**
   * bind accepts any root, not only one produced by inflate; a root that is not a LinearLayout
   * makes the cast further down throw ClassCastException.
   */
  @NonNull
  public static ActivityEdituserinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Each break jumps past the return to the throw at the end of the method, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.addHeadImage;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null instead of throwing when no view has the ID.
      ImageView addHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (addHeadImage == null) {
        break missingId;
      }

      id = R.id.annual_income;
      // If a view with this ID exists but is not an EditView, the implicit cast from the generic
      // return throws ClassCastException, and the missing-view throw below is never reached.
      EditView annualIncome = ViewBindings.findChildViewById(rootView, id);
      if (annualIncome == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.charm_part;
      EditView charmPart = ViewBindings.findChildViewById(rootView, id);
      if (charmPart == null) {
        break missingId;
      }

      id = R.id.constellation;
      EditView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.cooking_skill;
      EditView cookingSkill = ViewBindings.findChildViewById(rootView, id);
      if (cookingSkill == null) {
        break missingId;
      }

      id = R.id.editHeadLayout;
      ConstraintLayout editHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (editHeadLayout == null) {
        break missingId;
      }

      id = R.id.education;
      EditView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.emotion;
      EditView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      id = R.id.errorHeadTextView;
      TextView errorHeadText = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadText == null) {
        break missingId;
      }

      id = R.id.friendDes;
      TextView friendDes = ViewBindings.findChildViewById(rootView, id);
      if (friendDes == null) {
        break missingId;
      }

      id = R.id.friendNext;
      ImageView friendNext = ViewBindings.findChildViewById(rootView, id);
      if (friendNext == null) {
        break missingId;
      }

      id = R.id.friendTitle;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.habitation;
      EditView habitation = ViewBindings.findChildViewById(rootView, id);
      if (habitation == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.height;
      EditView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.hometown;
      EditView hometown = ViewBindings.findChildViewById(rootView, id);
      if (hometown == null) {
        break missingId;
      }

      id = R.id.iamgeNext;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imageDes;
      TextView imageDes = ViewBindings.findChildViewById(rootView, id);
      if (imageDes == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.motto;
      EditView motto = ViewBindings.findChildViewById(rootView, id);
      if (motto == null) {
        break missingId;
      }

      id = R.id.nextIamge;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.physique;
      EditView physique = ViewBindings.findChildViewById(rootView, id);
      if (physique == null) {
        break missingId;
      }

      id = R.id.premarital_cohabit;
      EditView premaritalCohabit = ViewBindings.findChildViewById(rootView, id);
      if (premaritalCohabit == null) {
        break missingId;
      }

      id = R.id.premarital_engagement;
      EditView premaritalEngagement = ViewBindings.findChildViewById(rootView, id);
      if (premaritalEngagement == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself fills rootLayout. This cast comes after the lookups above, so a missing
      // earlier child is reported before a wrong root type could throw.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskDes;
      TextView taskDes = ViewBindings.findChildViewById(rootView, id);
      if (taskDes == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.time;
      EditView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tipple;
      EditView tipple = ViewBindings.findChildViewById(rootView, id);
      if (tipple == null) {
        break missingId;
      }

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

      id = R.id.weight;
      EditView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.work;
      EditView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. The arguments must follow the
      // constructor's parameter order exactly, because many of them share a type and would be
      // swapped silently.
      return new ActivityEdituserinfoBinding((LinearLayout) rootView, addHeadImage, annualIncome,
          backButImage, charmPart, constellation, cookingSkill, editHeadLayout, education, emotion,
          errorHeadText, friendDes, friendNext, friendTitle, habitation, headTitle, height, hometown,
          imageNext, imageDes, imageTitle, motto, nextImage, nickname, physique, premaritalCohabit,
          premaritalEngagement, recyclerView, rootLayout, scrollView, smoothHead, tagLayout,
          tagRecyclerView, taskDes, taskLayout, taskTitle, time, tipple, title, topView, weight,
          work);
    }
    // Example: if annual_income is absent, id is R.id.annual_income here, and getResourceName
    // returns a name of the form package:id/annual_income, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of inflate and bind without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
