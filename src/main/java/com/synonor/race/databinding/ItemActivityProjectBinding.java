/*
 * Binds the item_activity_project layout, whose single view is a RoundTextView serving as both the
 * root and the project name field.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class ItemActivityProjectBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Refers to the same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final RoundTextView rtvProjectName;

  private ItemActivityProjectBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvProjectName) {
    this.rootView = rootView;
    this.rtvProjectName = rtvProjectName;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProjectBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id lookups used elsewhere, because there
    // is nothing to search for; a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the name view; a root that is not a RoundTextView throws
    // ClassCastException at this cast.
    RoundTextView rtvProjectName = (RoundTextView) rootView;

    return new ItemActivityProjectBinding((RoundTextView) rootView, rtvProjectName);
  }
}
