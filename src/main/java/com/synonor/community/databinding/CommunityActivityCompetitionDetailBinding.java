/*
 * Binds the views of the competition detail layout to typed, public final fields, so callers reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * looks up every required child by id in a fixed order and builds the object only when all of them
 * are found. The first missing child stops the lookup and raises an exception naming its resource
 * id. Once built, the object holds the same view instances as the layout and never changes which
 * views it points to.
 */
package com.synonor.community.databinding;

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

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and only bind calls it, so every field is non-null in any instance
 * that exists.
 */
public final class CommunityActivityCompetitionDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clBtn;

  @NonNull
  public final TextView cptEndingTime;

  @NonNull
  public final ConstraintLayout cptEntryKM;

  @NonNull
  public final TextView cptName;

  @NonNull
  public final TextView cptState;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFinishState;

  @NonNull
  public final LinearLayout llParticipate;

  @NonNull
  public final NestedScrollView nsvCptInfo;

  @NonNull
  public final TextView participateName;

  @NonNull
  public final TextView participateNumber;

  @NonNull
  public final TextView participateType;

  @NonNull
  public final RoundConstraintLayout rclCptInfo;

  @NonNull
  public final RoundConstraintLayout rlState;

  @NonNull
  public final RoundLinearLayout rllTeamName;

  @NonNull
  public final RoundTextView rtvConfirmBtn;

  @NonNull
  public final RoundTextView rtvRankingBtn;

  @NonNull
  public final RecyclerView rvSegment;

  @NonNull
  public final TextView tvFinishMatchTip;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRaceDistance;

  @NonNull
  public final TextView tvSegmentTips;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Typed as plain View and taken without a cast in bind, so any widget class under this id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CommunityActivityCompetitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBtn, @NonNull TextView cptEndingTime,
      @NonNull ConstraintLayout cptEntryKM, @NonNull TextView cptName, @NonNull TextView cptState,
      @NonNull ImageView iv, @NonNull ImageView ivFinishState, @NonNull LinearLayout llParticipate,
      @NonNull NestedScrollView nsvCptInfo, @NonNull TextView participateName,
      @NonNull TextView participateNumber, @NonNull TextView participateType,
      @NonNull RoundConstraintLayout rclCptInfo, @NonNull RoundConstraintLayout rlState,
      @NonNull RoundLinearLayout rllTeamName, @NonNull RoundTextView rtvConfirmBtn,
      @NonNull RoundTextView rtvRankingBtn, @NonNull RecyclerView rvSegment,
      @NonNull TextView tvFinishMatchTip, @NonNull TextView tvItemName,
      @NonNull TextView tvRaceDistance, @NonNull TextView tvSegmentTips,
      @NonNull TextView tvTeamName, @NonNull View view) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.cptEndingTime = cptEndingTime;
    this.cptEntryKM = cptEntryKM;
    this.cptName = cptName;
    this.cptState = cptState;
    this.iv = iv;
    this.ivFinishState = ivFinishState;
    this.llParticipate = llParticipate;
    this.nsvCptInfo = nsvCptInfo;
    this.participateName = participateName;
    this.participateNumber = participateNumber;
    this.participateType = participateType;
    this.rclCptInfo = rclCptInfo;
    this.rlState = rlState;
    this.rllTeamName = rllTeamName;
    this.rtvConfirmBtn = rtvConfirmBtn;
    this.rtvRankingBtn = rtvRankingBtn;
    this.rvSegment = rvSegment;
    this.tvFinishMatchTip = tvFinishMatchTip;
    this.tvItemName = tvItemName;
    this.tvRaceDistance = tvRaceDistance;
    this.tvSegmentTips = tvSegmentTips;
    this.tvTeamName = tvTeamName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static CommunityActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no parent layout params are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become fitting layout params.
    // Attaching is left to the next step so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.community_activity_competition_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since a null parent would
      // reach addView here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the code after the labeled
    // block still knows which id to report.
    int id;
    // Each lookup either yields a view or breaks out of this block; only the path that passes
    // every check reaches the return inside it.
    missingId: {
      id = R.id.clBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself. The cast
      // throws ClassCastException if the layout puts a different widget class under this id.
      // Lookups run in this order, so when several views are absent the error names clBtn's id
      // first.
      LinearLayout clBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cptEndingTime;
      TextView cptEndingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cptEndingTime == null) {
        break missingId;
      }

      id = R.id.cptEntryKM;
      ConstraintLayout cptEntryKM = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cptEntryKM == null) {
        break missingId;
      }

      id = R.id.cptName;
      TextView cptName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cptName == null) {
        break missingId;
      }

      id = R.id.cptState;
      TextView cptState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cptState == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivFinishState;
      ImageView ivFinishState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinishState == null) {
        break missingId;
      }

      id = R.id.llParticipate;
      LinearLayout llParticipate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParticipate == null) {
        break missingId;
      }

      id = R.id.nsvCptInfo;
      NestedScrollView nsvCptInfo = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvCptInfo == null) {
        break missingId;
      }

      id = R.id.participateName;
      TextView participateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (participateName == null) {
        break missingId;
      }

      id = R.id.participateNumber;
      TextView participateNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (participateNumber == null) {
        break missingId;
      }

      id = R.id.participateType;
      TextView participateType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (participateType == null) {
        break missingId;
      }

      id = R.id.rclCptInfo;
      RoundConstraintLayout rclCptInfo = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rclCptInfo == null) {
        break missingId;
      }

      id = R.id.rlState;
      RoundConstraintLayout rlState = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rllTeamName;
      RoundLinearLayout rllTeamName = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rllTeamName == null) {
        break missingId;
      }

      id = R.id.rtvConfirmBtn;
      RoundTextView rtvConfirmBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.rtvRankingBtn;
      RoundTextView rtvRankingBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvRankingBtn == null) {
        break missingId;
      }

      id = R.id.rvSegment;
      RecyclerView rvSegment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSegment == null) {
        break missingId;
      }

      id = R.id.tvFinishMatchTip;
      TextView tvFinishMatchTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishMatchTip == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvRaceDistance;
      TextView tvRaceDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDistance == null) {
        break missingId;
      }

      id = R.id.tvSegmentTips;
      TextView tvSegmentTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentTips == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout; a root of another class
      // ends in ClassCastException even after every child was found.
      return new CommunityActivityCompetitionDetailBinding((ConstraintLayout) rootView, clBtn,
          cptEndingTime, cptEntryKM, cptName, cptState, iv, ivFinishState, llParticipate,
          nsvCptInfo, participateName, participateNumber, participateType, rclCptInfo, rlState,
          rllTeamName, rtvConfirmBtn, rtvRankingBtn, rvSegment, tvFinishMatchTip, tvItemName,
          tvRaceDistance, tvSegmentTips, tvTeamName, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing R.id.cptName gives a name ending in id/cptName.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps the @NonNull contract of bind, so
    // no partly built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
