/*
 * Binds the question header used inside other questionnaire items, holding its position, title,
 * total, required mark and tip texts. inflate builds it from its own layout resource, while the
 * item bindings call bind directly on the header child they find. bind checks the five texts in
 * order and throws a NullPointerException naming the first absent one.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireHeaderLayoutBinding implements ViewBinding {
  /**
   * A plain ConstraintLayout, unlike the item roots, so whatever view carries the headerView id in
   * a parent layout must be this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentQuestionPosition;

  @NonNull
  public final TextView tvCurrentQuestionTitle;

  @NonNull
  public final TextView tvQuestionTotal;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTip;

  private MatchItemQuestionnaireHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentQuestionPosition, @NonNull TextView tvCurrentQuestionTitle,
      @NonNull TextView tvQuestionTotal, @NonNull TextView tvRequired, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvCurrentQuestionPosition = tvCurrentQuestionPosition;
    this.tvCurrentQuestionTitle = tvCurrentQuestionTitle;
    this.tvQuestionTotal = tvQuestionTotal;
    this.tvRequired = tvRequired;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the view is added by hand so the binding
   * wraps the header root, not the parent.
   */
  @NonNull
  public static MatchItemQuestionnaireHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_questionnaire_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called with the header child found by the item bindings, so any exception thrown here surfaces
   * from their bind calls as well.
   */
  @NonNull
  public static MatchItemQuestionnaireHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.tvCurrentQuestionPosition;
      TextView tvCurrentQuestionPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentQuestionPosition == null) {
        break missingId;
      }

      id = R.id.tvCurrentQuestionTitle;
      TextView tvCurrentQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionTotal;
      TextView tvQuestionTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTotal == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast comes only after all five lookups succeed, so a header root of the wrong class
      // throws a ClassCastException rather than the missing-view message.
      return new MatchItemQuestionnaireHeaderLayoutBinding((ConstraintLayout) rootView,
          tvCurrentQuestionPosition, tvCurrentQuestionTitle, tvQuestionTotal, tvRequired, tvTip);
    }
    // id is the one whose lookup failed; a missing tvTip, for example, gives a name ending in
    // "id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
