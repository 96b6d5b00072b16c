/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, rv_online_race_run_world, and a
 * TextView, tv_run_world. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up the two ids in that order and builds the binding only when both are found. A
 * missing view is reported by its resource name in a NullPointerException.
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

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOnlineRaceHomeRunWorldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineRaceRunWorld;

  @NonNull
  public final TextView tvRunWorld;

  private LayoutOnlineRaceHomeRunWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineRaceRunWorld, @NonNull TextView tvRunWorld) {
    this.rootView = rootView;
    this.rvOnlineRaceRunWorld = rvOnlineRaceRunWorld;
    this.tvRunWorld = tvRunWorld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineRaceHomeRunWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives the root layout params for that container without attaching it.
   * Attaching afterwards with addView keeps the returned view as the layout's own root for bind. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutOnlineRaceHomeRunWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_race_home_run_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomeRunWorldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and leaves id set to the lookup that failed. If
    // both views are missing, only rv_online_race_run_world is named, because it is checked first.
    missingId: {
      id = R.id.rv_online_race_run_world;
      RecyclerView rvOnlineRaceRunWorld = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineRaceRunWorld == null) {
        break missingId;
      }

      id = R.id.tv_run_world;
      TextView tvRunWorld = ViewBindings.findChildViewById(rootView, id);
      if (tvRunWorld == null) {
        break missingId;
      }

      return new LayoutOnlineRaceHomeRunWorldBinding((ConstraintLayout) rootView,
          rvOnlineRaceRunWorld, tvRunWorld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
