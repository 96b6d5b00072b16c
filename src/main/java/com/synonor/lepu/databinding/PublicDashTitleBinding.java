/*
 * Binds the public_dash_title layout, which is inflated straight into a caller-supplied parent
 * rather than producing its own root. inflate adds the layout's views to the parent and then binds
 * the parent itself, so the root held here is that parent. bind resolves eight toolbar-related
 * child views in order and throws on the first one it cannot find.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.lepu.R;
import com.synonor.lepu.views.BatteryView;

public final class PublicDashTitleBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container was bound, not a view defined by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar publicToolbar;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  @NonNull
  public final ImageView publicToolbarBleImg;

  @NonNull
  public final BatteryView publicToolbarDashboardBattery;

  @NonNull
  public final RelativeLayout publicToolbarRight;

  @NonNull
  public final ImageView publicToolbarRightIv;

  @NonNull
  public final TextView publicToolbarRightTv;

  @NonNull
  public final TextView publicToolbarTitle;

  private PublicDashTitleBinding(@NonNull View rootView, @NonNull Toolbar publicToolbar,
      @NonNull RelativeLayout publicToolbarBack, @NonNull ImageView publicToolbarBleImg,
      @NonNull BatteryView publicToolbarDashboardBattery,
      @NonNull RelativeLayout publicToolbarRight, @NonNull ImageView publicToolbarRightIv,
      @NonNull TextView publicToolbarRightTv, @NonNull TextView publicToolbarTitle) {
    this.rootView = rootView;
    this.publicToolbar = publicToolbar;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarBleImg = publicToolbarBleImg;
    this.publicToolbarDashboardBattery = publicToolbarDashboardBattery;
    this.publicToolbarRight = publicToolbarRight;
    this.publicToolbarRightIv = publicToolbarRightIv;
    this.publicToolbarRightTv = publicToolbarRightTv;
    this.publicToolbarTitle = publicToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This binding has no single-argument or attach-flag variant: a parent is always required and
   * always receives the inflated views.
   */
  @NonNull
  public static PublicDashTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check makes a null parent fail
    // at once with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The return value is not needed, because lookups start from parent.
    inflater.inflate(R.layout.public_dash_title, parent);
    // Binds the parent, so getRoot later returns the caller's container, and lookups search
    // everything under it, not only views from this layout.
    return bind(parent);
  }

  /**
   * id ends up as the ID of the first absent view when the block is exited early.
   */
  @NonNull
  public static PublicDashTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.public_toolbar;
      Toolbar publicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbar == null) {
        break missingId;
      }

      id = R.id.public_toolbar_back;
      RelativeLayout publicToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarBack == null) {
        break missingId;
      }

      id = R.id.public_toolbar_ble_img;
      ImageView publicToolbarBleImg = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarBleImg == null) {
        break missingId;
      }

      id = R.id.public_toolbar_dashboard_battery;
      BatteryView publicToolbarDashboardBattery = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarDashboardBattery == null) {
        break missingId;
      }

      id = R.id.public_toolbar_right;
      RelativeLayout publicToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarRight == null) {
        break missingId;
      }

      id = R.id.public_toolbar_right_iv;
      ImageView publicToolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarRightIv == null) {
        break missingId;
      }

      id = R.id.public_toolbar_right_tv;
      TextView publicToolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarRightTv == null) {
        break missingId;
      }

      id = R.id.public_toolbar_title;
      TextView publicToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarTitle == null) {
        break missingId;
      }

      // No cast is needed here, unlike the other bindings, because the root is stored as a plain
      // View.
      return new PublicDashTitleBinding(rootView, publicToolbar, publicToolbarBack,
          publicToolbarBleImg, publicToolbarDashboardBattery, publicToolbarRight, publicToolbarRightIv,
          publicToolbarRightTv, publicToolbarTitle);
    }
    // Same error path as the other bindings: the resource name of the first missing ID goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
