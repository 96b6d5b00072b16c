/*
 * Binds the item_registration_online_list_layout layout to fields for a ConstraintLayout, a
 * rounded image, an ImageView, four RoundTextViews and five text views, under a
 * RoundConstraintLayout root. inflate builds the layout and hands the root to bind, and bind also
 * accepts a root inflated elsewhere. bind checks the twelve ids in declaration order, stops at the
 * first missing one and throws naming it, so a holder exists only with every field filled.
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

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRegistrationOnlineListLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A ConstraintLayout here, unlike the LinearLayoutCompat under the same id name in the
   * registration list layout; bind's generic lookup would throw ClassCastException if the layout
   * declared another class.
   */
  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivLabelStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvCertificate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final RoundTextView tvHmb;

  @NonNull
  public final RoundTextView tvMedals;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundTextView tvView;

  /**
   * Private: bind is the only caller, so fields are set just once and only with looked-up views.
   */
  private ItemRegistrationOnlineListLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout groupBottom, @NonNull RoundedImageView image,
      @NonNull ImageView ivLabelStatus, @NonNull TextView tvAddress,
      @NonNull RoundTextView tvCertificate, @NonNull TextView tvGroup,
      @NonNull RoundTextView tvHmb, @NonNull RoundTextView tvMedals, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull RoundTextView tvView) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.image = image;
    this.ivLabelStatus = ivLabelStatus;
    this.tvAddress = tvAddress;
    this.tvCertificate = tvCertificate;
    this.tvGroup = tvGroup;
    this.tvHmb = tvHmb;
    this.tvMedals = tvMedals;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's XML layout_ attributes produce no LayoutParams and
   * attachToParent is false.
   */
  @NonNull
  public static ItemRegistrationOnlineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationOnlineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gets LayoutParams built from parent while the call returns the
    // inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_registration_online_list_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationOnlineListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so whichever step breaks leaves id pointing at the
    // child that was not found.
    missingId: {
      id = R.id.groupBottom;
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivLabelStatus;
      ImageView ivLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelStatus == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      RoundTextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvHmb;
      RoundTextView tvHmb = ViewBindings.findChildViewById(rootView, id);
      if (tvHmb == null) {
        break missingId;
      }

      id = R.id.tvMedals;
      RoundTextView tvMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvMedals == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only after twelve non-null lookups; the root cast comes last, so a wrong root
      // class throws ClassCastException only once the children are known to exist.
      return new ItemRegistrationOnlineListLayoutBinding((RoundConstraintLayout) rootView,
          groupBottom, image, ivLabelStatus, tvAddress, tvCertificate, tvGroup, tvHmb, tvMedals,
          tvName, tvStatus, tvTime, tvView);
    }
    // For a missing tvHmb, id equals R.id.tvHmb and the message ends in its resource name,
    // formatted as package:id/tvHmb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
