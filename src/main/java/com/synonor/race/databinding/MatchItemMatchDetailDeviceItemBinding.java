/*
 * Binds the device row layout, a LinearLayout with a logo image and a name text, to typed fields.
 * Both inflate overloads create the view tree and pass its root to bind. bind looks up each child
 * by id in a fixed order and either returns a binding with every field set or throws, naming the
 * first id it could not find.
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

public final class MatchItemMatchDetailDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceLogo;

  @NonNull
  public final TextView deviceName;

  private MatchItemMatchDetailDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceLogo, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceLogo = deviceLogo;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailDeviceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailDeviceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be built, and
    // attaching is done by hand below. So when attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.match_item_match_detail_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailDeviceItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // both views were found. The cast at the return throws ClassCastException if the layout's root
    // is not a LinearLayout.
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

      return new MatchItemMatchDetailDeviceItemBinding((LinearLayout) rootView, deviceLogo,
          deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
