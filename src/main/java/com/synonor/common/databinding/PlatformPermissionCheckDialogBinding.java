/*
 * Gives typed access to the platform_permission_check_dialog layout, whose RoundConstraintLayout
 * root contains a ConstraintLayout, an ImageView, a RoundTextView and three TextViews. Both
 * inflate methods end in bind, which resolves the six children by ID, in field order, before
 * calling the private constructor. A missing child makes bind throw NullPointerException with the
 * resource name of the first absent ID, so no binding with null fields is ever returned.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class PlatformPermissionCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Unlike the root, this inner container is found by ID as a child, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundTextView rtvGotoBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private PlatformPermissionCheckDialogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView ivLogo,
      @NonNull RoundTextView rtvGotoBtn, @NonNull TextView tvClose, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.ivLogo = ivLogo;
    this.rtvGotoBtn = rtvGotoBtn;
    this.tvClose = tvClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformPermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformPermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching, so it returns this layout's root for
    // bind. Attaching happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_permission_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformPermissionCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; breaking out leaves the failing ID for the message
    // below.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rtvGotoBtn;
      RoundTextView rtvGotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvGotoBtn == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RoundConstraintLayout.
      return new PlatformPermissionCheckDialogBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, ivLogo, rtvGotoBtn, tvClose, tvTips, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
