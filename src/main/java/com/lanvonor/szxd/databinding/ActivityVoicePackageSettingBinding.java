/*
 * View binding for activity_voice_package_setting: inflate builds the layout and passes its root
 * to bind, which finds the RecyclerView by id and wraps both, so callers get typed views without
 * repeated lookups.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityVoicePackageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  private ActivityVoicePackageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicePackageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicePackageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not parent; attaching is
    // then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_package_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicePackageSettingBinding bind(@NonNull View rootView) {
    int id = R.id.rv_video;
    // findChildViewById searches only below rootView; when the view is absent the exception
    // message carries the full resource name from getResourceName.
    RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
    if (rvVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs a LinearLayout as the layout root; any other root throws ClassCastException.
    return new ActivityVoicePackageSettingBinding((LinearLayout) rootView, rvVideo);
  }
}
