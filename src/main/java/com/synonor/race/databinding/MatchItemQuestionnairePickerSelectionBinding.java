/*
 * Binds a questionnaire picker item made of a shared header and a selection label under a rounded
 * root. inflate builds the view tree and delegates to bind, which resolves the header into its own
 * binding and checks the label. A missing child stops binding with an exception that names the
 * absent ID, so callers never get a partly filled binding.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnairePickerSelectionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * Same view as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final RoundTextView tvSelection;

  private MatchItemQuestionnairePickerSelectionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem, @NonNull RoundTextView tvSelection) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rootItem = rootItem;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnairePickerSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnairePickerSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps the return value as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.match_item_questionnaire_picker_selection, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnairePickerSelectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header is an included layout, so its children are reached through their own binding
      // type.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // This is a cast rather than a lookup, and it throws if the root has another type.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      // If only tvSelection is missing, id still holds this value at the break, and the error
      // names it.
      id = R.id.tvSelection;
      RoundTextView tvSelection = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new MatchItemQuestionnairePickerSelectionBinding((RoundConstraintLayout) rootView,
          binding_headerView, rootItem, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
