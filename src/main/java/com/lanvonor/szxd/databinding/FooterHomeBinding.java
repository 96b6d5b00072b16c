/*
 * Binds the footer_home layout, which exposes only its ConstraintLayout root and no child views.
 * inflate loads the layout and calls bind, which checks the view for null and casts it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class FooterHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching disabled returns a free-standing root for the caller to add
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null view, so this explicit check is the
    // only guard. It throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root causes a ClassCastException here.
    return new FooterHomeBinding((ConstraintLayout) rootView);
  }
}
