/*
 * Binds the password-setting layout, R.layout.activity_set_password, to ten typed fields: two
 * ClearEditText inputs, two RoundConstraintLayout views, an account-type RadioGroup with two
 * RadioButtons, two titles and a RoundTextView button. inflate builds the tree and hands its root
 * to bind, and bind can also wrap a tree created elsewhere. bind checks the ids in a fixed order
 * and either returns a binding whose fields are all non-null or throws, naming the missing id.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnComplete;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etNewPasswordTwo;

  /**
   * rbOrganization and rbPersonal are found by searching from the root, not through rgAccountType.
   * bind therefore does not check that they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton rbOrganization;

  @NonNull
  public final RadioButton rbPersonal;

  /**
   * A RadioGroup enforces a single choice only among RadioButtons that are its own children. The
   * checked one can be read with getCheckedRadioButtonId.
   */
  @NonNull
  public final android.widget.RadioGroup rgAccountType;

  /**
   * The two RoundConstraintLayout field names are camel-cased from the ids round_etNewPassword and
   * round_etNewPassword_two. Searching the layout for the field name will not find the id.
   */
  @NonNull
  public final RoundConstraintLayout roundEtNewPassword;

  @NonNull
  public final RoundConstraintLayout roundEtNewPasswordTwo;

  @NonNull
  public final TextView tvSelectAccountTitle;

  @NonNull
  public final TextView tvSetPasswordTitle;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnComplete, @NonNull ClearEditText etNewPassword,
      @NonNull ClearEditText etNewPasswordTwo, @NonNull RadioButton rbOrganization,
      @NonNull RadioButton rbPersonal, @NonNull android.widget.RadioGroup rgAccountType,
      @NonNull RoundConstraintLayout roundEtNewPassword,
      @NonNull RoundConstraintLayout roundEtNewPasswordTwo, @NonNull TextView tvSelectAccountTitle,
      @NonNull TextView tvSetPasswordTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordTwo = etNewPasswordTwo;
    this.rbOrganization = rbOrganization;
    this.rbPersonal = rbPersonal;
    this.rgAccountType = rgAccountType;
    this.roundEtNewPassword = roundEtNewPassword;
    this.roundEtNewPasswordTwo = roundEtNewPasswordTwo;
    this.tvSelectAccountTitle = tvSelectAccountTitle;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than
    // parent. parent still supplies layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnComplete;
      // Each cast runs before its null check. A null passes the cast, so only a present view of
      // the wrong class fails, with ClassCastException.
      RoundTextView btnComplete = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      ClearEditText etNewPassword = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordTwo;
      ClearEditText etNewPasswordTwo = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordTwo == null) {
        break missingId;
      }

      id = R.id.rbOrganization;
      RadioButton rbOrganization = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOrganization == null) {
        break missingId;
      }

      id = R.id.rbPersonal;
      RadioButton rbPersonal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rgAccountType;
      android.widget.RadioGroup rgAccountType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.round_etNewPassword;
      RoundConstraintLayout roundEtNewPassword = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundEtNewPassword == null) {
        break missingId;
      }

      id = R.id.round_etNewPassword_two;
      RoundConstraintLayout roundEtNewPasswordTwo = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundEtNewPasswordTwo == null) {
        break missingId;
      }

      id = R.id.tvSelectAccountTitle;
      TextView tvSelectAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvSetPasswordTitle;
      TextView tvSetPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, btnComplete,
          etNewPassword, etNewPasswordTwo, rbOrganization, rbPersonal, rgAccountType,
          roundEtNewPassword, roundEtNewPasswordTwo, tvSelectAccountTitle, tvSetPasswordTitle);
    }
    // Example: if the layout lacks round_etNewPassword_two, the first seven lookups succeed and id
    // is R.id.round_etNewPassword_two at the break. The message then carries that id's resource
    // name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
