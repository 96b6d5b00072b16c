/*
 * Binds a questionnaire item made of a shared header and a RadioGroup inside a rounded root.
 * inflate creates the layout and passes its root to bind, which looks up the header and then the
 * radio group. If either is missing, binding throws with the missing ID's resource name instead of
 * returning a binding with null fields.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireRadioCombineUrlBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same view as rootView, published under a second name.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireRadioCombineUrlBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RadioGroup radioGroup, @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineUrlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineUrlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the inflated item root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.match_item_questionnaire_radio_combine_url, parent, false);
    if (attachToParent) {
      // This branch throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineUrlBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // id tracks the current lookup, so a missing header is reported as R.id.headerView.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // A cast, not a search; it needs the layout root to be a RoundConstraintLayout.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireRadioCombineUrlBinding((RoundConstraintLayout) rootView,
          binding_headerView, radioGroup, rootItem);
    }
    // Builds a readable package:type/name string from the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
