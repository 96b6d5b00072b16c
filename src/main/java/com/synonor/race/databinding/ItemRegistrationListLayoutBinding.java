/*
 * Binds the item_registration_list_layout layout, a RoundConstraintLayout root, to fields for a
 * LinearLayoutCompat, a rounded image, three RoundTextViews and five text views. inflate forwards
 * its new root to bind, which also accepts a root inflated elsewhere. bind tries each id in a
 * fixed order, leaves at the first null lookup, and constructs the holder only when every child is
 * present; the exception names the id that failed.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRegistrationListLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind sets it to the root it was given, cast to
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat groupBottom;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundTextView rtvLinwu;

  @NonNull
  public final RoundTextView rtvSelectNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as RoundTextView; findChildViewById casts generically, so a view of another class under
   * this id fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final RoundTextView tvView;

  private ItemRegistrationListLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayoutCompat groupBottom, @NonNull RoundedImageView image,
      @NonNull RoundTextView rtvLinwu, @NonNull RoundTextView rtvSelectNumber,
      @NonNull TextView tvAddress, @NonNull TextView tvGroup, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull RoundTextView tvView) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.image = image;
    this.rtvLinwu = rtvLinwu;
    this.rtvSelectNumber = rtvSelectNumber;
    this.tvAddress = tvAddress;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no LayoutParams from a container, so its layout_ attributes in
   * XML go unused.
   */
  @NonNull
  public static ItemRegistrationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-based LayoutParams while returning the inflated
    // root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.item_registration_list_layout, parent, false);
    // true needs a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order here decides which id is reported: if both tvName and tvTime are missing, tvName
    // is checked first and named.
    missingId: {
      id = R.id.groupBottom;
      LinearLayoutCompat groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rtvLinwu;
      RoundTextView rtvLinwu = ViewBindings.findChildViewById(rootView, id);
      if (rtvLinwu == null) {
        break missingId;
      }

      id = R.id.rtvSelectNumber;
      RoundTextView rtvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (rtvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvView;
      RoundTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Cast happens last, after all ten lookups; a root that is not a RoundConstraintLayout
      // throws ClassCastException here.
      return new ItemRegistrationListLayoutBinding((RoundConstraintLayout) rootView, groupBottom,
          image, rtvLinwu, rtvSelectNumber, tvAddress, tvGroup, tvName, tvNumber, tvTime, tvView);
    }
    // id still holds the failed lookup's value, so getResourceName turns it into the
    // package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
