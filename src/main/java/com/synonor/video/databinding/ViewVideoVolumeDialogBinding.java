/*
 * Binds the volume dialog layout's container, icon and progress bar to typed fields. Both inflate
 * overloads hand their root to bind, which looks up content, image_volume and volume_progressbar
 * in that order and builds the binding only when each one is present. The first missing one is
 * named in a NullPointerException.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.video.R;

public final class ViewVideoVolumeDialogBinding implements ViewBinding {
  /**
   * The view given to bind. bind casts it to RelativeLayout after the lookups, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageVolume;

  @NonNull
  public final ProgressBar volumeProgressbar;

  private ViewVideoVolumeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView imageVolume,
      @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.imageVolume = imageVolume;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching by hand below keeps the layout root as bind's
    // argument, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_video_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoVolumeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first missing id is reported, because each null exits the block before later
    // lookups run.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_volume;
      ImageView imageVolume = ViewBindings.findChildViewById(rootView, id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      return new ViewVideoVolumeDialogBinding((RelativeLayout) rootView, content, imageVolume,
          volumeProgressbar);
    }
    // Names the missing view by its resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
