/*
 * Binds the push-steer dialog layout. inflate builds the layout and hands its root view to bind,
 * which looks up the close image, the background image, the card container and the setting button
 * by id and stores them in final fields. The lookups run in a fixed order and stop at the first
 * view that is absent, throwing a NullPointerException that names its id. A returned binding
 * therefore has all four fields filled, and getRoot gives back the ConstraintLayout that bind
 * received.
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

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code dialog_push_steer_layout.xml}
 */
public final class DialogPushSteerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivPushBg;

  @NonNull
  public final ConstraintLayout mCardFontContainer;

  @NonNull
  public final RoundTextView rtvBtnSetting;

  private DialogPushSteerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivPushBg,
      @NonNull ConstraintLayout mCardFontContainer, @NonNull RoundTextView rtvBtnSetting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPushBg = ivPushBg;
    this.mCardFontContainer = mCardFontContainer;
    this.rtvBtnSetting = rtvBtnSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushSteerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushSteerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's own root that bind
    // expects; parent only supplies layout params here, and attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_push_steer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushSteerLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // The labeled block gives every missing view a single exit: each break skips the constructor
    // and falls through to the exception after the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_push_bg;
      RoundedImageView ivPushBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPushBg == null) {
        break missingId;
      }

      id = R.id.mCardFontContainer;
      ConstraintLayout mCardFontContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCardFontContainer == null) {
        break missingId;
      }

      id = R.id.rtvBtnSetting;
      RoundTextView rtvBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (rtvBtnSetting == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogPushSteerLayoutBinding((ConstraintLayout) rootView, ivClose, ivPushBg,
          mCardFontContainer, rtvBtnSetting);
    }
    // getResourceName returns a package:type/entry string, so a missing close icon is reported as
    // its id/iv_close name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
