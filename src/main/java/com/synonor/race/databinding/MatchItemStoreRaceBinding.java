/*
 * Binds the match_item_store_race tree: one RoundedImageView and eight text views under a
 * RoundConstraintLayout root. inflate builds the tree and passes it to bind, which looks up the
 * nine children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The layout's ids mix snake_case and camelCase, while the fields are all camelCase.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class MatchItemStoreRaceBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvBegan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private MatchItemStoreRaceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvAddress,
      @NonNull TextView tvApplyCount, @NonNull TextView tvBegan, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvApplyCount = tvApplyCount;
    this.tvBegan = tvBegan;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemStoreRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemStoreRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true then adds the root to it, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.match_item_store_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemStoreRaceBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null, so if both tv_price and tv_state are absent, only tv_price
    // appears in the message, because id holds R.id.tv_price at the break.
    missingId: {
      // Snake_case ids feed camelCase fields: R.id.iv_image fills ivImage, and likewise
      // tv_address, tv_content, tv_price, tv_state and tv_time fill their camelCase fields.
      // Renaming an id in the layout means updating the matching R.id constant here.
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // This and tvBegan and tvPriceBefore keep camelCase ids, unlike their neighbours.
      id = R.id.tvApplyCount;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tvBegan;
      TextView tvBegan = ViewBindings.findChildViewById(rootView, id);
      if (tvBegan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBefore;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RoundConstraintLayout.
      return new MatchItemStoreRaceBinding((RoundConstraintLayout) rootView, ivImage, tvAddress,
          tvApplyCount, tvBegan, tvContent, tvPrice, tvPriceBefore, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
