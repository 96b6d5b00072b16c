/*
 * Binds match_fragment_fitness_tab_list, a LinearLayout tree, to typed fields for its filter row
 * and refresh layout. inflate creates the tree and passes it to bind. bind first reuses the root
 * itself as listRootView, then looks up eight children by id before calling the private
 * constructor. A missing child stops binding with a NullPointerException that names its resource,
 * so callers never get a partly filled instance.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchFragmentFitnessTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the private root, so either reference reaches the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout listRootView;

  @NonNull
  public final LinearLayout llTopicFilter;

  /**
   * Comes from the com.scwang smart refresh package; this binding only stores it, and any refresh
   * or load listeners must be attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshSmart;

  /**
   * The region, state and time filters each come as a RelativeLayout container paired with a
   * TextView field. Both halves are required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlFilterRegion;

  @NonNull
  public final RelativeLayout rlFilterState;

  @NonNull
  public final RelativeLayout rlFilterTime;

  @NonNull
  public final TextView tvFilterRegion;

  @NonNull
  public final TextView tvFilterState;

  @NonNull
  public final TextView tvFilterTime;

  private MatchFragmentFitnessTabListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRootView, @NonNull LinearLayout llTopicFilter,
      @NonNull SmartRefreshLayout refreshSmart, @NonNull RelativeLayout rlFilterRegion,
      @NonNull RelativeLayout rlFilterState, @NonNull RelativeLayout rlFilterTime,
      @NonNull TextView tvFilterRegion, @NonNull TextView tvFilterState,
      @NonNull TextView tvFilterTime) {
    this.rootView = rootView;
    this.listRootView = listRootView;
    this.llTopicFilter = llTopicFilter;
    this.refreshSmart = refreshSmart;
    this.rlFilterRegion = rlFilterRegion;
    this.rlFilterState = rlFilterState;
    this.rlFilterTime = rlFilterTime;
    this.tvFilterRegion = tvFilterRegion;
    this.tvFilterState = tvFilterState;
    this.tvFilterTime = tvFilterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentFitnessTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentFitnessTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the inflater is told not to attach and addView does it afterwards; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_fragment_fitness_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentFitnessTabListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The root serves as listRootView itself, so no lookup is needed. The cast runs before any
      // child search and throws ClassCastException at once if the layout's root is not a
      // LinearLayout.
      LinearLayout listRootView = (LinearLayout) rootView;

      id = R.id.ll_topic_filter;
      // If any of the eight lookups returns null, the break leaves id at that view and skips the
      // rest, so only the first missing id is reported.
      LinearLayout llTopicFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTopicFilter == null) {
        break missingId;
      }

      id = R.id.refreshSmart;
      SmartRefreshLayout refreshSmart = ViewBindings.findChildViewById(rootView, id);
      if (refreshSmart == null) {
        break missingId;
      }

      id = R.id.rl_filter_region;
      RelativeLayout rlFilterRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterRegion == null) {
        break missingId;
      }

      id = R.id.rl_filter_state;
      RelativeLayout rlFilterState = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterState == null) {
        break missingId;
      }

      id = R.id.rl_filter_time;
      RelativeLayout rlFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_region;
      TextView tvFilterRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRegion == null) {
        break missingId;
      }

      id = R.id.tv_filter_state;
      TextView tvFilterState = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterState == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      return new MatchFragmentFitnessTabListBinding((LinearLayout) rootView, listRootView,
          llTopicFilter, refreshSmart, rlFilterRegion, rlFilterState, rlFilterTime, tvFilterRegion,
          tvFilterState, tvFilterTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
