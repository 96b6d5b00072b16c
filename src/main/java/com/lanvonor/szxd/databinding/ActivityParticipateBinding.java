/*
 * Holds direct references to the participate screen's bottom container, three image views, a
 * MultiSlideSwitch and two race text views, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass the
 * root to bind. bind resolves each view by id in field order and builds the instance. If any id is
 * absent, it throws a NullPointerException naming the first missing one.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch;

public final class ActivityParticipateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParticipateBottom;

  public final ImageView ivClose;

  public final ImageView ivParticipate;

  public final ImageView ivParticipateGo;

  /**
   * Found by findViewById like the others, so the view at multiply_tog_switch must be a
   * MultiSlideSwitch or the assignment in bind throws ClassCastException.
   */
  public final MultiSlideSwitch multiplyTogSwitch;

  public final TextView tvRaceDistance;

  public final TextView tvRaceName;

  private ActivityParticipateBinding(ConstraintLayout rootView,
      ConstraintLayout clParticipateBottom, ImageView ivClose,
      ImageView ivParticipate, ImageView ivParticipateGo,
      MultiSlideSwitch multiplyTogSwitch, TextView tvRaceDistance,
      TextView tvRaceName) {
    this.rootView = rootView;
    this.clParticipateBottom = clParticipateBottom;
    this.ivClose = ivClose;
    this.ivParticipate = ivParticipate;
    this.ivParticipateGo = ivParticipateGo;
    this.multiplyTogSwitch = multiplyTogSwitch;
    this.tvRaceDistance = tvRaceDistance;
    this.tvRaceName = tvRaceName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityParticipateBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  public static ActivityParticipateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Adding it to the parent is
    // done separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityParticipateBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves the id
    // of the first view that was not found. For example, if iv_close is absent, the loop exits
    // after cl_participate_bottom and the message names iv_close.
    missingId: {
      id = R.id.cl_participate_bottom;
      ConstraintLayout clParticipateBottom = rootView.findViewById(id);
      if (clParticipateBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_participate;
      ImageView ivParticipate = rootView.findViewById(id);
      if (ivParticipate == null) {
        break missingId;
      }

      id = R.id.iv_participate_go;
      ImageView ivParticipateGo = rootView.findViewById(id);
      if (ivParticipateGo == null) {
        break missingId;
      }

      id = R.id.multiply_tog_switch;
      MultiSlideSwitch multiplyTogSwitch = rootView.findViewById(id);
      if (multiplyTogSwitch == null) {
        break missingId;
      }

      id = R.id.tv_race_distance;
      TextView tvRaceDistance = rootView.findViewById(id);
      if (tvRaceDistance == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = rootView.findViewById(id);
      if (tvRaceName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityParticipateBinding((ConstraintLayout) rootView, clParticipateBottom,
          ivClose, ivParticipate, ivParticipateGo, multiplyTogSwitch, tvRaceDistance, tvRaceName);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
