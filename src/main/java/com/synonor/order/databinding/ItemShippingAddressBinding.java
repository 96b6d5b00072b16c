/*
 * Binds the item_shipping_address layout, whose RoundConstraintLayout root holds image, layout,
 * text and edit views plus one child wrapped by its own binding class. inflate builds the tree and
 * passes the root to bind. bind looks up each child in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. The component_order_line child is not kept as a raw
 * view: bind passes it to ComponentOrderLineBinding.bind, so callers reach it through the
 * componentOrderLine field. Every field is set once by the private constructor.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;
import com.synonor.order.R;

public final class ItemShippingAddressBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A nested binding object rather than a View, built from the view found under
   * component_order_line.
   */
  @NonNull
  public final ComponentOrderLineBinding componentOrderLine;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as ClearEditText, so the tv_phone view must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText tvPhone;

  @NonNull
  public final TextView tvSetDefault;

  private ItemShippingAddressBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ComponentOrderLineBinding componentOrderLine, @NonNull ImageView imgChange,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvAddress,
      @NonNull RoundTextView tvDefault, @NonNull TextView tvDelete, @NonNull AppCompatTextView tvName,
      @NonNull ClearEditText tvPhone, @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.componentOrderLine = componentOrderLine;
    this.imgChange = imgChange;
    this.rlLayout = rlLayout;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches, so the caller must add the root and the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the RoundConstraintLayout root. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.component_order_line;
      // Looked up as a plain View because it is handed to ComponentOrderLineBinding.bind rather
      // than stored.
      View componentOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderLine == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so anything this nested bind throws surfaces
      // before a later missing view in this layout would be reported.
      ComponentOrderLineBinding binding_componentOrderLine = ComponentOrderLineBinding.bind(componentOrderLine);

      id = R.id.img_change;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      RoundTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_name resolves but tv_phone is absent, id holds R.id.tv_phone and the
      // message names it. tv_set_default is never searched.
      id = R.id.tv_phone;
      ClearEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout for the cast. The nested binding, not the raw
      // view, is passed in the componentOrderLine position.
      return new ItemShippingAddressBinding((RoundConstraintLayout) rootView, binding_componentOrderLine,
          imgChange, rlLayout, tvAddress, tvDefault, tvDelete, tvName, tvPhone, tvSetDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
