/*
 * Wraps the item_home_function layout, whose root is a RoundConstraintLayout holding one
 * RecyclerView. Inflating, or binding an existing view, looks that list up by id and either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  private ItemHomeFunctionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent, if given, set layout params, while the attach
    // step stays under the flag below.
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // Binding a view whose root is not a RoundConstraintLayout throws ClassCastException here,
      // even though the list was found.
      return new ItemHomeFunctionBinding((RoundConstraintLayout) rootView, rvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
