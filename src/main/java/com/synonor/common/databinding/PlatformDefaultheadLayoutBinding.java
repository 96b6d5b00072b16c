/*
 * Gives typed access to the views of the platform_defaulthead_layout resource. Either inflate
 * method builds the view tree and hands it to bind, which finds six required children by ID and
 * passes them, with the RelativeLayout root, to the private constructor. Instances exist only
 * through inflate or bind. A tree missing any of the six IDs makes bind throw rather than return a
 * partly filled object.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;

public final class PlatformDefaultheadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar defaultToolbar;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewLine;

  private PlatformDefaultheadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar defaultToolbar, @NonNull ImageView ivRightBt,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvToolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.defaultToolbar = defaultToolbar;
    this.ivRightBt = ivRightBt;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformDefaultheadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformDefaultheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so LayoutInflater only uses parent to build layout params
    // and returns the layout's own root. addView attaches it afterwards and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.platform_defaulthead_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformDefaultheadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // child not found, in the order checked below.
    missingId: {
      id = R.id.default_toolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.iv_rightBt;
      ImageView ivRightBt = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBt == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PlatformDefaultheadLayoutBinding((RelativeLayout) rootView, defaultToolbar,
          ivRightBt, tvLeftText, tvRightText, tvToolbarTitle, viewLine);
    }
    // Reached only via a break; the resource name makes the exception say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
