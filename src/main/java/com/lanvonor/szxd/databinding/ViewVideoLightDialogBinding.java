/*
 * Binds the view_video_light_dialog layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree and passes the root to bind, which looks up three children by ID and
 * throws on the first one absent. The root is exposed twice, through getRoot and as
 * appVideoBrightnessBox.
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

public final class ViewVideoLightDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching, so this
   * field can never be the missing view.
   */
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
    View root = inflater.inflate(R.layout.view_video_light_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLightDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no findViewById and no null check for this view, so id is not set for it. A root
      // that is not a RelativeLayout throws ClassCastException at this cast before any lookup
      // runs.
      RelativeLayout appVideoBrightnessBox = (RelativeLayout) rootView;

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_light;
      ImageView imageLight = rootView.findViewById(id);
      if (imageLight == null) {
        break missingId;
      }

      id = R.id.light_progressbar;
      ProgressBar lightProgressbar = rootView.findViewById(id);
      if (lightProgressbar == null) {
        break missingId;
      }

      return new ViewVideoLightDialogBinding((RelativeLayout) rootView, appVideoBrightnessBox,
          content, imageLight, lightProgressbar);
    }
    // id holds the first of content, image_light and light_progressbar that was not found, checked
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
