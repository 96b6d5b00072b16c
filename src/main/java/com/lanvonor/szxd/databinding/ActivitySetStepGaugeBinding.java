/*
 * Holds typed references to the twelve child views of the activity_set_step_gauge layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and hand its root to bind,
 * and bind can also be called on a tree that already exists. bind looks up every view by id before
 * it calls the private constructor, so an instance that comes back has all of its fields set. The
 * fields form three sets of Des, Detector, Tag and Title views, one set each for Accelerometer,
 * Counter and Current.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

/**
 * Instances cannot change after creation: every field is final and is set once in the private
 * constructor, and bind is the only caller of that constructor.
 */
public final class ActivitySetStepGaugeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sensorAccelerometerDes;

  @NonNull
  public final RoundConstraintLayout sensorAccelerometerDetector;

  @NonNull
  public final ImageView sensorAccelerometerTag;

  @NonNull
  public final TextView sensorAccelerometerTitle;

  @NonNull
  public final TextView sensorCounterDes;

  @NonNull
  public final RoundConstraintLayout sensorCounterDetector;

  @NonNull
  public final ImageView sensorCounterTag;

  @NonNull
  public final TextView sensorCounterTitle;

  @NonNull
  public final TextView sensorCurrentDes;

  @NonNull
  public final RoundConstraintLayout sensorCurrentDetector;

  @NonNull
  public final ImageView sensorCurrentTag;

  @NonNull
  public final TextView sensorCurrentTitle;

  private ActivitySetStepGaugeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sensorAccelerometerDes,
      @NonNull RoundConstraintLayout sensorAccelerometerDetector,
      @NonNull ImageView sensorAccelerometerTag, @NonNull TextView sensorAccelerometerTitle,
      @NonNull TextView sensorCounterDes, @NonNull RoundConstraintLayout sensorCounterDetector,
      @NonNull ImageView sensorCounterTag, @NonNull TextView sensorCounterTitle,
      @NonNull TextView sensorCurrentDes, @NonNull RoundConstraintLayout sensorCurrentDetector,
      @NonNull ImageView sensorCurrentTag, @NonNull TextView sensorCurrentTitle) {
    this.rootView = rootView;
    this.sensorAccelerometerDes = sensorAccelerometerDes;
    this.sensorAccelerometerDetector = sensorAccelerometerDetector;
    this.sensorAccelerometerTag = sensorAccelerometerTag;
    this.sensorAccelerometerTitle = sensorAccelerometerTitle;
    this.sensorCounterDes = sensorCounterDes;
    this.sensorCounterDetector = sensorCounterDetector;
    this.sensorCounterTag = sensorCounterTag;
    this.sensorCounterTitle = sensorCounterTitle;
    this.sensorCurrentDes = sensorCurrentDes;
    this.sensorCurrentDetector = sensorCurrentDetector;
    this.sensorCurrentTag = sensorCurrentTag;
    this.sensorCurrentTitle = sensorCurrentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetStepGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetStepGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root. The
    // addView below does the attaching, and bind therefore always receives the inflated root, not
    // the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_set_step_gauge, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetStepGaugeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.sensorAccelerometerDes;
      // findChildViewById is generic, so if the view under this id exists but is not a TextView,
      // this assignment throws ClassCastException instead of yielding null.
      TextView sensorAccelerometerDes = ViewBindings.findChildViewById(rootView, id);
      if (sensorAccelerometerDes == null) {
        break missingId;
      }

      id = R.id.sensorAccelerometerDetector;
      RoundConstraintLayout sensorAccelerometerDetector = ViewBindings.findChildViewById(rootView, id);
      if (sensorAccelerometerDetector == null) {
        break missingId;
      }

      id = R.id.sensorAccelerometerTag;
      ImageView sensorAccelerometerTag = ViewBindings.findChildViewById(rootView, id);
      if (sensorAccelerometerTag == null) {
        break missingId;
      }

      id = R.id.sensorAccelerometerTitle;
      TextView sensorAccelerometerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorAccelerometerTitle == null) {
        break missingId;
      }

      id = R.id.sensorCounterDes;
      TextView sensorCounterDes = ViewBindings.findChildViewById(rootView, id);
      if (sensorCounterDes == null) {
        break missingId;
      }

      id = R.id.sensorCounterDetector;
      RoundConstraintLayout sensorCounterDetector = ViewBindings.findChildViewById(rootView, id);
      if (sensorCounterDetector == null) {
        break missingId;
      }

      id = R.id.sensorCounterTag;
      ImageView sensorCounterTag = ViewBindings.findChildViewById(rootView, id);
      if (sensorCounterTag == null) {
        break missingId;
      }

      id = R.id.sensorCounterTitle;
      TextView sensorCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorCounterTitle == null) {
        break missingId;
      }

      id = R.id.sensorCurrentDes;
      TextView sensorCurrentDes = ViewBindings.findChildViewById(rootView, id);
      if (sensorCurrentDes == null) {
        break missingId;
      }

      id = R.id.sensorCurrentDetector;
      RoundConstraintLayout sensorCurrentDetector = ViewBindings.findChildViewById(rootView, id);
      if (sensorCurrentDetector == null) {
        break missingId;
      }

      id = R.id.sensorCurrentTag;
      ImageView sensorCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (sensorCurrentTag == null) {
        break missingId;
      }

      id = R.id.sensorCurrentTitle;
      TextView sensorCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorCurrentTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivitySetStepGaugeBinding((LinearLayout) rootView, sensorAccelerometerDes,
          sensorAccelerometerDetector, sensorAccelerometerTag, sensorAccelerometerTitle,
          sensorCounterDes, sensorCounterDetector, sensorCounterTag, sensorCounterTitle,
          sensorCurrentDes, sensorCurrentDetector, sensorCurrentTag, sensorCurrentTitle);
    }
    // Example: if the first six lookups succeed and sensorCounterTag is absent, id still holds
    // R.id.sensorCounterTag, so getResourceName returns a name in package:type/entry form ending
    // in id/sensorCounterTag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
