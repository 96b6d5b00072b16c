/*
 * Binds the activity_real_name_display layout, a ConstraintLayout root, to four typed fields: two
 * RoundTextViews and two TextViews. Both inflate overloads route through bind, which finds each
 * child by id in order and either builds the binding or throws naming the first missing id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRealNameDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvUnbindBtn;

  @NonNull
  public final RoundTextView tvCertButton;

  @NonNull
  public final TextView tvOrganizationDescribe;

  @NonNull
  public final TextView tvOrganizationType;

  private ActivityRealNameDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvUnbindBtn, @NonNull RoundTextView tvCertButton,
      @NonNull TextView tvOrganizationDescribe, @NonNull TextView tvOrganizationType) {
    this.rootView = rootView;
    this.rtvUnbindBtn = rtvUnbindBtn;
    this.tvCertButton = tvCertButton;
    this.tvOrganizationDescribe = tvOrganizationDescribe;
    this.tvOrganizationType = tvOrganizationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root parent-derived layout params without attaching; the
    // explicit addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameDisplayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The order is rtvUnbindBtn, tv_cert_button, tv_organization_describe, tv_organization_type.
    // If tv_cert_button is missing, the break leaves id equal to R.id.tv_cert_button and the two
    // organization views are never searched.
    missingId: {
      id = R.id.rtvUnbindBtn;
      RoundTextView rtvUnbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvUnbindBtn == null) {
        break missingId;
      }

      id = R.id.tv_cert_button;
      RoundTextView tvCertButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCertButton == null) {
        break missingId;
      }

      id = R.id.tv_organization_describe;
      TextView tvOrganizationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_organization_type;
      TextView tvOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      // Only reached with all four children found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityRealNameDisplayBinding((ConstraintLayout) rootView, rtvUnbindBtn,
          tvCertButton, tvOrganizationDescribe, tvOrganizationType);
    }
    // Resolves the failing id to its package:type/entry name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
