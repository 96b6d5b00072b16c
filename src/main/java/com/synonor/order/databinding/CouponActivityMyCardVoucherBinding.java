/*
 * Holds the views of the coupon_activity_my_card_voucher layout: a LinearLayout root with a
 * FrameLayout container, an EditText and a RoundTextView. Inflation always goes through bind,
 * which checks the three children in order and throws as soon as one is absent. The returned
 * binding exposes the children as final fields and the root through getRoot.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class CouponActivityMyCardVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardVoucherContainer;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final RoundTextView tvConfirm;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private CouponActivityMyCardVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardVoucherContainer, @NonNull EditText etCouponCode,
      @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.cardVoucherContainer = cardVoucherContainer;
    this.etCouponCode = etCouponCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityMyCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityMyCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the new root, whichever attach option was
    // chosen.
    View root = inflater.inflate(R.layout.coupon_activity_my_card_voucher, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityMyCardVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first; a null result jumps past the return, so id names the missing
    // view. For example, a layout without et_coupon_code fails at that step even though
    // card_voucher_container was found.
    missingId: {
      id = R.id.card_voucher_container;
      FrameLayout cardVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardVoucherContainer == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponActivityMyCardVoucherBinding((LinearLayout) rootView, cardVoucherContainer,
          etCouponCode, tvConfirm);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
