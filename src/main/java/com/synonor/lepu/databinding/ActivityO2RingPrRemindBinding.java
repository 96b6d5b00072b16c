/*
 * Binds the activity_o2_ring_pr_remind layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds seven required views by id and hands them, with the root,
 * to the private constructor. Callers show getRoot and then reach the switch, rows and value texts
 * through the public final fields, with no further lookups. If any id is absent, bind throws
 * instead of returning a partly filled holder, so every field of a returned instance is non-null.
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

public final class ActivityO2RingPrRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnSwitchBtn;

  @NonNull
  public final RoundLinearLayout llDeviceAttr;

  @NonNull
  public final RelativeLayout rlPrRemind;

  @NonNull
  public final RelativeLayout rlPrValueHigh;

  @NonNull
  public final RelativeLayout rlPrValueLow;

  @NonNull
  public final TextView tvPrValueHigh;

  @NonNull
  public final TextView tvPrValueLow;

  private ActivityO2RingPrRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnSwitchBtn, @NonNull RoundLinearLayout llDeviceAttr,
      @NonNull RelativeLayout rlPrRemind, @NonNull RelativeLayout rlPrValueHigh,
      @NonNull RelativeLayout rlPrValueLow, @NonNull TextView tvPrValueHigh,
      @NonNull TextView tvPrValueLow) {
    this.rootView = rootView;
    this.btnSwitchBtn = btnSwitchBtn;
    this.llDeviceAttr = llDeviceAttr;
    this.rlPrRemind = rlPrRemind;
    this.rlPrValueHigh = rlPrValueHigh;
    this.rlPrValueLow = rlPrValueLow;
    this.tvPrValueHigh = tvPrValueHigh;
    this.tvPrValueLow = tvPrValueLow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2RingPrRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2RingPrRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, while false keeps
    // the result the layout root. Attaching then happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_o2_ring_pr_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2RingPrRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step stores its id before searching, so id names the failing view. If rl_pr_remind is
    // absent, the first two lookups pass and the message names rl_pr_remind.
    missingId: {
      id = R.id.btn_switch_btn;
      SwitchButton btnSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchBtn == null) {
        break missingId;
      }

      id = R.id.ll_device_attr;
      RoundLinearLayout llDeviceAttr = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceAttr == null) {
        break missingId;
      }

      id = R.id.rl_pr_remind;
      RelativeLayout rlPrRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlPrRemind == null) {
        break missingId;
      }

      id = R.id.rl_pr_value_high;
      RelativeLayout rlPrValueHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlPrValueHigh == null) {
        break missingId;
      }

      id = R.id.rl_pr_value_low;
      RelativeLayout rlPrValueLow = ViewBindings.findChildViewById(rootView, id);
      if (rlPrValueLow == null) {
        break missingId;
      }

      id = R.id.tv_pr_value_high;
      TextView tvPrValueHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPrValueHigh == null) {
        break missingId;
      }

      id = R.id.tv_pr_value_low;
      TextView tvPrValueLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPrValueLow == null) {
        break missingId;
      }

      return new ActivityO2RingPrRemindBinding((ConstraintLayout) rootView, btnSwitchBtn,
          llDeviceAttr, rlPrRemind, rlPrValueHigh, rlPrValueLow, tvPrValueHigh, tvPrValueLow);
    }
    // getResourceName gives the id as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
