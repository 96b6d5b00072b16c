/*
 * Exposes a filter screen as typed fields on a ConstraintLayout root: two RecyclerViews and a
 * RoundTextView confirm control. Either inflate overload inflates the layout and passes the tree
 * to bind. bind checks rtvConfirm, rv_filter1 and rv_filter2 in order and throws on the first
 * missing one, so only a fully resolved tree yields a binding.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityDoubleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvConfirm;

  /**
   * Bound from the id rv_filter1; the two lists differ only by their ids, so swapping those ids in
   * the layout swaps the fields.
   */
  @NonNull
  public final RecyclerView rvFilter1;

  @NonNull
  public final RecyclerView rvFilter2;

  private ActivityDoubleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvConfirm, @NonNull RecyclerView rvFilter1,
      @NonNull RecyclerView rvFilter2) {
    this.rootView = rootView;
    this.rtvConfirm = rtvConfirm;
    this.rvFilter1 = rvFilter1;
    this.rvFilter2 = rvFilter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_double_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.rtvConfirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      // Checked after rtvConfirm, so when both are missing the error names rtvConfirm, not this
      // list.
      id = R.id.rv_filter1;
      RecyclerView rvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter1 == null) {
        break missingId;
      }

      id = R.id.rv_filter2;
      RecyclerView rvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter2 == null) {
        break missingId;
      }

      return new ActivityDoubleFilterBinding((ConstraintLayout) rootView, rtvConfirm, rvFilter1,
          rvFilter2);
    }
    // getResourceName resolves the failed id; for example, it gives a name ending in id/rv_filter2
    // when only the second list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
