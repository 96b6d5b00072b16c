/*
 * Binds the activity_aims_task layout, holding sixteen child views plus the ConstraintLayout root
 * as public final fields: a nested ConstraintLayout, an EditText, five RoundLinearLayouts, a
 * MultiSlideSwitch, two RoundTextViews and six TextViews. Freshly inflated and existing trees both
 * go through bind. bind resolves the children one by one in a fixed order and either builds the
 * instance from all of them or throws, naming the first missing ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAimsTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout child, distinct from the private root of the same type. bind looks
   * it up by cl_task_bottom rather than by casting the root.
   */
  @NonNull
  public final ConstraintLayout clTaskBottom;

  @NonNull
  public final EditText etAimsName;

  @NonNull
  public final RoundLinearLayout llTaskDate;

  @NonNull
  public final RoundLinearLayout llTaskDistance;

  @NonNull
  public final RoundLinearLayout llTaskName;

  @NonNull
  public final RoundLinearLayout llTaskTime;

  @NonNull
  public final RoundLinearLayout llTaskType;

  /**
   * Typed as MultiSlideSwitch, so the view under multiply_tog_switch must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final MultiSlideSwitch multiplyTogSwitch;

  @NonNull
  public final RoundTextView tvAimsTaskExecute;

  @NonNull
  public final RoundTextView tvAimsTaskSave;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskDistance;

  @NonNull
  public final TextView tvTaskDistanceTitle;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTimeTitle;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. The
   * parameter order must match the argument order in the return statement at the end of bind.
   */
  private ActivityAimsTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskBottom, @NonNull EditText etAimsName,
      @NonNull RoundLinearLayout llTaskDate, @NonNull RoundLinearLayout llTaskDistance,
      @NonNull RoundLinearLayout llTaskName, @NonNull RoundLinearLayout llTaskTime,
      @NonNull RoundLinearLayout llTaskType, @NonNull MultiSlideSwitch multiplyTogSwitch,
      @NonNull RoundTextView tvAimsTaskExecute, @NonNull RoundTextView tvAimsTaskSave,
      @NonNull TextView tvTaskDate, @NonNull TextView tvTaskDistance,
      @NonNull TextView tvTaskDistanceTitle, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskTimeTitle, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.clTaskBottom = clTaskBottom;
    this.etAimsName = etAimsName;
    this.llTaskDate = llTaskDate;
    this.llTaskDistance = llTaskDistance;
    this.llTaskName = llTaskName;
    this.llTaskTime = llTaskTime;
    this.llTaskType = llTaskType;
    this.multiplyTogSwitch = multiplyTogSwitch;
    this.tvAimsTaskExecute = tvAimsTaskExecute;
    this.tvAimsTaskSave = tvAimsTaskSave;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskDistance = tvTaskDistance;
    this.tvTaskDistanceTitle = tvTaskDistanceTitle;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTimeTitle = tvTaskTimeTitle;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path into bind for both
    // attached and detached roots. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_aims_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimsTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every early exit targets this label. Breaking skips the constructor call, so no instance
    // exists with a null field, and the id variable carries the failing ID out of the block.
    missingId: {
      id = R.id.cl_task_bottom;
      // The cast runs before the null check, but a null result casts without error, so absence is
      // still caught by the test that follows.
      ConstraintLayout clTaskBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTaskBottom == null) {
        break missingId;
      }

      id = R.id.et_aims_name;
      // An existing child of the wrong class throws ClassCastException here rather than reaching
      // the missing-view error. Only absence takes the break path.
      EditText etAimsName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAimsName == null) {
        break missingId;
      }

      id = R.id.ll_task_date;
      RoundLinearLayout llTaskDate = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTaskDate == null) {
        break missingId;
      }

      id = R.id.ll_task_distance;
      RoundLinearLayout llTaskDistance = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTaskDistance == null) {
        break missingId;
      }

      id = R.id.ll_task_name;
      RoundLinearLayout llTaskName = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTaskName == null) {
        break missingId;
      }

      id = R.id.ll_task_time;
      RoundLinearLayout llTaskTime = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTaskTime == null) {
        break missingId;
      }

      id = R.id.ll_task_type;
      RoundLinearLayout llTaskType = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTaskType == null) {
        break missingId;
      }

      id = R.id.multiply_tog_switch;
      MultiSlideSwitch multiplyTogSwitch = (MultiSlideSwitch) ViewBindings.findChildViewById(rootView, id);
      if (multiplyTogSwitch == null) {
        break missingId;
      }

      id = R.id.tv_aims_task_execute;
      RoundTextView tvAimsTaskExecute = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAimsTaskExecute == null) {
        break missingId;
      }

      id = R.id.tv_aims_task_save;
      RoundTextView tvAimsTaskSave = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAimsTaskSave == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_task_distance;
      TextView tvTaskDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_distance_title;
      TextView tvTaskDistanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_time_title;
      TextView tvTaskTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // All sixteen lookups succeeded, so each argument is non-null, matching the @NonNull fields.
      // The root cast is the one remaining failure point on this path.
      return new ActivityAimsTaskBinding((ConstraintLayout) rootView, clTaskBottom, etAimsName,
          llTaskDate, llTaskDistance, llTaskName, llTaskTime, llTaskType, multiplyTogSwitch,
          tvAimsTaskExecute, tvAimsTaskSave, tvTaskDate, tvTaskDistance, tvTaskDistanceTitle,
          tvTaskTime, tvTaskTimeTitle, tvTaskType);
    }
    // Example: if only tv_task_type is absent, fifteen lookups pass and id is left as
    // tv_task_type's ID. The message then ends with its id/tv_task_type resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
