/*
 * Binds the order detail layout into three typed fields: a fragment container, the included order
 * status layout, and a bottom button under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind resolves the three ids in order and throws, naming the first one
 * that is absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding over the included layout, built by bind from the include's root view rather
   * than held as a View.
   */
  @NonNull
  public final ComponentOrderStatusBinding layoutOrderStatus;

  @NonNull
  public final CzBottomLCRButton lcrBtn;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ComponentOrderStatusBinding layoutOrderStatus, @NonNull CzBottomLCRButton lcrBtn) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutOrderStatus = layoutOrderStatus;
    this.lcrBtn = lcrBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the returned view is the layout's own root, which
    // bind requires. When attachToParent is true, parent must be non-null, because it is used
    // directly.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If fragment_container is missing, id is still R.id.fragment_container when the block is
    // left, and the exception names it. lcr_btn is checked only after the order status include has
    // been bound.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      View layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding, so if that bind throws, lcr_btn is
      // never looked up.
      ComponentOrderStatusBinding binding_layoutOrderStatus = ComponentOrderStatusBinding.bind(layoutOrderStatus);

      id = R.id.lcr_btn;
      CzBottomLCRButton lcrBtn = ViewBindings.findChildViewById(rootView, id);
      if (lcrBtn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded; a non-ConstraintLayout root raises
      // ClassCastException here.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_layoutOrderStatus, lcrBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
