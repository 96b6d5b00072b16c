/*
 * Binds the activity_my_device_list layout: a ConstraintLayout root holding two FrameLayouts and a
 * RoundTextView, each looked up by id. inflate creates the tree and hands the root to bind. bind
 * checks the three ids in field order and returns a populated instance, or throws naming the first
 * that is missing.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityMyDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both FrameLayout fields have the same type, so mixing up R.id.flAddDevice and R.id.frameLayout
   * in the layout would bind without error and leave the two fields swapped.
   */
  @NonNull
  public final FrameLayout flAddDevice;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundTextView tvAddDevice;

  private ActivityMyDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddDevice, @NonNull FrameLayout frameLayout,
      @NonNull RoundTextView tvAddDevice) {
    this.rootView = rootView;
    this.flAddDevice = flAddDevice;
    this.frameLayout = frameLayout;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root and not the parent;
    // attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, with id naming the view that was
    // absent.
    missingId: {
      id = R.id.flAddDevice;
      FrameLayout flAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (flAddDevice == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      // Must be a RoundTextView in the layout; a plain TextView here would throw
      // ClassCastException, not the missing-view error.
      RoundTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      return new ActivityMyDeviceListBinding((ConstraintLayout) rootView, flAddDevice, frameLayout,
          tvAddDevice);
    }
    // Example: if flAddDevice and frameLayout exist but tvAddDevice does not, the message ends
    // with the resource name id/tvAddDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
