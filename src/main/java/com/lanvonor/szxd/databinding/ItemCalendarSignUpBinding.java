/*
 * Binds the item_calendar_sign_up layout, resolving six required views under a ConstraintLayout
 * root: an image, a label icon, a RoundTextView and three TextViews. The inflate overloads build
 * the tree and call bind, and bind either returns a holder with every field set or throws a
 * NullPointerException naming the missing id. Fields are final and public, so a caller reads them
 * directly after one bind.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemCalendarSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RoundTextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so every instance goes through bind's lookups.
   */
  private ItemCalendarSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView ivLabel, @NonNull RoundTextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.image = image;
    this.ivLabel = ivLabel;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are left for whoever later adds it to a
   * container.
   */
  @NonNull
  public static ItemCalendarSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for; the attach happens below, after
    // inflation, so bind always sees the finished tree.
    View root = inflater.inflate(R.layout.item_calendar_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order and stop at the first miss; a view missing tv_go and tv_type
   * reports only tv_go.
   */
  @NonNull
  public static ItemCalendarSignUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      // findViewById returns its generic type, so a view with this id that is not a RoundTextView
      // fails with ClassCastException here rather than being reported as missing.
      id = R.id.tv_go;
      RoundTextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded, since each miss breaks out of the labelled
      // block.
      return new ItemCalendarSignUpBinding((ConstraintLayout) rootView, image, ivLabel, tvGo,
          tvName, tvTime, tvType);
    }
    // The id still holds the lookup that failed, so the message names that view, for example
    // tv_time when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
