/*
 * Binds the activity_o2_ring_oxy_remind layout. The ConstraintLayout root, a SwitchButton, a
 * RoundLinearLayout, two RelativeLayout rows and a state TextView are resolved once by bind and
 * exposed as final fields. inflate is the usual entry point and always ends in bind.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.lepu.R;
import com.synonor.lepu.views.SwitchButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityO2RingOxyRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnSwitchBtn;

  @NonNull
  public final RoundLinearLayout llDeviceAttr;

  @NonNull
  public final RelativeLayout rlOxyRemind;

  @NonNull
  public final RelativeLayout rlOxyRemindValue;

  @NonNull
  public final TextView tvPrRemindState;

  /**
   * Private constructor reached only from bind, which has verified all five children.
   */
  private ActivityO2RingOxyRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnSwitchBtn, @NonNull RoundLinearLayout llDeviceAttr,
      @NonNull RelativeLayout rlOxyRemind, @NonNull RelativeLayout rlOxyRemindValue,
      @NonNull TextView tvPrRemindState) {
    this.rootView = rootView;
    this.btnSwitchBtn = btnSwitchBtn;
    this.llDeviceAttr = llDeviceAttr;
    this.rlOxyRemind = rlOxyRemind;
    this.rlOxyRemindValue = rlOxyRemindValue;
    this.tvPrRemindState = tvPrRemindState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2RingOxyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller decides where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2RingOxyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches it by
    // hand below when asked.
    View root = inflater.inflate(R.layout.activity_o2_ring_oxy_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2RingOxyRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned to id before its lookup, so the catch-all path below can name exactly
    // which of the five views broke the chain.
    missingId: {
      id = R.id.btn_switch_btn;
      SwitchButton btnSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchBtn == null) {
        break missingId;
      }

      id = R.id.ll_device_attr;
      RoundLinearLayout llDeviceAttr = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeviceAttr == null) {
        break missingId;
      }

      id = R.id.rl_oxy_remind;
      RelativeLayout rlOxyRemind = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOxyRemind == null) {
        break missingId;
      }

      id = R.id.rl_oxy_remind_value;
      RelativeLayout rlOxyRemindValue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOxyRemindValue == null) {
        break missingId;
      }

      id = R.id.tv_pr_remind_state;
      TextView tvPrRemindState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrRemindState == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout, as the root
      // field's type requires.
      return new ActivityO2RingOxyRemindBinding((ConstraintLayout) rootView, btnSwitchBtn,
          llDeviceAttr, rlOxyRemind, rlOxyRemindValue, tvPrRemindState);
    }
    // Resolves the failing numeric ID to its resource name for the exception text, for example the
    // name of rl_oxy_remind_value when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
