/*
 * Binds the item_package_description layout to typed fields so callers reach its image and four
 * text views without repeated lookups. Either inflate builds the layout and passes the new root to
 * bind, or a caller hands bind a root inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the holder only after every lookup succeeds.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPackageDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRmb;

  private ItemPackageDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvDescription, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.image = image;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes do not become LayoutParams.
   */
  @NonNull
  public static ItemPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root LayoutParams from parent while still
    // returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_package_description, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The cast runs only after all five children are found and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPackageDescriptionBinding((ConstraintLayout) rootView, image, tvDescription,
          tvMoney, tvName, tvRmb);
    }
    // Reached only through break; id holds the last id tried, so a missing tvMoney yields a
    // message ending in its package:id/tvMoney resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
