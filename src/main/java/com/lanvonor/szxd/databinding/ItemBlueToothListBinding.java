/*
 * Gives typed access to the item_blue_tooth_list layout: a RoundRelativeLayout root with two
 * ImageViews, a nested RoundRelativeLayout and two TextViews. The inflate overloads build the tree
 * and pass it to bind. bind checks five ids in field order and either returns a binding holding
 * each view in a final field or throws a NullPointerException naming the first absent id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemBlueToothListBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivPic;

  /**
   * Found by looking below the root, so this is a different view from rootView even though both
   * are RoundRelativeLayout.
   */
  @NonNull
  public final RoundRelativeLayout rlConnect;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  private ItemBlueToothListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivConnect, @NonNull ImageView ivPic,
      @NonNull RoundRelativeLayout rlConnect, @NonNull TextView tvConnect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivConnect = ivConnect;
    this.ivPic = ivPic;
    this.rlConnect = rlConnect;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueToothListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent for its layout params; callers add getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueToothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.item_blue_tooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueToothListBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      // If ivConnect is absent, the checks stop at once and the other four ids are never looked
      // up, even if they are also absent.
      id = R.id.ivConnect;
      ImageView ivConnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlConnect;
      RoundRelativeLayout rlConnect = (RoundRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must itself be a RoundRelativeLayout, or the cast throws ClassCastException.
      return new ItemBlueToothListBinding((RoundRelativeLayout) rootView, ivConnect, ivPic,
          rlConnect, tvConnect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
