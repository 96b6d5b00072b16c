/*
 * Binds the certificate preview screen: a ViewPager2 and an included bottom bar on a
 * ConstraintLayout root. bind finds the bottom bar by id and wraps it in its own
 * IncludePicSavaAndShareLayoutBinding, then finds the pager. Callers reach the bar's inner views
 * through bottomLayout rather than through fields on this class.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvonor.szxd.R;

public final class ActivityExhibitionCertificatePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, built in bind from the view with id bottomLayout.
   */
  @NonNull
  public final IncludePicSavaAndShareLayoutBinding bottomLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityExhibitionCertificatePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePicSavaAndShareLayoutBinding bottomLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionCertificatePreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionCertificatePreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exhibition_certificate_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionCertificatePreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.bottomLayout;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call that follows.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the pager lookup, so this nested bind call happens even if viewPager is then
      // found missing.
      IncludePicSavaAndShareLayoutBinding binding_bottomLayout = IncludePicSavaAndShareLayoutBinding.bind(bottomLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityExhibitionCertificatePreviewLayoutBinding((ConstraintLayout) rootView,
          binding_bottomLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
