/*
 * Inflates the fragment_password_login layout and keeps typed references to its ConstraintLayout
 * root and fifteen child views, among them a Barrier, two ClearEditTexts, a CheckBox and the
 * RoundTextView btnLogin. Both inflate overloads end in bind. bind resolves the ids in field
 * order, starting with barrier, and calls the private constructor only when every lookup
 * succeeded; otherwise it throws for the first id found missing. The fields are public and final,
 * so a caller reads them directly for as long as it holds the holder.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper with an id of its own. It must exist in the
   * layout like any visible view, or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final RoundConstraintLayout inputPasswordView;

  @NonNull
  public final RoundConstraintLayout inputPhoneView;

  /**
   * Found by id below the root, so it is a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout loginAgreement;

  @NonNull
  public final TextView loginPasswordTitle;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCreditCodeLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvOrganizationRegister;

  @NonNull
  public final TextView tvRegion;

  /**
   * Only bind calls this, after all fifteen lookups passed, so no field of an instance is null.
   */
  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RoundTextView btnLogin, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPassword, @NonNull RoundConstraintLayout inputPasswordView,
      @NonNull RoundConstraintLayout inputPhoneView, @NonNull ConstraintLayout loginAgreement,
      @NonNull TextView loginPasswordTitle, @NonNull CheckBox rbSelect,
      @NonNull TextView tvAgreement, @NonNull TextView tvCreditCodeLogin,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvKey,
      @NonNull TextView tvOrganizationRegister, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.inputPasswordView = inputPasswordView;
    this.inputPhoneView = inputPhoneView;
    this.loginAgreement = loginAgreement;
    this.loginPasswordTitle = loginPasswordTitle;
    this.rbSelect = rbSelect;
    this.tvAgreement = tvAgreement;
    this.tvCreditCodeLogin = tvCreditCodeLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvKey = tvKey;
    this.tvOrganizationRegister = tvOrganizationRegister;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout is inflated without a parent's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is the view bind needs. The parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Barrier is checked first, so a layout missing both barrier and any other view reports
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword_view;
      RoundConstraintLayout inputPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordView == null) {
        break missingId;
      }

      id = R.id.inputPhone_view;
      RoundConstraintLayout inputPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneView == null) {
        break missingId;
      }

      id = R.id.loginAgreement;
      ConstraintLayout loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.loginPasswordTitle;
      TextView loginPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTitle == null) {
        break missingId;
      }

      id = R.id.rb_select;
      // The generic lookup result is cast on assignment. A view with id rb_select that is not a
      // CheckBox throws ClassCastException here instead of the missing-view message.
      CheckBox rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCreditCodeLogin;
      TextView tvCreditCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvOrganizationRegister;
      TextView tvOrganizationRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationRegister == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all fifteen lookups have passed.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, barrier, btnLogin,
          etAccount, etPassword, inputPasswordView, inputPhoneView, loginAgreement,
          loginPasswordTitle, rbSelect, tvAgreement, tvCreditCodeLogin, tvForgotPassword, tvKey,
          tvOrganizationRegister, tvRegion);
    }
    // For a layout lacking only tv_key, the twelve earlier lookups succeed, id keeps R.id.tv_key,
    // and the message ends in id/tv_key. tvOrganizationRegister and tvRegion are then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
