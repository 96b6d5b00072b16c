/*
 * Binds the match_item_team_ranking_layout tree, exposing two Guideline helpers and four text
 * views under a ConstraintLayout root. inflate creates the tree and hands it to bind, which finds
 * the six children in order, guidelines first. The first one missing raises a NullPointerException
 * that carries its resource name.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemTeamRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View found by id like the text views; it is required here, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineRanking;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingMark;

  @NonNull
  public final TextView tvTeamName;

  private MatchItemTeamRankingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRanking, @NonNull Guideline guidelineTeam,
      @NonNull TextView tvIntegral, @NonNull TextView tvRanking, @NonNull TextView tvRankingMark,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.guidelineRanking = guidelineRanking;
    this.guidelineTeam = guidelineTeam;
    this.tvIntegral = tvIntegral;
    this.tvRanking = tvRanking;
    this.tvRankingMark = tvRankingMark;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemTeamRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemTeamRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.match_item_team_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemTeamRankingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because the guidelines are checked first, a layout lacking guidelineTeam fails with that id
    // even if every text view is also missing.
    missingId: {
      id = R.id.guidelineRanking;
      Guideline guidelineRanking = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRanking == null) {
        break missingId;
      }

      id = R.id.guidelineTeam;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      // Text views are checked in the order tvIntegral, tvRanking, tvRankingMark, tvTeamName, and
      // the message reports only the earliest absent one.
      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingMark;
      TextView tvRankingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMark == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new MatchItemTeamRankingLayoutBinding((ConstraintLayout) rootView, guidelineRanking,
          guidelineTeam, tvIntegral, tvRanking, tvRankingMark, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
