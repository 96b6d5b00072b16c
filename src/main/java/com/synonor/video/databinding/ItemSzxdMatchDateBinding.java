/*
 * Binds one inflated item_szxd_match_date layout to typed references: its RoundConstraintLayout
 * root and the RecyclerView with id rvMatch. Callers use either inflate overload, or pass an
 * existing view to bind, which resolves and checks every reference.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.video.R;

public final class ItemSzxdMatchDateBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rclContent;

  @NonNull
  public final RecyclerView rvMatch;

  private ItemSzxdMatchDateBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout rclContent, @NonNull RecyclerView rvMatch) {
    this.rootView = rootView;
    this.rclContent = rclContent;
    this.rvMatch = rvMatch;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzxdMatchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzxdMatchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_szxd_match_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzxdMatchDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as rclContent, so rclContent and getRoot() return the same object.
      // A root of any other class fails this cast with ClassCastException.
      RoundConstraintLayout rclContent = (RoundConstraintLayout) rootView;

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      return new ItemSzxdMatchDateBinding((RoundConstraintLayout) rootView, rclContent, rvMatch);
    }
    // This is reached only through the break, with id still holding R.id.rvMatch, so the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
