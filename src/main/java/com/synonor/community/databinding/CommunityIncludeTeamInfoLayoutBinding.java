/*
 * Binds the community_include_team_info_layout resource to fourteen typed view fields under a
 * RoundConstraintLayout root. The inflate overloads inflate the layout and call bind, which checks
 * each required view in a fixed order and throws on the first one it cannot find. One field is not
 * looked up at all: the team-info container is the root view itself. As a result,
 * constrainLayoutTeamInfo and getRoot() hand out the same object. Callers fill the text and image
 * views through the public fields once bind has succeeded.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

public final class CommunityIncludeTeamInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayoutPrompt;

  @NonNull
  public final RoundConstraintLayout constrainLayoutTeamInfo;

  @NonNull
  public final ImageView ivGreenArrow;

  @NonNull
  public final RoundedImageView ivHeadPortrait1;

  @NonNull
  public final RoundedImageView ivHeadPortrait2;

  @NonNull
  public final RoundedImageView ivHeadPortrait3;

  @NonNull
  public final ImageView ivJoinTeam;

  @NonNull
  public final ImageView ivTeamDissolutionMark;

  @NonNull
  public final RoundTextView tvInviteFriends;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSignUpSituation;

  @NonNull
  public final RoundTextView tvTeamId;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNotice;

  private CommunityIncludeTeamInfoLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayoutPrompt,
      @NonNull RoundConstraintLayout constrainLayoutTeamInfo, @NonNull ImageView ivGreenArrow,
      @NonNull RoundedImageView ivHeadPortrait1, @NonNull RoundedImageView ivHeadPortrait2,
      @NonNull RoundedImageView ivHeadPortrait3, @NonNull ImageView ivJoinTeam,
      @NonNull ImageView ivTeamDissolutionMark, @NonNull RoundTextView tvInviteFriends,
      @NonNull TextView tvPrompt, @NonNull TextView tvSignUpSituation,
      @NonNull RoundTextView tvTeamId, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamNotice) {
    this.rootView = rootView;
    this.constrainLayoutPrompt = constrainLayoutPrompt;
    this.constrainLayoutTeamInfo = constrainLayoutTeamInfo;
    this.ivGreenArrow = ivGreenArrow;
    this.ivHeadPortrait1 = ivHeadPortrait1;
    this.ivHeadPortrait2 = ivHeadPortrait2;
    this.ivHeadPortrait3 = ivHeadPortrait3;
    this.ivJoinTeam = ivJoinTeam;
    this.ivTeamDissolutionMark = ivTeamDissolutionMark;
    this.tvInviteFriends = tvInviteFriends;
    this.tvPrompt = tvPrompt;
    this.tvSignUpSituation = tvSignUpSituation;
    this.tvTeamId = tvTeamId;
    this.tvTeamName = tvTeamName;
    this.tvTeamNotice = tvTeamNotice;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   * Callers that will add the root to a ViewGroup can pass that parent to the three-argument
   * overload instead.
   */
  @NonNull
  public static CommunityIncludeTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityIncludeTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the parent is still used to
    // build its layout parameters. The addView call below then attaches it only when asked, and
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.community_include_team_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityIncludeTeamInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block gives every failed lookup a single exit point; id always holds the ID of
    // the view that was being searched for when the break happens.
    missingId: {
      id = R.id.constrainLayoutPrompt;
      ConstraintLayout constrainLayoutPrompt = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutPrompt == null) {
        break missingId;
      }

      // The root view itself serves as the team-info container and is cast instead of being
      // searched for. Both this field and the root field therefore reference one object, and a
      // root of another type throws ClassCastException here.
      RoundConstraintLayout constrainLayoutTeamInfo = (RoundConstraintLayout) rootView;

      // Lookups run in declaration order, so when several views are missing, only the first in
      // this order is reported; later ones surface one at a time as each is added.
      id = R.id.ivGreenArrow;
      ImageView ivGreenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenArrow == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait1;
      RoundedImageView ivHeadPortrait1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait1 == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait2;
      RoundedImageView ivHeadPortrait2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait2 == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait3;
      RoundedImageView ivHeadPortrait3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait3 == null) {
        break missingId;
      }

      id = R.id.ivJoinTeam;
      ImageView ivJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinTeam == null) {
        break missingId;
      }

      id = R.id.ivTeamDissolutionMark;
      ImageView ivTeamDissolutionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamDissolutionMark == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      RoundTextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSignUpSituation;
      TextView tvSignUpSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpSituation == null) {
        break missingId;
      }

      id = R.id.tvTeamId;
      RoundTextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamNotice;
      TextView tvTeamNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNotice == null) {
        break missingId;
      }

      // Reaching this point means all thirteen lookups returned non-null, which is what lets every
      // public field carry @NonNull.
      return new CommunityIncludeTeamInfoLayoutBinding((RoundConstraintLayout) rootView,
          constrainLayoutPrompt, constrainLayoutTeamInfo, ivGreenArrow, ivHeadPortrait1,
          ivHeadPortrait2, ivHeadPortrait3, ivJoinTeam, ivTeamDissolutionMark, tvInviteFriends,
          tvPrompt, tvSignUpSituation, tvTeamId, tvTeamName, tvTeamNotice);
    }
    // getResourceName yields the package-qualified name of the ID that failed, so the message
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
