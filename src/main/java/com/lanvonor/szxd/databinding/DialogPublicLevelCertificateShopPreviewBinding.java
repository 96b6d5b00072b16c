/*
 * Binds the certificate preview dialog layout to typed fields: a ConstraintLayout root plus the
 * ivCancel and ivCertificate image views. Both inflate overloads end in bind, which finds each
 * child by id and then calls the private constructor. A missing child leads to a
 * NullPointerException that names the child's resource.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class DialogPublicLevelCertificateShopPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCertificate;

  private DialogPublicLevelCertificateShopPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCertificate) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCertificate = ivCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicLevelCertificateShopPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container-derived layout params, and the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicLevelCertificateShopPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so bind
    // receives the view it expects. Adding to parent happens only when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_public_level_certificate_shop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicLevelCertificateShopPreviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // ivCancel is checked first, so if both views are absent, the error names ivCancel.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPublicLevelCertificateShopPreviewBinding((ConstraintLayout) rootView,
          ivCancel, ivCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
