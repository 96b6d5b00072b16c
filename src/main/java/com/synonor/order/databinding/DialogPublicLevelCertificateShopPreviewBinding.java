/*
 * Binds the certificate shop preview dialog layout, a ConstraintLayout root with two image views,
 * ivCancel and ivCertificate. Both inflate overloads end in bind. bind looks the two children up
 * in order and returns a binding only if both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicLevelCertificateShopPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that suit parent,
    // without adding it yet.
    View root = inflater.inflate(R.layout.dialog_public_level_certificate_shop_preview, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicLevelCertificateShopPreviewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // These ids are camel case (ivCancel, ivCertificate), so the reported resource name uses that
    // same spelling.
    missingId: {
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

      // Runs only when both lookups succeeded; throws ClassCastException if the top view is not a
      // ConstraintLayout.
      return new DialogPublicLevelCertificateShopPreviewBinding((ConstraintLayout) rootView,
          ivCancel, ivCertificate);
    }
    // Example: if ivCancel is found and ivCertificate is not, id holds R.id.ivCertificate and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
