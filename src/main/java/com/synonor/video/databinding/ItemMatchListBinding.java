/*
 * Binds the item_match_list layout, whose root is a RoundConstraintLayout from the common widget
 * package and whose children are a RoundedImageView, a name TextView and two RoundTextViews for
 * praise and status. Both inflate overloads hand the new root to bind, which searches the four ids
 * in order and constructs the binding only if all exist.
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

public final class ItemMatchListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvPraise;

  @NonNull
  public final RoundTextView tvStatus;

  private ItemMatchListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView tvName, @NonNull RoundTextView tvPraise,
      @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.image = image;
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
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs. The parent still
    // provides layout params and is attached to below only when asked.
    View root = inflater.inflate(R.layout.item_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The two RoundTextViews are separate lookups, so if tv_praise is missing, tv_status is never
    // searched and the error names tv_praise.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      // A root that is not a RoundConstraintLayout fails this cast with ClassCastException.
      return new ItemMatchListBinding((RoundConstraintLayout) rootView, image, tvName, tvPraise,
          tvStatus);
    }
    // The labeled block is left only by a break, so this line runs only for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
