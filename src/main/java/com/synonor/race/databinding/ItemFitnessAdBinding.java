/*
 * Wraps an inflated item_fitness_ad layout so that its rounded image child can be reached through
 * a typed field instead of repeated id lookups. Both inflate overloads end in bind, which also
 * accepts a view inflated elsewhere. bind either returns a complete holder or throws, so a caller
 * never receives a holder with a null field.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class ItemFitnessAdBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivAdImg;

  private ItemFitnessAdBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView rivAdImg) {
    this.rootView = rootView;
    this.rivAdImg = rivAdImg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The add happens below only when asked for, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fitness_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessAdBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rivAdImg;
      RoundedImageView rivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (rivAdImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemFitnessAdBinding((RoundConstraintLayout) rootView, rivAdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
