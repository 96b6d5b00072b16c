/*
 * Binds a countdown item whose LinearLayoutCompat root holds a name label and day, hour, minute
 * and second text views, with the last three using RoundTextView. Both inflate overloads funnel
 * into bind. bind treats the root as linearContainer and then requires all five text children in
 * order. The binding holds only final view references, so the countdown values are written by
 * callers, not kept here.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchItemMatchCountDownViewLayoutBinding implements ViewBinding {
  /**
   * This is the same object as linearContainer, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final RoundTextView tvSecond;

  private MatchItemMatchCountDownViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearContainer, @NonNull TextView tvDay,
      @NonNull RoundTextView tvHour, @NonNull TextView tvItemName, @NonNull RoundTextView tvMinute,
      @NonNull RoundTextView tvSecond) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvItemName = tvItemName;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchCountDownViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchCountDownViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached below when requested. That
    // path calls parent.addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.match_item_match_count_down_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayoutCompat fails with ClassCastException. Any missing text child
   * fails with a NullPointerException naming the first absent id.
   */
  @NonNull
  public static MatchItemMatchCountDownViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any id is assigned. That is allowed because it can only throw,
      // never break to the code below the block that reads id.
      LinearLayoutCompat linearContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      // tvHour, tvMinute and tvSecond must be RoundTextView, while tvDay and tvItemName are plain
      // TextView. A mismatch throws ClassCastException at the assignment.
      RoundTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      RoundTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      RoundTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new MatchItemMatchCountDownViewLayoutBinding((LinearLayoutCompat) rootView,
          linearContainer, tvDay, tvHour, tvItemName, tvMinute, tvSecond);
    }
    // Example: if tvDay and tvHour are found but tvItemName is missing, id equals R.id.tvItemName
    // and the message names it. tvMinute and tvSecond are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
