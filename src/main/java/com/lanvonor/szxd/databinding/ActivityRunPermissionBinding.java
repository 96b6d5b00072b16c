/*
 * Binds the run-permission screen layout to typed references for its three constraint Groups, the
 * title, description and value views of three setting sections, a power-saving title and value
 * pair, a further device-setting view and a screen title. inflate creates the view tree and hands
 * it to bind; bind alone performs the lookups, in a fixed order, and either builds the instance
 * with all sixteen child references plus the root or throws on the first id it cannot find.
 * Callers then read the public final fields; the instance holds no other state.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRunPermissionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no children of its own; setting its visibility applies to every
   * view it references, so one call can show or hide a whole section.
   */
  @NonNull
  public final Group groupBackgroundProcess;

  @NonNull
  public final Group groupBackstageWhitelist;

  @NonNull
  public final Group groupSettingElectricity;

  @NonNull
  public final TextView tvBackgroundProcessDes;

  @NonNull
  public final TextView tvBackgroundProcessTitle;

  /**
   * Typed as RoundTextView rather than TextView, so the view in the layout under this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundTextView tvBackgroundProcessValue;

  @NonNull
  public final TextView tvBackstageWhitelistDes;

  @NonNull
  public final TextView tvBackstageWhitelistTitle;

  @NonNull
  public final RoundTextView tvBackstageWhitelistValue;

  @NonNull
  public final RoundTextView tvOtherDeviceSetting;

  @NonNull
  public final TextView tvPowerSavingTitle;

  @NonNull
  public final TextView tvPowerSavingValue;

  @NonNull
  public final TextView tvSettingElectricityDes;

  @NonNull
  public final TextView tvSettingElectricityTitle;

  @NonNull
  public final RoundTextView tvSettingElectricityValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes arguments in the same order the fields
   * are declared; reordering parameters here means reordering the call in bind as well.
   */
  private ActivityRunPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBackgroundProcess, @NonNull Group groupBackstageWhitelist,
      @NonNull Group groupSettingElectricity, @NonNull TextView tvBackgroundProcessDes,
      @NonNull TextView tvBackgroundProcessTitle,
      @NonNull RoundTextView tvBackgroundProcessValue, @NonNull TextView tvBackstageWhitelistDes,
      @NonNull TextView tvBackstageWhitelistTitle, @NonNull RoundTextView tvBackstageWhitelistValue,
      @NonNull RoundTextView tvOtherDeviceSetting, @NonNull TextView tvPowerSavingTitle,
      @NonNull TextView tvPowerSavingValue, @NonNull TextView tvSettingElectricityDes,
      @NonNull TextView tvSettingElectricityTitle,
      @NonNull RoundTextView tvSettingElectricityValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupBackgroundProcess = groupBackgroundProcess;
    this.groupBackstageWhitelist = groupBackstageWhitelist;
    this.groupSettingElectricity = groupSettingElectricity;
    this.tvBackgroundProcessDes = tvBackgroundProcessDes;
    this.tvBackgroundProcessTitle = tvBackgroundProcessTitle;
    this.tvBackgroundProcessValue = tvBackgroundProcessValue;
    this.tvBackstageWhitelistDes = tvBackstageWhitelistDes;
    this.tvBackstageWhitelistTitle = tvBackstageWhitelistTitle;
    this.tvBackstageWhitelistValue = tvBackstageWhitelistValue;
    this.tvOtherDeviceSetting = tvOtherDeviceSetting;
    this.tvPowerSavingTitle = tvPowerSavingTitle;
    this.tvPowerSavingValue = tvPowerSavingValue;
    this.tvSettingElectricityDes = tvSettingElectricityDes;
    this.tvSettingElectricityTitle = tvSettingElectricityTitle;
    this.tvSettingElectricityValue = tvSettingElectricityValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was passed to bind, which is the view to hand to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_run_permission, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this labeled block
    // leaves id on the first missing view; e.g. if the three Groups resolve but
    // tv_backgroundProcess_des does not, the exception names tv_backgroundProcess_des and no later
    // id is checked.
    missingId: {
      id = R.id.group_backgroundProcess;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when no child has the id.
      Group groupBackgroundProcess = ViewBindings.findChildViewById(rootView, id);
      if (groupBackgroundProcess == null) {
        break missingId;
      }

      id = R.id.group_backstageWhitelist;
      Group groupBackstageWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (groupBackstageWhitelist == null) {
        break missingId;
      }

      id = R.id.group_settingElectricity;
      Group groupSettingElectricity = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingElectricity == null) {
        break missingId;
      }

      // Resource ids mix underscores with camel case while fields drop the underscores;
      // tv_backgroundProcess_des is stored as tvBackgroundProcessDes, so finding a field in the
      // layout means searching for the id form.
      id = R.id.tv_backgroundProcess_des;
      TextView tvBackgroundProcessDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundProcessDes == null) {
        break missingId;
      }

      id = R.id.tv_backgroundProcess_title;
      TextView tvBackgroundProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundProcessTitle == null) {
        break missingId;
      }

      id = R.id.tv_backgroundProcess_value;
      // The lookup's result is cast on assignment, so a layout that declares a plain TextView
      // under this id fails here with ClassCastException rather than returning null.
      RoundTextView tvBackgroundProcessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundProcessValue == null) {
        break missingId;
      }

      id = R.id.tv_backstageWhitelist_des;
      TextView tvBackstageWhitelistDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBackstageWhitelistDes == null) {
        break missingId;
      }

      id = R.id.tv_backstageWhitelist_title;
      TextView tvBackstageWhitelistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackstageWhitelistTitle == null) {
        break missingId;
      }

      id = R.id.tv_backstageWhitelist_value;
      RoundTextView tvBackstageWhitelistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBackstageWhitelistValue == null) {
        break missingId;
      }

      id = R.id.tv_otherDeviceSetting;
      RoundTextView tvOtherDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDeviceSetting == null) {
        break missingId;
      }

      id = R.id.tv_powerSaving_title;
      TextView tvPowerSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_powerSaving_value;
      TextView tvPowerSavingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSavingValue == null) {
        break missingId;
      }

      id = R.id.tv_settingElectricity_des;
      TextView tvSettingElectricityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingElectricityDes == null) {
        break missingId;
      }

      id = R.id.tv_settingElectricity_title;
      TextView tvSettingElectricityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingElectricityTitle == null) {
        break missingId;
      }

      id = R.id.tv_settingElectricity_value;
      RoundTextView tvSettingElectricityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingElectricityValue == null) {
        break missingId;
      }

      // Final lookup; the constructor is reached only after all sixteen children have resolved.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityRunPermissionBinding((ConstraintLayout) rootView, groupBackgroundProcess,
          groupBackstageWhitelist, groupSettingElectricity, tvBackgroundProcessDes,
          tvBackgroundProcessTitle, tvBackgroundProcessValue, tvBackstageWhitelistDes,
          tvBackstageWhitelistTitle, tvBackstageWhitelistValue, tvOtherDeviceSetting,
          tvPowerSavingTitle, tvPowerSavingValue, tvSettingElectricityDes,
          tvSettingElectricityTitle, tvSettingElectricityValue, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
