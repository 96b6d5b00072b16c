/*
 * Binds the fragment_list_round layout, a ConstraintLayout root with a SmartRefreshLayout child.
 * inflate builds the tree and calls bind. bind takes the root directly as listRootView and finds
 * refreshSmart by id, throwing a NullPointerException with the id name if it is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentListRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns. It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout listRootView;

  /**
   * Required child. A binding is never built without it.
   */
  @NonNull
  public final SmartRefreshLayout refreshSmart;

  private FragmentListRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listRootView, @NonNull SmartRefreshLayout refreshSmart) {
    this.rootView = rootView;
    this.listRootView = listRootView;
    this.refreshSmart = refreshSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_round, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // even when refreshSmart exists.
      ConstraintLayout listRootView = (ConstraintLayout) rootView;

      // This is the only id lookup, so a failure message always names refreshSmart.
      id = R.id.refreshSmart;
      SmartRefreshLayout refreshSmart = ViewBindings.findChildViewById(rootView, id);
      if (refreshSmart == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as listRootView, so both fields refer
      // to one view.
      return new FragmentListRoundBinding((ConstraintLayout) rootView, listRootView,
          refreshSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
