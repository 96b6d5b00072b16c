/*
 * Binds the item_fitness_offline_lable layout, whose root is a plain FrameLayout, to a holder that
 * exposes its one rounded image child. inflate creates the view and passes it to bind. bind either
 * returns the holder or throws when riv_offline_label_icon is missing.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class ItemFitnessOfflineLableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivOfflineLabelIcon;

  private ItemFitnessOfflineLableBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivOfflineLabelIcon) {
    this.rootView = rootView;
    this.rivOfflineLabelIcon = rivOfflineLabelIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessOfflineLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessOfflineLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view joins parent only through
    // the addView below, which throws NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_fitness_offline_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessOfflineLableBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.riv_offline_label_icon;
      RoundedImageView rivOfflineLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivOfflineLabelIcon == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this holder to the layout's root type; a root of any other
      // type fails here with ClassCastException.
      return new ItemFitnessOfflineLableBinding((FrameLayout) rootView, rivOfflineLabelIcon);
    }
    // Only one lookup exists, so when this line runs, id is always R.id.riv_offline_label_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
