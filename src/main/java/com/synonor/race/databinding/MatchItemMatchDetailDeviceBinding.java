/*
 * Binds the match detail device section: a RoundConstraintLayout root holding a RecyclerView and a
 * title text view. Both inflate overloads inflate the layout and pass it to bind. bind looks up
 * the RecyclerView first, then the title, and builds the binding only if both exist. Filling the
 * list, such as setting an adapter on deviceRecyclerView, is left to callers, as this class only
 * holds references.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemMatchDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The list view for the section. This class sets no adapter or layout manager, so the caller
   * must attach both before items can show.
   */
  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final TextView matchDeviceTitle;

  private MatchItemMatchDetailDeviceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView deviceRecyclerView, @NonNull TextView matchDeviceTitle) {
    this.rootView = rootView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.matchDeviceTitle = matchDeviceTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the root below if
    // asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.match_item_match_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks deviceRecyclerView before matchDeviceTitle. If both are missing, only
   * deviceRecyclerView appears in the error.
   */
  @NonNull
  public static MatchItemMatchDetailDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deviceRecyclerView;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchDeviceTitle;
      TextView matchDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchDeviceTitle == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root of the wrong type surfaces as
      // ClassCastException only after both children are found.
      return new MatchItemMatchDetailDeviceBinding((RoundConstraintLayout) rootView,
          deviceRecyclerView, matchDeviceTitle);
    }
    // Example: a layout lacking matchDeviceTitle leaves id equal to R.id.matchDeviceTitle, and
    // getResourceName turns that into the full entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
