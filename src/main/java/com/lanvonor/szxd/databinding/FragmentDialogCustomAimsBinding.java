/*
 * Exposes the views of fragment_dialog_custom_aims as typed final fields: an EditText, a
 * MultiSlideSwitch from the app's own widget package, a Toolbar, six TextViews and one
 * RoundTextView. Both inflate overloads end in bind, which looks up the ten ids in field order and
 * throws a NullPointerException naming the first missing one. Otherwise bind passes all ten views
 * and the root to the private constructor. The class reads and writes no view state itself; it
 * only stores the references.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogCustomAimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAimsValue;

  /**
   * multiplyTogSwitch is typed as MultiSlideSwitch, so the view under multiply_tog_switch must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MultiSlideSwitch multiplyTogSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The hour, minute and semicolon TextViews are three separate required ids. bind fails if any
   * one is absent, and this class does not join or format their text.
   */
  @NonNull
  public final TextView tvAimsTimeHourValue;

  @NonNull
  public final TextView tvAimsTimeMinuteValue;

  @NonNull
  public final TextView tvAimsTimeSemicolonValue;

  @NonNull
  public final TextView tvAimsUnit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RoundTextView tvStartRun;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogCustomAimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAimsValue, @NonNull MultiSlideSwitch multiplyTogSwitch,
      @NonNull Toolbar toolbar, @NonNull TextView tvAimsTimeHourValue,
      @NonNull TextView tvAimsTimeMinuteValue, @NonNull TextView tvAimsTimeSemicolonValue,
      @NonNull TextView tvAimsUnit, @NonNull TextView tvCancel, @NonNull RoundTextView tvStartRun,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAimsValue = etAimsValue;
    this.multiplyTogSwitch = multiplyTogSwitch;
    this.toolbar = toolbar;
    this.tvAimsTimeHourValue = tvAimsTimeHourValue;
    this.tvAimsTimeMinuteValue = tvAimsTimeMinuteValue;
    this.tvAimsTimeSemicolonValue = tvAimsTimeSemicolonValue;
    this.tvAimsUnit = tvAimsUnit;
    this.tvCancel = tvCancel;
    this.tvStartRun = tvStartRun;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCustomAimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCustomAimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent is still given so
    // LayoutInflater can create LayoutParams for it, and the view is then added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_custom_aims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCustomAimsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block, so the only ways out are the return
    // of a full binding or the throw after it.
    missingId: {
      id = R.id.et_aims_value;
      EditText etAimsValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAimsValue == null) {
        break missingId;
      }

      id = R.id.multiply_tog_switch;
      MultiSlideSwitch multiplyTogSwitch = (MultiSlideSwitch) ViewBindings.findChildViewById(rootView, id);
      if (multiplyTogSwitch == null) {
        break missingId;
      }

      // toolbar is an androidx appcompat Toolbar, found like any other child; this class does not
      // set it as an action bar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aims_time_hour_value;
      TextView tvAimsTimeHourValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAimsTimeHourValue == null) {
        break missingId;
      }

      id = R.id.tv_aims_time_minute_value;
      TextView tvAimsTimeMinuteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAimsTimeMinuteValue == null) {
        break missingId;
      }

      id = R.id.tv_aims_time_semicolon_value;
      TextView tvAimsTimeSemicolonValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAimsTimeSemicolonValue == null) {
        break missingId;
      }

      id = R.id.tv_aims_unit;
      TextView tvAimsUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAimsUnit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_run;
      RoundTextView tvStartRun = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartRun == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast to ConstraintLayout here, so
      // a different root class fails only after the children were found.
      return new FragmentDialogCustomAimsBinding((ConstraintLayout) rootView, etAimsValue,
          multiplyTogSwitch, toolbar, tvAimsTimeHourValue, tvAimsTimeMinuteValue,
          tvAimsTimeSemicolonValue, tvAimsUnit, tvCancel, tvStartRun, tvTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed. If tv_aims_unit were
    // missing, the message would name it, and tv_cancel, tv_start_run and tv_title would not be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
