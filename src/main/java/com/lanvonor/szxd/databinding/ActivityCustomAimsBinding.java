/*
 * Gives typed access to a ConstraintLayout screen whose only bound child is a
 * FragmentContainerView for hosting fragments. Both inflate overloads route through bind, which
 * either finds the container by id or throws an exception naming it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityCustomAimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerCustom;

  private ActivityCustomAimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerCustom) {
    this.rootView = rootView;
    this.fragmentContainerCustom = fragmentContainerCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added with addView only if attachToParent is true; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_aims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAimsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // This is the only required id; if the container is missing, the exception names
      // fragment_container_custom.
      id = R.id.fragment_container_custom;
      FragmentContainerView fragmentContainerCustom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerCustom == null) {
        break missingId;
      }

      // The cast assumes the root element of this layout is a ConstraintLayout.
      return new ActivityCustomAimsBinding((ConstraintLayout) rootView, fragmentContainerCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
