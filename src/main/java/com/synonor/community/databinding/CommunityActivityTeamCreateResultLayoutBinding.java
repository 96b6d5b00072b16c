/*
 * Binds the team creation result layout: four required views plus an included sub-layout, all
 * under a ConstraintLayout root. bind looks each one up by id in order. For the included layout it
 * finds the include's root view and hands it to CommunityIncludeTeamInfoLayoutBinding.bind, so
 * callers reach those inner views through a nested binding rather than through fields of this
 * class. Any missing id ends the lookup with a NullPointerException naming that id.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityActivityTeamCreateResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Nested binding for the included layout, created inside bind from the include's root view.
   */
  @NonNull
  public final CommunityIncludeTeamInfoLayoutBinding includeTeamInfoLayout;

  @NonNull
  public final RoundLinearLayout linearCreateSuccessMark;

  @NonNull
  public final RoundTextView tvCheckMineTeam;

  @NonNull
  public final RoundTextView tvInvitationFriends;

  private CommunityActivityTeamCreateResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout,
      @NonNull CommunityIncludeTeamInfoLayoutBinding includeTeamInfoLayout,
      @NonNull RoundLinearLayout linearCreateSuccessMark, @NonNull RoundTextView tvCheckMineTeam,
      @NonNull RoundTextView tvInvitationFriends) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.includeTeamInfoLayout = includeTeamInfoLayout;
    this.linearCreateSuccessMark = linearCreateSuccessMark;
    this.tvCheckMineTeam = tvCheckMineTeam;
    this.tvInvitationFriends = tvInvitationFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityTeamCreateResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityTeamCreateResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_activity_team_create_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityTeamCreateResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.includeTeamInfoLayout;
      // Taken as plain View: its type is left to the nested binding's bind, which receives it
      // next.
      View includeTeamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamInfoLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if one of those then fails, this
      // object is dropped and only the exception leaves bind. This step does not update id, which
      // still holds includeTeamInfoLayout's id until the next assignment.
      CommunityIncludeTeamInfoLayoutBinding binding_includeTeamInfoLayout = CommunityIncludeTeamInfoLayoutBinding.bind(includeTeamInfoLayout);

      id = R.id.linearCreateSuccessMark;
      RoundLinearLayout linearCreateSuccessMark = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCreateSuccessMark == null) {
        break missingId;
      }

      id = R.id.tvCheckMineTeam;
      RoundTextView tvCheckMineTeam = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMineTeam == null) {
        break missingId;
      }

      id = R.id.tvInvitationFriends;
      RoundTextView tvInvitationFriends = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationFriends == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root; a root of another class fails this
      // cast after all lookups have succeeded.
      return new CommunityActivityTeamCreateResultLayoutBinding((ConstraintLayout) rootView,
          bottomLayout, binding_includeTeamInfoLayout, linearCreateSuccessMark, tvCheckMineTeam,
          tvInvitationFriends);
    }
    // Names the first id in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
