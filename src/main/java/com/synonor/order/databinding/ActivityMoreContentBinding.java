/*
 * Binds the views of the activity_more_content layout to typed fields, so callers can reach the
 * bottom button, the address and phone edit boxes and their labels without repeated lookups. Both
 * inflate methods end in bind, and a caller can also hand bind a root that was inflated elsewhere.
 * bind looks up each required child by id, casts it to the expected widget class and passes them
 * all to the private constructor; if any is absent it throws instead of returning a partly filled
 * binding.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/activity_more_content.xml.
 */
public final class ActivityMoreContentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind casts the root to
   * ConstraintLayout, so the layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzBottomLCRButton componentOrderBottom;

  @NonNull
  public final ConstraintLayout constrainLayoutAddress;

  @NonNull
  public final RoundEditText etAddress;

  @NonNull
  public final RoundEditText etPhone;

  @NonNull
  public final TextView tvAddressCount;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's whole life.
   */
  private ActivityMoreContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzBottomLCRButton componentOrderBottom,
      @NonNull ConstraintLayout constrainLayoutAddress, @NonNull RoundEditText etAddress,
      @NonNull RoundEditText etPhone, @NonNull TextView tvAddressCount,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.componentOrderBottom = componentOrderBottom;
    this.constrainLayoutAddress = constrainLayoutAddress;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.tvAddressCount = tvAddressCount;
    this.tvAddressTitle = tvAddressTitle;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root are ignored until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than
    // parent, while parent still supplies layout params; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_more_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after it reports the first missing view in lookup order; for example,
    // if et_address is absent, the lookups stop there and the message names that resource.
    missingId: {
      id = R.id.component_order_bottom;
      CzBottomLCRButton componentOrderBottom = (CzBottomLCRButton) ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBottom == null) {
        break missingId;
      }

      id = R.id.constrain_layout_address;
      ConstraintLayout constrainLayoutAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      RoundEditText etAddress = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RoundEditText etPhone = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_count;
      TextView tvAddressCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCount == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      return new ActivityMoreContentBinding((ConstraintLayout) rootView, componentOrderBottom,
          constrainLayoutAddress, etAddress, etPhone, tvAddressCount, tvAddressTitle,
          tvPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
