/*
 * Gives typed access to the card-voucher layout: a FrameLayout container, the coupon-code EditText
 * and a RoundTextView confirm button. All three are filled once by the constructor and declare no
 * variables. The static inflate overloads inflate the voucher layout through the Data Binding
 * library, and the shorter ones use the default component. bind wraps a view that was already
 * inflated from that layout.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityMyCardVoucherBinding extends ViewDataBinding {
  /**
   * Container view; the code shown here puts nothing into it.
   */
  public final FrameLayout cardVoucherContainer;

  /**
   * The coupon code field; callers read its text directly, since no binding expression does.
   */
  public final EditText etCouponCode;

  /**
   * The confirm button; callers attach their own click listener.
   */
  public final RoundTextView tvConfirm;

  /**
   * The subclass passes a local field count of 0, because the layout observes nothing.
   */
  public ActivityMyCardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardVoucherContainer, EditText etCouponCode, RoundTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVoucherContainer = cardVoucherContainer;
    this.etCouponCode = etCouponCode;
    this.tvConfirm = tvConfirm;
  }

  public static ActivityMyCardVoucherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCardVoucherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardVoucherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the voucher layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_card_voucher, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMyCardVoucherBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_card_voucher, null, false, component);
  }

  public static ActivityMyCardVoucherBinding bind(View view) {
    // The view must be the root of the voucher layout, or the binding cannot be matched.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardVoucherBinding bind(View view, Object component) {
    return (ActivityMyCardVoucherBinding)bind(component, view, R.layout.activity_my_card_voucher);
  }
}
