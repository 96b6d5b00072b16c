/*
 * Inflates the fragment_organization_login layout and keeps typed references to its
 * ConstraintLayout root and fourteen child views. These are one RoundTextView, two ClearEditTexts,
 * two RoundConstraintLayouts, a ConstraintLayout, a CheckBox and seven TextViews. The inflate
 * overloads inflate unattached, optionally add the view to a parent, then call bind. bind resolves
 * each id below the root in field order and builds the holder through the private constructor only
 * when all fourteen are present. The first absent id ends the search with an exception that names
 * it.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class FragmentOrganizationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A ConstraintLayout found by id below the root, so it is a separate object from rootView.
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
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvOrganizationRegister;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegion;

  /**
   * Only bind calls this, after all fourteen lookups succeeded, so every field of an instance is
   * non-null.
   */
  private FragmentOrganizationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnLogin, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPassword, @NonNull RoundConstraintLayout inputPasswordView,
      @NonNull RoundConstraintLayout inputPhoneView, @NonNull ConstraintLayout loginAgreement,
      @NonNull TextView loginPasswordTitle, @NonNull CheckBox rbSelect,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgotPassword, @NonNull TextView tvKey,
      @NonNull TextView tvOrganizationRegister, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.inputPasswordView = inputPasswordView;
    this.inputPhoneView = inputPhoneView;
    this.loginAgreement = loginAgreement;
    this.loginPasswordTitle = loginPasswordTitle;
    this.rbSelect = rbSelect;
    this.tvAgreement = tvAgreement;
    this.tvForgotPassword = tvForgotPassword;
    this.tvKey = tvKey;
    this.tvOrganizationRegister = tvOrganizationRegister;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentOrganizationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent, so bind gets
    // the view it casts. A non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.fragment_organization_login, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationLoginBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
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

      // The layout id is inputPassword_view while the field is inputPasswordView. This constant
      // must match the layout's id exactly.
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
      // The result of findChildViewById is cast on assignment. The view with id rb_select must
      // therefore be a CheckBox or a subclass, or a ClassCastException is thrown here rather than
      // the missing-view message.
      CheckBox rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view message.
      return new FragmentOrganizationLoginBinding((ConstraintLayout) rootView, btnLogin, etAccount,
          etPassword, inputPasswordView, inputPhoneView, loginAgreement, loginPasswordTitle,
          rbSelect, tvAgreement, tvForgotPassword, tvKey, tvOrganizationRegister, tvPasswordLogin,
          tvRegion);
    }
    // If only tv_region is missing, the thirteen earlier lookups succeed, id keeps R.id.tv_region,
    // and the message ends in id/tv_region. Only the earliest missing view is reported; later ones
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
