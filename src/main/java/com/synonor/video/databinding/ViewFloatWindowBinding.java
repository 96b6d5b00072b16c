/*
 * Binds the floating window player layout's views to typed fields, following the same path as the
 * other bindings: an inflate overload produces the root, bind looks up each required child, and
 * the constructor stores them. A lookup that finds nothing ends the search, and the id of that
 * view is reported by name in a NullPointerException, so every instance has all of its fields set.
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

import com.synonor.video.R;

import moe.codeest.enviews.ENDownloadView;

public final class ViewFloatWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back15;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView go15;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView recover;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, and reached only from bind after each child has been found.
   */
  private ViewFloatWindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView back15,
      @NonNull ImageView close, @NonNull ImageView go15, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading, @NonNull SeekBar progress,
      @NonNull ImageView recover, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.back15 = back15;
    this.close = close;
    this.go15 = go15;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.progress = progress;
    this.recover = recover;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens on the next lines so that bind receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_float_window, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, with back_15 first and title last. If close and title were both
    // absent, only close would be named, because the block exits at the first null.
    missingId: {
      id = R.id.back_15;
      ImageView back15 = ViewBindings.findChildViewById(rootView, id);
      if (back15 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_15;
      ImageView go15 = ViewBindings.findChildViewById(rootView, id);
      if (go15 == null) {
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

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recover;
      ImageView recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new ViewFloatWindowBinding((FrameLayout) rootView, back15, close, go15, layoutBottom,
          layoutTop, loading, progress, recover, start, surfaceContainer, title);
    }
    // Converts the id held at exit into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
