/*
 * Gives typed access to the four child views of the item_home_match_tip_child layout. Both inflate
 * overloads end in bind, which looks up every child by ID and only then calls the private
 * constructor, so an instance never holds a null field. getRoot returns the same root view that
 * bind received.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHomeMatchTipChildBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; the cast there throws ClassCastException if that root is not
   * a RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMatchImg;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProjectName;

  private ItemHomeMatchTipChildBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivMatchImg, @NonNull TextView tvMatchName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivMatchImg = ivMatchImg;
    this.tvMatchName = tvMatchName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMatchTipChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMatchTipChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and attaching happens
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_match_tip_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMatchTipChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Leaving this block early skips the return, so control reaches the throw with id still set to
    // the failed lookup; with ivMatchImg and tvProjectName both absent, only ivMatchImg is named.
    missingId: {
      id = R.id.ivMatchImg;
      RoundedImageView ivMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchImg == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemHomeMatchTipChildBinding((RoundConstraintLayout) rootView, ivMatchImg,
          tvMatchName, tvOrderStatus, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
