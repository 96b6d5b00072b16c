/*
 * Gives typed access to the match_activity_new_match_detail_layout view tree: a ConstraintLayout
 * root with nineteen required children, namely four layout containers, two Guidelines, seven
 * ImageViews, one RecyclerView and five text views. bind looks each child up by id in the order
 * the fields are declared, stopping at the first that is absent and throwing a
 * NullPointerException with that id's resource name. Only when all nineteen are found does it call
 * the private constructor, so no field of a returned binding is null. The inflate overloads only
 * create the view and delegate to bind.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchActivityNewMatchDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView btPullNewUser;

  @NonNull
  public final ConstraintLayout constraintLayoutTitleBarContainer;

  /**
   * Despite the constraint prefix in its name, this field is typed as RoundLinearLayout; a view of
   * another type under that id would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundLinearLayout constraintSignUpNowContainer;

  /**
   * The two Guidelines are required like any other child, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Field names are the ids in camel case: iv_bg becomes ivBg and guideline_right becomes
   * guidelineRight, while ids already in camel case keep their spelling.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyBtn;

  @NonNull
  public final ImageView ivRankingEntrance;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llEmptyLayout;

  /**
   * Found by id like the rest; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSignUpBalanceTime;

  @NonNull
  public final TextView tvSignUpNow;

  @NonNull
  public final RoundTextView tvSponsorRegistration;

  /**
   * Takes all nineteen views positionally; adding a view to the binding means adding a field, a
   * parameter, an assignment and a lookup in bind, with the constructor call's argument order
   * matching this parameter list.
   */
  private MatchActivityNewMatchDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView btPullNewUser,
      @NonNull ConstraintLayout constraintLayoutTitleBarContainer,
      @NonNull RoundLinearLayout constraintSignUpNowContainer,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop, @NonNull ImageView ivBg,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEmptyBtn,
      @NonNull ImageView ivRankingEntrance, @NonNull ImageView ivShare, @NonNull ImageView ivStore,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llEmptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView toolbarTitle,
      @NonNull TextView tvSignUpBalanceTime, @NonNull TextView tvSignUpNow,
      @NonNull RoundTextView tvSponsorRegistration) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btPullNewUser = btPullNewUser;
    this.constraintLayoutTitleBarContainer = constraintLayoutTitleBarContainer;
    this.constraintSignUpNowContainer = constraintSignUpNowContainer;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivBg = ivBg;
    this.ivEmpty = ivEmpty;
    this.ivEmptyBtn = ivEmptyBtn;
    this.ivRankingEntrance = ivRankingEntrance;
    this.ivShare = ivShare;
    this.ivStore = ivStore;
    this.ivTitleBg = ivTitleBg;
    this.llEmptyLayout = llEmptyLayout;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
    this.tvSignUpBalanceTime = tvSignUpBalanceTime;
    this.tvSignUpNow = tvSignUpNow;
    this.tvSponsorRegistration = tvSponsorRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityNewMatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root element are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityNewMatchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, then added with addView,
    // which needs a non-null parent; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.match_activity_new_match_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityNewMatchDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id; when a view is missing the break lands after the
    // block with id naming that view. For example, if ivShare is absent, the lookups of ivStore
    // through tvSponsorRegistration never run and the message carries ivShare's resource name.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btPullNewUser;
      TextView btPullNewUser = ViewBindings.findChildViewById(rootView, id);
      if (btPullNewUser == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTitleBarContainer;
      ConstraintLayout constraintLayoutTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.constraintSignUpNowContainer;
      RoundLinearLayout constraintSignUpNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintSignUpNowContainer == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyBtn;
      ImageView ivEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBtn == null) {
        break missingId;
      }

      id = R.id.ivRankingEntrance;
      ImageView ivRankingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingEntrance == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvSignUpBalanceTime;
      TextView tvSignUpBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpBalanceTime == null) {
        break missingId;
      }

      id = R.id.tvSignUpNow;
      TextView tvSignUpNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpNow == null) {
        break missingId;
      }

      id = R.id.tvSponsorRegistration;
      RoundTextView tvSponsorRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorRegistration == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces last, as a ClassCastException rather than the missing-view exception.
      return new MatchActivityNewMatchDetailLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          btPullNewUser, constraintLayoutTitleBarContainer, constraintSignUpNowContainer,
          guidelineRight, guidelineTop, ivBg, ivEmpty, ivEmptyBtn, ivRankingEntrance, ivShare,
          ivStore, ivTitleBg, llEmptyLayout, recyclerView, toolbarTitle, tvSignUpBalanceTime,
          tvSignUpNow, tvSponsorRegistration);
    }
    // Reached only via break, so id is always one of the child lookups' ids and the message names
    // a child view, not the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
