/*
 * Binds the fragment_sport_local_data_list layout to a holder that exposes its ConstraintLayout
 * root and one RoundTextView, btClick. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks the child up by id and either builds the binding or throws, naming the
 * missing id.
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

public final class FragmentSportLocalDataListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btClick;

  private FragmentSportLocalDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btClick) {
    this.rootView = rootView;
    this.btClick = btClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportLocalDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportLocalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens below. Passing
    // attachToParent true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sport_local_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportLocalDataListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_click;
      RoundTextView btClick = ViewBindings.findChildViewById(rootView, id);
      if (btClick == null) {
        break missingId;
      }

      // This cast assumes the given view is the layout's ConstraintLayout root; a root of any
      // other type throws ClassCastException here.
      return new FragmentSportLocalDataListBinding((ConstraintLayout) rootView, btClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
