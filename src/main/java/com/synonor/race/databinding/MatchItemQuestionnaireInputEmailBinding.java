/*
 * Inflates or wraps the email input questionnaire item layout and keeps typed references to its
 * email field, its header and its root. The inflate overloads delegate to bind, which checks
 * etEmail before headerView and creates the binding only if both exist. The header view is wrapped
 * in its own header binding, and rootItem and rootView end up as the same RoundConstraintLayout
 * object.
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

public final class MatchItemQuestionnaireInputEmailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText etEmail;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireInputEmailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etEmail,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireInputEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireInputEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce matching layout params, never to attach; when
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.match_item_questionnaire_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireInputEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so a break leaves id
    // naming the first missing view; if etEmail exists but headerView does not, the message names
    // headerView.
    missingId: {
      id = R.id.etEmail;
      RoundEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireInputEmailBinding((RoundConstraintLayout) rootView, 
      etEmail, binding_headerView, rootItem);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
