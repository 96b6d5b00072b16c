/*
 * Binds the item_filter layout. Inflate builds the tree, and bind finds a TextView and a plain
 * View under the root. Bind throws with the missing id's name if either is absent; otherwise it
 * stores both in final fields alongside the ConstraintLayout root that getRoot returns.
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

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTv;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View filterView;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterTv,
      @NonNull View filterView) {
    this.rootView = rootView;
    this.filterTv = filterTv;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and the explicit
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that failed.
    int id;
    missingId: {
      // filter_tv is searched first, so when both views are absent the message names filter_tv and
      // filter_view is not searched.
      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; another type throws
      // ClassCastException.
      return new ItemFilterBinding((ConstraintLayout) rootView, filterTv, filterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
