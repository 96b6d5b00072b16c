/*
 * Binds the batch-list screen's LinearLayout root to its two required children, a bottom button
 * and a FragmentContainerView, which must both exist for bind to succeed. The inflate overloads
 * load the layout and pass it to bind, and the resulting object only holds the references.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CzBottomLCRButton btnOK;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityBatchListBinding(@NonNull LinearLayout rootView,
      @NonNull CzBottomLCRButton btnOK, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true the root is added by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // btnOK is checked before fragmentContainer, so btnOK is the one named when both are
      // missing.
      id = R.id.btnOK;
      CzBottomLCRButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityBatchListBinding((LinearLayout) rootView, btnOK, fragmentContainer);
    }
    // id is the one whose lookup failed, named through its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
