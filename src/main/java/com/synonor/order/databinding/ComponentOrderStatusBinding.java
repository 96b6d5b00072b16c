/*
 * Wraps the component_order_status layout, holding its root ConstraintLayout plus one image view
 * and two text views. The inflate overloads funnel into bind, which resolves the three children by
 * ID and only builds the binding when every one is found. Otherwise it throws with the name of the
 * missing ID.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLot;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStatusDescribe;

  /**
   * Only reachable through bind, so every field is known to be non-null.
   */
  private ComponentOrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLot,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvStatusDescribe) {
    this.rootView = rootView;
    this.ivLot = ivLot;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatusDescribe = tvStatusDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached manually afterwards, so the returned binding is
    // the same whether or not attachment happens.
    View root = inflater.inflate(R.layout.component_order_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the failed ID. For
    // example, if ivLot is found but tv_order_status is not, the error names tv_order_status and
    // tv_status_describe is never searched.
    missingId: {
      id = R.id.ivLot;
      ImageView ivLot = ViewBindings.findChildViewById(rootView, id);
      if (ivLot == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_describe;
      TextView tvStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescribe == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new ComponentOrderStatusBinding((ConstraintLayout) rootView, ivLot, tvOrderStatus,
          tvStatusDescribe);
    }
    // Reports the resource name, not the number, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
