/*
 * Holds typed references to the root LinearLayout and the five TextViews of the
 * dialog_video_more_setting layout. Both inflate overloads end in bind, which resolves each child
 * by id and only then calls the private constructor, so an instance exists only when every view
 * was found.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.video.R;

public final class DialogVideoMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTouPing;

  private DialogVideoMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHd, @NonNull TextView tvPlaySpeed, @NonNull TextView tvReport,
      @NonNull TextView tvTouPing) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHd = tvHd;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvReport = tvReport;
    this.tvTouPing = tvTouPing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent, so
    // bind gets the view it expects while a given parent still supplies layout params. Attaching
    // by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMoreSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to the absent view's id. If tvPlaySpeed is
    // missing, tvReport and tvTouPing are never searched and the error names tvPlaySpeed.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tvPlaySpeed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTouPing;
      TextView tvTouPing = ViewBindings.findChildViewById(rootView, id);
      if (tvTouPing == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogVideoMoreSettingBinding((LinearLayout) rootView, tvCancel, tvHd, tvPlaySpeed,
          tvReport, tvTouPing);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
