/*
 * Holds the nine views of item_logistics_timeline: the root LinearLayout and eight children found
 * by their ids. inflate always inflates without attaching and then hands the root to bind. bind
 * looks the children up from tv_content to iv_top, breaks out at the first absent one and throws
 * NullPointerException naming it, so a returned binding always has every field set. The XML ids
 * are snake_case and map to camelCase fields, for example rl_up to rlUp.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

/**
 * Typed handles to the views of item_logistics_timeline.
 */
public final class ItemLogisticsTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivTop;

  private ItemLogisticsTimelineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull ConstraintLayout clLayout, @NonNull RelativeLayout rlUp, @NonNull RelativeLayout rlDown, @NonNull TextView tvState, @NonNull ImageView ivMiddle, @NonNull ImageView ivDot, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.clLayout = clLayout;
    this.rlUp = rlUp;
    this.rlDown = rlDown;
    this.tvState = tvState;
    this.ivMiddle = ivMiddle;
    this.ivDot = ivDot;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_timeline, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends early through break; the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      // The lookup is generic, so a view of another type under cl_layout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root itself must be a LinearLayout or
      // this cast throws.
      return new ItemLogisticsTimelineBinding((LinearLayout) rootView, tvContent, clLayout, rlUp, rlDown, tvState, ivMiddle, ivDot, ivTop);
    }
    // id still holds the id that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
