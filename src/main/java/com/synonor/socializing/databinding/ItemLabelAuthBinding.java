/*
 * Wraps the item_label_auth layout, a rounded constraint layout root holding an icon and two text
 * views, in typed fields. The inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by id and stops at the first one that is absent; otherwise it returns
 * an instance whose public fields point into that tree.
 */
package com.synonor.socializing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.socializing.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLabelAuthBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundConstraintLayout rclAuth;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  private ItemLabelAuthBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RoundConstraintLayout rclAuth, @NonNull TextView tvEnglish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rclAuth = rclAuth;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it,
    // while attaching happens separately below; that attach step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelAuthBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Each absent child breaks out with id left at its value, so the message names the first gap;
    // e.g. with ivIcon present and tvEnglish absent it names tvEnglish, and tvTitle is never
    // searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rclAuth is taken by casting the root itself rather than by a child lookup, so rclAuth and
      // getRoot() are the same object.
      RoundConstraintLayout rclAuth = (RoundConstraintLayout) rootView;

      id = R.id.tvEnglish;
      TextView tvEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLabelAuthBinding((RoundConstraintLayout) rootView, ivIcon, rclAuth, tvEnglish,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
