/*
 * Binds a list item that pairs a RecyclerView with a mark text view under a ConstraintLayout root.
 * Either inflate overload builds the tree and calls bind, which finds both children or throws,
 * naming the first missing one. The binding only exposes the RecyclerView, and filling it is left
 * to the caller.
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

public final class ItemMineScoreQueryScreenListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers set its adapter and layout manager through this reference; the
   * binding itself sets neither.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvMark;

  private ItemMineScoreQueryScreenListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineScoreQueryScreenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineScoreQueryScreenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_score_query_screen_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineScoreQueryScreenListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If the RecyclerView is missing, tvMark is never searched and the error names mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      return new ItemMineScoreQueryScreenListLayoutBinding((ConstraintLayout) rootView,
          mRecyclerView, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
