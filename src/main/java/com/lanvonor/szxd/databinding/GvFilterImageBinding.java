/*
 * Binds the gv_filter_image layout, whose root is a RelativeLayout rather than a ConstraintLayout.
 * It holds a RoundedImageView, two ImageView fields, a LinearLayout and a TextView. bind looks up
 * each id in turn and returns the holder only if all five are present; otherwise it throws with
 * the first missing id's resource name. getRoot is typed as RelativeLayout, so the root can be
 * used as a RelativeLayout without casting.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * Unlike the other holders, the root here must be a RelativeLayout, because bind casts it to
 * RelativeLayout.
 */
public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvClickUpload;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView ivIconCamera, @NonNull LinearLayout llDel,
      @NonNull TextView tvClickUpload) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivIconCamera = ivIconCamera;
    this.llDel = llDel;
    this.tvClickUpload = tvClickUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share this single exit. The first null breaks out, and id tells the throw which
    // resource was missing.
    missingId: {
      id = R.id.fiv;
      // The RoundedImageView assignment checks the found view's class, so a plain ImageView under
      // fiv throws ClassCastException instead.
      RoundedImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_icon_camera;
      ImageView ivIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCamera == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_click_upload;
      TextView tvClickUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvClickUpload == null) {
        break missingId;
      }

      // Reached only once all five views exist. A root that is not a RelativeLayout fails this
      // cast even though every child was found.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, ivIconCamera, llDel,
          tvClickUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException reaches the caller of inflate or bind, with a message
    // such as ":id/tv_click_upload" after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
