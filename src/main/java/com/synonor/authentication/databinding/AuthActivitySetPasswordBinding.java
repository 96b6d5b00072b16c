/*
 * Keeps direct references to the set-password layout: a ConstraintLayout root with a
 * RoundEditText, a RoundTextView and a TextView. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes the root to bind. bind returns a
 * complete instance or throws a NullPointerException naming the first absent id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class AuthActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText etSetPassword;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, once all three children are found.
   */
  private AuthActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText etSetPassword, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSetPassword = etSetPassword;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done below by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.auth_activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in the order et_set_password, tv_confirm, tv_title; the first absent one ends the
      // search.
      id = R.id.et_set_password;
      RoundEditText etSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after the lookups, so a root that is not a ConstraintLayout gives ClassCastException
      // only when all three children exist.
      return new AuthActivitySetPasswordBinding((ConstraintLayout) rootView, etSetPassword,
          tvConfirm, tvTitle);
    }
    // Only reached by a break: with tv_confirm absent, id holds R.id.tv_confirm and the message
    // ends in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
