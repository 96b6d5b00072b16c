/*
 * Inflates or wraps the track playback layout and gives typed, final references to eighteen of its
 * children plus the root. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child id in a fixed order and calls the private constructor only
 * once every lookup has succeeded. Instances hold nothing beyond these references and never change
 * after construction. A missing child stops the search at the first gap and raises a
 * NullPointerException naming that id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityTrackPlaybackBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. bind fills it by casting the view it was given,
   * so it is the same object the caller passed in or the inflater produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btMapSwitch;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivPace;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final RoundedImageView ivRunnerAvatar;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvDistanceCount;

  @NonNull
  public final TextView tvEnergy;

  /**
   * bind assigns its lookup result to an ImageView, so the element under R.id.tvLogo must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final RoundTextView tvSaveBtn;

  @NonNull
  public final TextView tvTime;

  private ActivityTrackPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull ImageView btMapSwitch, @NonNull ImageView btShare,
      @NonNull ConstraintLayout clUserinfo, @NonNull ImageView ivEnergy,
      @NonNull ImageView ivPace, @NonNull ImageView ivPlayBack,
      @NonNull RoundedImageView ivRunnerAvatar, @NonNull ImageView ivTime,
      @NonNull TextureMapView mapView, @NonNull TextView tvDistanceCount,
      @NonNull TextView tvEnergy, @NonNull ImageView tvLogo, @NonNull TextView tvPace,
      @NonNull TextView tvRunTime, @NonNull TextView tvRunnerName,
      @NonNull RoundTextView tvSaveBtn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btMapSwitch = btMapSwitch;
    this.btShare = btShare;
    this.clUserinfo = clUserinfo;
    this.ivEnergy = ivEnergy;
    this.ivPace = ivPace;
    this.ivPlayBack = ivPlayBack;
    this.ivRunnerAvatar = ivRunnerAvatar;
    this.ivTime = ivTime;
    this.mapView = mapView;
    this.tvDistanceCount = tvDistanceCount;
    this.tvEnergy = tvEnergy;
    this.tvLogo = tvLogo;
    this.tvPace = tvPace;
    this.tvRunTime = tvRunTime;
    this.tvRunnerName = tvRunnerName;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are dropped and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into
    // LayoutParams of the parent's type. False keeps it from attaching, and the add is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_track_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackPlaybackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Each lookup breaks out of this block on null, which skips the return. Leaving the block is
    // the only way to reach the throw, and because the checks run in the listed order, the first
    // absent view is the one reported.
    missingId: {
      id = R.id.bt_back;
      // findChildViewById searches beneath rootView and never matches the root itself. Its generic
      // result takes the variable's type, so a view of the wrong class throws ClassCastException
      // here rather than giving null.
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btMapSwitch;
      ImageView btMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btMapSwitch == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.cl_userinfo;
      ConstraintLayout clUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserinfo == null) {
        break missingId;
      }

      id = R.id.ivEnergy;
      ImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.ivPace;
      ImageView ivPace = ViewBindings.findChildViewById(rootView, id);
      if (ivPace == null) {
        break missingId;
      }

      id = R.id.ivPlayBack;
      ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.iv_runnerAvatar;
      RoundedImageView ivRunnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRunnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvDistanceCount;
      TextView tvDistanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCount == null) {
        break missingId;
      }

      id = R.id.tvEnergy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvPace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tvRunTime;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_runnerName;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      RoundTextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another class passes all the lookups and then throws ClassCastException.
      return new ActivityTrackPlaybackBinding((ConstraintLayout) rootView, btBack, btMapSwitch,
          btShare, clUserinfo, ivEnergy, ivPace, ivPlayBack, ivRunnerAvatar, ivTime, mapView,
          tvDistanceCount, tvEnergy, tvLogo, tvPace, tvRunTime, tvRunnerName, tvSaveBtn, tvTime);
    }
    // getResourceName returns the full package:type/entry name. For example, if bt_back is found
    // but btMapSwitch is not, id still holds R.id.btMapSwitch and the message ends with
    // ":id/btMapSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
