/*
 * Wraps the item_register_info layout, a ConstraintLayout holding two TextViews, for direct field
 * access. inflate creates the views and hands them to bind. bind looks up tvData before tvName,
 * then either returns the filled binding or throws NullPointerException with the resource name of
 * the first one it could not find.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class ItemRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  private ItemRegisterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done separately, so bind
    // receives the inflated root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only a descendant carrying exactly this id counts. A TextView with any other id leaves
      // tvData unresolved.
      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRegisterInfoBinding((ConstraintLayout) rootView, tvData, tvName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tvName for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
