/*
 * Wraps the item_home_banner_double_img layout, which holds two RoundedImageView children under a
 * ConstraintLayout root. Inflating goes through bind, which finds both images by id, checking
 * rivOne first and then rivTwo, and only then builds the binding. When a lookup fails, the id left
 * in the shared id variable names the missing view in the thrown NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeBannerDoubleImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivOne;

  @NonNull
  public final RoundedImageView rivTwo;

  private ItemHomeBannerDoubleImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivOne, @NonNull RoundedImageView rivTwo) {
    this.rootView = rootView;
    this.rivOne = rivOne;
    this.rivTwo = rivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerDoubleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerDoubleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only gives the root its layout params, so attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.item_home_banner_double_img, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerDoubleImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.rivOne;
      RoundedImageView rivOne = ViewBindings.findChildViewById(rootView, id);
      if (rivOne == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being searched, so a
      // missing rivTwo is reported as rivTwo, not rivOne.
      id = R.id.rivTwo;
      RoundedImageView rivTwo = ViewBindings.findChildViewById(rootView, id);
      if (rivTwo == null) {
        break missingId;
      }

      return new ItemHomeBannerDoubleImgBinding((ConstraintLayout) rootView, rivOne, rivTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
