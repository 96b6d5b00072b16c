/*
 * Binds the other basic info layout, a ConstraintLayout root with six CzItemEditView rows and a
 * RoundTextView. The single-argument inflate forwards to the three-argument form, which inflates
 * without attaching, optionally adds the root to the parent and hands it to bind. bind walks seven
 * IDs in a fixed order, stops at the first one not found and reports it by resource name in a
 * NullPointerException. Only when all seven are present is the binding built, so callers never see
 * a partial instance.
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

public final class AuthenticationFragmentOtherBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzItemEditView simArea;

  @NonNull
  public final CzItemEditView simCardNumber;

  @NonNull
  public final CzItemEditView simCompanyName;

  @NonNull
  public final CzItemEditView simCompanyType;

  @NonNull
  public final CzItemEditView simContact;

  @NonNull
  public final CzItemEditView simContactPhone;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private AuthenticationFragmentOtherBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzItemEditView simArea, @NonNull CzItemEditView simCardNumber,
      @NonNull CzItemEditView simCompanyName, @NonNull CzItemEditView simCompanyType,
      @NonNull CzItemEditView simContact, @NonNull CzItemEditView simContactPhone,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.simArea = simArea;
    this.simCardNumber = simCardNumber;
    this.simCompanyName = simCompanyName;
    this.simCompanyType = simCompanyType;
    this.simContact = simContact;
    this.simContactPhone = simContactPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFragmentOtherBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFragmentOtherBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the false flag makes inflate return the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.authentication_fragment_other_basic_info, parent, false);
    // With attachToParent true and a null parent, addView below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFragmentOtherBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the failing view. For
    // example, if sim_contact is missing, the four earlier lookups succeed, id equals
    // R.id.sim_contact, and sim_contact_phone and tvSave are not searched.
    missingId: {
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

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AuthenticationFragmentOtherBasicInfoBinding((ConstraintLayout) rootView, simArea,
          simCardNumber, simCompanyName, simCompanyType, simContact, simContactPhone, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
