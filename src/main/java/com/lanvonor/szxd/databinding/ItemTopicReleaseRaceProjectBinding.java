/*
 * Binds the one-text race project row from R.layout.item_topic_release_race_project: a FrameLayout
 * root holding tvRaceProjectName, found by bind after inflate.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTopicReleaseRaceProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRaceProjectName;

  private ItemTopicReleaseRaceProjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRaceProjectName) {
    this.rootView = rootView;
    this.tvRaceProjectName = tvRaceProjectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicReleaseRaceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicReleaseRaceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, with layout params from a non-null parent.
    // The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_release_race_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicReleaseRaceProjectBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, but the labeled block keeps the same exit path: a null result breaks
    // out with id set for the error message.
    missingId: {
      id = R.id.tv_race_project_name;
      TextView tvRaceProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceProjectName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root throws
      // ClassCastException.
      return new ItemTopicReleaseRaceProjectBinding((FrameLayout) rootView, tvRaceProjectName);
    }
    // Turns the missing id into its full resource name; an unknown id makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
