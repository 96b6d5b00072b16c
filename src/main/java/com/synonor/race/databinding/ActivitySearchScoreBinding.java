/*
 * Binds the views of the activity_search_score layout: a cancel label, a rounded input area, a
 * clearable edit text, a result list and several containers. inflate inflates the layout and
 * passes its root to bind, which resolves eight ids in a fixed order and builds the object around
 * a ConstraintLayout root. Several lookups use underscored ids such as cancel_tv and search_fl
 * while the matching fields are camel case, so the layout ids, not the field names, decide what is
 * found. Any missing id aborts with a NullPointerException naming it.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;
import com.synonor.race.R;

public final class ActivitySearchScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RoundConstraintLayout inputView;

  @NonNull
  public final LinearLayout llSpaceType;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final LinearLayout searchView;

  /**
   * The view with id spaceSearchEt must be a ClearEditText, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText spaceSearchEt;

  @NonNull
  public final TextView tvNotWant;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySearchScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull RoundConstraintLayout inputView,
      @NonNull LinearLayout llSpaceType, @NonNull RecyclerView rvSearch,
      @NonNull FrameLayout searchFl, @NonNull LinearLayout searchView,
      @NonNull ClearEditText spaceSearchEt, @NonNull TextView tvNotWant) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.inputView = inputView;
    this.llSpaceType = llSpaceType;
    this.rvSearch = rvSearch;
    this.searchFl = searchFl;
    this.searchView = searchView;
    this.spaceSearchEt = spaceSearchEt;
    this.tvNotWant = tvNotWant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is left to attachToParent,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before each of the eight lookups, so after a break it identifies the first
    // missing view. If search_fl and tvNotWant were both absent, only search_fl is reported, since
    // tvNotWant is never reached.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.input_view;
      RoundConstraintLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ll_space_type;
      LinearLayout llSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceType == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spaceSearchEt;
      ClearEditText spaceSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (spaceSearchEt == null) {
        break missingId;
      }

      id = R.id.tvNotWant;
      TextView tvNotWant = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWant == null) {
        break missingId;
      }

      // All eight views were found at this point. Casting the root throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivitySearchScoreBinding((ConstraintLayout) rootView, cancelTv, inputView,
          llSpaceType, rvSearch, searchFl, searchView, spaceSearchEt, tvNotWant);
    }
    // getResourceName gives the full package:id/entry form of the id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
