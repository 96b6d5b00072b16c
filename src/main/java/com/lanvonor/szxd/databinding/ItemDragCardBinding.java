/*
 * Binds the item_drag_card layout, whose root is a RelativeLayout. Inflate builds the tree and
 * passes it to bind. Bind finds an ImageView, a RecyclerView and four TextViews in a fixed order
 * and gives them to the private constructor. If any lookup fails, bind throws with that view's
 * resource name rather than returning a partly filled binding. The public final fields let a
 * caller fill one card and reach its nested list.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDragCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDragCard;

  /**
   * Nested list inside the card. This class only looks it up and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDragCardRaceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvTime;

  private ItemDragCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDragCard,
      @NonNull RecyclerView rv, @NonNull TextView tvDragCardRaceName, @NonNull TextView tvPrice,
      @NonNull TextView tvQi, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDragCard = ivDragCard;
    this.rv = rv;
    this.tvDragCardRaceName = tvDragCardRaceName;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and the explicit
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_drag_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that failed.
    int id;
    missingId: {
      // If iv_drag_card and rv resolve but tv_drag_card_race_name does not, id still holds
      // tv_drag_card_race_name when the block is left, and tv_price, tv_qi and tv_time are never
      // searched.
      id = R.id.iv_drag_card;
      ImageView ivDragCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDragCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_drag_card_race_name;
      TextView tvDragCardRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDragCardRaceName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the view to be the RelativeLayout root of this layout; any other type
      // throws ClassCastException.
      return new ItemDragCardBinding((RelativeLayout) rootView, ivDragCard, rv, tvDragCardRaceName,
          tvPrice, tvQi, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
