/*
 * Binds the brightness dialog layout's views, with bind doing the lookups that both inflate
 * overloads end in. Unlike the other bindings here, the root itself is bound as
 * appVideoBrightnessBox, taken by a cast and not by a lookup. As a result, only the three children
 * below the root can cause the missing-view error.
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

public final class ViewVideoLightDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appVideoBrightnessBox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageLight;

  @NonNull
  public final ProgressBar lightProgressbar;

  private ViewVideoLightDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appVideoBrightnessBox, @NonNull LinearLayout content,
      @NonNull ImageView imageLight, @NonNull ProgressBar lightProgressbar) {
    this.rootView = rootView;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.content = content;
    this.imageLight = imageLight;
    this.lightProgressbar = lightProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so bind always receives the layout root. If
    // parent is null and attachToParent is true, addView throws.
    View root = inflater.inflate(R.layout.view_video_light_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLightDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only below the given view and
      // would never return the root itself. A root that is not a RelativeLayout fails here with a
      // ClassCastException before any child lookup.
      RelativeLayout appVideoBrightnessBox = (RelativeLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_light;
      ImageView imageLight = ViewBindings.findChildViewById(rootView, id);
      if (imageLight == null) {
        break missingId;
      }

      id = R.id.light_progressbar;
      ProgressBar lightProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lightProgressbar == null) {
        break missingId;
      }

      // Passes the root twice: once as the root and once as appVideoBrightnessBox.
      return new ViewVideoLightDialogBinding((RelativeLayout) rootView, appVideoBrightnessBox,
          content, imageLight, lightProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
