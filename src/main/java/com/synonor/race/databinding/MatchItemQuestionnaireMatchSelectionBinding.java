/*
 * Inflates or wraps the match selection questionnaire item layout and keeps typed references to
 * its header, an inner ConstraintLayout, a race name edit field, a radio group, a RecyclerView,
 * several title and answer text views, and the root. Both inflate overloads end in bind, which
 * checks eleven child ids in a fixed order and builds the binding only when every lookup succeeds.
 * The header child is wrapped in the header layout's binding, so its inner views are reached
 * through headerView. Every field is final and set once by the private constructor, whose
 * parameter order must match the call at the end of bind.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchItemQuestionnaireMatchSelectionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundEditText edRaceNameValue;

  /**
   * A nested binding built from the header child, not the raw view, so header contents are
   * accessed through this object's own fields.
   */
  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the root view itself, cast in bind, so it refers to the same object as rootView and
   * getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final RoundTextView tvRaceNameSelection;

  @NonNull
  public final TextView tvRaceNameTitleToInput;

  @NonNull
  public final TextView tvRaceNameTitleToSelect;

  @NonNull
  public final RoundTextView tvScoreAnswer;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * Private so instances come only from bind, which guarantees every argument was found before
   * construction.
   */
  private MatchItemQuestionnaireMatchSelectionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundEditText edRaceNameValue,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycler,
      @NonNull RoundConstraintLayout rootItem, @NonNull TextView tvCertificateTitle,
      @NonNull RoundTextView tvRaceNameSelection, @NonNull TextView tvRaceNameTitleToInput,
      @NonNull TextView tvRaceNameTitleToSelect, @NonNull RoundTextView tvScoreAnswer,
      @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.edRaceNameValue = edRaceNameValue;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.rootItem = rootItem;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvRaceNameSelection = tvRaceNameSelection;
    this.tvRaceNameTitleToInput = tvRaceNameTitleToInput;
    this.tvRaceNameTitleToSelect = tvRaceNameTitleToSelect;
    this.tvScoreAnswer = tvScoreAnswer;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireMatchSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireMatchSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, with attachToRoot false; the explicit
    // addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_questionnaire_match_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireMatchSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first missing view in this
    // order: constraintLayout, edRaceNameValue, headerView, radioGroup, recycler,
    // tvCertificateTitle, tvRaceNameSelection, tvRaceNameTitleToInput, tvRaceNameTitleToSelect,
    // tvScoreAnswer, tvScoreTitle. For example, if only tvScoreTitle is absent, all ten earlier
    // lookups succeed and the message names tvScoreTitle.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edRaceNameValue;
      RoundEditText edRaceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (edRaceNameValue == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before the remaining lookups,
      // so it is built even when a later view turns out to be missing.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast sits between the recycler and tvCertificateTitle lookups, so a root that is not
      // a RoundConstraintLayout throws ClassCastException here even if a later view is also
      // missing.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      id = R.id.tvCertificateTitle;
      TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      id = R.id.tvRaceNameSelection;
      RoundTextView tvRaceNameSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameSelection == null) {
        break missingId;
      }

      id = R.id.tvRaceNameTitleToInput;
      TextView tvRaceNameTitleToInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameTitleToInput == null) {
        break missingId;
      }

      id = R.id.tvRaceNameTitleToSelect;
      TextView tvRaceNameTitleToSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameTitleToSelect == null) {
        break missingId;
      }

      id = R.id.tvScoreAnswer;
      RoundTextView tvScoreAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAnswer == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; several share the
      // TextView or RoundTextView type, so a swap would still compile but store views in the wrong
      // fields.
      return new MatchItemQuestionnaireMatchSelectionBinding((RoundConstraintLayout) rootView,
          constraintLayout, edRaceNameValue, binding_headerView, radioGroup, recycler, rootItem,
          tvCertificateTitle, tvRaceNameSelection, tvRaceNameTitleToInput, tvRaceNameTitleToSelect,
          tvScoreAnswer, tvScoreTitle);
    }
    // Reached only by a break; getResourceName turns the failed id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
