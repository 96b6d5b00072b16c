/*
 * Wraps a layout with a ConstraintLayout root and one required ImageView, ivSeries. inflate
 * creates the tree and hands it to bind, which finds the image view or throws with its resource
 * name, so a returned binding always has a usable ivSeries.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemOnlineRaceSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeries;

  private ItemOnlineRaceSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeries) {
    this.rootView = rootView;
    this.ivSeries = ivSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRaceSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRaceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_online_race_series, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRaceSeriesBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_series;
      // A view with id iv_series that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView ivSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivSeries == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ItemOnlineRaceSeriesBinding((ConstraintLayout) rootView, ivSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
