/*
 * Binds the marker layout's root ConstraintLayout and its single RoundTextView,
 * tv_kilometre_position, so callers can set that view without looking it up. Both inflate
 * overloads inflate the layout and then call bind. bind checks for that one child and throws a
 * NullPointerException naming its id if it is absent.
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
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutMarkerKmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundTextView; the view found for tv_kilometre_position is cast to that type, so a
   * view of another class with that id fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView tvKilometrePosition;

  private LayoutMarkerKmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvKilometrePosition) {
    this.rootView = rootView;
    this.tvKilometrePosition = tvKilometrePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is set, the
    // root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_marker_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerKmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_kilometre_position;
      RoundTextView tvKilometrePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometrePosition == null) {
        break missingId;
      }

      return new LayoutMarkerKmBinding((ConstraintLayout) rootView, tvKilometrePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
