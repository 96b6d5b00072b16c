/*
 * Wraps the home brand item layout, exposing a Banner, its rectangle indicator and a RecyclerView
 * under a ConstraintLayout root. Both inflate overloads delegate to bind, which requires all three
 * children to be present before constructing the binding. The binding only holds these references;
 * filling the banner, linking the indicator to it and setting up the list adapter are left to the
 * caller.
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
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.youth.banner.Banner;

public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final SZXDRectangleIndicator adIndicator;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Private, so every instance is built by bind with three non-null children.
   */
  private ItemHomeBrandBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull SZXDRectangleIndicator adIndicator, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIndicator = adIndicator;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params come from parent when one is given;
    // attaching is a separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups go adBanner, adIndicator, rvItem; the first null one breaks out, and the later ones
    // are not attempted.
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.adIndicator;
      SZXDRectangleIndicator adIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeBrandBinding((ConstraintLayout) rootView, adBanner, adIndicator, rvItem);
    }
    // Example: with adIndicator missing, adBanner is found, then the break leaves id at
    // adIndicator's value, and its resource name appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
