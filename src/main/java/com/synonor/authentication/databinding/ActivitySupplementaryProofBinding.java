/*
 * Keeps direct references to the supplementary-proof layout: a LinearLayout root, twenty child
 * views and llAgree, a LayoutAgreeAuthAccountPrivacyProtocolBinding built over an included child.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout and
 * passes its root to bind. bind performs twenty-one lookups in a fixed order. For llAgree it hands
 * the found view to that nested class's own bind, so the whole subtree is wrapped in one step. It
 * returns a complete instance or throws a NullPointerException naming the first absent id.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivitySupplementaryProofBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout there; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it references
   * together; here it is looked up like any other child.
   */
  @NonNull
  public final Group groupStep;

  /**
   * Unlike the other fields this holds a nested binding, so the included layout's children are
   * reached through it rather than directly on this class.
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final RoundLinearLayout llLegalCertificateInfo;

  /**
   * The field name uses Certification while its text field tvLegalCertificateMaterialsText uses
   * Certificate, so a search for one spelling misses the other.
   */
  @NonNull
  public final RoundLinearLayout llLegalCertificationMaterials;

  @NonNull
  public final RoundLinearLayout llMainPrincipals;

  @NonNull
  public final RoundLinearLayout llOrganization;

  @NonNull
  public final RoundLinearLayout llUnitManagementSystem;

  /**
   * Prompt and Text TextViews come in pairs for four sections; the legal certification materials
   * section has only a Text field.
   */
  @NonNull
  public final TextView tvLegalCertificateInfoPrompt;

  @NonNull
  public final TextView tvLegalCertificateInfoText;

  @NonNull
  public final TextView tvLegalCertificateMaterialsText;

  @NonNull
  public final TextView tvMainPrincipalsPrompt;

  @NonNull
  public final TextView tvMainPrincipalsText;

  @NonNull
  public final TextView tvOrganizationPrompt;

  @NonNull
  public final TextView tvOrganizationText;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  @NonNull
  public final TextView tvUnitManagementSystemPrompt;

  @NonNull
  public final TextView tvUnitManagementSystemText;

  /**
   * Private and called only from bind; arguments are positional, so that call must list all
   * twenty-two in this order.
   */
  private ActivitySupplementaryProofBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStep, @NonNull Group groupStep,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
      @NonNull RoundLinearLayout llLegalCertificateInfo,
      @NonNull RoundLinearLayout llLegalCertificationMaterials,
      @NonNull RoundLinearLayout llMainPrincipals, @NonNull RoundLinearLayout llOrganization,
      @NonNull RoundLinearLayout llUnitManagementSystem,
      @NonNull TextView tvLegalCertificateInfoPrompt, @NonNull TextView tvLegalCertificateInfoText,
      @NonNull TextView tvLegalCertificateMaterialsText,
      @NonNull TextView tvMainPrincipalsPrompt, @NonNull TextView tvMainPrincipalsText,
      @NonNull TextView tvOrganizationPrompt, @NonNull TextView tvOrganizationText,
      @NonNull TextView tvStep, @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal, @NonNull TextView tvUnitManagementSystemPrompt,
      @NonNull TextView tvUnitManagementSystemText) {
    this.rootView = rootView;
    this.clStep = clStep;
    this.groupStep = groupStep;
    this.llAgree = llAgree;
    this.llLegalCertificateInfo = llLegalCertificateInfo;
    this.llLegalCertificationMaterials = llLegalCertificationMaterials;
    this.llMainPrincipals = llMainPrincipals;
    this.llOrganization = llOrganization;
    this.llUnitManagementSystem = llUnitManagementSystem;
    this.tvLegalCertificateInfoPrompt = tvLegalCertificateInfoPrompt;
    this.tvLegalCertificateInfoText = tvLegalCertificateInfoText;
    this.tvLegalCertificateMaterialsText = tvLegalCertificateMaterialsText;
    this.tvMainPrincipalsPrompt = tvMainPrincipalsPrompt;
    this.tvMainPrincipalsText = tvMainPrincipalsText;
    this.tvOrganizationPrompt = tvOrganizationPrompt;
    this.tvOrganizationText = tvOrganizationText;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
    this.tvUnitManagementSystemPrompt = tvUnitManagementSystemPrompt;
    this.tvUnitManagementSystemText = tvUnitManagementSystemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementaryProofBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementaryProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is done below by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_supplementary_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementaryProofBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so a single call reports at
      // most one missing id.
      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.group_step;
      Group groupStep = ViewBindings.findChildViewById(rootView, id);
      if (groupStep == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped by a binding rather than stored itself;
      // its id is written llAgree, unlike the snake_case ids around it.
      id = R.id.llAgree;
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children; any exception it throws is not
      // caught here, so it leaves this method directly instead of going through the missingId
      // path.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.ll_legal_certificate_info;
      RoundLinearLayout llLegalCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLegalCertificateInfo == null) {
        break missingId;
      }

      id = R.id.ll_legal_certification_materials;
      RoundLinearLayout llLegalCertificationMaterials = ViewBindings.findChildViewById(rootView, id);
      if (llLegalCertificationMaterials == null) {
        break missingId;
      }

      id = R.id.ll_main_principals;
      RoundLinearLayout llMainPrincipals = ViewBindings.findChildViewById(rootView, id);
      if (llMainPrincipals == null) {
        break missingId;
      }

      // The id is spelled ll_Organization with a capital O and must match the layout exactly.
      id = R.id.ll_Organization;
      RoundLinearLayout llOrganization = ViewBindings.findChildViewById(rootView, id);
      if (llOrganization == null) {
        break missingId;
      }

      id = R.id.ll_unit_management_system;
      RoundLinearLayout llUnitManagementSystem = ViewBindings.findChildViewById(rootView, id);
      if (llUnitManagementSystem == null) {
        break missingId;
      }

      id = R.id.tv_legal_certificate_info_prompt;
      TextView tvLegalCertificateInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertificateInfoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_legal_certificate_info_text;
      TextView tvLegalCertificateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertificateInfoText == null) {
        break missingId;
      }

      id = R.id.tv_legal_certificate_materials_text;
      TextView tvLegalCertificateMaterialsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertificateMaterialsText == null) {
        break missingId;
      }

      id = R.id.tv_main_principals_prompt;
      TextView tvMainPrincipalsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrincipalsPrompt == null) {
        break missingId;
      }

      id = R.id.tv_main_principals_text;
      TextView tvMainPrincipalsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrincipalsText == null) {
        break missingId;
      }

      id = R.id.tv_organization_prompt;
      TextView tvOrganizationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationPrompt == null) {
        break missingId;
      }

      id = R.id.tv_organization_text;
      TextView tvOrganizationText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationText == null) {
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

      id = R.id.tv_unit_management_system_prompt;
      TextView tvUnitManagementSystemPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitManagementSystemPrompt == null) {
        break missingId;
      }

      id = R.id.tv_unit_management_system_text;
      TextView tvUnitManagementSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitManagementSystemText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty-one lookups pass, so a root of
      // another type surfaces as ClassCastException, not as a missing-id error.
      return new ActivitySupplementaryProofBinding((LinearLayout) rootView, clStep, groupStep,
          binding_llAgree, llLegalCertificateInfo, llLegalCertificationMaterials, llMainPrincipals,
          llOrganization, llUnitManagementSystem, tvLegalCertificateInfoPrompt,
          tvLegalCertificateInfoText, tvLegalCertificateMaterialsText, tvMainPrincipalsPrompt,
          tvMainPrincipalsText, tvOrganizationPrompt, tvOrganizationText, tvStep, tvStepNext,
          tvStepSplit, tvStepTotal, tvUnitManagementSystemPrompt, tvUnitManagementSystemText);
    }
    // Reached only by a break, so id holds the failed lookup: with tv_step_total absent but every
    // earlier child present, the message ends in id/tv_step_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
