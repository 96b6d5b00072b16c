/*
 * Binds the activity_org_detail layout, whose root must be a RelativeLayout, to twenty-one typed
 * view references. Both inflate overloads inflate the layout and pass its root to bind. bind
 * fetches each view by id in the same order as the fields and stops at the first one not found,
 * throwing with that id's resource name. Otherwise it hands all of them to the private
 * constructor. The result exposes the views as public final fields and the root through getRoot,
 * and holds no other state.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityOrgDetailBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns that type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView rather than ImageView, so callers get that class's methods directly;
   * the layout's view with this id must be of that class.
   */
  @NonNull
  public final RoundedImageView fivOrgHead;

  @NonNull
  public final ImageView ivOrgDetailVip;

  @NonNull
  public final ImageView ivRunGroupMemberRanking;

  @NonNull
  public final ImageView ivRunOrgStatistics;

  @NonNull
  public final ImageView ivShareOrg;

  @NonNull
  public final LinearLayout llOrgRankingMore;

  @NonNull
  public final ImageView nivOrgBg;

  @NonNull
  public final RelativeLayout rlOrgDetailPoi;

  @NonNull
  public final RelativeLayout rlOrgDistance;

  @NonNull
  public final RelativeLayout rlOrgRankingLabel;

  @NonNull
  public final RelativeLayout rlOrgSignManageTitle;

  /**
   * Typed RelativeLayout while rvMemberRanking is a RecyclerView; each lookup result is cast to
   * the declared field type.
   */
  @NonNull
  public final RelativeLayout rvMemberEmpty;

  @NonNull
  public final RecyclerView rvMemberRanking;

  @NonNull
  public final TextView tvAddOrg;

  @NonNull
  public final TextView tvOrgAddressContent;

  @NonNull
  public final TextView tvOrgAddressLabel;

  @NonNull
  public final TextView tvOrgMembersNumber;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRunGroupMemberName;

  @NonNull
  public final TextView tvRunGroupMemberTotal;

  /**
   * Only bind calls this. Five ImageViews, five non-root RelativeLayouts and eight TextViews share
   * types, so arguments placed out of order would still compile but would bind views to the wrong
   * fields.
   */
  private ActivityOrgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView fivOrgHead, @NonNull ImageView ivOrgDetailVip,
      @NonNull ImageView ivRunGroupMemberRanking, @NonNull ImageView ivRunOrgStatistics,
      @NonNull ImageView ivShareOrg, @NonNull LinearLayout llOrgRankingMore,
      @NonNull ImageView nivOrgBg, @NonNull RelativeLayout rlOrgDetailPoi,
      @NonNull RelativeLayout rlOrgDistance, @NonNull RelativeLayout rlOrgRankingLabel,
      @NonNull RelativeLayout rlOrgSignManageTitle, @NonNull RelativeLayout rvMemberEmpty,
      @NonNull RecyclerView rvMemberRanking, @NonNull TextView tvAddOrg,
      @NonNull TextView tvOrgAddressContent, @NonNull TextView tvOrgAddressLabel,
      @NonNull TextView tvOrgMembersNumber, @NonNull TextView tvOrgName,
      @NonNull TextView tvPrompt, @NonNull TextView tvRunGroupMemberName,
      @NonNull TextView tvRunGroupMemberTotal) {
    this.rootView = rootView;
    this.fivOrgHead = fivOrgHead;
    this.ivOrgDetailVip = ivOrgDetailVip;
    this.ivRunGroupMemberRanking = ivRunGroupMemberRanking;
    this.ivRunOrgStatistics = ivRunOrgStatistics;
    this.ivShareOrg = ivShareOrg;
    this.llOrgRankingMore = llOrgRankingMore;
    this.nivOrgBg = nivOrgBg;
    this.rlOrgDetailPoi = rlOrgDetailPoi;
    this.rlOrgDistance = rlOrgDistance;
    this.rlOrgRankingLabel = rlOrgRankingLabel;
    this.rlOrgSignManageTitle = rlOrgSignManageTitle;
    this.rvMemberEmpty = rvMemberEmpty;
    this.rvMemberRanking = rvMemberRanking;
    this.tvAddOrg = tvAddOrg;
    this.tvOrgAddressContent = tvOrgAddressContent;
    this.tvOrgAddressLabel = tvOrgAddressLabel;
    this.tvOrgMembersNumber = tvOrgMembersNumber;
    this.tvOrgName = tvOrgName;
    this.tvPrompt = tvPrompt;
    this.tvRunGroupMemberName = tvRunGroupMemberName;
    this.tvRunGroupMemberTotal = tvRunGroupMemberTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // parent without adding it; the add happens below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_org_detail, parent, false);
    if (attachToParent) {
      // addView places the root after any children the parent already has.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrgDetailBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A break from any check lands after this block and skips the constructor call; id then names
    // the first view not found.
    missingId: {
      id = R.id.fiv_org_head;
      // findChildViewById is generic, so its result is cast to RoundedImageView on assignment; a
      // view of another class under this id throws ClassCastException instead of counting as
      // missing.
      RoundedImageView fivOrgHead = ViewBindings.findChildViewById(rootView, id);
      if (fivOrgHead == null) {
        break missingId;
      }

      id = R.id.iv_org_detail_vip;
      ImageView ivOrgDetailVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgDetailVip == null) {
        break missingId;
      }

      id = R.id.iv_run_group_member_ranking;
      ImageView ivRunGroupMemberRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRunGroupMemberRanking == null) {
        break missingId;
      }

      id = R.id.iv_run_org_statistics;
      ImageView ivRunOrgStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivRunOrgStatistics == null) {
        break missingId;
      }

      id = R.id.iv_share_org;
      ImageView ivShareOrg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOrg == null) {
        break missingId;
      }

      id = R.id.ll_org_ranking_more;
      LinearLayout llOrgRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (llOrgRankingMore == null) {
        break missingId;
      }

      id = R.id.niv_org_bg;
      ImageView nivOrgBg = ViewBindings.findChildViewById(rootView, id);
      if (nivOrgBg == null) {
        break missingId;
      }

      id = R.id.rl_org_detail_poi;
      RelativeLayout rlOrgDetailPoi = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgDetailPoi == null) {
        break missingId;
      }

      id = R.id.rl_org_distance;
      RelativeLayout rlOrgDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgDistance == null) {
        break missingId;
      }

      id = R.id.rl_org_ranking_label;
      RelativeLayout rlOrgRankingLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgRankingLabel == null) {
        break missingId;
      }

      id = R.id.rl_org_sign_manage_title;
      RelativeLayout rlOrgSignManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgSignManageTitle == null) {
        break missingId;
      }

      // If every view through rl_org_sign_manage_title exists but rv_member_empty does not, id
      // stays R.id.rv_member_empty and the nine lookups after it are skipped.
      id = R.id.rv_member_empty;
      RelativeLayout rvMemberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberEmpty == null) {
        break missingId;
      }

      id = R.id.rv_member_ranking;
      // Only the RecyclerView reference is captured; no adapter or layout manager is set here.
      RecyclerView rvMemberRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRanking == null) {
        break missingId;
      }

      id = R.id.tv_add_org;
      TextView tvAddOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_address_content;
      TextView tvOrgAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_org_address_label;
      TextView tvOrgAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_members_number;
      TextView tvOrgMembersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMembersNumber == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // This id resource is tvPrompt in camel case, unlike the snake_case ids around it, and the
      // reference must match the layout's id exactly.
      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_run_group_member_name;
      TextView tvRunGroupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupMemberName == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control falls through to the return and no exception is
      // thrown.
      id = R.id.tv_run_group_member_total;
      TextView tvRunGroupMemberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupMemberTotal == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot; a layout with a different root class
      // throws ClassCastException here, even after every child was found.
      return new ActivityOrgDetailBinding((RelativeLayout) rootView, fivOrgHead, ivOrgDetailVip,
          ivRunGroupMemberRanking, ivRunOrgStatistics, ivShareOrg, llOrgRankingMore, nivOrgBg,
          rlOrgDetailPoi, rlOrgDistance, rlOrgRankingLabel, rlOrgSignManageTitle, rvMemberEmpty,
          rvMemberRanking, tvAddOrg, tvOrgAddressContent, tvOrgAddressLabel, tvOrgMembersNumber,
          tvOrgName, tvPrompt, tvRunGroupMemberName, tvRunGroupMemberTotal);
    }
    // Reached only through a break; if fiv_org_head is missing, the message ends with that id's
    // full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
