/*
 * Declares the data-binding holder for the item_card_voucher layout, exposing seventeen views: two
 * Groups, a Guideline, three ImageViews, a RoundTextView and ten TextViews. The static inflate and
 * bind overloads all hand the layout id to ViewDataBinding, which creates the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), so the two-argument and
 * four-argument forms only add an explicit component.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Abstract, so the concrete subclass fills the seventeen fields through the constructor below.
 */
public abstract class ItemCardVoucherBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
   * field can hide several views at once.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupFullReduction;

  /**
   * A Guideline only positions other views and is never drawn.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivCouponCardBg;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final ImageView ivDescriptionExpand;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDeductAmount;

  @NonNull
  public final TextView tvDeductAmountSymbol;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final RoundTextView tvToUse;

  @NonNull
  public final TextView tvValidPeriod;

  /**
   * Arguments follow field order; a subclass must pass each view in this exact order, since two
   * views of the same type in the wrong order still compile.
   */
  public ItemCardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDiscount, Group groupFullReduction, Guideline guide1, ImageView ivCouponCardBg,
      ImageView ivCouponStatus, ImageView ivDescriptionExpand, TextView tvCouponDescription,
      TextView tvCouponLabel, TextView tvCouponName, TextView tvDeductAmount,
      TextView tvDeductAmountSymbol, TextView tvDiscount, TextView tvDiscountAmount,
      TextView tvFree, TextView tvFullAmount, RoundTextView tvToUse, TextView tvValidPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDiscount = groupDiscount;
    this.groupFullReduction = groupFullReduction;
    this.guide1 = guide1;
    this.ivCouponCardBg = ivCouponCardBg;
    this.ivCouponStatus = ivCouponStatus;
    this.ivDescriptionExpand = ivDescriptionExpand;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponName = tvCouponName;
    this.tvDeductAmount = tvDeductAmount;
    this.tvDeductAmountSymbol = tvDeductAmountSymbol;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFree = tvFree;
    this.tvFullAmount = tvFullAmount;
    this.tvToUse = tvToUse;
    this.tvValidPeriod = tvValidPeriod;
  }

  @NonNull
  public static ItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemCardVoucherBinding>inflateInternal(inflater, R.layout.item_card_voucher, null, false, component);
  }

  @NonNull
  public static ItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller's root and attach flag go straight to the inflater, so attaching happens
    // during inflation.
    return ViewDataBinding.<ItemCardVoucherBinding>inflateInternal(inflater, R.layout.item_card_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast back to this base type.
    return (ItemCardVoucherBinding)bind(component, view, R.layout.item_card_voucher);
  }
}
