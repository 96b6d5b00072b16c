/*
 * Ties the view_float_window layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by ID and passes all of them, with
 * the root, to the private constructor. Callers that already have an inflated tree can call bind
 * directly, so every instance comes through bind's null checks and holds only final references
 * that never repoint to other views.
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

import moe.codeest.enviews.ENDownloadView;

public final class ViewFloatWindowBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to FrameLayout, so a
   * root of any other type fails there with a ClassCastException and never reaches this field.
   */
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
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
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

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when the caller asked for it. The
    // root picks up layout parameters from parent without being added twice, and the adding
    // happens in the next lines instead.
    View root = inflater.inflate(R.layout.view_float_window, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id holding the first missing one. Lookups run in a fixed order and only that first gap is
    // reported; if both close and title are absent, the message names close.
    missingId: {
      id = R.id.back_15;
      ImageView back15 = rootView.findViewById(id);
      if (back15 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_15;
      ImageView go15 = rootView.findViewById(id);
      if (go15 == null) {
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

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recover;
      ImageView recover = rootView.findViewById(id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ViewFloatWindowBinding((FrameLayout) rootView, back15, close, go15, layoutBottom,
          layoutTop, loading, progress, recover, start, surfaceContainer, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
