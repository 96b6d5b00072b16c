/*
 * Binds the fragment_plan_aims layout, whose LinearLayout root must hold a RecyclerView with id
 * rv_plan_aims; inflate inflates the layout and passes the root to bind, which finds the list and
 * builds the binding or throws.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class FragmentPlanAimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id, rv_plan_aims, which is the id bind uses for the lookup.
   */
  @NonNull
  public final RecyclerView rvPlanAims;

  private FragmentPlanAimsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlanAims) {
    this.rootView = rootView;
    this.rvPlanAims = rvPlanAims;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanAimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanAimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_aims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanAimsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_plan_aims;
      RecyclerView rvPlanAims = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanAims == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even though the list was
      // found.
      return new FragmentPlanAimsBinding((LinearLayout) rootView, rvPlanAims);
    }
    // Reached only when rv_plan_aims is absent, so id is always R.id.rv_plan_aims here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
