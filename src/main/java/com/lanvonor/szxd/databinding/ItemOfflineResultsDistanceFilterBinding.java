/*
 * Binds the item_offline_results_distance_filter layout, a ConstraintLayout root holding one
 * required text view tvDistanceFilter. inflate builds the tree and passes the root to bind, which
 * returns a binding with that view or throws NullPointerException naming tv_distance_filter when
 * it is missing.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemOfflineResultsDistanceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDistanceFilter;

  private ItemOfflineResultsDistanceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDistanceFilter) {
    this.rootView = rootView;
    this.tvDistanceFilter = tvDistanceFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineResultsDistanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; pass the list or
    // container as parent when the row's size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineResultsDistanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; attaching happens next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_offline_results_distance_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineResultsDistanceFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A single lookup, so a break can only leave id equal to R.id.tv_distance_filter.
    missingId: {
      id = R.id.tv_distance_filter;
      TextView tvDistanceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceFilter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemOfflineResultsDistanceFilterBinding((ConstraintLayout) rootView,
          tvDistanceFilter);
    }
    // Resolves the id to its resource name so the message shows a name ending in
    // id/tv_distance_filter rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
