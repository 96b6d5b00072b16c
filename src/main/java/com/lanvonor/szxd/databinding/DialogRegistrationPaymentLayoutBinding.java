/*
 * Declares the typed view fields of dialog_registration_payment_layout and the static entry points
 * that create them. The fields are three image views, two text views, a LinearLayout, a
 * RoundTextView and two RoundConstraintLayouts. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart has
 * ViewDataBinding inflate or map the layout resource and casts the result to this type.
 * DialogRegistrationPaymentLayoutBindingImpl extends this class and supplies the resolved views
 * through the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class DialogRegistrationPaymentLayoutBinding extends ViewDataBinding {
  public final ImageView ivCancel;

  public final ImageView ivSelWeChat;

  public final ImageView ivSelZfb;

  public final LinearLayout linearLayout;

  public final TextView tvMoney;

  public final RoundTextView tvPayment;

  public final TextView tvTitle;

  public final RoundConstraintLayout weChatPayment;

  public final RoundConstraintLayout zfbPayment;

  /**
   * Stores views already resolved by a subclass as they are; _localFieldCount goes through to
   * ViewDataBinding, and the subclass shown here passes 0.
   */
  public DialogRegistrationPaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, ImageView ivSelWeChat,
      ImageView ivSelZfb, LinearLayout linearLayout, TextView tvMoney,
      RoundTextView tvPayment, TextView tvTitle,
      RoundConstraintLayout weChatPayment, RoundConstraintLayout zfbPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivSelWeChat = ivSelWeChat;
    this.ivSelZfb = ivSelZfb;
    this.linearLayout = linearLayout;
    this.tvMoney = tvMoney;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.weChatPayment = weChatPayment;
    this.zfbPayment = zfbPayment;
  }

  public static DialogRegistrationPaymentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRegistrationPaymentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegistrationPaymentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The binding is looked up by layout id, so this cast relies on that id producing an instance
    // of this type.
    return (DialogRegistrationPaymentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_registration_payment_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogRegistrationPaymentLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (DialogRegistrationPaymentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_registration_payment_layout, null, false, bindingComponent);
  }

  public static DialogRegistrationPaymentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegistrationPaymentLayoutBinding bind(View view,
      Object bindingComponent) {
    // Maps a view that is already inflated instead of inflating one; the view must come from
    // dialog_registration_payment_layout for the cast to hold.
    return (DialogRegistrationPaymentLayoutBinding)bind(bindingComponent, view, R.layout.dialog_registration_payment_layout);
  }
}
