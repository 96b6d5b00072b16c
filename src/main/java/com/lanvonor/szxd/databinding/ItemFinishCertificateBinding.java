/*
 * Binds the item_finish_certificate layout. Inflate builds the tree, and bind finds its single
 * CustomFitViewTextView and wraps it with the ConstraintLayout root. If that view is absent, bind
 * throws naming its id.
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
import com.lanvonor.szxd.z_new_szxd.widget.CustomFitViewTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemFinishCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFitViewTextView tv;

  private ItemFinishCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFitViewTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and the explicit
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_finish_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishCertificateBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that failed.
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.tv when the block is left, so the message always
      // names that view.
      id = R.id.tv;
      CustomFitViewTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; another type throws
      // ClassCastException.
      return new ItemFinishCertificateBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
