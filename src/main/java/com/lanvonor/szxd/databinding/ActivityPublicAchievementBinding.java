/*
 * Binds the activity_public_achievement layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a RoundTextView and a TextView, each fetched by ID. inflate
 * turns the layout resource into views and passes the root to bind. bind checks the five IDs in
 * order and builds the holder only if all are present. Otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPublicAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Class from the com.scwang.smart.refresh.layout package. The view under smart_refresh_layout
   * must be this type for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * RoundTextView comes from the common widget package, and the same type rule applies to the
   * tv_change view.
   */
  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final TextView tvNoData;

  private ActivityPublicAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RoundTextView tvChange,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChange = tvChange;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is this layout's root. A non-null
    // parent only shapes the layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.activity_public_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in this order, iv_back through tv_no_data. The first null stops the search and
      // leaves id set to that entry.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RoundTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All five references are non-null here. The cast requires the given root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityPublicAchievementBinding((ConstraintLayout) rootView, ivBack, recyclerView,
          smartRefreshLayout, tvChange, tvNoData);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
