/*
 * Collects the views of the activity_fetch_verification_code layout into non-null fields,
 * including two ClearEditText inputs, their RoundConstraintLayout wrappers and a
 * FragmentContainerView. Instances are made only through bind, which both inflate overloads call
 * after inflating. bind fails fast on the first id it cannot resolve and names it in a
 * NullPointerException, so callers get either a complete binding or an exception.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class ActivityFetchVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSendAuthCode;

  @NonNull
  public final RoundTextView btnNextStep;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etAuthCode;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RoundConstraintLayout roundEtAccount;

  @NonNull
  public final RoundConstraintLayout roundEtAuthCode;

  @NonNull
  public final TextView tvPasswordAuthTitle;

  private ActivityFetchVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSendAuthCode, @NonNull RoundTextView btnNextStep,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etAuthCode,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RoundConstraintLayout roundEtAccount,
      @NonNull RoundConstraintLayout roundEtAuthCode, @NonNull TextView tvPasswordAuthTitle) {
    this.rootView = rootView;
    this.btSendAuthCode = btSendAuthCode;
    this.btnNextStep = btnNextStep;
    this.etAccount = etAccount;
    this.etAuthCode = etAuthCode;
    this.fragmentContainerView = fragmentContainerView;
    this.roundEtAccount = roundEtAccount;
    this.roundEtAuthCode = roundEtAuthCode;
    this.tvPasswordAuthTitle = tvPasswordAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind must
    // receive. When attachToParent is set, the root is added to parent afterwards, and parent also
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_fetch_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchVerificationCodeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the first missing one.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and falls
    // through to the error code below, with id still set to the view that was not found.
    missingId: {
      // Lookups run in the fixed order shown, so when several ids are absent the error names the
      // earliest one. For example, if both et_account and round_etAccount are missing, the message
      // names et_account.
      id = R.id.bt_sendAuthCode;
      TextView btSendAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendAuthCode == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      RoundTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_authCode;
      ClearEditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.round_etAccount;
      RoundConstraintLayout roundEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (roundEtAccount == null) {
        break missingId;
      }

      id = R.id.round_etAuthCode;
      RoundConstraintLayout roundEtAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (roundEtAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_password_auth_title;
      TextView tvPasswordAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAuthTitle == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException after all eight lookups have succeeded.
      return new ActivityFetchVerificationCodeBinding((ConstraintLayout) rootView, btSendAuthCode,
          btnNextStep, etAccount, etAuthCode, fragmentContainerView, roundEtAccount, roundEtAuthCode,
          tvPasswordAuthTitle);
    }
    // Converts the id to its full resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
