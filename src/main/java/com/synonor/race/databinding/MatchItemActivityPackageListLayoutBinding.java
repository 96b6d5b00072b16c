/*
 * Holds one inflated package-list item view tree and exposes its root and five child views as
 * final fields, so callers do not repeat view lookups. Both inflate overloads end in bind. bind
 * finds each child below the root in a fixed order and builds the binding only when every lookup
 * succeeds. The root itself also serves as packageContainer. An instance keeps no state beyond
 * these view references, which are set once in the constructor.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class MatchItemActivityPackageListLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RoundedImageView ivShoppingImg;

  @NonNull
  public final RoundConstraintLayout packageContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvShoppingDesc;

  private MatchItemActivityPackageListLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivSelection, @NonNull RoundedImageView ivShoppingImg,
      @NonNull RoundConstraintLayout packageContainer, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyMark, @NonNull TextView tvShoppingDesc) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.ivShoppingImg = ivShoppingImg;
    this.packageContainer = packageContainer;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvShoppingDesc = tvShoppingDesc;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemActivityPackageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemActivityPackageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately just below, so calling with attachToParent true needs a non-null parent,
    // because parent.addView is called directly.
    View root = inflater.inflate(R.layout.match_item_activity_package_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. A required child that cannot be found gives a
   * NullPointerException naming that child, and no partial binding is ever returned.
   */
  @NonNull
  public static MatchItemActivityPackageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.ivShoppingImg;
      RoundedImageView ivShoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingImg == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the container. If the root is not a
      // RoundConstraintLayout, this cast throws ClassCastException before the three text views are
      // searched.
      RoundConstraintLayout packageContainer = (RoundConstraintLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyMark;
      TextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tvShoppingDesc;
      TextView tvShoppingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingDesc == null) {
        break missingId;
      }

      return new MatchItemActivityPackageListLayoutBinding((RoundConstraintLayout) rootView,
          ivSelection, ivShoppingImg, packageContainer, tvMoney, tvMoneyMark, tvShoppingDesc);
    }
    // Example: if ivSelection and ivShoppingImg are found but tvMoney is absent, id still holds
    // R.id.tvMoney when the block is left. getResourceName turns it into a package:id/tvMoney
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
