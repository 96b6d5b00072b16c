/*
 * Binds the item_register_info_header layout: three LinearLayouts and three TextViews under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * six children in a fixed order, all LinearLayouts before the TextViews, and stops at the first
 * absent id with a NullPointerException naming it. The public fields are final and set only once
 * in the private constructor, so a binding either holds all six views or is never created.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class ItemRegisterInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as LinearLayout, so the view with id llOrderEmail must be a LinearLayout or a subclass. A
   * mismatch fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout llOrderEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  private ItemRegisterInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOrderEmail, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTips, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llOrderEmail = llOrderEmail;
    this.llPhone = llPhone;
    this.llTips = llTips;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately so bind sees the
    // inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_register_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterInfoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llOrderEmail;
      LinearLayout llOrderEmail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // Example: if llTips and tvEmail are both missing, the search stops at llTips and the error
      // names it. tvEmail is never looked up.
      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ItemRegisterInfoHeaderBinding((ConstraintLayout) rootView, llOrderEmail, llPhone,
          llTips, tvEmail, tvPhone, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
