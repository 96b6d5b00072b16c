/*
 * Binds the company basic info layout, a ConstraintLayout root carrying seven CzItemEditView rows
 * and a RoundTextView. Any inflate call inflates the layout detached, optionally adds it to the
 * given parent and passes the root to bind. bind looks up the eight children one at a time in a
 * fixed order. It either builds the binding with all of them or throws a NullPointerException
 * naming the first absent ID, so no instance ever holds a null field.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class FragmentCompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzItemEditView simCompanyEmail;

  @NonNull
  public final CzItemEditView simCompanyName;

  @NonNull
  public final CzItemEditView simCompanyType;

  @NonNull
  public final CzItemEditView simContact;

  @NonNull
  public final CzItemEditView simContactPhone;

  @NonNull
  public final CzItemEditView simDepositBank;

  @NonNull
  public final CzItemEditView simDepositBankNumber;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Only bind calls this constructor, after every argument has been found in the view tree.
   */
  private FragmentCompanyBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzItemEditView simCompanyEmail, @NonNull CzItemEditView simCompanyName,
      @NonNull CzItemEditView simCompanyType, @NonNull CzItemEditView simContact,
      @NonNull CzItemEditView simContactPhone, @NonNull CzItemEditView simDepositBank,
      @NonNull CzItemEditView simDepositBankNumber, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.simCompanyEmail = simCompanyEmail;
    this.simCompanyName = simCompanyName;
    this.simCompanyType = simCompanyType;
    this.simContact = simContact;
    this.simContactPhone = simContactPhone;
    this.simDepositBank = simDepositBank;
    this.simDepositBankNumber = simDepositBankNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root even when a parent
    // is given; the parent then only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_company_basic_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it on the failed one. For instance,
    // with sim_deposit_bank missing, five lookups succeed, id equals R.id.sim_deposit_bank, and
    // sim_deposit_bank_number and tvSave are skipped.
    missingId: {
      id = R.id.sim_company_email;
      CzItemEditView simCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (simCompanyEmail == null) {
        break missingId;
      }

      id = R.id.sim_company_name;
      CzItemEditView simCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (simCompanyName == null) {
        break missingId;
      }

      id = R.id.sim_company_type;
      CzItemEditView simCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (simCompanyType == null) {
        break missingId;
      }

      id = R.id.sim_contact;
      CzItemEditView simContact = ViewBindings.findChildViewById(rootView, id);
      if (simContact == null) {
        break missingId;
      }

      id = R.id.sim_contact_phone;
      CzItemEditView simContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (simContactPhone == null) {
        break missingId;
      }

      id = R.id.sim_deposit_bank;
      CzItemEditView simDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (simDepositBank == null) {
        break missingId;
      }

      id = R.id.sim_deposit_bank_number;
      CzItemEditView simDepositBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (simDepositBankNumber == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentCompanyBasicInfoBinding((ConstraintLayout) rootView, simCompanyEmail,
          simCompanyName, simCompanyType, simContact, simContactPhone, simDepositBank,
          simDepositBankNumber, tvSave);
    }
    // Reached only by a break, so id is the failing ID, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
