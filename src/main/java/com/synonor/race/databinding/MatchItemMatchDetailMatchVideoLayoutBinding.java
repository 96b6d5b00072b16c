/*
 * Binds the match video card layout, whose RoundConstraintLayout root holds an inner
 * ConstraintLayout, a StandardGSYVideoPlayer, a cover image and a title text. The inflate
 * overloads create the views and delegate to bind. bind finds each child by id and stores it in a
 * final field, or throws naming the first absent id. The binding only exposes the player view; it
 * does not set up, start or release playback.
 */
package com.synonor.race.databinding;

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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemMatchDetailMatchVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMatchVideo;

  /**
   * Typed as the GSYVideoPlayer library's standard player, so callers get its playback API
   * directly without casting.
   */
  @NonNull
  public final StandardGSYVideoPlayer gsyPlayer;

  @NonNull
  public final ImageView ivCoverPicture;

  @NonNull
  public final TextView tvMatchVideoTitle;

  private MatchItemMatchDetailMatchVideoLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMatchVideo,
      @NonNull StandardGSYVideoPlayer gsyPlayer, @NonNull ImageView ivCoverPicture,
      @NonNull TextView tvMatchVideoTitle) {
    this.rootView = rootView;
    this.constraintLayoutMatchVideo = constraintLayoutMatchVideo;
    this.gsyPlayer = gsyPlayer;
    this.ivCoverPicture = ivCoverPicture;
    this.tvMatchVideoTitle = tvMatchVideoTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailMatchVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailMatchVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens below only when requested, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.match_item_match_detail_match_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailMatchVideoLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps straight to the throw, leaving id set to the view that was missing.
    // The views after it are not looked up.
    missingId: {
      id = R.id.constraintLayoutMatchVideo;
      ConstraintLayout constraintLayoutMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMatchVideo == null) {
        break missingId;
      }

      id = R.id.gsyPlayer;
      // findChildViewById is generic, so the cast happens on assignment. A view with this id that
      // is not a StandardGSYVideoPlayer or a subclass throws ClassCastException here rather than
      // returning null.
      StandardGSYVideoPlayer gsyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyPlayer == null) {
        break missingId;
      }

      id = R.id.ivCoverPicture;
      ImageView ivCoverPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPicture == null) {
        break missingId;
      }

      id = R.id.tvMatchVideoTitle;
      TextView tvMatchVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVideoTitle == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout or this cast throws ClassCastException.
      return new MatchItemMatchDetailMatchVideoLayoutBinding((RoundConstraintLayout) rootView,
          constraintLayoutMatchVideo, gsyPlayer, ivCoverPicture, tvMatchVideoTitle);
    }
    // The id is resolved to its resource name for the message. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
