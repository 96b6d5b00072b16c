/*
 * Builds a typed holder over the business license upload layout, a LinearLayout root holding an
 * ImageView, a RoundTextView and a TextView. Both inflate overloads end in bind, which resolves
 * each required child by ID and either returns a fully populated instance or throws, so every
 * public field is non-null once an instance exists.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class AuthenticationActivityBusinessLicenseUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessLicenseImg;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private AuthenticationActivityBusinessLicenseUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessLicenseImg, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBusinessLicenseImg = ivBusinessLicenseImg;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationActivityBusinessLicenseUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationActivityBusinessLicenseUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and inflate
    // returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.authentication_activity_business_license_upload, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationActivityBusinessLicenseUploadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing ID; for
    // example, if tv_save is absent the message names tv_save and tvTitle is never searched.
    missingId: {
      id = R.id.iv_businessLicenseImg;
      ImageView ivBusinessLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicenseImg == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AuthenticationActivityBusinessLicenseUploadBinding((LinearLayout) rootView,
          ivBusinessLicenseImg, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
