/*
 * Inflates or wraps the image upload questionnaire item layout and keeps typed references to its
 * header, its RecyclerView and its root. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and builds an instance only when every lookup succeeds.
 * The header child is wrapped by the header layout's own binding, so its inner views are reached
 * through headerView.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemQuestionnaireImageUploadBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the same object as rootView, because bind casts the root view again to fill it rather
   * than looking up a child.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireImageUploadBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RecyclerView recycler, @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recycler = recycler;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireImageUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireImageUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater only uses it to build layout
    // params; attaching is done separately below, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.match_item_questionnaire_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireImageUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from this block skips the return and falls through to the throw with id still set to
    // the failed lookup; for example, a found headerView but missing recycler leaves id as
    // R.id.recycler.
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a RoundConstraintLayout, otherwise
      // ClassCastException is thrown here.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireImageUploadBinding((RoundConstraintLayout) rootView,
          binding_headerView, recycler, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
