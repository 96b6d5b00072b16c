/*
 * Binds the view_custom_full_video layout, a FrameLayout root, to 27 typed child references plus
 * the root. The inflate overloads create the tree and hand it to bind. bind searches the 27 ids
 * one by one and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the first id not found. The object holds no other state, so each
 * bind call yields an independent set of references to the views of the tree it was given.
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

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * view tree it was built from. A new tree needs a new bind call.
 */
public final class ViewCustomFullVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  /**
   * DivergeView is a widget class from this app's own widget package; it is found and cast like
   * the platform views.
   */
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

  /**
   * ENDownloadView comes from the moe.codeest.enviews library; like every field here, it is
   * non-null once bind succeeds.
   */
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
   * Argument order must match the call at the end of bind. Swapping two parameters of the same
   * type, such as two of the many ImageViews or TextViews, would still compile but wire the wrong
   * views.
   */
  private ViewCustomFullVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView clarity, @NonNull TextView current,
      @NonNull DivergeView divergeViewSecond, @NonNull ImageView fullscreen,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull RoundTextView liveLabel,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull ImageView more,
      @NonNull ImageView pictureInPicture, @NonNull ImageView praise,
      @NonNull TextView praiseCount, @NonNull SeekBar progress, @NonNull ImageView refresh,
      @NonNull TextView relatedSuggestion, @NonNull RoundTextView seeCount,
      @NonNull ImageView share, @NonNull TextView speed, @NonNull ImageView splash,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvLockScreen) {
    // These are plain assignments: no view is configured and no listener is set, so all of that is
    // left to the caller.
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
    // Returns the FrameLayout given to the constructor, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ViewCustomFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets the parent set layout
    // params, while attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.view_custom_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomFullVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are searched in alphabetical order of their names, back first and tv_lock_screen last.
      // Each assignment to id comes before its search, so the labelled break leaves id on the view
      // that failed.
      id = R.id.back;
      // findChildViewById returns a generic type. A view that has this id but a different class
      // fails with ClassCastException at the assignment, not with the missing-view message.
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

      // The field type decides the check: the found view must be a SeekBar or a subclass of it to
      // pass this assignment.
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

      // Worked example: if title is absent but all 24 earlier ids were found, the block exits here
      // with id equal to R.id.title, and total and tv_lock_screen are never searched.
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

      // All 27 lookups have succeeded at this point. The root is cast to FrameLayout last, so a
      // root of another class throws ClassCastException only after every child was found.
      return new ViewCustomFullVideoBinding((FrameLayout) rootView, back, clarity, current,
          divergeViewSecond, fullscreen, ivVideoPlay, layoutBottom, layoutTop, liveLabel, loading,
          lockScreen, more, pictureInPicture, praise, praiseCount, progress, refresh,
          relatedSuggestion, seeCount, share, speed, splash, surfaceContainer, thumb, title, total,
          tvLockScreen);
    }
    // getResourceName maps the id kept from the failed lookup to its full resource name, which
    // becomes the NullPointerException message. The exception names exactly one view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
