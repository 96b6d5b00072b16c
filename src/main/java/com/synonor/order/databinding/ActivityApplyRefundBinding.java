/*
 * Wraps the refund-application screen's layout, giving typed, non-null handles to its root
 * ConstraintLayout and twelve named children, one of which, componentOrderRace, is itself a nested
 * binding. Callers either inflate the layout through an inflate overload or pass an existing view
 * tree to bind, and both paths end in bind. bind looks up every child by id and calls the private
 * constructor only when all of them are present. Once built, the object holds plain final
 * references and does no further lookups, so it stays tied to the view tree it was bound to.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for an included sub-layout rather than a plain view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ComponentOrderRaceBinding componentOrderRace;

  @NonNull
  public final CzBottomLCRButton czLcr;

  @NonNull
  public final RoundEditText etRefundReason;

  @NonNull
  public final EditText etReplenish;

  @NonNull
  public final ImageView ivOrderRefundRmb;

  @NonNull
  public final RecyclerView rvReplenish;

  @NonNull
  public final TextView tvCargoStatus;

  @NonNull
  public final TextView tvOnlyRefund;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvReplenishCount;

  @NonNull
  public final TextView tvReplenishTitle;

  /**
   * Private, so every instance comes from bind after all thirteen references have been
   * null-checked; the assignments themselves check nothing.
   */
  private ActivityApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentOrderRaceBinding componentOrderRace, @NonNull CzBottomLCRButton czLcr,
      @NonNull RoundEditText etRefundReason, @NonNull EditText etReplenish,
      @NonNull ImageView ivOrderRefundRmb, @NonNull RecyclerView rvReplenish,
      @NonNull TextView tvCargoStatus, @NonNull TextView tvOnlyRefund,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundReason,
      @NonNull TextView tvReplenishCount, @NonNull TextView tvReplenishTitle) {
    this.rootView = rootView;
    this.componentOrderRace = componentOrderRace;
    this.czLcr = czLcr;
    this.etRefundReason = etRefundReason;
    this.etReplenish = etReplenish;
    this.ivOrderRefundRmb = ivOrderRefundRmb;
    this.rvReplenish = rvReplenish;
    this.tvCargoStatus = tvCargoStatus;
    this.tvOnlyRefund = tvOnlyRefund;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundReason = tvRefundReason;
    this.tvReplenishCount = tvReplenishCount;
    this.tvReplenishTitle = tvReplenishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // attaching is done separately by addView. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the inflated root is still left added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported: when several children are missing, only the
      // first one checked, starting with component_order_race, is named.
      id = R.id.component_order_race;
      View componentOrderRace = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderRace == null) {
        break missingId;
      }
      // Only a null lookup leads to the labelled break; any exception thrown by
      // ComponentOrderRaceBinding.bind passes through unchanged.
      ComponentOrderRaceBinding binding_componentOrderRace = ComponentOrderRaceBinding.bind(componentOrderRace);

      id = R.id.cz_lcr;
      CzBottomLCRButton czLcr = ViewBindings.findChildViewById(rootView, id);
      if (czLcr == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      RoundEditText etRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.et_replenish;
      EditText etReplenish = ViewBindings.findChildViewById(rootView, id);
      if (etReplenish == null) {
        break missingId;
      }

      id = R.id.iv_order_refund_rmb;
      ImageView ivOrderRefundRmb = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRefundRmb == null) {
        break missingId;
      }

      id = R.id.rv_replenish;
      RecyclerView rvReplenish = ViewBindings.findChildViewById(rootView, id);
      if (rvReplenish == null) {
        break missingId;
      }

      id = R.id.tv_cargo_status;
      TextView tvCargoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoStatus == null) {
        break missingId;
      }

      id = R.id.tv_only_refund;
      TextView tvOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_replenish_count;
      TextView tvReplenishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplenishCount == null) {
        break missingId;
      }

      id = R.id.tv_replenish_title;
      TextView tvReplenishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplenishTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type passed to
      // bind throws ClassCastException here, even after all children were found.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, binding_componentOrderRace,
          czLcr, etRefundReason, etReplenish, ivOrderRefundRmb, rvReplenish, tvCargoStatus,
          tvOnlyRefund, tvRefundAmount, tvRefundReason, tvReplenishCount, tvReplenishTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
