/*
 * Binds the coupon_dialog_fragment_race_by_coupon layout: a ConstraintLayout root with ten
 * required descendants. These are two nested constraint layouts, a FrameLayout container, two
 * image views, three text views and two plain views. Inflation always passes through bind, which
 * searches for all ten IDs in declaration order. bind returns a binding only if every one exists;
 * otherwise it throws NullPointerException naming the first missing ID. The fields are final, so a
 * binding always reflects the hierarchy it was built from.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class CouponDialogFragmentRaceByCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExchangeSuccess;

  @NonNull
  public final RoundConstraintLayout clRaceByCoupon;

  @NonNull
  public final FrameLayout containerRaceByCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExchangeSuccess;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvExchangeSuccess;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewPlaceholder2;

  /**
   * Receives all ten children from bind, in the same order as the lookups there. A field added to
   * this class needs a matching lookup and argument in bind.
   */
  private CouponDialogFragmentRaceByCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExchangeSuccess, @NonNull RoundConstraintLayout clRaceByCoupon,
      @NonNull FrameLayout containerRaceByCoupon, @NonNull ImageView ivClose,
      @NonNull ImageView ivExchangeSuccess, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTip, @NonNull TextView tvExchangeSuccess,
      @NonNull View viewPlaceholder, @NonNull View viewPlaceholder2) {
    this.rootView = rootView;
    this.clExchangeSuccess = clExchangeSuccess;
    this.clRaceByCoupon = clRaceByCoupon;
    this.containerRaceByCoupon = containerRaceByCoupon;
    this.ivClose = ivClose;
    this.ivExchangeSuccess = ivExchangeSuccess;
    this.tvCouponName = tvCouponName;
    this.tvCouponTip = tvCouponTip;
    this.tvExchangeSuccess = tvExchangeSuccess;
    this.viewPlaceholder = viewPlaceholder;
    this.viewPlaceholder2 = viewPlaceholder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogFragmentRaceByCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogFragmentRaceByCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params here; the root is attached separately so that bind always
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.coupon_dialog_fragment_race_by_coupon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogFragmentRaceByCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten steps records its ID in id and breaks on a null result, so the exception
    // after the block names exactly the first absent view. With view_placeholder2 removed, for
    // example, all nine earlier lookups succeed and the message names view_placeholder2.
    missingId: {
      id = R.id.cl_exchange_success;
      ConstraintLayout clExchangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeSuccess == null) {
        break missingId;
      }

      id = R.id.cl_race_by_coupon;
      RoundConstraintLayout clRaceByCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clRaceByCoupon == null) {
        break missingId;
      }

      id = R.id.container_race_by_coupon;
      FrameLayout containerRaceByCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerRaceByCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exchange_success;
      ImageView ivExchangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_exchange_success;
      TextView tvExchangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeSuccess == null) {
        break missingId;
      }

      // Typed as plain View, so these lookups succeed for a view of any class with this ID.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_placeholder2;
      View viewPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is any
      // other type. The argument order must match the constructor's parameter order, because
      // several parameters share a type and a swap would still compile.
      return new CouponDialogFragmentRaceByCouponBinding((ConstraintLayout) rootView,
          clExchangeSuccess, clRaceByCoupon, containerRaceByCoupon, ivClose, ivExchangeSuccess,
          tvCouponName, tvCouponTip, tvExchangeSuccess, viewPlaceholder, viewPlaceholder2);
    }
    // getResourceName gives the package:type/name form, which turns the int ID into a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
