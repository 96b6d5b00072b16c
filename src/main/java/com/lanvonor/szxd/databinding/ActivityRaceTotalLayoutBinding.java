/*
 * Holds typed references to the views of the activity_race_total_layout layout under a
 * ConstraintLayout root, including a ClearSearchEditText. The inflate overloads create the tree
 * and hand it to bind. bind resolves six child ids in a fixed order and creates the binding only
 * when each lookup returns a view. The first absent id ends the lookup with a NullPointerException
 * naming its resource.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.ClearSearchEditText;

public final class ActivityRaceTotalLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, which fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final LinearLayout llSpaceType;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ClearSearchEditText spaceSearchEt;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivityRaceTotalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull FrameLayout containerSearch,
      @NonNull LinearLayout llSpaceType, @NonNull FrameLayout searchFl,
      @NonNull LinearLayout searchView, @NonNull ClearSearchEditText spaceSearchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.containerSearch = containerSearch;
    this.llSpaceType = llSpaceType;
    this.searchFl = searchFl;
    this.searchView = searchView;
    this.spaceSearchEt = spaceSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, shapes the root's layout params but is not attached by the inflater; with
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ActivityRaceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_race_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceTotalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each search lets the break report the exact missing view; if
      // cancel_tv and container_search resolve but ll_space_type does not, the throw names
      // ll_space_type.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.container_search;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.ll_space_type;
      LinearLayout llSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceType == null) {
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

      id = R.id.space_search_et;
      ClearSearchEditText spaceSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (spaceSearchEt == null) {
        break missingId;
      }

      // Only reached after all six views were found.
      return new ActivityRaceTotalLayoutBinding((ConstraintLayout) rootView, cancelTv,
          containerSearch, llSpaceType, searchFl, searchView, spaceSearchEt);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
