/*
 * Binds match_item_score_check_selection, whose RoundConstraintLayout root is also exposed as
 * rootItem. Two children are included layouts: bind finds each one's root view by id and passes it
 * to the nested binding class's own bind, so headerView and scoreVerificationBottomLayout are
 * bindings rather than plain views. Lookups run header, radio group, then bottom layout, and the
 * first id not found ends in a NullPointerException that names it.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemScoreCheckSelectionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Refers to the same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final MatchScoreCheckInputBinding scoreVerificationBottomLayout;

  private MatchItemScoreCheckSelectionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RadioGroup radioGroup, @NonNull RoundConstraintLayout rootItem,
      @NonNull MatchScoreCheckInputBinding scoreVerificationBottomLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.rootItem = rootItem;
    this.scoreVerificationBottomLayout = scoreVerificationBottomLayout;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemScoreCheckSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemScoreCheckSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.match_item_score_check_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemScoreCheckSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind checks the header layout's own children and can throw for one of that
      // layout's ids before radioGroup is looked up.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never takes the missing-id path; a root of another type
      // throws ClassCastException.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      id = R.id.scoreVerificationBottomLayout;
      View scoreVerificationBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreVerificationBottomLayout == null) {
        break missingId;
      }
      // As with the header, the nested bind validates the bottom layout's children and may throw
      // with one of its own ids.
      MatchScoreCheckInputBinding binding_scoreVerificationBottomLayout = MatchScoreCheckInputBinding.bind(scoreVerificationBottomLayout);

      return new MatchItemScoreCheckSelectionBinding((RoundConstraintLayout) rootView,
          binding_headerView, radioGroup, rootItem, binding_scoreVerificationBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
