/*
 * Wraps the home banner image item layout, a ConstraintLayout holding a rounded image and a
 * rounded text view. Both inflate overloads delegate to bind. bind looks up the two children by ID
 * and builds the binding only if both are found. Otherwise it throws with the name of the missing
 * ID.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHomeBannerImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivView;

  @NonNull
  public final RoundTextView tvView;

  /**
   * Private, so instances come only from bind, once both children are known to exist.
   */
  private ItemHomeBannerImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivView, @NonNull RoundTextView tvView) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, happens on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A failed lookup breaks out to the error path. ivView is checked before tvView, so if both
    // are missing, the error names ivView.
    missingId: {
      id = R.id.ivView;
      RoundedImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvView;
      RoundTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemHomeBannerImgBinding((ConstraintLayout) rootView, ivView, tvView);
    }
    // getResourceName turns the numeric id left in id into a readable full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
