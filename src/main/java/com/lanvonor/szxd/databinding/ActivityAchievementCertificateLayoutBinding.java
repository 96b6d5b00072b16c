/*
 * Binds the achievement certificate layout: an ImageView for the certificate and a nested binding
 * for an included bottom layout, both under a ConstraintLayout root. bind first finds the
 * include's root view by id and hands it to IncludePicSavaAndShareLayoutBinding.bind. It then
 * finds the image, and throws naming the first id it cannot resolve.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAchievementCertificateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view, built from the view found under R.id.bottomLayout.
   */
  @NonNull
  public final IncludePicSavaAndShareLayoutBinding bottomLayout;

  @NonNull
  public final ImageView ivFinishCertificate;

  private ActivityAchievementCertificateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePicSavaAndShareLayoutBinding bottomLayout,
      @NonNull ImageView ivFinishCertificate) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivFinishCertificate = ivFinishCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementCertificateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementCertificateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-bind path as the one-argument form. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_achievement_certificate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementCertificateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the image lookup, so any exception thrown while binding the included layout
      // escapes here first, ahead of the check for iv_finish_certificate.
      IncludePicSavaAndShareLayoutBinding bottomLayoutBinding = IncludePicSavaAndShareLayoutBinding.bind(bottomLayout);

      id = R.id.iv_finish_certificate;
      ImageView ivFinishCertificate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinishCertificate == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw bottomLayout view.
      return new ActivityAchievementCertificateLayoutBinding((ConstraintLayout) rootView,
          bottomLayoutBinding, ivFinishCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
