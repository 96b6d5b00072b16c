/*
 * Wraps the activity_ble layout in typed references. inflate builds the view tree, and bind then
 * finds the connect label, the container and the toolbar by ID and passes them to the private
 * constructor, so callers reach each view through a final field.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.lepu.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connect;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connect,
      @NonNull RelativeLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connect = connect;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; false leaves attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.connect;
      TextView connect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBleBinding((ConstraintLayout) rootView, connect, container, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing toolbar is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
