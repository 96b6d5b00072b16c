/*
 * Connects an inflated permission-screen layout to typed references for its root and 34 child
 * views. The public entry points are inflate and bind: inflate builds the view tree and hands it
 * to bind. bind looks up each id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. If every id is found, bind passes all the views to the private
 * constructor. Every reference is final and set once, so a binding always reflects the tree it was
 * bound to.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so an instance can only come from inflate or bind, and every field
 * has therefore passed bind's null check.
 */
public final class ActivityRunPermissionNewBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the view it receives to that type; it
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnBackgroundRun;

  @NonNull
  public final RoundTextView btnBatteryOptimizationWhiteList;

  @NonNull
  public final RoundTextView btnBatteryRun;

  @NonNull
  public final RoundTextView btnFloating;

  @NonNull
  public final RoundTextView btnLocation;

  @NonNull
  public final RoundTextView btnNetworkRun;

  @NonNull
  public final RoundTextView btnNotification;

  @NonNull
  public final RoundTextView btnPowerSaving;

  /**
   * The eight ConstraintLayout fields are children found by id like the rest, never the root
   * itself, since bind searches only below rootView.
   */
  @NonNull
  public final ConstraintLayout clBackgroundRun;

  @NonNull
  public final ConstraintLayout clBatteryOptimizationWhiteList;

  @NonNull
  public final ConstraintLayout clBatteryRun;

  @NonNull
  public final ConstraintLayout clFloating;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clNetworkRun;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clPowerSaving;

  /**
   * The title and notice TextViews come in pairs sharing the suffixes of the btn fields, sixteen
   * in all, with tvTitle bound last.
   */
  @NonNull
  public final TextView tvBackgroundRunNotice;

  @NonNull
  public final TextView tvBackgroundRunTitle;

  @NonNull
  public final TextView tvBatteryOptimizationWhiteListNotice;

  @NonNull
  public final TextView tvBatteryOptimizationWhiteListTitle;

  @NonNull
  public final TextView tvBatteryRunNotice;

  @NonNull
  public final TextView tvBatteryRunTitle;

  @NonNull
  public final TextView tvFloatingNotice;

  @NonNull
  public final TextView tvFloatingTitle;

  @NonNull
  public final TextView tvLocationNotice;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNetworkRunNotice;

  @NonNull
  public final TextView tvNetworkRunTitle;

  @NonNull
  public final TextView tvNotificationNotice;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * This field is typed RoundTextView despite its tv prefix and is looked up under
   * R.id.tv_otherDeviceSetting, so a missing-view error names that underscore form, not this field
   * name.
   */
  @NonNull
  public final RoundTextView tvOtherDeviceSetting;

  @NonNull
  public final TextView tvPowerSavingNotice;

  @NonNull
  public final TextView tvPowerSavingTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the same order as bind's lookups. Many share a type, so swapping two
   * arguments of the same type would still compile but bind the wrong views; keep the call in bind
   * and this signature aligned.
   */
  private ActivityRunPermissionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnBackgroundRun,
      @NonNull RoundTextView btnBatteryOptimizationWhiteList, @NonNull RoundTextView btnBatteryRun,
      @NonNull RoundTextView btnFloating, @NonNull RoundTextView btnLocation,
      @NonNull RoundTextView btnNetworkRun, @NonNull RoundTextView btnNotification,
      @NonNull RoundTextView btnPowerSaving, @NonNull ConstraintLayout clBackgroundRun,
      @NonNull ConstraintLayout clBatteryOptimizationWhiteList,
      @NonNull ConstraintLayout clBatteryRun, @NonNull ConstraintLayout clFloating,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clNetworkRun,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clPowerSaving,
      @NonNull TextView tvBackgroundRunNotice, @NonNull TextView tvBackgroundRunTitle,
      @NonNull TextView tvBatteryOptimizationWhiteListNotice,
      @NonNull TextView tvBatteryOptimizationWhiteListTitle, @NonNull TextView tvBatteryRunNotice,
      @NonNull TextView tvBatteryRunTitle, @NonNull TextView tvFloatingNotice,
      @NonNull TextView tvFloatingTitle, @NonNull TextView tvLocationNotice,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvNetworkRunNotice,
      @NonNull TextView tvNetworkRunTitle, @NonNull TextView tvNotificationNotice,
      @NonNull TextView tvNotificationTitle, @NonNull RoundTextView tvOtherDeviceSetting,
      @NonNull TextView tvPowerSavingNotice, @NonNull TextView tvPowerSavingTitle,
      @NonNull TextView tvTitle) {
    // Nothing is checked here: the values are non-null only because bind, the sole caller, throws
    // before reaching the constructor when any lookup fails.
    this.rootView = rootView;
    this.btnBackgroundRun = btnBackgroundRun;
    this.btnBatteryOptimizationWhiteList = btnBatteryOptimizationWhiteList;
    this.btnBatteryRun = btnBatteryRun;
    this.btnFloating = btnFloating;
    this.btnLocation = btnLocation;
    this.btnNetworkRun = btnNetworkRun;
    this.btnNotification = btnNotification;
    this.btnPowerSaving = btnPowerSaving;
    this.clBackgroundRun = clBackgroundRun;
    this.clBatteryOptimizationWhiteList = clBatteryOptimizationWhiteList;
    this.clBatteryRun = clBatteryRun;
    this.clFloating = clFloating;
    this.clLocation = clLocation;
    this.clNetworkRun = clNetworkRun;
    this.clNotification = clNotification;
    this.clPowerSaving = clPowerSaving;
    this.tvBackgroundRunNotice = tvBackgroundRunNotice;
    this.tvBackgroundRunTitle = tvBackgroundRunTitle;
    this.tvBatteryOptimizationWhiteListNotice = tvBatteryOptimizationWhiteListNotice;
    this.tvBatteryOptimizationWhiteListTitle = tvBatteryOptimizationWhiteListTitle;
    this.tvBatteryRunNotice = tvBatteryRunNotice;
    this.tvBatteryRunTitle = tvBatteryRunTitle;
    this.tvFloatingNotice = tvFloatingNotice;
    this.tvFloatingTitle = tvFloatingTitle;
    this.tvLocationNotice = tvLocationNotice;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNetworkRunNotice = tvNetworkRunNotice;
    this.tvNetworkRunTitle = tvNetworkRunTitle;
    this.tvNotificationNotice = tvNotificationNotice;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvOtherDeviceSetting = tvOtherDeviceSetting;
    this.tvPowerSavingNotice = tvPowerSavingNotice;
    this.tvPowerSavingTitle = tvPowerSavingTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same instance on every call, namely the view passed to bind, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must attach it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityRunPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRunPermissionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from the parent while
    // still returning the layout's own root. Passing true would make inflate return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_run_permission_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere. Only descendants of rootView are searched,
   * not rootView itself, and rootView must be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ActivityRunPermissionNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so id still holds the failing id at a break. Example: if
    // btnBackgroundRun exists but btnBatteryOptimizationWhiteList does not, the second check
    // breaks with id = R.id.btnBatteryOptimizationWhiteList, and no later id is looked up.
    missingId: {
      id = R.id.btnBackgroundRun;
      // findChildViewById returns null when no descendant carries this id, including when rootView
      // is not a ViewGroup. Its return type is inferred from the variable, so a view of a
      // different class under this id fails with ClassCastException rather than null.
      RoundTextView btnBackgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundRun == null) {
        break missingId;
      }

      id = R.id.btnBatteryOptimizationWhiteList;
      RoundTextView btnBatteryOptimizationWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryOptimizationWhiteList == null) {
        break missingId;
      }

      id = R.id.btnBatteryRun;
      RoundTextView btnBatteryRun = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryRun == null) {
        break missingId;
      }

      id = R.id.btnFloating;
      RoundTextView btnFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnFloating == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      RoundTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNetworkRun;
      RoundTextView btnNetworkRun = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkRun == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      RoundTextView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPowerSaving;
      RoundTextView btnPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerSaving == null) {
        break missingId;
      }

      // Order decides only which missing id is reported first. All 34 views are required, whatever
      // their position in the sequence.
      id = R.id.clBackgroundRun;
      ConstraintLayout clBackgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundRun == null) {
        break missingId;
      }

      id = R.id.clBatteryOptimizationWhiteList;
      ConstraintLayout clBatteryOptimizationWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryOptimizationWhiteList == null) {
        break missingId;
      }

      id = R.id.clBatteryRun;
      ConstraintLayout clBatteryRun = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryRun == null) {
        break missingId;
      }

      id = R.id.clFloating;
      ConstraintLayout clFloating = ViewBindings.findChildViewById(rootView, id);
      if (clFloating == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clNetworkRun;
      ConstraintLayout clNetworkRun = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkRun == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clPowerSaving;
      ConstraintLayout clPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (clPowerSaving == null) {
        break missingId;
      }

      id = R.id.tvBackgroundRunNotice;
      TextView tvBackgroundRunNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundRunNotice == null) {
        break missingId;
      }

      id = R.id.tvBackgroundRunTitle;
      TextView tvBackgroundRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundRunTitle == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptimizationWhiteListNotice;
      TextView tvBatteryOptimizationWhiteListNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptimizationWhiteListNotice == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptimizationWhiteListTitle;
      TextView tvBatteryOptimizationWhiteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptimizationWhiteListTitle == null) {
        break missingId;
      }

      id = R.id.tvBatteryRunNotice;
      TextView tvBatteryRunNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRunNotice == null) {
        break missingId;
      }

      id = R.id.tvBatteryRunTitle;
      TextView tvBatteryRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRunTitle == null) {
        break missingId;
      }

      id = R.id.tvFloatingNotice;
      TextView tvFloatingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingNotice == null) {
        break missingId;
      }

      id = R.id.tvFloatingTitle;
      TextView tvFloatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationNotice;
      TextView tvLocationNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNotice == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkRunNotice;
      TextView tvNetworkRunNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkRunNotice == null) {
        break missingId;
      }

      id = R.id.tvNetworkRunTitle;
      TextView tvNetworkRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkRunTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationNotice;
      TextView tvNotificationNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNotice == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Unlike its neighbours, this resource id uses an underscore while the field uses camel
      // case; renaming the id in the layout means changing this line too.
      id = R.id.tv_otherDeviceSetting;
      RoundTextView tvOtherDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDeviceSetting == null) {
        break missingId;
      }

      id = R.id.tvPowerSavingNotice;
      TextView tvPowerSavingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSavingNotice == null) {
        break missingId;
      }

      id = R.id.tvPowerSavingTitle;
      TextView tvPowerSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSavingTitle == null) {
        break missingId;
      }

      // This is the last required view: reaching the return below means all 34 lookups returned
      // non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout but
      // has all children present fails with ClassCastException, not the missing-view error.
      return new ActivityRunPermissionNewBinding((ConstraintLayout) rootView, btnBackgroundRun,
          btnBatteryOptimizationWhiteList, btnBatteryRun, btnFloating, btnLocation, btnNetworkRun,
          btnNotification, btnPowerSaving, clBackgroundRun, clBatteryOptimizationWhiteList,
          clBatteryRun, clFloating, clLocation, clNetworkRun, clNotification, clPowerSaving,
          tvBackgroundRunNotice, tvBackgroundRunTitle, tvBatteryOptimizationWhiteListNotice,
          tvBatteryOptimizationWhiteListTitle, tvBatteryRunNotice, tvBatteryRunTitle,
          tvFloatingNotice, tvFloatingTitle, tvLocationNotice, tvLocationTitle, tvNetworkRunNotice,
          tvNetworkRunTitle, tvNotificationNotice, tvNotificationTitle, tvOtherDeviceSetting,
          tvPowerSavingNotice, tvPowerSavingTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
