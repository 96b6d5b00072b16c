/*
 * Gives typed access to a full-screen portrait layout with a RelativeLayout root. It exposes three
 * Guidelines and the text view that switches to another login. inflate builds the view detached
 * and adds it to the parent only when asked. bind looks up each view by id in order, and the first
 * one missing ends the lookup with a NullPointerException that names it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class CustomBindingPhoneNumberFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline gudie1;

  @NonNull
  public final Guideline gudie2;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvSwitchOtherLogin;

  private CustomBindingPhoneNumberFullPortBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline gudie1, @NonNull Guideline gudie2, @NonNull Guideline guide,
      @NonNull TextView tvSwitchOtherLogin) {
    this.rootView = rootView;
    this.gudie1 = gudie1;
    this.gudie2 = gudie2;
    this.guide = guide;
    this.tvSwitchOtherLogin = tvSwitchOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBindingPhoneNumberFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBindingPhoneNumberFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.custom_binding_phone_number_full_port, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBindingPhoneNumberFullPortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss. If gudie2 is absent, the error names
      // R.id.gudie2 and tvSwitchOtherLogin is never searched.
      id = R.id.gudie1;
      Guideline gudie1 = rootView.findViewById(id);
      if (gudie1 == null) {
        break missingId;
      }

      id = R.id.gudie2;
      Guideline gudie2 = rootView.findViewById(id);
      if (gudie2 == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvSwitchOtherLogin;
      TextView tvSwitchOtherLogin = rootView.findViewById(id);
      if (tvSwitchOtherLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new CustomBindingPhoneNumberFullPortBinding((RelativeLayout) rootView, gudie1, gudie2,
          guide, tvSwitchOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
