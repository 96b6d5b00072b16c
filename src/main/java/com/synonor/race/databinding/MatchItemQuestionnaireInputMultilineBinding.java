/*
 * Inflates or wraps the multi-line text questionnaire item layout and keeps typed references to
 * its text area, its header and its root. Both inflate overloads funnel into bind, which checks
 * etTextarea and then headerView, and builds an instance only when both are found. The header view
 * is wrapped by the header layout's binding, and rootItem is the root view itself rather than a
 * child.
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

public final class MatchItemQuestionnaireInputMultilineBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText etTextarea;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * Same object as rootView; bind fills both from a single cast of the root view.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireInputMultilineBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etTextarea,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etTextarea = etTextarea;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireInputMultilineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireInputMultilineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's layout params while
    // attachToRoot false keeps it unattached; addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.match_item_questionnaire_input_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireInputMultilineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break carries the id that failed to the
    // throw below; with etTextarea missing, headerView is never looked up and the message names
    // etTextarea.
    missingId: {
      id = R.id.etTextarea;
      RoundEditText etTextarea = ViewBindings.findChildViewById(rootView, id);
      if (etTextarea == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // The root must be a RoundConstraintLayout for this cast, or a ClassCastException is raised
      // instead of the missing-view exception.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireInputMultilineBinding((RoundConstraintLayout) rootView,
          etTextarea, binding_headerView, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
