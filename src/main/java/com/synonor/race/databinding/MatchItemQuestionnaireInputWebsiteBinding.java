/*
 * Inflates or wraps the website input questionnaire item layout and keeps typed references to its
 * website field, its header and its root. Both inflate overloads delegate to bind, which looks up
 * etWebSite and then headerView and creates an instance only if both are found. The header view is
 * wrapped by the header layout's binding, and rootItem and rootView hold one and the same
 * RoundConstraintLayout.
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

public final class MatchItemQuestionnaireInputWebsiteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText etWebSite;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * Assigned from the cast root view in bind, not from a child lookup, so it equals getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireInputWebsiteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etWebSite,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etWebSite = etWebSite;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireInputWebsiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireInputWebsiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params; attachToRoot false keeps it
    // from attaching, and the addView below does so instead, which fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.match_item_questionnaire_input_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireInputWebsiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in order with id updated before each, so a break brings the failing id to the
    // throw; a missing etWebSite stops the checks before headerView is searched.
    missingId: {
      id = R.id.etWebSite;
      RoundEditText etWebSite = ViewBindings.findChildViewById(rootView, id);
      if (etWebSite == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // The cast holds only if the layout root is a RoundConstraintLayout, otherwise
      // ClassCastException is thrown before any binding is built.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireInputWebsiteBinding((RoundConstraintLayout) rootView,
          etWebSite, binding_headerView, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
