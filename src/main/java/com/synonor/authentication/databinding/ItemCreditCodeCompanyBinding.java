/*
 * Gives typed access to the item_credit_code_company layout: its root ConstraintLayout and the
 * company-name TextView inside it. The inflate overloads build the views and delegate to bind,
 * which resolves the child by ID. bind throws NullPointerException naming the missing ID instead
 * of returning a holder with an empty field.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCreditCodeCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  private ItemCreditCodeCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCodeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCodeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for layout params and is attached separately.
    // With attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.item_credit_code_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCodeCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps a single exit for the failure case; id stays set to the last ID
    // tried, which is the one reported.
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws.
      return new ItemCreditCodeCompanyBinding((ConstraintLayout) rootView, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
