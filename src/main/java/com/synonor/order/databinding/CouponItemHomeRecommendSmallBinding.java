/*
 * Binds the small home-recommend coupon item layout to five typed child views: two images, a
 * RecyclerView and two text views. Both inflate overloads lead to bind. bind looks up each child
 * in order and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.synonor.order.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class CouponItemHomeRecommendSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendLabel;

  @NonNull
  public final ImageView ivRecommendRaceSmall;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so a caller must
   * attach them before any rows can show.
   */
  @NonNull
  public final RecyclerView rvRaceTypeSmall;

  @NonNull
  public final TextView tvRaceNameSmall;

  @NonNull
  public final TextView tvRaceTimeSmall;

  private CouponItemHomeRecommendSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendLabel, @NonNull ImageView ivRecommendRaceSmall,
      @NonNull RecyclerView rvRaceTypeSmall, @NonNull TextView tvRaceNameSmall,
      @NonNull TextView tvRaceTimeSmall) {
    this.rootView = rootView;
    this.ivRecommendLabel = ivRecommendLabel;
    this.ivRecommendRaceSmall = ivRecommendRaceSmall;
    this.rvRaceTypeSmall = rvRaceTypeSmall;
    this.tvRaceNameSmall = tvRaceNameSmall;
    this.tvRaceTimeSmall = tvRaceTimeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemHomeRecommendSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemHomeRecommendSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can make layout params that match it; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.coupon_item_home_recommend_small, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemHomeRecommendSmallBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // The block is left early at the first null lookup, with id still holding that lookup's id; it
    // can't complete normally because it ends in a return.
    missingId: {
      id = R.id.iv_recommend_label;
      ImageView ivRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLabel == null) {
        break missingId;
      }

      id = R.id.iv_recommend_race_small;
      ImageView ivRecommendRaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendRaceSmall == null) {
        break missingId;
      }

      id = R.id.rv_race_type_small;
      RecyclerView rvRaceTypeSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceTypeSmall == null) {
        break missingId;
      }

      id = R.id.tv_race_name_small;
      TextView tvRaceNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_race_time_small;
      TextView tvRaceTimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTimeSmall == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CouponItemHomeRecommendSmallBinding((ConstraintLayout) rootView, ivRecommendLabel,
          ivRecommendRaceSmall, rvRaceTypeSmall, tvRaceNameSmall, tvRaceTimeSmall);
    }
    // Example: if iv_recommend_label is found but iv_recommend_race_small is missing, id here is
    // R.id.iv_recommend_race_small and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
