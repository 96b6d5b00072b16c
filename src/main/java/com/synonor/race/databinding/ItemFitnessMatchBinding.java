/*
 * Holds typed references to the eleven children of the item_fitness_match layout and to its
 * rounded root. Data flows one way: a LayoutInflater or an existing view goes in, bind resolves
 * every child id in a fixed order, and the private constructor stores the found views in public
 * final fields. Callers then read and fill those fields. A holder exists only when every lookup
 * succeeded; otherwise bind throws and names the first id it could not find.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class ItemFitnessMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RoundConstraintLayout so that callers get the subtype without casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final View hLine;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RoundTextView tvAddress;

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
  public final RoundTextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling.
   */
  private ItemFitnessMatchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView deviceRecyclerView, @NonNull View hLine,
      @NonNull RoundedImageView ivImage, @NonNull RoundTextView tvAddress,
      @NonNull TextView tvApplyCount, @NonNull TextView tvBegan, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore, @NonNull RoundTextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.hLine = hLine;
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
  public static ItemFitnessMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The view is added
    // below only when attachToParent is true, and in that case a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fitness_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessMatchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in field order, and the first null one decides the error. For example, if
    // iv_image exists but tv_address does not, id holds R.id.tv_address at the break, and the
    // seven lookups after it never run.
    missingId: {
      id = R.id.deviceRecyclerView;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.hLine;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      // Field names do not always match resource ids: ivImage comes from iv_image, while
      // tvApplyCount comes from tvApplyCount. Renaming an id in the layout therefore changes which
      // constant this step must use.
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      RoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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
      RoundTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFitnessMatchBinding((RoundConstraintLayout) rootView, deviceRecyclerView, hLine,
          ivImage, tvAddress, tvApplyCount, tvBegan, tvContent, tvPrice, tvPriceBefore, tvState,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
