/*
 * Binds the fragment_o2 layout: a LinearLayout root and 18 child views, each exposed as a non-null
 * final field. inflate creates the tree and then delegates to bind. bind resolves every ID in a
 * fixed order and throws on the first absent one, so a returned instance always has every field
 * set.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.lepu.R;
import com.synonor.lepu.views.BatteryView;
import com.synonor.lepu.views.WaveView;
import com.synonor.lepu.views.WaveViewBg;

public final class FragmentO2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batteryLeftDuration;

  @NonNull
  public final ImageView bleState;

  @NonNull
  public final BatteryView bvDashBattery;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final TextView deviceSn;

  @NonNull
  public final ImageView ivSpo2;

  @NonNull
  public final LinearLayout llDataUpdate;

  @NonNull
  public final RelativeLayout oxiView;

  @NonNull
  public final TextView piLabel;

  @NonNull
  public final TextView spo2Label;

  @NonNull
  public final TextView tvBatteryState;

  @NonNull
  public final TextView tvPiValue;

  @NonNull
  public final TextView tvPrLabel;

  @NonNull
  public final TextView tvPrValue;

  @NonNull
  public final TextView tvSpo2;

  @NonNull
  public final TextView tvSpo2Value;

  @NonNull
  public final WaveViewBg waveBg;

  @NonNull
  public final WaveView waveView;

  /**
   * Only bind calls this, after every view has been found. The positional parameters must stay in
   * the same order as the fields and the call in bind.
   */
  private FragmentO2Binding(@NonNull LinearLayout rootView, @NonNull TextView batteryLeftDuration,
      @NonNull ImageView bleState, @NonNull BatteryView bvDashBattery,
      @NonNull ConstraintLayout clHome, @NonNull TextView deviceSn, @NonNull ImageView ivSpo2,
      @NonNull LinearLayout llDataUpdate, @NonNull RelativeLayout oxiView,
      @NonNull TextView piLabel, @NonNull TextView spo2Label, @NonNull TextView tvBatteryState,
      @NonNull TextView tvPiValue, @NonNull TextView tvPrLabel, @NonNull TextView tvPrValue,
      @NonNull TextView tvSpo2, @NonNull TextView tvSpo2Value, @NonNull WaveViewBg waveBg,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.batteryLeftDuration = batteryLeftDuration;
    this.bleState = bleState;
    this.bvDashBattery = bvDashBattery;
    this.clHome = clHome;
    this.deviceSn = deviceSn;
    this.ivSpo2 = ivSpo2;
    this.llDataUpdate = llDataUpdate;
    this.oxiView = oxiView;
    this.piLabel = piLabel;
    this.spo2Label = spo2Label;
    this.tvBatteryState = tvBatteryState;
    this.tvPiValue = tvPiValue;
    this.tvPrLabel = tvPrLabel;
    this.tvPrValue = tvPrValue;
    this.tvSpo2 = tvSpo2;
    this.tvSpo2Value = tvSpo2Value;
    this.waveBg = waveBg;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentO2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentO2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here, because attachToRoot is false.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentO2Binding bind(@NonNull View rootView) {
    // After a break out of the block, id holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.battery_left_duration;
      TextView batteryLeftDuration = ViewBindings.findChildViewById(rootView, id);
      if (batteryLeftDuration == null) {
        break missingId;
      }

      // This layout uses the ID bleState, while fragment_duoek uses ble_state, even though both
      // bindings expose a field named bleState. Renaming an ID in one layout does not affect the
      // other.
      id = R.id.bleState;
      ImageView bleState = ViewBindings.findChildViewById(rootView, id);
      if (bleState == null) {
        break missingId;
      }

      id = R.id.bvDashBattery;
      BatteryView bvDashBattery = ViewBindings.findChildViewById(rootView, id);
      if (bvDashBattery == null) {
        break missingId;
      }

      id = R.id.clHome;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.device_sn;
      TextView deviceSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSn == null) {
        break missingId;
      }

      id = R.id.ivSpo2;
      ImageView ivSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpo2 == null) {
        break missingId;
      }

      id = R.id.llDataUpdate;
      LinearLayout llDataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llDataUpdate == null) {
        break missingId;
      }

      id = R.id.oxi_view;
      RelativeLayout oxiView = ViewBindings.findChildViewById(rootView, id);
      if (oxiView == null) {
        break missingId;
      }

      id = R.id.piLabel;
      TextView piLabel = ViewBindings.findChildViewById(rootView, id);
      if (piLabel == null) {
        break missingId;
      }

      id = R.id.spo2Label;
      TextView spo2Label = ViewBindings.findChildViewById(rootView, id);
      if (spo2Label == null) {
        break missingId;
      }

      id = R.id.tvBatteryState;
      TextView tvBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryState == null) {
        break missingId;
      }

      id = R.id.tvPiValue;
      TextView tvPiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPiValue == null) {
        break missingId;
      }

      id = R.id.tvPrLabel;
      TextView tvPrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrLabel == null) {
        break missingId;
      }

      id = R.id.tvPrValue;
      TextView tvPrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrValue == null) {
        break missingId;
      }

      id = R.id.tvSpo2;
      TextView tvSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2 == null) {
        break missingId;
      }

      id = R.id.tvSpo2Value;
      TextView tvSpo2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2Value == null) {
        break missingId;
      }

      // waveBg and waveView are both required. Dropping either from the layout makes every bind
      // call throw, not just calls that use the wave views.
      id = R.id.waveBg;
      WaveViewBg waveBg = ViewBindings.findChildViewById(rootView, id);
      if (waveBg == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Runs only after all 18 lookups succeed. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new FragmentO2Binding((LinearLayout) rootView, batteryLeftDuration, bleState,
          bvDashBattery, clHome, deviceSn, ivSpo2, llDataUpdate, oxiView, piLabel, spo2Label,
          tvBatteryState, tvPiValue, tvPrLabel, tvPrValue, tvSpo2, tvSpo2Value, waveBg, waveView);
    }
    // Turns the failing numeric ID into its full resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
