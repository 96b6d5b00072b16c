/*
 * Binds the confirm-goods fragment: a NestedScrollView holding an address selector, coupon and
 * pay-type rows, and an address block. bind finds each view by id in a fixed order. The address
 * selector and the address block are included layouts, so each view found is passed to the
 * matching nested binding's bind, and the fields hold those bindings instead of raw views. A
 * missing id ends the lookups and throws a NullPointerException that names it. inflate reaches a
 * binding only through bind.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code fragment_confirm_goods.xml}
 */
public final class FragmentConfirmGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding of the included address-select layout, so its inner views are reached
   * through this object rather than directly on this class.
   */
  @NonNull
  public final ComponentOrderAddressSelectBinding componentOrderAddressSelect;

  @NonNull
  public final ComponentTextView componentOrderCoupon;

  @NonNull
  public final ComponentTextView componentOrderPayType;

  @NonNull
  public final ComponentOrderAddressBinding constrainLayoutAddress;

  private FragmentConfirmGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ComponentOrderAddressSelectBinding componentOrderAddressSelect,
      @NonNull ComponentTextView componentOrderCoupon,
      @NonNull ComponentTextView componentOrderPayType,
      @NonNull ComponentOrderAddressBinding constrainLayoutAddress) {
    this.rootView = rootView;
    this.componentOrderAddressSelect = componentOrderAddressSelect;
    this.componentOrderCoupon = componentOrderCoupon;
    this.componentOrderPayType = componentOrderPayType;
    this.constrainLayoutAddress = constrainLayoutAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmGoodsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.component_order_address_select;
      // Looked up as a plain View because the field keeps the nested binding, not this view; the
      // view only serves as the root passed to ComponentOrderAddressSelectBinding.bind.
      View componentOrderAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderAddressSelect == null) {
        break missingId;
      }
      // The nested bind runs before the coupon lookup, so each nested binding is created as soon
      // as its root is found, in the middle of the chain.
      ComponentOrderAddressSelectBinding componentOrderAddressSelectBinding = ComponentOrderAddressSelectBinding.bind(componentOrderAddressSelect);

      id = R.id.component_order_coupon;
      ComponentTextView componentOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderCoupon == null) {
        break missingId;
      }

      id = R.id.component_order_pay_type;
      ComponentTextView componentOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderPayType == null) {
        break missingId;
      }

      id = R.id.constrain_layout_address;
      View constrainLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAddress == null) {
        break missingId;
      }
      // Same pattern as the address selector: the raw constrain_layout_address view is found
      // first, then wrapped, and only the wrapper is stored.
      ComponentOrderAddressBinding constrainLayoutAddressBinding = ComponentOrderAddressBinding.bind(constrainLayoutAddress);

      return new FragmentConfirmGoodsBinding((NestedScrollView) rootView,
          componentOrderAddressSelectBinding, componentOrderCoupon, componentOrderPayType,
          constrainLayoutAddressBinding);
    }
    // Reached only by a break; id still holds the last assigned resource, for example
    // component_order_pay_type when that row is absent and the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
