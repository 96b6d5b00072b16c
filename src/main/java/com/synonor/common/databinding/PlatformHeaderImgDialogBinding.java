/*
 * Gives typed access to the platform_header_img_dialog layout, whose RoundFrameLayout root holds
 * two RoundTextViews, a RoundedImageView and two TextViews. inflate creates the tree and defers to
 * bind, which resolves all five children by ID before building the object through the private
 * constructor. Any missing child stops bind with a NullPointerException naming the first absent
 * ID, checked in the order btn_cancel, btn_confirm, header_img, tv_desc, tv_order_title.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundFrameLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class PlatformHeaderImgDialogBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderTitle;

  private PlatformHeaderImgDialogBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull RoundedImageView headerImg, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.headerImg = headerImg;
    this.tvDesc = tvDesc;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView, so the root of this
    // layout, not parent, goes to bind.
    View root = inflater.inflate(R.layout.platform_header_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformHeaderImgDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run one by one, assigning id first, so breaking out leaves id on the child that was
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RoundFrameLayout.
      return new PlatformHeaderImgDialogBinding((RoundFrameLayout) rootView, btnCancel, btnConfirm,
          headerImg, tvDesc, tvOrderTitle);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
