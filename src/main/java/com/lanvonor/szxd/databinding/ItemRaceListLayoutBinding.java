/*
 * Wraps the inflated race-list item layout, a RoundConstraintLayout root with a rounded image, a
 * status image and eight text views, so callers reach each child through a final field. Both
 * inflate overloads inflate the layout detached and then call bind. bind resolves the ten children
 * by ID in a fixed order and passes them to the private constructor. An instance exists only when
 * every lookup succeeds, so all public fields of a returned binding are non-null.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemRaceListLayoutBinding implements ViewBinding {
  /**
   * Top-level view, reachable only through getRoot; bind casts whatever view it receives to
   * RoundConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivLabelStatus;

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

  private ItemRaceListLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView ivLabelStatus,
      @NonNull RoundTextView tvCertificate, @NonNull TextView tvGroup, @NonNull RoundTextView tvHmb,
      @NonNull RoundTextView tvMedals, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull RoundTextView tvView) {
    this.rootView = rootView;
    this.image = image;
    this.ivLabelStatus = ivLabelStatus;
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

  @NonNull
  public static ItemRaceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it, so that addView
    // below is the one place the view joins the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_race_list_layout, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView, so
    // attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_label_status;
      ImageView ivLabelStatus = rootView.findViewById(id);
      if (ivLabelStatus == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      RoundTextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_hmb;
      RoundTextView tvHmb = rootView.findViewById(id);
      if (tvHmb == null) {
        break missingId;
      }

      id = R.id.tv_medals;
      RoundTextView tvMedals = rootView.findViewById(id);
      if (tvMedals == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      RoundTextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the layout's top element is a
      // RoundConstraintLayout.
      return new ItemRaceListLayoutBinding((RoundConstraintLayout) rootView, image, ivLabelStatus,
          tvCertificate, tvGroup, tvHmb, tvMedals, tvName, tvStatus, tvTime, tvView);
    }
    // id still holds the ID of the lookup that failed: if tv_group is absent, the first three
    // checks pass, id is R.id.tv_group, and its full resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
