/*
 * Binds the player information list layout, turning two ConstraintLayout containers and three
 * RoundTextView controls into final fields. The inflate overloads inflate the layout and call
 * bind. bind looks up the five child views in a fixed order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchActivityPlayerInformationListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutListContainer;

  @NonNull
  public final RoundTextView rtvAddPlayerInformation;

  @NonNull
  public final RoundTextView tvAddPlayerInformation;

  @NonNull
  public final RoundTextView tvConfirm;

  /**
   * Receives views that bind has already checked for null; no lookups or validation happen here.
   */
  private MatchActivityPlayerInformationListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutListContainer,
      @NonNull RoundTextView rtvAddPlayerInformation,
      @NonNull RoundTextView tvAddPlayerInformation, @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutListContainer = constraintLayoutListContainer;
    this.rtvAddPlayerInformation = rtvAddPlayerInformation;
    this.tvAddPlayerInformation = tvAddPlayerInformation;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the root passed to bind, the top of the view tree in which every field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityPlayerInformationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters for it, while false leaves
   * adding it to the attachToParent branch; a true flag with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static MatchActivityPlayerInformationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_activity_player_information_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityPlayerInformationListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is assigned before each lookup, a break leaves the block with id naming the view
    // just searched for. For example, if tvConfirm alone is absent, the four earlier lookups
    // succeed and the message names tvConfirm.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutListContainer;
      ConstraintLayout constraintLayoutListContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutListContainer == null) {
        break missingId;
      }

      id = R.id.rtvAddPlayerInformation;
      RoundTextView rtvAddPlayerInformation = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvAddPlayerInformation == null) {
        break missingId;
      }

      id = R.id.tvAddPlayerInformation;
      RoundTextView tvAddPlayerInformation = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlayerInformation == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new MatchActivityPlayerInformationListLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, constraintLayoutListContainer, rtvAddPlayerInformation,
          tvAddPlayerInformation, tvConfirm);
    }
    // Converts the recorded numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
