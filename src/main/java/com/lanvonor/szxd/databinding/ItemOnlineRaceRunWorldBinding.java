/*
 * Binds a layout with a ConstraintLayout root to four required children: an image plus count,
 * introduction and location text views. Both inflate overloads end in bind, which checks the
 * children in a set order and either builds the binding or throws, naming the first missing id.
 * Nothing is cached between calls, so each bind repeats every lookup.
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
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemOnlineRaceRunWorldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRunWorld;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLocation;

  private ItemOnlineRaceRunWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRunWorld, @NonNull TextView tvCount,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivRunWorld = ivRunWorld;
    this.tvCount = tvCount;
    this.tvIntroduce = tvIntroduce;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRaceRunWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRaceRunWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; attachToRoot false keeps the inflated root
    // as the return value passed to bind.
    View root = inflater.inflate(R.layout.item_online_race_run_world, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRaceRunWorldBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_run_world;
      RoundedImageView ivRunWorld = ViewBindings.findChildViewById(rootView, id);
      if (ivRunWorld == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the throw below name the exact view that
      // failed.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException once all four views are found.
      return new ItemOnlineRaceRunWorldBinding((ConstraintLayout) rootView, ivRunWorld, tvCount,
          tvIntroduce, tvLocation);
    }
    // Example: if tv_introduce is missing, tv_location is never looked up and the message names
    // tv_introduce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
