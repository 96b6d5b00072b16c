/*
 * Binds the voice broadcast setting layout, whose root is a LinearLayout, to four ConstraintLayout
 * containers, four ToggleButtons and one TextView. Both inflate overloads end in bind, which
 * checks the nine ids in a fixed order, containers first, and builds the binding only when all of
 * them exist. Fields are final and set once, so the object only carries references for callers.
 * The first id not found produces a NullPointerException naming it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityVoiceBroadcastSettingBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, and the cast in bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCircle;

  @NonNull
  public final ConstraintLayout constraintGoalRun;

  @NonNull
  public final ConstraintLayout constraintTotalDistance;

  @NonNull
  public final ConstraintLayout constraintTotalDuration;

  /**
   * The ToggleButton type is enforced on the assignment in bind, as it is for the other three tb
   * fields.
   */
  @NonNull
  public final ToggleButton tbCirclePause;

  @NonNull
  public final ToggleButton tbGoalRunPause;

  @NonNull
  public final ToggleButton tbTotalDistancePause;

  @NonNull
  public final ToggleButton tbTotalDurationPause;

  @NonNull
  public final TextView tvProcess;

  /**
   * Private, and reached only from bind after all nine lookups have returned views.
   */
  private ActivityVoiceBroadcastSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintCircle, @NonNull ConstraintLayout constraintGoalRun,
      @NonNull ConstraintLayout constraintTotalDistance,
      @NonNull ConstraintLayout constraintTotalDuration, @NonNull ToggleButton tbCirclePause,
      @NonNull ToggleButton tbGoalRunPause, @NonNull ToggleButton tbTotalDistancePause,
      @NonNull ToggleButton tbTotalDurationPause, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.constraintCircle = constraintCircle;
    this.constraintGoalRun = constraintGoalRun;
    this.constraintTotalDistance = constraintTotalDistance;
    this.constraintTotalDuration = constraintTotalDuration;
    this.tbCirclePause = tbCirclePause;
    this.tbGoalRunPause = tbGoalRunPause;
    this.tbTotalDistancePause = tbTotalDistancePause;
    this.tbTotalDurationPause = tbTotalDurationPause;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root has no parent and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams. An attachToParent of true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_voice_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBroadcastSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run containers first, then toggles, then tvProcess. That order decides which id the
    // error names when several views are missing.
    missingId: {
      id = R.id.constraint_circle;
      ConstraintLayout constraintCircle = ViewBindings.findChildViewById(rootView, id);
      if (constraintCircle == null) {
        break missingId;
      }

      id = R.id.constraint_goalRun;
      ConstraintLayout constraintGoalRun = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoalRun == null) {
        break missingId;
      }

      id = R.id.constraint_totalDistance;
      ConstraintLayout constraintTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalDistance == null) {
        break missingId;
      }

      id = R.id.constraint_totalDuration;
      ConstraintLayout constraintTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalDuration == null) {
        break missingId;
      }

      id = R.id.tb_circle_pause;
      // A child under this id that is not a ToggleButton throws ClassCastException here rather
      // than giving null.
      ToggleButton tbCirclePause = ViewBindings.findChildViewById(rootView, id);
      if (tbCirclePause == null) {
        break missingId;
      }

      id = R.id.tb_goalRun_pause;
      ToggleButton tbGoalRunPause = ViewBindings.findChildViewById(rootView, id);
      if (tbGoalRunPause == null) {
        break missingId;
      }

      id = R.id.tb_totalDistance_pause;
      ToggleButton tbTotalDistancePause = ViewBindings.findChildViewById(rootView, id);
      if (tbTotalDistancePause == null) {
        break missingId;
      }

      id = R.id.tb_totalDuration_pause;
      ToggleButton tbTotalDurationPause = ViewBindings.findChildViewById(rootView, id);
      if (tbTotalDurationPause == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the lookups, so a root of another class is reported
      // by ClassCastException, not by the missing-view message.
      return new ActivityVoiceBroadcastSettingBinding((LinearLayout) rootView, constraintCircle,
          constraintGoalRun, constraintTotalDistance, constraintTotalDuration, tbCirclePause,
          tbGoalRunPause, tbTotalDistancePause, tbTotalDurationPause, tvProcess);
    }
    // For example, if constraint_goalRun and tvProcess are both absent, the chain stops at
    // constraint_goalRun, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
