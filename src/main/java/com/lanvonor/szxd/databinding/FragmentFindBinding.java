/*
 * Wraps the fragment_find layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which just checks and casts
 * the root.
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

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check turns a null
    // argument into a NullPointerException that names the parameter. With no child lookups, this
    // file has no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new FragmentFindBinding((ConstraintLayout) rootView);
  }
}
