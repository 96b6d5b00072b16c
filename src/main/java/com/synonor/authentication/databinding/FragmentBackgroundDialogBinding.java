/*
 * Binds a layout that exposes no child views, only its RoundConstraintLayout root. Both inflate
 * overloads funnel into bind, which only checks for null and casts.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class FragmentBackgroundDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  private FragmentBackgroundDialogBinding(@NonNull RoundConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_background_dialog, parent, false);
    // The root is added only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast. A root
    // of any other type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBackgroundDialogBinding((RoundConstraintLayout) rootView);
  }
}
