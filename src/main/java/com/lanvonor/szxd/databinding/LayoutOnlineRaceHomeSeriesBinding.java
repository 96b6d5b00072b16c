/*
 * Binds a layout whose FrameLayout root holds a Banner with id rv_series, exposed as the rvSeries
 * field. Both inflate overloads inflate the layout and hand its root to bind, which either finds
 * the banner or throws a NullPointerException naming rv_series.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class LayoutOnlineRaceHomeSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Banner; the view found for rv_series is cast to that type, so a view of another class
   * with that id fails with a ClassCastException.
   */
  @NonNull
  public final Banner rvSeries;

  private LayoutOnlineRaceHomeSeriesBinding(@NonNull FrameLayout rootView,
      @NonNull Banner rvSeries) {
    this.rootView = rootView;
    this.rvSeries = rvSeries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineRaceHomeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineRaceHomeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_race_home_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomeSeriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_series;
      Banner rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      // Reached only after the banner lookup succeeds; the root must be a FrameLayout or this cast
      // throws a ClassCastException.
      return new LayoutOnlineRaceHomeSeriesBinding((FrameLayout) rootView, rvSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
