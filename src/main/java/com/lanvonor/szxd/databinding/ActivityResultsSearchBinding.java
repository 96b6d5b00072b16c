/*
 * Binds the results-search layout: a LinearLayout root holding a cancel TextView, a
 * FragmentContainerView, two LinearLayouts, a FrameLayout and a ClearSearchEditText. Either
 * inflate overload passes the fresh root to bind, which checks the six ids one by one and builds
 * the binding only when every view exists. A missing id stops bind at that point with a
 * NullPointerException naming it, and no partial binding escapes.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.ClearSearchEditText;

public final class ActivityResultsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Uses the same id as the container in ActivityResultsDetailBinding, so both layouts expose a
   * fragment container under one id.
   */
  @NonNull
  public final FragmentContainerView containerResultSeaerch;

  @NonNull
  public final LinearLayout llSpaceType;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Declared as ClearSearchEditText, so the view with R.id.space_search_et must be that class or a
   * subclass, or bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final ClearSearchEditText spaceSearchEt;

  private ActivityResultsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull FragmentContainerView containerResultSeaerch,
      @NonNull LinearLayout llSpaceType, @NonNull FrameLayout searchFl,
      @NonNull LinearLayout searchView, @NonNull ClearSearchEditText spaceSearchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.containerResultSeaerch = containerResultSeaerch;
    this.llSpaceType = llSpaceType;
    this.searchFl = searchFl;
    this.searchView = searchView;
    this.spaceSearchEt = spaceSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so bind receives this layout's root rather than parent.
    // The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_results_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsSearchBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Example: a layout lacking ll_space_type passes the cancel_tv and container_result_seaerch
    // lookups, then breaks with id set to R.id.ll_space_type. In that case search_fl and the later
    // ids are never looked up.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.container_result_seaerch;
      FragmentContainerView containerResultSeaerch = ViewBindings.findChildViewById(rootView, id);
      if (containerResultSeaerch == null) {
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

      // rootView is cast only here, after all six lookups, so a root of the wrong type is detected
      // last, with a ClassCastException.
      return new ActivityResultsSearchBinding((LinearLayout) rootView, cancelTv,
          containerResultSeaerch, llSpaceType, searchFl, searchView, spaceSearchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
