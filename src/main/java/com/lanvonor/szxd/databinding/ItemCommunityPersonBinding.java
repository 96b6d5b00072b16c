/*
 * Binds the item_community_person layout: a crown image, an inner RoundConstraintLayout, a person
 * image, a RoundTextView name and a state text. inflate creates the layout and passes its root to
 * bind. bind resolves those five children in a fixed order and builds an immutable holder. Any
 * missing child makes bind throw an exception naming it, and the root must be a
 * RoundConstraintLayout.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * A view binding for a layout file.
 */
public final class ItemCommunityPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; this is a separate object from rclLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final RoundConstraintLayout rclLayout;

  @NonNull
  public final RoundedImageView rivPersonImg;

  @NonNull
  public final RoundTextView tvPersonName;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind is the only path that creates an instance, so no field is ever null.
   */
  private ItemCommunityPersonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivCrown, @NonNull RoundConstraintLayout rclLayout,
      @NonNull RoundedImageView rivPersonImg, @NonNull RoundTextView tvPersonName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.rclLayout = rclLayout;
    this.rivPersonImg = rivPersonImg;
    this.tvPersonName = tvPersonName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item unattached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so bind gets the item's own root
    // either way. When attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.item_community_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Five lookups run in declaration order, and each records its id first. If, say, rivPersonImg
    // is missing, id is R.id.rivPersonImg at the break, and tvPersonName and tvState are never
    // searched.
    missingId: {
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.rclLayout;
      // Found by id among the root's descendants rather than taken from the root, unlike rclGarmin
      // in ItemDeviceLayoutBinding, even though both have the root's type.
      RoundConstraintLayout rclLayout = ViewBindings.findChildViewById(rootView, id);
      if (rclLayout == null) {
        break missingId;
      }

      id = R.id.rivPersonImg;
      RoundedImageView rivPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (rivPersonImg == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      RoundTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only if all five children were found. The root cast fails with ClassCastException
      // for any other root type.
      return new ItemCommunityPersonBinding((RoundConstraintLayout) rootView, ivCrown, rclLayout,
          rivPersonImg, tvPersonName, tvState);
    }
    // Maps the id from the failed step to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
