/*
 * Gives typed access to a full-screen portrait login layout with a ConstraintLayout root. It
 * exposes three Guidelines, agreement, prompt and other-login text views, and two ImageViews for
 * alternative logins. inflate builds the view detached and adds it to the parent only when asked,
 * then delegates to bind. bind looks up all eight views in a fixed order and throws
 * NullPointerException naming the first id that is not found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class CustomForceLoginFullPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gudie1;

  @NonNull
  public final Guideline gudie2;

  @NonNull
  public final Guideline gudie3;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Typed as ImageView even though the name starts with tv, so callers get image, not text,
   * methods.
   */
  @NonNull
  public final ImageView tvCAALogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final ImageView tvWechatLogin;

  private CustomForceLoginFullPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gudie1, @NonNull Guideline gudie2, @NonNull Guideline gudie3,
      @NonNull TextView tvAgreement, @NonNull ImageView tvCAALogin, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvPrompt, @NonNull ImageView tvWechatLogin) {
    this.rootView = rootView;
    this.gudie1 = gudie1;
    this.gudie2 = gudie2;
    this.gudie3 = gudie3;
    this.tvAgreement = tvAgreement;
    this.tvCAALogin = tvCAALogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrompt = tvPrompt;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomForceLoginFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomForceLoginFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_force_login_full_port, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomForceLoginFullPortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stops the block at the first null. For example, a missing tvPrompt is reported
      // while tvWechatLogin is never looked up.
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

      id = R.id.gudie3;
      Guideline gudie3 = rootView.findViewById(id);
      if (gudie3 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The generic findViewById casts on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of reaching the missing-id error.
      id = R.id.tvCAALogin;
      ImageView tvCAALogin = rootView.findViewById(id);
      if (tvCAALogin == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvWechatLogin;
      ImageView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new CustomForceLoginFullPortBinding((ConstraintLayout) rootView, gudie1, gudie2,
          gudie3, tvAgreement, tvCAALogin, tvOtherLogin, tvPrompt, tvWechatLogin);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
