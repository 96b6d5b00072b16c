/*
 * Wraps the home label icon item layout, a FrameLayout with a single rounded image child. Both
 * inflate overloads end in bind, which finds that child and builds the binding, or throws if it is
 * absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHomeLableIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivRaceLabelIcon;

  /**
   * Private, so instances come only from bind once the image is found.
   */
  private ItemHomeLableIconBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivRaceLabelIcon) {
    this.rootView = rootView;
    this.rivRaceLabelIcon = rivRaceLabelIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLableIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLableIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching, when requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_lable_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLableIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so on failure id always holds riv_race_label_icon.
    missingId: {
      id = R.id.riv_race_label_icon;
      RoundedImageView rivRaceLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivRaceLabelIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ItemHomeLableIconBinding((FrameLayout) rootView, rivRaceLabelIcon);
    }
    // The message carries the full resource name of riv_race_label_icon, the only id that can
    // reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
