/*
 * Gives typed access to the platform_main_toolbar_layout views: two ImageViews, a LinearLayout and
 * three TextViews under a ConstraintLayout root. bind collects those children by ID in declaration
 * order and hands them to the private constructor. It throws NullPointerException with the
 * resource name when one is absent. The root is exposed twice, as getRoot() and as defaultToolbar.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;

public final class PlatformMainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ConstraintLayout defaultToolbar;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  private PlatformMainToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull ConstraintLayout defaultToolbar,
      @NonNull ImageView ivRightBt, @NonNull LinearLayout llLeft, @NonNull TextView tvLeftText,
      @NonNull TextView tvRightText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.defaultToolbar = defaultToolbar;
    this.ivRightBt = ivRightBt;
    this.llLeft = llLeft;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the layout's own root reaches bind; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.platform_main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the child that could not be found.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // defaultToolbar is the root itself, so it needs no lookup and is taken by cast. Because
      // bt_back is checked first, a tree lacking bt_back reports that ID before this cast can
      // throw ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout defaultToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_rightBt;
      ImageView ivRightBt = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBt == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_leftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as defaultToolbar.
      return new PlatformMainToolbarLayoutBinding((ConstraintLayout) rootView, btBack,
          defaultToolbar, ivRightBt, llLeft, tvLeftText, tvRightText, tvToolbarTitle);
    }
    // Only a break gets here; the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
