/*
 * Binds the item_fitness_match_offline layout to a holder with ten typed child fields, which
 * include a label RecyclerView and a FinalMeasureLinearlayout, under a rounded root. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in declaration order,
 * and it either passes all of them to the private constructor or throws with the name of the first
 * missing id. The holder's fields are final, so the same view references stay valid for the life
 * of the holder.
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

import com.synonor.common.widget.FinalMeasureLinearlayout;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class ItemFitnessMatchOfflineBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final View hLine;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * findChildViewById is generic, so the cast to FinalMeasureLinearlayout happens at the
   * assignment in bind. A view of another type under llLayout fails there with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public final FinalMeasureLinearlayout llLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ItemFitnessMatchOfflineBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull View hLine, @NonNull RoundedImageView ivImage,
      @NonNull FinalMeasureLinearlayout llLayout, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvAddress, @NonNull TextView tvApplyCount, @NonNull TextView tvContent,
      @NonNull TextView tvGameTime, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvApplyCount = tvApplyCount;
    this.tvContent = tvContent;
    this.tvGameTime = tvGameTime;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessMatchOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessMatchOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that parent only provides layout params. Attaching
    // is a separate addView step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fitness_match_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessMatchOfflineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The first failed lookup wins. For example, if hLine is absent, id stays R.id.hLine and none
    // of the other nine lookups run, even if several of them would also fail.
    missingId: {
      id = R.id.hLine;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llLayout;
      FinalMeasureLinearlayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApplyCount;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      // This tvState is resolved from R.id.tvState as a plain TextView, while the match item binds
      // a field of the same name from tv_state as a RoundTextView. Code shared between the two
      // holders cannot treat these fields as the same type.
      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFitnessMatchOfflineBinding((RoundConstraintLayout) rootView, hLine, ivImage,
          llLayout, rvLabel, tvAddress, tvApplyCount, tvContent, tvGameTime, tvState, tvTime);
    }
    // Resolves the failing id to its resource name for the message; the exception is thrown as
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
