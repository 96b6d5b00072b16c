/*
 * Binds the match_item_search_race_score_layout tree, exposing a RoundTextView and an
 * AppCompatTextView under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which checks rtvBestScore first and then tvRaceName. A missing view raises NullPointerException
 * with its resource name.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchItemSearchRaceScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvBestScore;

  @NonNull
  public final AppCompatTextView tvRaceName;

  private MatchItemSearchRaceScoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvBestScore, @NonNull AppCompatTextView tvRaceName) {
    this.rootView = rootView;
    this.rtvBestScore = rtvBestScore;
    this.tvRaceName = tvRaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemSearchRaceScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemSearchRaceScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // then adds the root to that parent, which must be non-null.
    View root = inflater.inflate(R.layout.match_item_search_race_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemSearchRaceScoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only rtvBestScore is reported, since the break happens at the
    // first null.
    missingId: {
      id = R.id.rtvBestScore;
      RoundTextView rtvBestScore = ViewBindings.findChildViewById(rootView, id);
      if (rtvBestScore == null) {
        break missingId;
      }

      id = R.id.tvRaceName;
      AppCompatTextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new MatchItemSearchRaceScoreLayoutBinding((ConstraintLayout) rootView, rtvBestScore,
          tvRaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
