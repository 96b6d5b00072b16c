/*
 * Wraps one inflated coupon voucher card layout and gives typed references to its twenty child
 * views. Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * on a view tree that was inflated elsewhere. bind looks up every child by id in a fixed order.
 * The private constructor is reached only after every lookup has succeeded, so a returned binding
 * never holds a null field. If any child is absent, no binding is made and bind throws a
 * NullPointerException that names the first missing id.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.AutoSizeTextView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

/**
 * Every field is final and is set once in the private constructor, and inside this class only bind
 * creates instances.
 */
public final class CouponItemCardVoucherBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, which returns it already
   * typed as RoundConstraintLayout so callers need no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Three ConstraintLayout Group fields follow; changing a Group's visibility applies to every
   * view it references, which lets one call show or hide a whole block of the card.
   */
  @NonNull
  public final Group groupDeduct;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupFullReduction;

  /**
   * A Guideline draws nothing itself; it only serves as an anchor for the constraints of other
   * views.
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
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDeduct;

  /**
   * This field is typed as AutoSizeTextView rather than TextView, so if a plain TextView carried
   * this id, the assignment in bind would throw ClassCastException; the same holds for
   * tvFullReductionAmount.
   */
  @NonNull
  public final AutoSizeTextView tvDeductAmount;

  @NonNull
  public final TextView tvDeductSymbol;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final AutoSizeTextView tvFullReductionAmount;

  @NonNull
  public final TextView tvFullReductionAmountSymbol;

  /**
   * Typed as RoundTextView, so the view under R.id.tvToUse must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvToUse;

  @NonNull
  public final TextView tvValidPeriod;

  private CouponItemCardVoucherBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Group groupDeduct, @NonNull Group groupDiscount, @NonNull Group groupFullReduction,
      @NonNull Guideline guide1, @NonNull ImageView ivCouponCardBg,
      @NonNull ImageView ivCouponStatus, @NonNull ImageView ivDescriptionExpand,
      @NonNull TextView tvCouponDescription, @NonNull TextView tvCouponName,
      @NonNull TextView tvDeduct, @NonNull AutoSizeTextView tvDeductAmount,
      @NonNull TextView tvDeductSymbol, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvFree, @NonNull TextView tvFullAmount,
      @NonNull AutoSizeTextView tvFullReductionAmount, @NonNull TextView tvFullReductionAmountSymbol,
      @NonNull RoundTextView tvToUse, @NonNull TextView tvValidPeriod) {
    this.rootView = rootView;
    this.groupDeduct = groupDeduct;
    this.groupDiscount = groupDiscount;
    this.groupFullReduction = groupFullReduction;
    this.guide1 = guide1;
    this.ivCouponCardBg = ivCouponCardBg;
    this.ivCouponStatus = ivCouponStatus;
    this.ivDescriptionExpand = ivDescriptionExpand;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponName = tvCouponName;
    this.tvDeduct = tvDeduct;
    this.tvDeductAmount = tvDeductAmount;
    this.tvDeductSymbol = tvDeductSymbol;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFree = tvFree;
    this.tvFullAmount = tvFullAmount;
    this.tvFullReductionAmount = tvFullReductionAmount;
    this.tvFullReductionAmountSymbol = tvFullReductionAmountSymbol;
    this.tvToUse = tvToUse;
    this.tvValidPeriod = tvValidPeriod;
  }

  /**
   * Returns the same view that bind received, narrowed to RoundConstraintLayout as the ViewBinding
   * contract allows.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CouponItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // parent, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.coupon_item_card_voucher, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing and bind throws, the root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Inflates nothing itself: rootView must already hold the coupon_item_card_voucher views.
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static CouponItemCardVoucherBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the id just
    // tried. The block can't be left by falling off its end, because it ends in a return, so the
    // code after it runs only on failure. The later local String missingId does not clash with the
    // label, since labels and variables use separate namespaces.
    missingId: {
      id = R.id.group_deduct;
      // id is set before each lookup so the code after the block can name the failing view.
      // Example: if group_deduct is found but group_discount is not, id still holds
      // R.id.group_discount at the break, the message names group_discount, and the other eighteen
      // lookups never run.
      Group groupDeduct = ViewBindings.findChildViewById(rootView, id);
      if (groupDeduct == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_full_reduction;
      Group groupFullReduction = ViewBindings.findChildViewById(rootView, id);
      if (groupFullReduction == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.iv_coupon_card_bg;
      ImageView ivCouponCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCardBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.iv_description_expand;
      ImageView ivDescriptionExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionExpand == null) {
        break missingId;
      }

      id = R.id.tv_coupon_description;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_deduct_amount;
      AutoSizeTextView tvDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduct_symbol;
      TextView tvDeductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductSymbol == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_full_amount;
      TextView tvFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmount == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_amount;
      AutoSizeTextView tvFullReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullReductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_amount_symbol;
      TextView tvFullReductionAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFullReductionAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tvToUse;
      RoundTextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      TextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // Runs only after all twenty children were found; the cast throws ClassCastException if the
      // layout's top view is not a RoundConstraintLayout.
      return new CouponItemCardVoucherBinding((RoundConstraintLayout) rootView, groupDeduct,
          groupDiscount, groupFullReduction, guide1, ivCouponCardBg, ivCouponStatus,
          ivDescriptionExpand, tvCouponDescription, tvCouponName, tvDeduct, tvDeductAmount,
          tvDeductSymbol, tvDiscount, tvDiscountAmount, tvFree, tvFullAmount, tvFullReductionAmount,
          tvFullReductionAmountSymbol, tvToUse, tvValidPeriod);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, which is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name, so the first absent view can be
    // found in the layout without decoding an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
