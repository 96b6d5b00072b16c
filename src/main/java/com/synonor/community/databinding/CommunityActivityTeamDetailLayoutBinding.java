/*
 * Gives typed access to the four children of the team-detail layout, so callers use final fields
 * instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.community_activity_team_detail_layout and pass it to bind, which can also be called on
 * a tree inflated elsewhere. bind finds each child by id and throws a NullPointerException naming
 * the first one it cannot find. All fields are set once in the private constructor, and nothing
 * else is stored.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.community.R;

public final class CommunityActivityTeamDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guideLineToStartRunning;

  @NonNull
  public final ImageView ivStartRunning;

  @NonNull
  public final LinearLayoutCompat linearAddTeam;

  private CommunityActivityTeamDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull Guideline guideLineToStartRunning, @NonNull ImageView ivStartRunning,
      @NonNull LinearLayoutCompat linearAddTeam) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guideLineToStartRunning = guideLineToStartRunning;
    this.ivStartRunning = ivStartRunning;
    this.linearAddTeam = linearAddTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityTeamDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityTeamDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own root. Attaching happens through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity_team_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityTeamDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Checks run in field order and id is set before each lookup, so a break leaves id naming the
    // view that failed. For example, if fragmentContainer is found but guideLineToStartRunning is
    // absent, id is R.id.guideLineToStartRunning.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideLineToStartRunning;
      Guideline guideLineToStartRunning = ViewBindings.findChildViewById(rootView, id);
      if (guideLineToStartRunning == null) {
        break missingId;
      }

      id = R.id.ivStartRunning;
      ImageView ivStartRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRunning == null) {
        break missingId;
      }

      id = R.id.linearAddTeam;
      LinearLayoutCompat linearAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (linearAddTeam == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new CommunityActivityTeamDetailLayoutBinding((ConstraintLayout) rootView,
          fragmentContainer, guideLineToStartRunning, ivStartRunning, linearAddTeam);
    }
    // getResourceName expands the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
