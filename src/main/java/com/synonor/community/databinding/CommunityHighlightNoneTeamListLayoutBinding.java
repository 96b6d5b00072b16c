/*
 * Binds a highlight layout holding ivCreateTeam and a RoundTextView on a ConstraintLayout root.
 * inflate reads R.layout.community_highlight_none_team_list_layout and passes the tree to bind.
 * bind requires both children and throws a NullPointerException naming the first absent one.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

public final class CommunityHighlightNoneTeamListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateTeam;

  /**
   * Uses the same R.id.tvIKnow as the add-personal-rank highlight binding. Each bind looks up
   * views only within the root it is given, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final RoundTextView tvIKnow;

  private CommunityHighlightNoneTeamListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateTeam, @NonNull RoundTextView tvIKnow) {
    this.rootView = rootView;
    this.ivCreateTeam = ivCreateTeam;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHighlightNoneTeamListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHighlightNoneTeamListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.community_highlight_none_team_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHighlightNoneTeamListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // If ivCreateTeam is present but tvIKnow is absent, id is R.id.tvIKnow when the break runs,
    // and that name goes into the exception.
    missingId: {
      id = R.id.ivCreateTeam;
      ImageView ivCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTeam == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      RoundTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommunityHighlightNoneTeamListLayoutBinding((ConstraintLayout) rootView,
          ivCreateTeam, tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
