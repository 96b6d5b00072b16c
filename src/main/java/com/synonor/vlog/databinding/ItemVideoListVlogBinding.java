/*
 * View binding for a list item whose root is a LinearLayout holding an ImageView and a
 * RoundedImageView. The inflate overloads never attach while inflating: they add the root to the
 * parent themselves when asked, then hand it to bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first missing id.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.vlog.R;

/**
 * Binds R.layout.item_video_list_vlog: the poster and the corner icon.
 */
public final class ItemVideoListVlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RoundedImageView rivImg;

  private ItemVideoListVlogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightIcon,
      @NonNull RoundedImageView rivImg) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.rivImg = rivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListVlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from XML are not turned into parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_list_vlog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListVlogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // which the lines after the block turn into a resource name for the message.
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.rivImg;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemVideoListVlogBinding((LinearLayout) rootView, ivRightIcon, rivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
