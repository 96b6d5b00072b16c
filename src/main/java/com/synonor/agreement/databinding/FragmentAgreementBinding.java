/*
 * Wraps the root ConstraintLayout of the fragment_agreement layout, which exposes no child views,
 * so bind does no id lookups and only checks and casts the root. inflate inflates the layout,
 * attaches it when asked, then delegates to bind.
 */
package com.synonor.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.agreement.R;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAgreementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would produce a binding whose getRoot
    // returns null; a non-null root must still be a ConstraintLayout for the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAgreementBinding((ConstraintLayout) rootView);
  }
}
