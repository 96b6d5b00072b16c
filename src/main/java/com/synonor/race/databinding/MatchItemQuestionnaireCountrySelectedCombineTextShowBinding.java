/*
 * Holds typed references to a questionnaire item made of a header, a selection text, a single-line
 * input and an expand indicator. inflate builds the tree from its layout resource and hands it to
 * bind. bind finds each child by id, wraps the header in its own binding and builds the instance,
 * or throws a NullPointerException naming the first absent view.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireCountrySelectedCombineTextShowBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout constraintLayoutContainer;

  @NonNull
  public final RoundEditText etSingleLine;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final ImageView ivExpandedState;

  /**
   * The root view again under a public name, identical to what getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final RoundTextView tvSelection;

  @NonNull
  public final TextView tvSelectionTip;

  /**
   * Only bind calls this; the argument order must match the call at the end of bind.
   */
  private MatchItemQuestionnaireCountrySelectedCombineTextShowBinding(
      @NonNull RoundConstraintLayout rootView, @NonNull RoundConstraintLayout constraintLayoutContainer,
      @NonNull RoundEditText etSingleLine,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull ImageView ivExpandedState, @NonNull RoundConstraintLayout rootItem,
      @NonNull RoundTextView tvSelection, @NonNull TextView tvSelectionTip) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.etSingleLine = etSingleLine;
    this.headerView = headerView;
    this.ivExpandedState = ivExpandedState;
    this.rootItem = rootItem;
    this.tvSelection = tvSelection;
    this.tvSelectionTip = tvSelectionTip;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireCountrySelectedCombineTextShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView; with a parent, the tree is inflated
   * without attaching so that root stays the item rather than the parent.
   */
  @NonNull
  public static MatchItemQuestionnaireCountrySelectedCombineTextShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_questionnaire_country_selected_combine_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same lookup order as the fields. A view of the wrong class under an expected id throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MatchItemQuestionnaireCountrySelectedCombineTextShowBinding bind(
      @NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayoutContainer;
      RoundConstraintLayout constraintLayoutContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.etSingleLine;
      RoundEditText etSingleLine = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSingleLine == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header's bind may throw first, naming one of the header's own children, before
      // tvSelection and tvSelectionTip are checked.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.ivExpandedState;
      ImageView ivExpandedState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedState == null) {
        break missingId;
      }

      // The item root is the passed view itself, so it is cast rather than looked up, and a root
      // of another class throws a ClassCastException here.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      id = R.id.tvSelection;
      RoundTextView tvSelection = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tvSelectionTip;
      TextView tvSelectionTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTip == null) {
        break missingId;
      }

      return new MatchItemQuestionnaireCountrySelectedCombineTextShowBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, etSingleLine, binding_headerView, ivExpandedState, rootItem,
          tvSelection, tvSelectionTip);
    }
    // id still holds the id that failed, since each id is assigned just before its lookup. For
    // example, a missing tvSelectionTip gives a message ending in "id/tvSelectionTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
