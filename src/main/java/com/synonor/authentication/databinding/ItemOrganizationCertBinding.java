/*
 * Holds typed references into the item_organization_cert layout: a RoundConstraintLayout root with
 * a type label, a description label and a RoundTextView used as a button. The inflate methods
 * create the tree and call bind, which resolves the three children by ID and then builds the
 * holder. If any child is missing, no holder is built and the exception names that child's ID.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrganizationCertBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvCertButton;

  @NonNull
  public final TextView tvOrganizationDescribe;

  @NonNull
  public final TextView tvOrganizationType;

  private ItemOrganizationCertBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView tvCertButton, @NonNull TextView tvOrganizationDescribe,
      @NonNull TextView tvOrganizationType) {
    this.rootView = rootView;
    this.tvCertButton = tvCertButton;
    this.tvOrganizationDescribe = tvOrganizationDescribe;
    this.tvOrganizationType = tvOrganizationType;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply; the root is added by hand below. That
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_organization_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationCertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: button, description, then type. The first one missing ends
    // the block, and id still holds its ID. For example, with the button present and the
    // description absent, the error names tv_organization_describe and the type view is never
    // searched for.
    missingId: {
      id = R.id.tv_cert_button;
      // The view under tv_cert_button must be a RoundTextView; a plain TextView at that ID would
      // throw ClassCastException here.
      RoundTextView tvCertButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCertButton == null) {
        break missingId;
      }

      id = R.id.tv_organization_describe;
      TextView tvOrganizationDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_organization_type;
      TextView tvOrganizationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The root must be a RoundConstraintLayout
      // for the cast to hold.
      return new ItemOrganizationCertBinding((RoundConstraintLayout) rootView, tvCertButton,
          tvOrganizationDescribe, tvOrganizationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
