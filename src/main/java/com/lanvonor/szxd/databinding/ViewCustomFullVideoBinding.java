/*
 * Holds direct references to the views of a layout with a FrameLayout root and 27 required
 * descendants, typed as image, text, linear and relative layouts, a SeekBar, RoundTextView,
 * DivergeView and ENDownloadView. Each instance is built by bind, reached directly or through
 * either inflate overload. bind resolves the children by id in a fixed order and either returns a
 * binding with every field set or throws for the first id it cannot find. The fields are public
 * and final, so callers can read and configure the views but cannot replace them, and the binding
 * keeps no other state.
 */
package com.lanvonor.szxd.databinding;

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

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.DivergeView;
import com.synonor.common.widget.view.widget.RoundTextView;

import moe.codeest.enviews.ENDownloadView;

public final class ViewCustomFullVideoBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view that inflate adds to a parent when asked.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  /**
   * Typed as DivergeView, so the view under this id must be a DivergeView or a subclass, or the
   * assignment in bind throws ClassCastException.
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
   * The same type rule holds here: the view under this id must be an ENDownloadView or a subclass.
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

  /**
   * Declared as SeekBar, so a view under this id that is only a ProgressBar fails the cast in
   * bind.
   */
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

  /**
   * Both RelativeLayout fields depend on the layout tag type; changing the tag in the layout means
   * changing the field type here too.
   */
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
   * The parameter order follows the lookup order in bind, and each argument has passed its null
   * check there before this runs.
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
    // Returns the same stored instance on every call; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static ViewCustomFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until some later
    // code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root stays detached after this call; when
    // attachToParent is set it is added by hand below, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.view_custom_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both inflate paths through bind makes a layout that lacks a required id fail at
    // inflation rather than at a later field access.
    return bind(root);
  }

  @NonNull
  public static ViewCustomFullVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. If, for example, both iv_video_play and title were absent, the
    // block would exit at iv_video_play, the sixth lookup, and only that id would reach the
    // message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.divergeViewSecond;
      // As with every lookup here, findViewById searches the root and its descendants, and the
      // assignment casts the result to the declared type.
      DivergeView divergeViewSecond = rootView.findViewById(id);
      if (divergeViewSecond == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.live_label;
      RoundTextView liveLabel = rootView.findViewById(id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.picture_in_picture;
      ImageView pictureInPicture = rootView.findViewById(id);
      if (pictureInPicture == null) {
        break missingId;
      }

      id = R.id.praise;
      ImageView praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.praise_count;
      TextView praiseCount = rootView.findViewById(id);
      if (praiseCount == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.related_suggestion;
      TextView relatedSuggestion = rootView.findViewById(id);
      if (relatedSuggestion == null) {
        break missingId;
      }

      id = R.id.see_count;
      RoundTextView seeCount = rootView.findViewById(id);
      if (seeCount == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen;
      TextView tvLockScreen = rootView.findViewById(id);
      if (tvLockScreen == null) {
        break missingId;
      }

      // The root is cast only after all 27 children are found, so a root that is not a FrameLayout
      // still raises ClassCastException at this point.
      return new ViewCustomFullVideoBinding((FrameLayout) rootView, back, clarity, current,
          divergeViewSecond, fullscreen, ivVideoPlay, layoutBottom, layoutTop, liveLabel, loading,
          lockScreen, more, pictureInPicture, praise, praiseCount, progress, refresh,
          relatedSuggestion, seeCount, share, speed, splash, surfaceContainer, thumb, title, total,
          tvLockScreen);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved name appended, and it reaches the caller
    // of bind or inflate uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
