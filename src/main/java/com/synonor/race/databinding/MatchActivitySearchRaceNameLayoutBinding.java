/*
 * Binds the race name search layout to final fields: a RoundEditText for input, two ImageViews, a
 * search label and two ConstraintLayouts. Both inflate overloads finish in bind, which finds the
 * six children by id. bind either builds the binding or throws a NullPointerException naming the
 * first missing id, so a built binding has every field set.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchActivitySearchRaceNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout id is et_search_input while the field is camelCase, so search the layout file for
   * the underscore form.
   */
  @NonNull
  public final RoundEditText etSearchInput;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * As with etSearchInput, the layout id here is iv_search_clear.
   */
  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores views that bind has already checked; nothing here can fail.
   */
  private MatchActivitySearchRaceNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText etSearchInput, @NonNull ConstraintLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchClear,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivSearchClear = ivSearchClear;
    this.topConstraintLayout = topConstraintLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivitySearchRaceNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters, and attachment happens
   * only through attachToParent; a true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static MatchActivitySearchRaceNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_activity_search_race_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivitySearchRaceNameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the view currently searched for. If ivBack is absent, etSearchInput and
    // fragmentContainer have already been found, the break leaves id at R.id.ivBack, and
    // iv_search_clear, topConstraintLayout and tvSearch are never checked.
    missingId: {
      id = R.id.et_search_input;
      RoundEditText etSearchInput = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All six lookups returned non-null; the root cast throws ClassCastException if the top
      // element is not a ConstraintLayout.
      return new MatchActivitySearchRaceNameLayoutBinding((ConstraintLayout) rootView, etSearchInput,
          fragmentContainer, ivBack, ivSearchClear, topConstraintLayout, tvSearch);
    }
    // The numeric id becomes its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
