/*
 * Gives typed access to the activity_duoek_setting layout. Either inflate method produces the view
 * tree and passes its root to bind. bind finds each required child by ID and fails fast if any is
 * absent, so a constructed binding never holds a null view. The fields mirror the layout's device
 * name, connection, tvEle, switch, reset and unbind controls, fixed for the binding's lifetime.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.lepu.R;
import com.synonor.lepu.views.SwitchButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityDuoekSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnSwitchBtn;

  @NonNull
  public final RoundTextView btnUnbind;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final RoundConstraintLayout rlContainerSwitcher;

  @NonNull
  public final ImageView test;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this, and only after all twelve child lookups have returned non-null views.
   */
  private ActivityDuoekSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnSwitchBtn, @NonNull RoundTextView btnUnbind,
      @NonNull ImageView imageView27, @NonNull ImageView ivDeviceType,
      @NonNull RoundConstraintLayout rlContainerSwitcher, @NonNull ImageView test,
      @NonNull TextView tvConnect, @NonNull TextView tvDeviceName, @NonNull TextView tvEle,
      @NonNull RoundTextView tvReset, @NonNull TextView tvSwitchLabel, @NonNull View view6) {
    this.rootView = rootView;
    this.btnSwitchBtn = btnSwitchBtn;
    this.btnUnbind = btnUnbind;
    this.imageView27 = imageView27;
    this.ivDeviceType = ivDeviceType;
    this.rlContainerSwitcher = rlContainerSwitcher;
    this.test = test;
    this.tvConnect = tvConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvEle = tvEle;
    this.tvReset = tvReset;
    this.tvSwitchLabel = tvSwitchLabel;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuoekSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from a container,
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuoekSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root, which is what bind
    // needs to search and to cast.
    View root = inflater.inflate(R.layout.activity_duoek_setting, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; a true flag with a null parent throws here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuoekSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces twelve separate throws. Any null lookup breaks out to the shared
    // error path below, carrying the failing ID in id.
    missingId: {
      id = R.id.btn_switch_btn;
      SwitchButton btnSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchBtn == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      RoundTextView btnUnbind = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      // The icon here is looked up under iv_device_type, unlike the BP2 settings layout, which
      // names its icon iv_bp2_setting_icon.
      id = R.id.iv_device_type;
      ImageView ivDeviceType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.rl_container_switcher;
      RoundConstraintLayout rlContainerSwitcher = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainerSwitcher == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView test = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_ele;
      TextView tvEle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RoundTextView tvReset = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      TextView tvSwitchLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      id = R.id.view6;
      // view6 is kept untyped, so no cast can fail for this ID; only its absence stops binding.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbours
      // share a type, such as the three ImageViews and the three TextViews in a row.
      return new ActivityDuoekSettingBinding((ConstraintLayout) rootView, btnSwitchBtn, btnUnbind,
          imageView27, ivDeviceType, rlContainerSwitcher, test, tvConnect, tvDeviceName, tvEle,
          tvReset, tvSwitchLabel, view6);
    }
    // Throws NullPointerException with the resource name of the first missing view, for example
    // the name of tv_ele if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
