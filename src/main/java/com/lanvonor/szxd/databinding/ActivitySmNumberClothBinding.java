/*
 * Binds the number-cloth layout: its root, a nested binding for the included bottom layout, a
 * container, two guidelines, a background image and three text views. inflate always inflates
 * without attaching, adds the view to the parent itself when asked, and hands the result to bind.
 * bind resolves each id in order and throws with the name of the first one missing. The root is
 * kept only in the private field that getRoot returns; no public field repeats it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmNumberClothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a View, so the included layout's children are reached
   * through this field's own members.
   */
  @NonNull
  public final IncludePicSavaAndShareLayoutBinding bottomLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Both guidelines are required: a missing one aborts the whole binding just as a missing text
   * view does.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  private ActivitySmNumberClothBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePicSavaAndShareLayoutBinding bottomLayout, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivBg, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmNumberClothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmNumberClothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sm_number_cloth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmNumberClothBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Example: with bottomLayout and container present but guideline_left missing, id holds
    // R.id.guideline_left when the break fires, so the message names guideline_left even if
    // tv_name and later views are also missing.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by the nested bind surfaces before
      // container and the rest are checked.
      IncludePicSavaAndShareLayoutBinding bottomLayoutBinding = IncludePicSavaAndShareLayoutBinding.bind(bottomLayout);

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type gives ClassCastException only when
      // every child was found.
      return new ActivitySmNumberClothBinding((ConstraintLayout) rootView, bottomLayoutBinding,
          container, guidelineLeft, guidelineRight, ivBg, tvName, tvNumber, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
