/*
 * Binds the match_item_race_sign_up_dialog_spec_name_layout tree, exposing a Flow helper, a title
 * text view, and the root itself both through getRoot and through constraintLayoutContainer.
 * inflate builds the tree and hands it to bind, which resolves the children by id and throws on
 * the first one it cannot find.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemRaceSignUpDialogSpecNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvSpecTitle;

  private MatchItemRaceSignUpDialogSpecNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull Flow flow,
      @NonNull TextView tvSpecTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.flow = flow;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemRaceSignUpDialogSpecNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemRaceSignUpDialogSpecNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_race_sign_up_dialog_spec_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemRaceSignUpDialogSpecNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The container is taken from the root and never looked up, so only flow and tvSpecTitle can
    // reach the missing-id path, and id then names whichever of them failed.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup runs.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvSpecTitle;
      TextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      return new MatchItemRaceSignUpDialogSpecNameLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, flow, tvSpecTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
