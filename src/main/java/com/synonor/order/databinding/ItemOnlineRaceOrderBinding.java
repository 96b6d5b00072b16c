/*
 * Binds item_online_race_order: an ImageView and seven TextViews under a LinearLayout root, each
 * found once so callers need no findViewById. inflate inflates unattached, optionally adds the
 * root to the parent, then calls bind. bind checks the ids in declaration order, image first and
 * tvMoney last. On the first absent view it throws NullPointerException with that id's resource
 * name, so a successful call never returns a binding with a null field.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

/**
 * Typed handles to the views of item_online_race_order.
 */
public final class ItemOnlineRaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvRaceType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvMoney;

  private ItemOnlineRaceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView tvRaceType, @NonNull TextView tvName, @NonNull TextView tvGroup, @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull TextView tvPeopleCount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.image = image;
    this.tvRaceType = tvRaceType;
    this.tvName = tvName;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvPeopleCount = tvPeopleCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root's layout_ attributes become
    // LayoutParams of the parent's type without adding the root twice.
    View root = inflater.inflate(R.layout.item_online_race_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRaceOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, so a break leaves id on the step that failed.
    missingId: {
      id = R.id.image;
      // A match that is not an ImageView throws ClassCastException here instead of the
      // missing-view message.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvRaceType;
      TextView tvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemOnlineRaceOrderBinding((LinearLayout) rootView, image, tvRaceType, tvName, tvGroup, tvTime, tvStatus, tvPeopleCount, tvMoney);
    }
    // Gives the package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
