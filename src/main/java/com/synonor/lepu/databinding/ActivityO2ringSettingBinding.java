/*
 * Binds the activity_o2ring_setting layout. inflate creates the tree and hands its root to bind,
 * which looks up fourteen required views in a fixed order and passes them to the private
 * constructor along with the root cast to ConstraintLayout. The fields are final and non-null once
 * an instance exists, so callers can use them without checks. A missing id ends bind with a
 * NullPointerException naming the first absent view.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundRelativeLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.lepu.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityO2ringSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. The cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final RoundLinearLayout llDeviceAttr;

  @NonNull
  public final RoundRelativeLayout rlDeviceInfo;

  @NonNull
  public final RelativeLayout rlDeviceInfoRight;

  @NonNull
  public final RelativeLayout rlOxyRemind;

  @NonNull
  public final RelativeLayout rlPrRemind;

  @NonNull
  public final RelativeLayout rlVibrateIntensity;

  @NonNull
  public final TextView tvDeviceConnState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePower;

  @NonNull
  public final TextView tvOxyRemindState;

  @NonNull
  public final TextView tvPrRemindState;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvVibrateIntensityState;

  /**
   * Parameters follow the lookup order in bind and the call that ends it. Adding or removing a
   * view means editing the field, this list, the lookup and that call together.
   */
  private ActivityO2ringSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceImg, @NonNull RoundLinearLayout llDeviceAttr,
      @NonNull RoundRelativeLayout rlDeviceInfo, @NonNull RelativeLayout rlDeviceInfoRight,
      @NonNull RelativeLayout rlOxyRemind, @NonNull RelativeLayout rlPrRemind,
      @NonNull RelativeLayout rlVibrateIntensity, @NonNull TextView tvDeviceConnState,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDevicePower,
      @NonNull TextView tvOxyRemindState, @NonNull TextView tvPrRemindState,
      @NonNull RoundTextView tvReset, @NonNull TextView tvVibrateIntensityState) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.llDeviceAttr = llDeviceAttr;
    this.rlDeviceInfo = rlDeviceInfo;
    this.rlDeviceInfoRight = rlDeviceInfoRight;
    this.rlOxyRemind = rlOxyRemind;
    this.rlPrRemind = rlPrRemind;
    this.rlVibrateIntensity = rlVibrateIntensity;
    this.tvDeviceConnState = tvDeviceConnState;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePower = tvDevicePower;
    this.tvOxyRemindState = tvOxyRemindState;
    this.tvPrRemindState = tvPrRemindState;
    this.tvReset = tvReset;
    this.tvVibrateIntensityState = tvVibrateIntensityState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2ringSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2ringSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root. The false keeps the
    // returned View the layout root, so bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.activity_o2ring_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2ringSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing view is
    // reported per call. With both tv_device_name and tvReset absent, the message names
    // tv_device_name, since it is checked first.
    missingId: {
      id = R.id.iv_device_img;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.ll_device_attr;
      RoundLinearLayout llDeviceAttr = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceAttr == null) {
        break missingId;
      }

      id = R.id.rl_device_info;
      // The declared type must match the view class in the layout. The generic result is cast at
      // this assignment, so a plain RelativeLayout under this id would throw ClassCastException.
      RoundRelativeLayout rlDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_device_info_right;
      RelativeLayout rlDeviceInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceInfoRight == null) {
        break missingId;
      }

      id = R.id.rl_oxy_remind;
      RelativeLayout rlOxyRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlOxyRemind == null) {
        break missingId;
      }

      id = R.id.rl_pr_remind;
      RelativeLayout rlPrRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlPrRemind == null) {
        break missingId;
      }

      id = R.id.rl_vibrate_intensity;
      RelativeLayout rlVibrateIntensity = ViewBindings.findChildViewById(rootView, id);
      if (rlVibrateIntensity == null) {
        break missingId;
      }

      id = R.id.tv_device_conn_state;
      TextView tvDeviceConnState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_power;
      TextView tvDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePower == null) {
        break missingId;
      }

      id = R.id.tv_oxy_remind_state;
      TextView tvOxyRemindState = ViewBindings.findChildViewById(rootView, id);
      if (tvOxyRemindState == null) {
        break missingId;
      }

      id = R.id.tv_pr_remind_state;
      TextView tvPrRemindState = ViewBindings.findChildViewById(rootView, id);
      if (tvPrRemindState == null) {
        break missingId;
      }

      // The only id here written in camel case. The field carries the same name.
      id = R.id.tvReset;
      RoundTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_intensity_state;
      TextView tvVibrateIntensityState = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateIntensityState == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ActivityO2ringSettingBinding((ConstraintLayout) rootView, ivDeviceImg,
          llDeviceAttr, rlDeviceInfo, rlDeviceInfoRight, rlOxyRemind, rlPrRemind,
          rlVibrateIntensity, tvDeviceConnState, tvDeviceName, tvDevicePower, tvOxyRemindState,
          tvPrRemindState, tvReset, tvVibrateIntensityState);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
