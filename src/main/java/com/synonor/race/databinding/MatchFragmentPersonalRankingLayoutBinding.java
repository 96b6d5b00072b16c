/*
 * Binds match_fragment_personal_ranking_layout, a ConstraintLayout tree with an inner container, a
 * title, three guidelines and three line views. Both inflate overloads lead into bind. bind looks
 * up the eight children in order and builds the binding only when every one was found; otherwise
 * it throws a NullPointerException that names the first missing id. The class holds references
 * only and changes no view state.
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

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchFragmentPersonalRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * A Guideline is a View that ConstraintLayout keeps invisible and uses only as an anchor for
   * constraints. Moving one, for instance by changing its percent through its layout params,
   * shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelinePlayer;

  @NonNull
  public final Guideline guidelineRanking;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final TextView tvRankingTitle;

  /**
   * The three line fields are typed as plain View, so only generic View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewLinePlayer;

  @NonNull
  public final View viewLineRanking;

  @NonNull
  public final View viewLineTeam;

  private MatchFragmentPersonalRankingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull Guideline guidelinePlayer,
      @NonNull Guideline guidelineRanking, @NonNull Guideline guidelineTeam,
      @NonNull TextView tvRankingTitle, @NonNull View viewLinePlayer,
      @NonNull View viewLineRanking, @NonNull View viewLineTeam) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.guidelinePlayer = guidelinePlayer;
    this.guidelineRanking = guidelineRanking;
    this.guidelineTeam = guidelineTeam;
    this.tvRankingTitle = tvRankingTitle;
    this.viewLinePlayer = viewLinePlayer;
    this.viewLineRanking = viewLineRanking;
    this.viewLineTeam = viewLineTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentPersonalRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created standalone, and the caller
    // decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentPersonalRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the root's layout params are built for that parent's
    // type; adding the view is left to the next step.
    View root = inflater.inflate(R.layout.match_fragment_personal_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentPersonalRankingLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Guidelines and plain views are found like any other child, so a Guideline whose id is absent
    // stops binding just as a missing TextView would.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.guidelinePlayer;
      Guideline guidelinePlayer = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlayer == null) {
        break missingId;
      }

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

      id = R.id.tvRankingTitle;
      TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.viewLinePlayer;
      View viewLinePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlayer == null) {
        break missingId;
      }

      id = R.id.viewLineRanking;
      View viewLineRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRanking == null) {
        break missingId;
      }

      id = R.id.viewLineTeam;
      View viewLineTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTeam == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view exception below.
      return new MatchFragmentPersonalRankingLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, guidelinePlayer, guidelineRanking, guidelineTeam,
          tvRankingTitle, viewLinePlayer, viewLineRanking, viewLineTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
