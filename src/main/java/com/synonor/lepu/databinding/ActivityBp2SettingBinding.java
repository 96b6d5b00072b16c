/*
 * Binds the activity_bp2_setting layout. inflate builds the tree, and bind resolves twelve child
 * views by ID, in a fixed order, into final fields alongside the ConstraintLayout root. Views are
 * typed as the app's SwitchButton or the shared RoundTextView and RoundConstraintLayout where the
 * layout uses them, and view6 as a plain View. Each field is set once in the constructor, so a
 * binding always reflects the tree it was built from.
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

public final class ActivityBp2SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnSwitchBtn;

  @NonNull
  public final RoundTextView btnUnbind;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivBp2SettingIcon;

  @NonNull
  public final RoundConstraintLayout rlContainerSwitcher;

  @NonNull
  public final ImageView test;

  @NonNull
  public final TextView tvBp2pSettingBattery;

  @NonNull
  public final TextView tvBp2pSettingName;

  @NonNull
  public final TextView tvBp2pSettingStatus;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBp2SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnSwitchBtn, @NonNull RoundTextView btnUnbind,
      @NonNull ImageView imageView27, @NonNull ImageView ivBp2SettingIcon,
      @NonNull RoundConstraintLayout rlContainerSwitcher, @NonNull ImageView test,
      @NonNull TextView tvBp2pSettingBattery, @NonNull TextView tvBp2pSettingName,
      @NonNull TextView tvBp2pSettingStatus, @NonNull RoundTextView tvReset,
      @NonNull TextView tvSwitchLabel, @NonNull View view6) {
    this.rootView = rootView;
    this.btnSwitchBtn = btnSwitchBtn;
    this.btnUnbind = btnUnbind;
    this.imageView27 = imageView27;
    this.ivBp2SettingIcon = ivBp2SettingIcon;
    this.rlContainerSwitcher = rlContainerSwitcher;
    this.test = test;
    this.tvBp2pSettingBattery = tvBp2pSettingBattery;
    this.tvBp2pSettingName = tvBp2pSettingName;
    this.tvBp2pSettingStatus = tvBp2pSettingStatus;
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
  public static ActivityBp2SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result stays detached until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBp2SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent instead of the layout root. Passing
    // false keeps root as the layout's own top view for bind, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_bp2_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBp2SettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If both tvReset and view6 were
    // absent, only tvReset's ID would be reported.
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

      id = R.id.iv_bp2_setting_icon;
      ImageView ivBp2SettingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBp2SettingIcon == null) {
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

      id = R.id.tv_bp2p_setting_battery;
      TextView tvBp2pSettingBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBp2pSettingBattery == null) {
        break missingId;
      }

      id = R.id.tv_bp2p_setting_name;
      TextView tvBp2pSettingName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBp2pSettingName == null) {
        break missingId;
      }

      id = R.id.tv_bp2p_setting_status;
      TextView tvBp2pSettingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBp2pSettingStatus == null) {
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
      // No cast is needed because the binding keeps view6 as a plain View, so a widget of any type
      // with this ID is accepted.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException, after every lookup has succeeded.
      return new ActivityBp2SettingBinding((ConstraintLayout) rootView, btnSwitchBtn, btnUnbind,
          imageView27, ivBp2SettingIcon, rlContainerSwitcher, test, tvBp2pSettingBattery,
          tvBp2pSettingName, tvBp2pSettingStatus, tvReset, tvSwitchLabel, view6);
    }
    // Reached only through break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
