/*
 * Binds the fragment_dialog_offline_results_filter layout to typed fields. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required child by id, in field
 * order, and then either builds the binding or throws, naming the first id it could not find. An
 * instance holds only those view references and the root, all set once through the private
 * constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.contrarywind.view.WheelView;

/**
 * Holds final references to the root ConstraintLayout and seven views found beneath it, so callers
 * reach each one without their own findViewById calls or casts.
 */
public final class FragmentDialogOfflineResultsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfflineResultsFilter;

  @NonNull
  public final RecyclerView rvOfflineResultsFilterDistance;

  @NonNull
  public final TextView tvCompetingTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOfflineResultsCancel;

  @NonNull
  public final TextView tvOfflineResultsDetermine;

  /**
   * The lookup's generic return is checked against this declared type on assignment, so the layout
   * must put a WheelView, or a subclass of it, under this id.
   */
  @NonNull
  public final WheelView wvAchievementOfflineFilterTimeSelector;

  private FragmentDialogOfflineResultsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfflineResultsFilter,
      @NonNull RecyclerView rvOfflineResultsFilterDistance, @NonNull TextView tvCompetingTime,
      @NonNull TextView tvDistance, @NonNull TextView tvOfflineResultsCancel,
      @NonNull TextView tvOfflineResultsDetermine,
      @NonNull WheelView wvAchievementOfflineFilterTimeSelector) {
    this.rootView = rootView;
    this.clOfflineResultsFilter = clOfflineResultsFilter;
    this.rvOfflineResultsFilterDistance = rvOfflineResultsFilterDistance;
    this.tvCompetingTime = tvCompetingTime;
    this.tvDistance = tvDistance;
    this.tvOfflineResultsCancel = tvOfflineResultsCancel;
    this.tvOfflineResultsDetermine = tvOfflineResultsDetermine;
    this.wvAchievementOfflineFilterTimeSelector = wvAchievementOfflineFilterTimeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfflineResultsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container, and attachToParent
    // stays false, which the other overload requires when parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfflineResultsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with attach set to false, so LayoutInflater builds the
    // root's layout params from parent's type, while the actual attach happens below and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_dialog_offline_results_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfflineResultsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the exception code; the block
    // can only end normally through its return, so reaching the code after it always means a view
    // was missing.
    missingId: {
      id = R.id.cl_offline_results_filter;
      ConstraintLayout clOfflineResultsFilter = ViewBindings.findChildViewById(rootView, id);
      if (clOfflineResultsFilter == null) {
        break missingId;
      }

      id = R.id.rv_offline_results_filter_distance;
      RecyclerView rvOfflineResultsFilterDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineResultsFilterDistance == null) {
        break missingId;
      }

      id = R.id.tv_competing_time;
      TextView tvCompetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetingTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_offline_results_cancel;
      TextView tvOfflineResultsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineResultsCancel == null) {
        break missingId;
      }

      id = R.id.tv_offline_results_determine;
      TextView tvOfflineResultsDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineResultsDetermine == null) {
        break missingId;
      }

      id = R.id.wv_achievement_offline_filter_time_selector;
      WheelView wvAchievementOfflineFilterTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (wvAchievementOfflineFilterTimeSelector == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, even when all seven children were found.
      return new FragmentDialogOfflineResultsFilterBinding((ConstraintLayout) rootView,
          clOfflineResultsFilter, rvOfflineResultsFilterDistance, tvCompetingTime, tvDistance,
          tvOfflineResultsCancel, tvOfflineResultsDetermine, wvAchievementOfflineFilterTimeSelector);
    }
    // id still holds the value from the lookup that broke out, so if, for example, tv_distance is
    // absent, the message names that entry; later ids are never checked, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
