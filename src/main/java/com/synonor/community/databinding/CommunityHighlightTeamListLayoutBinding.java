/*
 * Maps the community_highlight_team_list_layout resource onto typed fields: two ImageViews and one
 * RoundTextView under a ConstraintLayout root. Both inflate overloads build the view tree and then
 * pass its root to bind. bind looks up each required child by ID and throws if any is absent. So
 * an instance exists only when all three references are non-null, and callers then work through
 * the public fields and getRoot().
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

public final class CommunityHighlightTeamListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddTeam;

  @NonNull
  public final ImageView ivCreateTeam;

  @NonNull
  public final RoundTextView tvIKnow;

  private CommunityHighlightTeamListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddTeam, @NonNull ImageView ivCreateTeam,
      @NonNull RoundTextView tvIKnow) {
    this.rootView = rootView;
    this.ivAddTeam = ivAddTeam;
    this.ivCreateTeam = ivCreateTeam;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHighlightTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHighlightTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout parameters for
    // the root. Attaching is done by the explicit addView below, which means the inflater returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.community_highlight_team_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHighlightTeamListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for. For example, a missing tvIKnow leaves id equal to R.id.tvIKnow for the error
    // message.
    missingId: {
      id = R.id.ivAddTeam;
      ImageView ivAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTeam == null) {
        break missingId;
      }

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

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast instead of the NullPointerException below.
      return new CommunityHighlightTeamListLayoutBinding((ConstraintLayout) rootView, ivAddTeam,
          ivCreateTeam, tvIKnow);
    }
    // The numeric ID is turned back into its full resource name so the exception names the missing
    // XML id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
