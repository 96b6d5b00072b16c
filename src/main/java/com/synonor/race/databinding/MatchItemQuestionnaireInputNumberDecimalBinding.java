/*
 * Inflates or wraps the decimal number questionnaire item layout and keeps typed references to its
 * number field, its header and its root. Both inflate overloads reach bind, which finds etNumber
 * before headerView and creates a binding only when neither lookup comes back null. The header
 * view is wrapped by the header layout's binding, and rootItem refers to the same view as
 * rootView.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.race.R;

public final class MatchItemQuestionnaireInputNumberDecimalBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText etNumber;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * Filled from the root view itself in bind, so it is the same object returned by getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireInputNumberDecimalBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etNumber,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireInputNumberDecimalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireInputNumberDecimalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and does not attach; attaching happens
    // below through addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_questionnaire_input_number_decimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireInputNumberDecimalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so breaking out of this block hands the failed id to the
    // throw; a layout with etNumber but no headerView yields a message naming headerView.
    missingId: {
      id = R.id.etNumber;
      RoundEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // This cast succeeds only when the inflated root element is a RoundConstraintLayout,
      // otherwise a ClassCastException replaces the missing-view error.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireInputNumberDecimalBinding((RoundConstraintLayout) rootView,
          etNumber, binding_headerView, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
