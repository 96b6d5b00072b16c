/*
 * Binds the item_pace_schedule layout, turning a HorzProgressBar and three TextViews into typed
 * fields of one object. inflate creates the views and passes the root to bind. bind looks up the
 * four IDs in order, casts each, and builds the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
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
import com.lanvonor.szxd.z_new_szxd.widget.HorzProgressBar;

import androidx.viewbinding.ViewBindings;

public final class ItemPaceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under progress_pace, cast to HorzProgressBar; a view of another class
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final HorzProgressBar progressPace;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvTimeCost;

  private ItemPaceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorzProgressBar progressPace, @NonNull TextView tvAverageSpeed,
      @NonNull TextView tvKey, @NonNull TextView tvTimeCost) {
    this.rootView = rootView;
    this.progressPace = progressPace;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvKey = tvKey;
    this.tvTimeCost = tvTimeCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than parent, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_pace_schedule, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaceScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID is reported: if both tv_key and tv_timeCost were missing,
    // tv_key is checked first and named in the exception.
    missingId: {
      id = R.id.progress_pace;
      HorzProgressBar progressPace = (HorzProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressPace == null) {
        break missingId;
      }

      id = R.id.tv_averageSpeed;
      TextView tvAverageSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_timeCost;
      TextView tvTimeCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCost == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout.
      return new ItemPaceScheduleBinding((ConstraintLayout) rootView, progressPace, tvAverageSpeed,
          tvKey, tvTimeCost);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
