/*
 * Gives typed access to the completion-certificate layout's root, its image and the included
 * bottom layout. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order and either returns a fully populated binding or throws naming the first missing id.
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

public final class ActivitySmCompletionCertificateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final IncludePicSavaAndShareLayoutBinding bottomLayout;

  @NonNull
  public final ImageView ivFinishCertificate;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivitySmCompletionCertificateLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull IncludePicSavaAndShareLayoutBinding bottomLayout,
      @NonNull ImageView ivFinishCertificate, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.ivFinishCertificate = ivFinishCertificate;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySmCompletionCertificateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmCompletionCertificateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params still apply, then attaches
    // by hand; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sm_completion_certificate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmCompletionCertificateLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view for the
    // message below.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottomLayout field keeps this nested binding, not the raw include view.
      IncludePicSavaAndShareLayoutBinding bottomLayoutBinding = IncludePicSavaAndShareLayoutBinding.bind(bottomLayout);

      id = R.id.iv_finish_certificate;
      ImageView ivFinishCertificate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinishCertificate == null) {
        break missingId;
      }

      // One cast object fills both rootView_ and rootView, so the public field and getRoot return
      // the same view.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;
      return new ActivitySmCompletionCertificateLayoutBinding(rootViewLayout,
          bottomLayoutBinding, ivFinishCertificate, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
