/*
 * Binds a segment item whose root is a RoundConstraintLayout and exposes four children found by
 * id: a background container, a state container and two text views. inflate creates the view tree
 * and always funnels into bind, which checks each child in a fixed order and builds the binding
 * only when all four exist. Every field here comes from a child lookup, and the root itself is
 * cast only when the constructor is called.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityItemSegmentBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rclSegmentItemBg;

  @NonNull
  public final RoundConstraintLayout rclSegmentState;

  @NonNull
  public final TextView tvSegmentState;

  @NonNull
  public final TextView tvSegmentTxt;

  private CommunityItemSegmentBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout rclSegmentItemBg,
      @NonNull RoundConstraintLayout rclSegmentState, @NonNull TextView tvSegmentState,
      @NonNull TextView tvSegmentTxt) {
    this.rootView = rootView;
    this.rclSegmentItemBg = rclSegmentItemBg;
    this.rclSegmentState = rclSegmentState;
    this.tvSegmentState = tvSegmentState;
    this.tvSegmentTxt = tvSegmentTxt;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflater's return value as
    // the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.community_item_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemSegmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order decides which id is reported when several children are missing: with both state
      // views absent, only rclSegmentState is named.
      id = R.id.rclSegmentItemBg;
      RoundConstraintLayout rclSegmentItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rclSegmentItemBg == null) {
        break missingId;
      }

      id = R.id.rclSegmentState;
      RoundConstraintLayout rclSegmentState = ViewBindings.findChildViewById(rootView, id);
      if (rclSegmentState == null) {
        break missingId;
      }

      id = R.id.tvSegmentState;
      TextView tvSegmentState = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentState == null) {
        break missingId;
      }

      id = R.id.tvSegmentTxt;
      TextView tvSegmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentTxt == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root that is not a
      // RoundConstraintLayout fails here with ClassCastException instead of the missing-view
      // error.
      return new CommunityItemSegmentBinding((RoundConstraintLayout) rootView, rclSegmentItemBg,
          rclSegmentState, tvSegmentState, tvSegmentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
