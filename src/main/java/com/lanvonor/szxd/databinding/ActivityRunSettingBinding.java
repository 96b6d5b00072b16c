/*
 * Connects the activity_run_setting layout to typed references for its root and eleven child
 * views: seven SimpleItemView entries, a metronome ConstraintLayout, a Group, a plain View and a
 * ToggleButton. inflate builds the tree and passes it to bind. bind looks up the ids in a fixed
 * order and either throws a NullPointerException naming the first missing one or hands every view
 * to the private constructor. The references are final and fixed at bind time.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SimpleItemView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRunSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleItemView btFrequency;

  @NonNull
  public final SimpleItemView btSettingSetRunPermission;

  @NonNull
  public final SimpleItemView btSettingSetStep;

  @NonNull
  public final SimpleItemView btSoundEffect;

  @NonNull
  public final SimpleItemView btVoiceBroadcast;

  @NonNull
  public final SimpleItemView btVoiceBroadcastContent;

  @NonNull
  public final SimpleItemView btVoicePackage;

  @NonNull
  public final ConstraintLayout constraintMetronome;

  /**
   * A Group is a View child looked up like the others, so a layout without it fails bind even
   * though the Group draws nothing itself.
   */
  @NonNull
  public final Group group;

  /**
   * Declared as a plain View, so bind accepts a view of any class under R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ToggleButton tbMetronomePause;

  private ActivityRunSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleItemView btFrequency, @NonNull SimpleItemView btSettingSetRunPermission,
      @NonNull SimpleItemView btSettingSetStep, @NonNull SimpleItemView btSoundEffect,
      @NonNull SimpleItemView btVoiceBroadcast, @NonNull SimpleItemView btVoiceBroadcastContent,
      @NonNull SimpleItemView btVoicePackage, @NonNull ConstraintLayout constraintMetronome,
      @NonNull Group group, @NonNull View line, @NonNull ToggleButton tbMetronomePause) {
    this.rootView = rootView;
    this.btFrequency = btFrequency;
    this.btSettingSetRunPermission = btSettingSetRunPermission;
    this.btSettingSetStep = btSettingSetStep;
    this.btSoundEffect = btSoundEffect;
    this.btVoiceBroadcast = btVoiceBroadcast;
    this.btVoiceBroadcastContent = btVoiceBroadcastContent;
    this.btVoicePackage = btVoicePackage;
    this.constraintMetronome = constraintMetronome;
    this.group = group;
    this.line = line;
    this.tbMetronomePause = tbMetronomePause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added afterwards so that inflate
    // returns the layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_run_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with every view present except the Group, the first eight checks pass, id is set to
    // R.id.group, and the break leaves the block carrying that value for the message below.
    missingId: {
      id = R.id.bt_frequency;
      SimpleItemView btFrequency = ViewBindings.findChildViewById(rootView, id);
      if (btFrequency == null) {
        break missingId;
      }

      id = R.id.bt_setting_setRunPermission;
      SimpleItemView btSettingSetRunPermission = ViewBindings.findChildViewById(rootView, id);
      if (btSettingSetRunPermission == null) {
        break missingId;
      }

      id = R.id.bt_setting_setStep;
      SimpleItemView btSettingSetStep = ViewBindings.findChildViewById(rootView, id);
      if (btSettingSetStep == null) {
        break missingId;
      }

      id = R.id.bt_soundEffect;
      SimpleItemView btSoundEffect = ViewBindings.findChildViewById(rootView, id);
      if (btSoundEffect == null) {
        break missingId;
      }

      id = R.id.bt_voiceBroadcast;
      SimpleItemView btVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (btVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.bt_voiceBroadcast_content;
      SimpleItemView btVoiceBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (btVoiceBroadcastContent == null) {
        break missingId;
      }

      // This id is camel case, unlike the underscore bt_ ids above, so the resource name reported
      // on failure differs in form from its neighbours.
      id = R.id.btVoicePackage;
      SimpleItemView btVoicePackage = ViewBindings.findChildViewById(rootView, id);
      if (btVoicePackage == null) {
        break missingId;
      }

      id = R.id.constraint_metronome;
      ConstraintLayout constraintMetronome = ViewBindings.findChildViewById(rootView, id);
      if (constraintMetronome == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tb_metronome_pause;
      // A view of another class under this id fails here with ClassCastException rather than the
      // missing-view error.
      ToggleButton tbMetronomePause = ViewBindings.findChildViewById(rootView, id);
      if (tbMetronomePause == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed.
      return new ActivityRunSettingBinding((ConstraintLayout) rootView, btFrequency,
          btSettingSetRunPermission, btSettingSetStep, btSoundEffect, btVoiceBroadcast,
          btVoiceBroadcastContent, btVoicePackage, constraintMetronome, group, line,
          tbMetronomePause);
    }
    // Reached only by a break, with id holding the first missing view's id, which is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
