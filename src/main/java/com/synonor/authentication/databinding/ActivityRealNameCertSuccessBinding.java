/*
 * Binds the activity_real_name_cert_success layout, a LinearLayout root holding an ImageView and a
 * RoundTextView, to two typed fields. inflate always goes through bind, which either finds both
 * children and calls the private constructor or throws with the first missing id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRealNameCertSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealNameSuccess;

  @NonNull
  public final RoundTextView tvDetermine;

  private ActivityRealNameCertSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealNameSuccess, @NonNull RoundTextView tvDetermine) {
    this.rootView = rootView;
    this.ivRealNameSuccess = ivRealNameSuccess;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params and attaching is done by hand below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_real_name_cert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCertSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The ids are tried in the order ivRealNameSuccess then tv_determine, and a break keeps the id
    // of the failed one for the message below.
    missingId: {
      id = R.id.ivRealNameSuccess;
      ImageView ivRealNameSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameSuccess == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      RoundTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // children were found.
      return new ActivityRealNameCertSuccessBinding((LinearLayout) rootView, ivRealNameSuccess,
          tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
