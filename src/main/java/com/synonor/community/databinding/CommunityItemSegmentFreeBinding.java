/*
 * Binds an item layout made of a RoundConstraintLayout root holding a CircleProgressBar, a state
 * container and three text views. Callers get an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and then calls bind, or from bind alone on a view that was
 * already inflated. bind looks the five children up in a fixed order, stops at the first missing
 * one and turns its id into the exception message, so a returned binding has every field set.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CircleProgressBar;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityItemSegmentFreeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar cpBar;

  @NonNull
  public final RoundConstraintLayout rclSegmentState;

  @NonNull
  public final TextView tvCountKM;

  @NonNull
  public final TextView tvFinishKM;

  @NonNull
  public final TextView tvSegmentState;

  private CommunityItemSegmentFreeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CircleProgressBar cpBar, @NonNull RoundConstraintLayout rclSegmentState,
      @NonNull TextView tvCountKM, @NonNull TextView tvFinishKM,
      @NonNull TextView tvSegmentState) {
    this.rootView = rootView;
    this.cpBar = cpBar;
    this.rclSegmentState = rclSegmentState;
    this.tvCountKM = tvCountKM;
    this.tvFinishKM = tvFinishKM;
    this.tvSegmentState = tvSegmentState;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root comes back detached and its layout params are
   * not generated from any parent.
   */
  @NonNull
  public static CommunityItemSegmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemSegmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_segment_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemSegmentFreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cpBar;
      // The lookup is generic, so the result is cast to CircleProgressBar on assignment; a view of
      // another type with this id throws ClassCastException rather than reaching the null check.
      CircleProgressBar cpBar = ViewBindings.findChildViewById(rootView, id);
      if (cpBar == null) {
        break missingId;
      }

      id = R.id.rclSegmentState;
      RoundConstraintLayout rclSegmentState = ViewBindings.findChildViewById(rootView, id);
      if (rclSegmentState == null) {
        break missingId;
      }

      id = R.id.tvCountKM;
      TextView tvCountKM = ViewBindings.findChildViewById(rootView, id);
      if (tvCountKM == null) {
        break missingId;
      }

      id = R.id.tvFinishKM;
      TextView tvFinishKM = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKM == null) {
        break missingId;
      }

      id = R.id.tvSegmentState;
      TextView tvSegmentState = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentState == null) {
        break missingId;
      }

      return new CommunityItemSegmentFreeBinding((RoundConstraintLayout) rootView, cpBar,
          rclSegmentState, tvCountKM, tvFinishKM, tvSegmentState);
    }
    // id is read here only after a break, so it names the child whose lookup returned null;
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
