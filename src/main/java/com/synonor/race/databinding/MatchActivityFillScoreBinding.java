/*
 * Binds the match_activity_fill_score layout: a ConstraintLayout root holding an included layout
 * plus two RoundTextViews. bind looks up each child in a fixed order, wraps the included view in
 * its own MatchScoreCheckInputBinding, and constructs the binding only once all three are found.
 * The inflate overloads just produce a view and hand it to bind.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

/**
 * 填写成绩
 */
public final class MatchActivityFillScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, so its inner views are reached through this field
   * rather than by id on the root.
   */
  @NonNull
  public final MatchScoreCheckInputBinding matchScoreCheckInput;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSubmit;

  private MatchActivityFillScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchScoreCheckInputBinding matchScoreCheckInput,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.matchScoreCheckInput = matchScoreCheckInput;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityFillScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityFillScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params without attaching;
    // with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.match_activity_fill_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityFillScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first view missing in
      // this order; e.g. if tvCancel is absent, the message carries tvCancel's resource name and
      // tvSubmit is never checked.
      id = R.id.matchScoreCheckInput;
      View matchScoreCheckInput = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreCheckInput == null) {
        break missingId;
      }
      MatchScoreCheckInputBinding binding_matchScoreCheckInput = MatchScoreCheckInputBinding.bind(matchScoreCheckInput);

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new MatchActivityFillScoreBinding((ConstraintLayout) rootView,
          binding_matchScoreCheckInput, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
