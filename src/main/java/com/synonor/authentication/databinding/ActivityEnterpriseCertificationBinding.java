/*
 * Wraps the enterprise certification layout in an object that exposes each required child view as
 * a typed final field. Both inflate overloads end in bind, and callers can also pass an already
 * inflated root straight to bind. bind looks up every child by id in a fixed order. It stops at
 * the first absent view and throws with that id's resource name, so a returned object has every
 * field set. The root must be a LinearLayout, because bind casts it to one before building the
 * object.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Instances only come from bind, directly or through inflate. Every reference is fixed once in the
 * private constructor, so a holder never changes which views it points to.
 */
public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBusinessLicense;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final FrameLayout containerButton;

  /**
   * A ConstraintLayout Group helper; it is a View subclass, so it is found by id and required like
   * the visible children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final CzItemEditView ievArea;

  @NonNull
  public final CzItemEditView ievBusinessTerm;

  @NonNull
  public final CzItemEditView ievCompanyLegalIdCard;

  @NonNull
  public final CzItemEditView ievCompanyLegalName;

  @NonNull
  public final CzItemEditView ievCompanyLegalPhone;

  @NonNull
  public final CzItemEditView ievCompanyName;

  @NonNull
  public final CzItemEditView ievCompanyTax;

  @NonNull
  public final CzItemEditView ievRegisteredAddress;

  @NonNull
  public final CzItemEditView ievScopeOfBusiness;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final RecyclerView rvCompanyName;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  /**
   * Called only from bind once every lookup has returned non-null, so each NonNull mark holds.
   * Many parameters share a type, such as the nine CzItemEditView and four TextView ones, so
   * swapping two arguments at the call site would still compile; keep the order here and in bind
   * identical.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBusinessLicense, @NonNull ConstraintLayout clEnterprise,
      @NonNull FrameLayout containerButton, @NonNull Group group, @NonNull CzItemEditView ievArea,
      @NonNull CzItemEditView ievBusinessTerm, @NonNull CzItemEditView ievCompanyLegalIdCard,
      @NonNull CzItemEditView ievCompanyLegalName, @NonNull CzItemEditView ievCompanyLegalPhone,
      @NonNull CzItemEditView ievCompanyName, @NonNull CzItemEditView ievCompanyTax,
      @NonNull CzItemEditView ievRegisteredAddress, @NonNull CzItemEditView ievScopeOfBusiness,
      @NonNull ImageView ivBusinessLicense, @NonNull NestedScrollView llContainer,
      @NonNull RecyclerView rvCompanyName, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvStep, @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal) {
    this.rootView = rootView;
    this.clBusinessLicense = clBusinessLicense;
    this.clEnterprise = clEnterprise;
    this.containerButton = containerButton;
    this.group = group;
    this.ievArea = ievArea;
    this.ievBusinessTerm = ievBusinessTerm;
    this.ievCompanyLegalIdCard = ievCompanyLegalIdCard;
    this.ievCompanyLegalName = ievCompanyLegalName;
    this.ievCompanyLegalPhone = ievCompanyLegalPhone;
    this.ievCompanyName = ievCompanyName;
    this.ievCompanyTax = ievCompanyTax;
    this.ievRegisteredAddress = ievRegisteredAddress;
    this.ievScopeOfBusiness = ievScopeOfBusiness;
    this.ivBusinessLicense = ivBusinessLicense;
    this.llContainer = llContainer;
    this.rvCompanyName = rvCompanyName;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout's own root rather than
    // the parent. A given parent only supplies the root's layout params, and the addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failed id; only a run where all twenty-one lookups succeed reaches the return
    // inside.
    missingId: {
      // Lookups run in this order and the first absent view is the one reported: if both
      // cl_business_license and tv_step are missing, the message names only cl_business_license.
      id = R.id.cl_business_license;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the assigned type, so a view with this id but another class fails with
      // ClassCastException instead of a missing-view message.
      ConstraintLayout clBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLicense == null) {
        break missingId;
      }

      id = R.id.cl_enterprise;
      ConstraintLayout clEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.container_button;
      FrameLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iev_area;
      CzItemEditView ievArea = ViewBindings.findChildViewById(rootView, id);
      if (ievArea == null) {
        break missingId;
      }

      id = R.id.iev_business_term;
      CzItemEditView ievBusinessTerm = ViewBindings.findChildViewById(rootView, id);
      if (ievBusinessTerm == null) {
        break missingId;
      }

      id = R.id.iev_company_legal_id_card;
      CzItemEditView ievCompanyLegalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyLegalIdCard == null) {
        break missingId;
      }

      id = R.id.iev_company_legal_name;
      CzItemEditView ievCompanyLegalName = ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyLegalName == null) {
        break missingId;
      }

      id = R.id.iev_company_legal_phone;
      CzItemEditView ievCompanyLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyLegalPhone == null) {
        break missingId;
      }

      id = R.id.iev_company_name;
      CzItemEditView ievCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyName == null) {
        break missingId;
      }

      id = R.id.iev_company_tax;
      CzItemEditView ievCompanyTax = ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyTax == null) {
        break missingId;
      }

      id = R.id.iev_registered_address;
      CzItemEditView ievRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (ievRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.iev_scope_of_business;
      CzItemEditView ievScopeOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ievScopeOfBusiness == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // This id is spelled rvCompanyName, unlike the underscored ids around it, and the lookup
      // only matches that exact id in the layout.
      id = R.id.rvCompanyName;
      RecyclerView rvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Typed as RoundTextView from the common widget package, so the view under tv_step_next must
      // be that class or a subclass of it.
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

      // The root is cast to LinearLayout only here, after all lookups, so a root of another class
      // passes every lookup and then fails with ClassCastException.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, clBusinessLicense,
          clEnterprise, containerButton, group, ievArea, ievBusinessTerm, ievCompanyLegalIdCard,
          ievCompanyLegalName, ievCompanyLegalPhone, ievCompanyName, ievCompanyTax,
          ievRegisteredAddress, ievScopeOfBusiness, ivBusinessLicense, llContainer, rvCompanyName,
          tvBusinessLicense, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_step. It throws Resources.NotFoundException if the root's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
