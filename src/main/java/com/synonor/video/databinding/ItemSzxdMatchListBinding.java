/*
 * Binds an inflated item_szxd_match_list layout: a RoundedImageView, a name TextView, two
 * RoundTextViews and the RoundConstraintLayout root, which doubles as rclContent. bind resolves
 * each child by id in a fixed order and stops at the first one that is absent. The inflate
 * overloads only create the view tree and then delegate to bind.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.video.R;

public final class ItemSzxdMatchListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundConstraintLayout rclContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvPraise;

  @NonNull
  public final RoundTextView tvStatus;

  private ItemSzxdMatchListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull RoundConstraintLayout rclContent,
      @NonNull TextView tvName, @NonNull RoundTextView tvPraise, @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.image = image;
    this.rclContent = rclContent;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzxdMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzxdMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one path for both cases.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_szxd_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzxdMatchListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so when a break leaves the block, id names
    // exactly the view that was not found. For example, a layout lacking tv_praise exits with id
    // equal to R.id.tv_praise, even though image and tv_name were found.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rclContent has no lookup: the root is cast and reused, so it is the same object getRoot()
      // returns.
      RoundConstraintLayout rclContent = (RoundConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      RoundTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemSzxdMatchListBinding((RoundConstraintLayout) rootView, image, rclContent,
          tvName, tvPraise, tvStatus);
    }
    // Only the first missing id is reported; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
