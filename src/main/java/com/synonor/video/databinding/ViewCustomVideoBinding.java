/*
 * Binds the video player layout's views to typed, final fields so callers can reach each control
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or call bind directly on a view tree that already
 * holds the layout. bind looks up every required child in a fixed order and builds the instance
 * only when all of them are found. The first absent id stops the search and is reported by
 * resource name in a NullPointerException. Once built, the instance keeps no other state, and
 * getRoot returns the root that was bound.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.video.R;
import com.synonor.video.widget.DivergeView;

import moe.codeest.enviews.ENDownloadView;

public final class ViewCustomVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final DivergeView divergeViewSecond;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RoundTextView liveLabel;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView pictureInPicture;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView relatedSuggestion;

  @NonNull
  public final RoundTextView seeCount;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvLockScreen;

  /**
   * Private, so every instance comes from bind, which ensures each argument was found in the tree
   * before any field is set.
   */
  private ViewCustomVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull DivergeView divergeViewSecond,
      @NonNull ImageView fullscreen, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull RoundTextView liveLabel, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull ImageView more, @NonNull ImageView pictureInPicture,
      @NonNull ImageView praise, @NonNull TextView praiseCount, @NonNull SeekBar progress,
      @NonNull ImageView refresh, @NonNull TextView relatedSuggestion,
      @NonNull RoundTextView seeCount, @NonNull ImageView share, @NonNull TextView speed,
      @NonNull ImageView splash, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvLockScreen) {
    this.rootView = rootView;
    this.back = back;
    this.clarity = clarity;
    this.current = current;
    this.divergeViewSecond = divergeViewSecond;
    this.fullscreen = fullscreen;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.liveLabel = liveLabel;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.more = more;
    this.pictureInPicture = pictureInPicture;
    this.praise = praise;
    this.praiseCount = praiseCount;
    this.progress = progress;
    this.refresh = refresh;
    this.relatedSuggestion = relatedSuggestion;
    this.seeCount = seeCount;
    this.share = share;
    this.speed = speed;
    this.splash = splash;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvLockScreen = tvLockScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root for the whole life of the binding; callers that inflated without
    // attaching add this view to a container themselves.
    return rootView;
  }

  @NonNull
  public static ViewCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the layout
    // file are not resolved against any parent, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater returns the layout's
    // own root and not the parent; the parent is still used to build layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.view_custom_video, parent, false);
    if (attachToParent) {
      // Adding the root here keeps the layout root as the value given to bind. If attachToParent
      // is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only a tree that holds every id reaches the return at the end of the block; leaving the
    // block early means id names the view that was not found.
    missingId: {
      // Ids are checked in field order, so only the first missing one is reported. For example, if
      // back is present but clarity is absent, id is R.id.clarity when the block exits, and later
      // ones such as current are never looked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.divergeViewSecond;
      DivergeView divergeViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (divergeViewSecond == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.live_label;
      RoundTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.picture_in_picture;
      ImageView pictureInPicture = ViewBindings.findChildViewById(rootView, id);
      if (pictureInPicture == null) {
        break missingId;
      }

      id = R.id.praise;
      ImageView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.praise_count;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.related_suggestion;
      TextView relatedSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (relatedSuggestion == null) {
        break missingId;
      }

      id = R.id.see_count;
      RoundTextView seeCount = ViewBindings.findChildViewById(rootView, id);
      if (seeCount == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen;
      TextView tvLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreen == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup succeeds. A root that is not a FrameLayout
      // passes all the checks above and then fails here with a ClassCastException.
      return new ViewCustomVideoBinding((FrameLayout) rootView, back, clarity, current,
          divergeViewSecond, fullscreen, ivVideoPlay, layoutBottom, layoutTop, liveLabel, loading,
          lockScreen, more, pictureInPicture, praise, praiseCount, progress, refresh,
          relatedSuggestion, seeCount, share, speed, splash, surfaceContainer, thumb, title, total,
          tvLockScreen);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so a mismatched layout fails at bind time and not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
