/*
 * Binds the account cancellation layout: a LinearLayout container and a RoundTextView, tv_ok,
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up
 * both children by id and builds the binding only when both exist.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundTextView tvOk;

  private ActivityAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RoundTextView tvOk) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, since the three-argument form calls
    // parent.addView whenever it attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids are snake_case (ll_container, tv_ok) while the fields are camelCase. The
      // lookup goes by resource id, so renaming a field alone does not change what gets bound.
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityAccountCancellationBinding((ConstraintLayout) rootView, llContainer,
          tvOk);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_ok yields
    // a message ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
