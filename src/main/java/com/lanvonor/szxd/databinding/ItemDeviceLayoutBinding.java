/*
 * Binds the item_device_layout layout, a RoundConstraintLayout card with a status image, an icon
 * and title and subtitle texts. inflate creates the tree and passes its root to bind. bind
 * resolves four children by id and, instead of a lookup, uses the root itself as rclGarmin. The
 * result holds all five references immutably and throws if any looked-up child is missing.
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
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

/**
 * A view binding for a layout file.
 */
public final class ItemDeviceLayoutBinding implements ViewBinding {
  /**
   * The same object as rclGarmin, so a change made through either reference shows on both.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectStatusGarmin;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Unlike the other fields, this is not a child: it is filled with the root view itself.
   */
  @NonNull
  public final RoundConstraintLayout rclGarmin;

  @NonNull
  public final TextView tvDeviceSubTitle;

  @NonNull
  public final TextView tvDeviceTitle;

  /**
   * Private; bind supplies the root twice, once as rootView and once as rclGarmin.
   */
  private ItemDeviceLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivConnectStatusGarmin, @NonNull ImageView ivIcon,
      @NonNull RoundConstraintLayout rclGarmin, @NonNull TextView tvDeviceSubTitle,
      @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.ivConnectStatusGarmin = ivConnectStatusGarmin;
    this.ivIcon = ivIcon;
    this.rclGarmin = rclGarmin;
    this.tvDeviceSubTitle = tvDeviceSubTitle;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation, so bind always sees the root that it also uses
    // as rclGarmin. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Only four of the five fields are looked up, so only those four can cause a break. For
    // example, if ivIcon is missing, id holds R.id.ivIcon and the method throws before rclGarmin
    // is assigned.
    missingId: {
      id = R.id.iv_connect_status_garmin;
      ImageView ivConnectStatusGarmin = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusGarmin == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is the rclGarmin view.
      RoundConstraintLayout rclGarmin = (RoundConstraintLayout) rootView;

      // id still holds R.id.ivIcon here, since the rclGarmin step does not reassign it. The next
      // line replaces it before any break can use it.
      id = R.id.tvDeviceSubTitle;
      TextView tvDeviceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the same root reference is passed for
      // rootView and rclGarmin.
      return new ItemDeviceLayoutBinding((RoundConstraintLayout) rootView, ivConnectStatusGarmin,
          ivIcon, rclGarmin, tvDeviceSubTitle, tvDeviceTitle);
    }
    // Gives the package:type/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
