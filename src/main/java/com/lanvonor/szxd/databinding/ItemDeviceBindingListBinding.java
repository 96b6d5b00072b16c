/*
 * Binds the item_device_binding_list layout: a RoundConstraintLayout root with two images and two
 * text views. inflate creates the layout and passes its root to bind. bind finds the four children
 * by id in a fixed order and stores them in an immutable holder. It throws with the resource name
 * of the first child it cannot find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

/**
 * A view binding for a layout file.
 */
public final class ItemDeviceBindingListBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot with the RoundConstraintLayout type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it has already checked each view for null.
   */
  private ItemDeviceBindingListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivStatus, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBindingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBindingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterward, so the returned binding wraps the
    // layout root and not the container. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_device_binding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBindingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each of the four steps sets id before searching, so a break reports the view that was
    // missing. For example, a missing ivStatus leaves id as R.id.ivStatus, and tvSubTitle and
    // tvTitle are skipped.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the cast throws ClassCastException if the root
      // is another type.
      return new ItemDeviceBindingListBinding((RoundConstraintLayout) rootView, ivPic, ivStatus,
          tvSubTitle, tvTitle);
    }
    // Resolves the failing id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
