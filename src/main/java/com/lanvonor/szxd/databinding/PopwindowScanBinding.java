/*
 * Binds the scan popup layout's ConstraintLayout root and its one required BubbleLayout child,
 * blScan. inflate creates the view tree and passes the root to bind. bind looks up blScan by id
 * and throws with the id's resource name if it is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.BubbleLayout;

public final class PopwindowScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blScan;

  private PopwindowScanBinding(@NonNull ConstraintLayout rootView, @NonNull BubbleLayout blScan) {
    this.rootView = rootView;
    this.blScan = blScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is required, since the root is then added
    // through addView.
    View root = inflater.inflate(R.layout.popwindow_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowScanBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blScan;
      // A view with this id that is not a BubbleLayout throws ClassCastException here instead of
      // reaching the missing-view message.
      BubbleLayout blScan = ViewBindings.findChildViewById(rootView, id);
      if (blScan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the lookup above has already
      // succeeded by this point.
      return new PopwindowScanBinding((ConstraintLayout) rootView, blScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
