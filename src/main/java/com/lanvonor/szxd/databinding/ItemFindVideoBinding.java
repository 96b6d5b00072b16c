/*
 * Binds the item_find_video layout, whose root is a RoundRelativeLayout. Inflate builds the tree,
 * and bind resolves two RoundedImageViews, a LinearLayoutCompat and three TextViews in a fixed
 * order before calling the private constructor. A lookup that returns null ends the search at
 * once, and bind throws with that view's resource name, so no field of a returned binding is null.
 * getRoot returns the rounded root layout for the caller to place.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundRelativeLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFindVideoBinding implements ViewBinding {
  /**
   * Rounded root of the item, exposed only through getRoot with its RoundRelativeLayout type.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat llcLayout;

  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTitle;

  private ItemFindVideoBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat llcLayout,
      @NonNull RoundedImageView rivHeadImg, @NonNull TextView tvAuthor, @NonNull TextView tvHot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.llcLayout = llcLayout;
    this.rivHeadImg = rivHeadImg;
    this.tvAuthor = tvAuthor;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and the explicit
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that failed.
    int id;
    missingId: {
      // If image and llcLayout resolve but rivHeadImg does not, id still holds rivHeadImg when the
      // block is left, and the three TextView lookups are skipped.
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llcLayout;
      LinearLayoutCompat llcLayout = ViewBindings.findChildViewById(rootView, id);
      if (llcLayout == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // This id uses tv_title, while the other ids here are camelCase. A rename in the layout has
      // to match this line, not the field name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the RoundRelativeLayout root of this layout; another root
      // type throws ClassCastException.
      return new ItemFindVideoBinding((RoundRelativeLayout) rootView, image, llcLayout, rivHeadImg,
          tvAuthor, tvHot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
