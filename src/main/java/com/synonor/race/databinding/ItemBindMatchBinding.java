/*
 * Binds one item_bind_match entry: a logo image, a name label and a divider under a LinearLayout
 * root. inflate inflates the layout and passes its root to bind. bind requires deviceLogo,
 * deviceName and dividerView in that order, and returns an instance only when all three exist.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class ItemBindMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceLogo;

  @NonNull
  public final TextView deviceName;

  /**
   * Declared as a plain View, so any view class the layout uses for dividerView is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dividerView;

  private ItemBindMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceLogo,
      @NonNull TextView deviceName, @NonNull View dividerView) {
    this.rootView = rootView;
    this.deviceLogo = deviceLogo;
    this.deviceName = deviceName;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the entry layout params from it; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bind_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // If only dividerView is absent, id still holds R.id.dividerView at the break, and the message
    // names it.
    missingId: {
      id = R.id.deviceLogo;
      ImageView deviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (deviceLogo == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemBindMatchBinding((LinearLayout) rootView, deviceLogo, deviceName, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
