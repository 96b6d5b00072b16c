/*
 * Binds the business basic-information layout, rooted at a LinearLayoutCompat, to typed fields for
 * its avatar area, eight CzItemEditView form rows, a help icon, the step counter texts, a
 * next-step button and an included agreement section. inflate builds the tree and passes it to
 * bind. bind resolves each child in a fixed order, wraps the agreement view in its own binding,
 * and returns one object holding them all. If any required child is absent, bind stops at the
 * first one and throws instead of returning a partial binding.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityBusinessBasicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts to this type, so the layout
   * root must be a LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final ConstraintLayout clAvatar;

  public final CzItemEditView ievBusinessType;

  public final CzItemEditView ievContactPerson;

  public final CzItemEditView ievContactPhone;

  public final CzItemEditView ievDepositBank;

  public final CzItemEditView ievDepositBankNumber;

  public final CzItemEditView ievOneAccountLoginPassword;

  public final CzItemEditView ievOrganizationDepositBankPhone;

  public final CzItemEditView ievOrganizationEmail;

  public final ImageView ivBusinessTypeHelp;

  public final RoundedImageView ivCompanyAvatar;

  /**
   * Holds a nested binding rather than a raw view, so the agreement section's own children are
   * reached through llAgree.
   */
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  public final LinearLayoutCompat llBusiness;

  public final TextView tvStep;

  public final RoundTextView tvStepNext;

  public final TextView tvStepSplit;

  public final TextView tvStepTotal;

  /**
   * Private, so instances only come from bind, which has already checked every view argument for
   * null.
   */
  private ActivityBusinessBasicBinding(LinearLayoutCompat rootView,
      ConstraintLayout clAvatar, CzItemEditView ievBusinessType,
      CzItemEditView ievContactPerson, CzItemEditView ievContactPhone,
      CzItemEditView ievDepositBank, CzItemEditView ievDepositBankNumber,
      CzItemEditView ievOneAccountLoginPassword,
      CzItemEditView ievOrganizationDepositBankPhone,
      CzItemEditView ievOrganizationEmail, ImageView ivBusinessTypeHelp,
      RoundedImageView ivCompanyAvatar,
      LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
      LinearLayoutCompat llBusiness, TextView tvStep,
      RoundTextView tvStepNext, TextView tvStepSplit,
      TextView tvStepTotal) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.ievBusinessType = ievBusinessType;
    this.ievContactPerson = ievContactPerson;
    this.ievContactPhone = ievContactPhone;
    this.ievDepositBank = ievDepositBank;
    this.ievDepositBankNumber = ievDepositBankNumber;
    this.ievOneAccountLoginPassword = ievOneAccountLoginPassword;
    this.ievOrganizationDepositBankPhone = ievOrganizationDepositBankPhone;
    this.ievOrganizationEmail = ievOrganizationEmail;
    this.ivBusinessTypeHelp = ivBusinessTypeHelp;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.llAgree = llAgree;
    this.llBusiness = llBusiness;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root carries no layout params from a
   * container.
   */
  public static ActivityBusinessBasicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent supplies layout params without the view being
   * added, then adds it manually when asked; attachToParent true with a null parent fails at
   * addView.
   */
  public static ActivityBusinessBasicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBusinessBasicBinding bind(View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id pointing at the missing view;
    // once one view is absent, the later views are not searched.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.iev_business_type;
      CzItemEditView ievBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (ievBusinessType == null) {
        break missingId;
      }

      id = R.id.iev_contact_person;
      CzItemEditView ievContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (ievContactPerson == null) {
        break missingId;
      }

      id = R.id.iev_contact_phone;
      CzItemEditView ievContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievContactPhone == null) {
        break missingId;
      }

      id = R.id.iev_deposit_bank;
      CzItemEditView ievDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (ievDepositBank == null) {
        break missingId;
      }

      id = R.id.iev_deposit_bank_number;
      CzItemEditView ievDepositBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (ievDepositBankNumber == null) {
        break missingId;
      }

      id = R.id.iev_one_account_login_password;
      CzItemEditView ievOneAccountLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ievOneAccountLoginPassword == null) {
        break missingId;
      }

      id = R.id.ievOrganizationDepositBankPhone;
      CzItemEditView ievOrganizationDepositBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievOrganizationDepositBankPhone == null) {
        break missingId;
      }

      id = R.id.iev_organization_email;
      CzItemEditView ievOrganizationEmail = ViewBindings.findChildViewById(rootView, id);
      if (ievOrganizationEmail == null) {
        break missingId;
      }

      id = R.id.iv_business_type_help;
      ImageView ivBusinessTypeHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeHelp == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      RoundedImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      // The included layout is found as a plain View by its include id and then passed to
      // LayoutAgreeAuthAccountPrivacyProtocolBinding.bind to produce the nested binding. The null
      // check comes first, so that bind never receives null.
      id = R.id.llAgree;
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.ll_business;
      LinearLayoutCompat llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      id = R.id.tv_step_split;
      TextView tvStepSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSplit == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // type CzItemEditView or TextView, so swapping two of the same type would still compile but
      // bind the wrong views.
      return new ActivityBusinessBasicBinding((LinearLayoutCompat) rootView, clAvatar,
          ievBusinessType, ievContactPerson, ievContactPhone, ievDepositBank, ievDepositBankNumber,
          ievOneAccountLoginPassword, ievOrganizationDepositBankPhone, ievOrganizationEmail,
          ivBusinessTypeHelp, ivCompanyAvatar, binding_llAgree, llBusiness, tvStep, tvStepNext,
          tvStepSplit, tvStepTotal);
    }
    // Reached only by a break. For example, a layout lacking tv_step_next gives a message ending
    // in id/tv_step_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
