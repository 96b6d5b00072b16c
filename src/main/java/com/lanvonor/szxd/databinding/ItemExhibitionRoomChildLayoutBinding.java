/*
 * Binds the item_exhibition_room_child_layout layout. Inflate builds the tree from the resource
 * and hands its root to bind. Bind looks up a RoundedImageView and a TextView and passes them,
 * with the root, to the private constructor. A binding is returned only when both views are
 * present; otherwise bind throws naming the id that was not found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemExhibitionRoomChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCertificate;

  @NonNull
  public final TextView tvMatchName;

  private ItemExhibitionRoomChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCertificate, @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionRoomChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionRoomChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and the explicit
    // addView does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_exhibition_room_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionRoomChildLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that failed.
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names ivCertificate, not
      // tvMatchName.
      id = R.id.ivCertificate;
      RoundedImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other type
      // throws ClassCastException.
      return new ItemExhibitionRoomChildLayoutBinding((ConstraintLayout) rootView, ivCertificate,
          tvMatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
