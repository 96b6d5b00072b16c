/*
 * Binds the coupon_activity_select_coupon layout, a RelativeLayout root holding five required
 * children. Callers inflate through either overload or call bind on an existing view. bind
 * searches for the IDs in a fixed order and returns a binding only when all five are present, so
 * every public field is non-null after construction.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class CouponActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cardVoucherContainer;

  @NonNull
  public final ConstraintLayout clCouponCode;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvUnUseCoupon;

  /**
   * Private, so the non-null guarantee on the fields rests on the checks in bind.
   */
  private CouponActivitySelectCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cardVoucherContainer, @NonNull ConstraintLayout clCouponCode,
      @NonNull EditText etCouponCode, @NonNull RoundTextView tvConfirm,
      @NonNull RoundTextView tvUnUseCoupon) {
    this.rootView = rootView;
    this.cardVoucherContainer = cardVoucherContainer;
    this.clCouponCode = clCouponCode;
    this.etCouponCode = etCouponCode;
    this.tvConfirm = tvConfirm;
    this.tvUnUseCoupon = tvUnUseCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the attach flag is handled by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.coupon_activity_select_coupon, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivitySelectCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null and break here, leaving id set to that view's ID. If
    // clCouponCode is missing, for instance, the error names clCouponCode, and the last three IDs
    // are not searched.
    missingId: {
      id = R.id.card_voucher_container;
      FrameLayout cardVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardVoucherContainer == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake-case IDs around it, so any rename in
      // the layout must keep this exact spelling.
      id = R.id.clCouponCode;
      ConstraintLayout clCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (clCouponCode == null) {
        break missingId;
      }

      id = R.id.et_coupon_code;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUnUseCoupon;
      RoundTextView tvUnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUseCoupon == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException.
      return new CouponActivitySelectCouponBinding((RelativeLayout) rootView, cardVoucherContainer,
          clCouponCode, etCouponCode, tvConfirm, tvUnUseCoupon);
    }
    // Produces a package:type/name string for the ID that failed, so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
