/*
 * Holds typed references to the three child views of the activity_electronic_signature layout: a
 * SignatureView and two RoundTextView fields. inflate inflates the layout without attaching it,
 * attaches it only on request, then hands the root to bind. bind resolves each view by id and
 * stops at the first absent one. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming that id.
 */
package com.synonor.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.agreement.R;
import com.synonor.agreement.wiget.SignatureView;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityElectronicSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final RoundTextView tvClearOverride;

  @NonNull
  public final RoundTextView tvSubmitSignature;

  private ActivityElectronicSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignatureView signatureView, @NonNull RoundTextView tvClearOverride,
      @NonNull RoundTextView tvSubmitSignature) {
    this.rootView = rootView;
    this.signatureView = signatureView;
    this.tvClearOverride = tvClearOverride;
    this.tvSubmitSignature = tvSubmitSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_electronic_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.signature_view;
      // The layout must declare this id as a SignatureView; a view of another class under this id
      // fails the assignment with ClassCastException.
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tv_clear_override;
      RoundTextView tvClearOverride = ViewBindings.findChildViewById(rootView, id);
      if (tvClearOverride == null) {
        break missingId;
      }

      id = R.id.tv_submit_signature;
      RoundTextView tvSubmitSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSignature == null) {
        break missingId;
      }

      return new ActivityElectronicSignatureBinding((ConstraintLayout) rootView, signatureView,
          tvClearOverride, tvSubmitSignature);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
