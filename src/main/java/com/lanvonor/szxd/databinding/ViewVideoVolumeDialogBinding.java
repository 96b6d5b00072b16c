/*
 * Binds the view_video_volume_dialog layout to its RelativeLayout root and three children. inflate
 * creates the tree and passes it to bind, which finds content, image_volume and volume_progressbar
 * by ID in that order. Construction happens only inside bind, after all three lookups succeed, so
 * each field of a returned instance is non-null.
 */
package com.lanvonor.szxd.databinding;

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

import com.lanvonor.szxd.R;

public final class ViewVideoVolumeDialogBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and uses parent only for layout parameters, so the view
    // is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.view_video_volume_dialog, parent, false);
    // parent has to be non-null in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoVolumeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor with id still set to the failed lookup. If
    // volume_progressbar alone is absent, the first two lookups pass and the message names
    // volume_progressbar.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_volume;
      ImageView imageVolume = rootView.findViewById(id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = rootView.findViewById(id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      return new ViewVideoVolumeDialogBinding((RelativeLayout) rootView, content, imageVolume,
          volumeProgressbar);
    }
    // getResourceName makes the message show the ID's resource name instead of its number; it
    // throws if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
