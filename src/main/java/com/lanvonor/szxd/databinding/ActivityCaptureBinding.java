/*
 * Wraps the capture screen layout, whose root is a RelativeLayout, and holds references to its
 * title ConstraintLayout, two ImageViews and a ZBarView. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called on a view that is already inflated. It
 * looks up each required child by id and throws NullPointerException naming the id's resource if
 * any child is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.lanvonor.szxd.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZBarView viewfinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAlbum, @NonNull ImageView ivBack,
      @NonNull ZBarView viewfinderView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent without attaching the view. The explicit addView then keeps the returned root as the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // When attachToParent is true, parent.addView is called, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found. Lookups run in a fixed order, and that order decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ZBarView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts roots of this layout's type.
      return new ActivityCaptureBinding((RelativeLayout) rootView, clTitle, ivAlbum, ivBack,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
