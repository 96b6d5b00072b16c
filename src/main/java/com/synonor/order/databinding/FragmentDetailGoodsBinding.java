/*
 * Gives typed access to the views of the goods-detail layout, whose root is a NestedScrollView.
 * The inflate overloads build the view tree from R.layout.fragment_detail_goods and hand its root
 * to bind. bind looks up every required child by id in a fixed order and either builds the binding
 * or throws naming the first id it could not find. All references are final and set once in the
 * private constructor, so a binding exists only after every lookup has succeeded.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

/**
 * Each public field points at a view inside the tree returned by getRoot, so all of them share the
 * lifetime of that root view.
 */
public final class FragmentDetailGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the ViewBinding contract for reaching the
   * top-level view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComponentTextView componentCoupon;

  @NonNull
  public final ComponentTextView componentFare;

  @NonNull
  public final ComponentTextView componentGoodsTotalPrice;

  @NonNull
  public final ComponentTextView componentOrderBill;

  @NonNull
  public final ComponentTextView componentOrderBillType;

  @NonNull
  public final ComponentTextView componentOrderCoupon;

  @NonNull
  public final ComponentTextView componentOrderNumberTitle;

  @NonNull
  public final ComponentTextView componentOrderPayType;

  /**
   * Unlike its neighbours this entry is a ConstraintLayout, so text has to be set on views inside
   * it rather than on the field itself.
   */
  @NonNull
  public final ConstraintLayout componentOrderTotal;

  @NonNull
  public final ComponentTextView componentRemit;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceRmb;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private FragmentDetailGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ComponentTextView componentCoupon, @NonNull ComponentTextView componentFare,
      @NonNull ComponentTextView componentGoodsTotalPrice,
      @NonNull ComponentTextView componentOrderBill,
      @NonNull ComponentTextView componentOrderBillType,
      @NonNull ComponentTextView componentOrderCoupon,
      @NonNull ComponentTextView componentOrderNumberTitle,
      @NonNull ComponentTextView componentOrderPayType,
      @NonNull ConstraintLayout componentOrderTotal, @NonNull ComponentTextView componentRemit,
      @NonNull TextView tvBank, @NonNull TextView tvBankTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceRmb, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.componentCoupon = componentCoupon;
    this.componentFare = componentFare;
    this.componentGoodsTotalPrice = componentGoodsTotalPrice;
    this.componentOrderBill = componentOrderBill;
    this.componentOrderBillType = componentOrderBillType;
    this.componentOrderCoupon = componentOrderCoupon;
    this.componentOrderNumberTitle = componentOrderNumberTitle;
    this.componentOrderPayType = componentOrderPayType;
    this.componentOrderTotal = componentOrderTotal;
    this.componentRemit = componentRemit;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceRmb = tvTotalPriceRmb;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved; attaching is
    // always false here and is done by hand below. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error with id still holding the id that failed.
    missingId: {
      id = R.id.component_coupon;
      // findChildViewById searches within rootView, and the generic return type is inferred from
      // the variable, so a view with this id but another class fails with a cast error rather than
      // a null.
      ComponentTextView componentCoupon = ViewBindings.findChildViewById(rootView, id);
      if (componentCoupon == null) {
        break missingId;
      }

      id = R.id.component_fare;
      ComponentTextView componentFare = ViewBindings.findChildViewById(rootView, id);
      if (componentFare == null) {
        break missingId;
      }

      id = R.id.component_goods_total_price;
      ComponentTextView componentGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (componentGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.component_order_bill;
      ComponentTextView componentOrderBill = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBill == null) {
        break missingId;
      }

      id = R.id.component_order_bill_type;
      ComponentTextView componentOrderBillType = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBillType == null) {
        break missingId;
      }

      id = R.id.component_order_coupon;
      ComponentTextView componentOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderCoupon == null) {
        break missingId;
      }

      id = R.id.component_order_number_title;
      ComponentTextView componentOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.component_order_pay_type;
      ComponentTextView componentOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderPayType == null) {
        break missingId;
      }

      // Expected to be a ConstraintLayout; any other view class under this id fails the assignment
      // instead of reaching the null check.
      id = R.id.component_order_total;
      ConstraintLayout componentOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderTotal == null) {
        break missingId;
      }

      id = R.id.component_remit;
      ComponentTextView componentRemit = ViewBindings.findChildViewById(rootView, id);
      if (componentRemit == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_rmb;
      TextView tvTotalPriceRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceRmb == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's NestedScrollView; binding some other view
      // type fails here with a ClassCastException after every child has been found.
      return new FragmentDetailGoodsBinding((NestedScrollView) rootView, componentCoupon,
          componentFare, componentGoodsTotalPrice, componentOrderBill, componentOrderBillType,
          componentOrderCoupon, componentOrderNumberTitle, componentOrderPayType,
          componentOrderTotal, componentRemit, tvBank, tvBankTitle, tvCreateTime, tvOrderNum,
          tvPayTime, tvSerialNumber, tvTotalPrice, tvTotalPriceRmb, tvTotalTitle);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if component_coupon
    // is present but component_fare is not, id is still R.id.component_fare and the message ends
    // with "id/component_fare".
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports only the first missing view in lookup order; views listed later are not
    // checked once one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
