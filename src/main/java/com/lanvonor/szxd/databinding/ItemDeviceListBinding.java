/*
 * Binds the item_device_list layout: a ConstraintLayout root holding a RecyclerView and a title
 * text. inflate builds the layout and passes its root to bind. bind finds both children by id and
 * stores them in an immutable instance. It throws if either child is missing or the root is
 * another type.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * A view binding for a layout file.
 */
public final class ItemDeviceListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; private so it cannot be reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerDeviceList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after both children have been found.
   */
  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerDeviceList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerDeviceList = recyclerDeviceList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false, so bind always works on the ConstraintLayout
    // root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Two lookups, each setting id first. A missing recyclerDeviceList stops the search before
    // tvTitle, and the error names recyclerDeviceList.
    missingId: {
      id = R.id.recyclerDeviceList;
      RecyclerView recyclerDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeviceList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if both children exist; the cast throws ClassCastException for a root that is
      // not a ConstraintLayout.
      return new ItemDeviceListBinding((ConstraintLayout) rootView, recyclerDeviceList, tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
