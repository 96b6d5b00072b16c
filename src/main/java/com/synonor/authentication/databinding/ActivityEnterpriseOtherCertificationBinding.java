/*
 * Binds the enterprise other-certification layout to an object holding its root and thirteen
 * required child views as final fields. Both inflate overloads inflate the layout without
 * attaching it during inflation and then hand the root to bind. bind can also be called on its own
 * with an already inflated root. It looks the children up by id in a fixed order and throws at the
 * first one missing, naming it, so a returned object never holds a null view. The root must be a
 * LinearLayout.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Instances come only from bind, and each view reference is fixed once by the private constructor.
 */
public final class ActivityEnterpriseOtherCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final FrameLayout containerButton;

  @NonNull
  public final CzItemEditView ievCompanyName;

  @NonNull
  public final NestedScrollView llContainer;

  /**
   * The five sim-prefixed fields are all CzItemEditView, the same class as ievCompanyName, and are
   * told apart only by their ids.
   */
  @NonNull
  public final CzItemEditView simArea;

  @NonNull
  public final CzItemEditView simCardNumber;

  @NonNull
  public final CzItemEditView simCompanyType;

  @NonNull
  public final CzItemEditView simContact;

  @NonNull
  public final CzItemEditView simContactPhone;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  /**
   * Reached only from bind after all thirteen lookups succeed. Six parameters are CzItemEditView
   * and three are TextView, so argument order must match bind's call exactly, since a swap would
   * still compile.
   */
  private ActivityEnterpriseOtherCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnterprise, @NonNull FrameLayout containerButton,
      @NonNull CzItemEditView ievCompanyName, @NonNull NestedScrollView llContainer,
      @NonNull CzItemEditView simArea, @NonNull CzItemEditView simCardNumber,
      @NonNull CzItemEditView simCompanyType, @NonNull CzItemEditView simContact,
      @NonNull CzItemEditView simContactPhone, @NonNull TextView tvStep,
      @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal) {
    this.rootView = rootView;
    this.clEnterprise = clEnterprise;
    this.containerButton = containerButton;
    this.ievCompanyName = ievCompanyName;
    this.llContainer = llContainer;
    this.simArea = simArea;
    this.simCardNumber = simCardNumber;
    this.simCompanyType = simCompanyType;
    this.simContact = simContact;
    this.simContactPhone = simContactPhone;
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
  public static ActivityEnterpriseOtherCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and gets no container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseOtherCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned. attachToParent true needs a
    // non-null parent because addView is then called on it, and that happens before bind can fail.
    View root = inflater.inflate(R.layout.activity_enterprise_other_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseOtherCertificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block with id set to the failed view's id, reaching the
    // throw below. The first missing view in order is the one named, so with sim_area and tv_step
    // both absent only sim_area is reported.
    missingId: {
      id = R.id.cl_enterprise;
      // The lookup covers the views below rootView, and the result is cast to the declared type,
      // so a wrong view class under this id fails with ClassCastException.
      ConstraintLayout clEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.container_button;
      FrameLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.iev_company_name;
      CzItemEditView ievCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ievCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sim_area;
      CzItemEditView simArea = ViewBindings.findChildViewById(rootView, id);
      if (simArea == null) {
        break missingId;
      }

      id = R.id.sim_card_number;
      CzItemEditView simCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (simCardNumber == null) {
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

      // The LinearLayout cast comes after all lookups, so a root of another class fails here with
      // ClassCastException rather than with a missing-view message.
      return new ActivityEnterpriseOtherCertificationBinding((LinearLayout) rootView, clEnterprise,
          containerButton, ievCompanyName, llContainer, simArea, simCardNumber, simCompanyType,
          simContact, simContactPhone, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
    }
    // The resource name is package-qualified, for example one ending in id/sim_area, and is
    // appended to the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
