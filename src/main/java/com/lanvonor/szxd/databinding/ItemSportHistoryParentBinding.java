/*
 * Gives callers typed access to the arrow image, title and tvCountKm views of the
 * item_sport_history_parent layout; inflate builds the tree and bind checks all three children
 * before the private constructor stores them.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemSportHistoryParentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowImage;

  public final TextView title;

  public final TextView tvCountKm;

  private ItemSportHistoryParentBinding(ConstraintLayout rootView,
      ImageView arrowImage, TextView title, TextView tvCountKm) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.title = title;
    this.tvCountKm = tvCountKm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSportHistoryParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSportHistoryParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sport_history_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSportHistoryParentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // R.id.tvCountKm is the same ID used by the history header layout; the search stays inside
      // this rootView, so it only finds the view in this item.
      id = R.id.tvCountKm;
      TextView tvCountKm = ViewBindings.findChildViewById(rootView, R.id.tvCountKm);
      if (tvCountKm == null) {
        break missingId;
      }

      return new ItemSportHistoryParentBinding((ConstraintLayout) rootView, arrowImage, title,
          tvCountKm);
    }
    // Only reached via a break; id then holds the first missing ID, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
