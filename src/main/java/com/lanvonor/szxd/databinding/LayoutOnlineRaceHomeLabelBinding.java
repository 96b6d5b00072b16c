/*
 * Binds a layout whose root view is itself an AutoPollRecyclerView and exposes it both through
 * getRoot and through the rvAutoPollLabel field. bind does no child lookups: it rejects a null
 * root and casts the root to that type, so both fields hold the same object.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.AutoPollRecyclerView;

public final class LayoutOnlineRaceHomeLabelBinding implements ViewBinding {
  @NonNull
  private final AutoPollRecyclerView rootView;

  /**
   * The same object as rootView, held again under its own name so callers can use it like any
   * other bound view.
   */
  @NonNull
  public final AutoPollRecyclerView rvAutoPollLabel;

  private LayoutOnlineRaceHomeLabelBinding(@NonNull AutoPollRecyclerView rootView,
      @NonNull AutoPollRecyclerView rvAutoPollLabel) {
    this.rootView = rootView;
    this.rvAutoPollLabel = rvAutoPollLabel;
  }

  @Override
  @NonNull
  public AutoPollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineRaceHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineRaceHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_race_home_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomeLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the view with this id is the root itself; the cast throws a
    // ClassCastException if the root is some other type.
    AutoPollRecyclerView rvAutoPollLabel = (AutoPollRecyclerView) rootView;

    return new LayoutOnlineRaceHomeLabelBinding((AutoPollRecyclerView) rootView, rvAutoPollLabel);
  }
}
