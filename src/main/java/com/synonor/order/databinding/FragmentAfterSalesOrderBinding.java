/*
 * Binds the after-sales order fragment layout, which exposes no id-referenced children, so the
 * binding holds only its root ConstraintLayout. inflate builds the layout and passes its root to
 * bind, which wraps it.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;

/**
 * {@link ViewBinding} for {@code fragment_after_sales_order.xml}
 */
public final class FragmentAfterSalesOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAfterSalesOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps bind working on the layout's own
    // root rather than on parent.
    View root = inflater.inflate(R.layout.fragment_after_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation; the cast below throws ClassCastException
    // if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAfterSalesOrderBinding((ConstraintLayout) rootView);
  }
}
