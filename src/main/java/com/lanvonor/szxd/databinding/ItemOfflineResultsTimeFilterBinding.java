/*
 * Wraps a layout whose root is a ConstraintLayout holding one TextView, tvTimeFilter, and hands
 * both out as typed references. Either inflate path ends in bind, which looks up the text view
 * once and throws if it is absent, so a returned binding always holds both views.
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

public final class ItemOfflineResultsTimeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimeFilter;

  private ItemOfflineResultsTimeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimeFilter) {
    this.rootView = rootView;
    this.tvTimeFilter = tvTimeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineResultsTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineResultsTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attachToRoot
    // stays false so that attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.item_offline_results_time_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineResultsTimeFilterBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_time_filter;
      TextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemOfflineResultsTimeFilterBinding((ConstraintLayout) rootView, tvTimeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
