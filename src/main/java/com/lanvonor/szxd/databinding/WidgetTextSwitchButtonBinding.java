/*
 * Binds the three RoundTextView children of the widget_text_switch_button layout (left, middle and
 * right) to typed fields under a ConstraintLayout root. inflate inflates the layout unattached,
 * adds it to the parent when asked, and passes the root to bind. bind finds each child by id in
 * left, middle, right order and returns the binding only when all three exist; otherwise it throws
 * with the name of the first missing id.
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
import com.synonor.common.widget.view.widget.RoundTextView;

public final class WidgetTextSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView leftTextView;

  @NonNull
  public final RoundTextView middleTextView;

  @NonNull
  public final RoundTextView rightTextView;

  private WidgetTextSwitchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView leftTextView, @NonNull RoundTextView middleTextView,
      @NonNull RoundTextView rightTextView) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.middleTextView = middleTextView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.widget_text_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextSwitchButtonBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below when a required child view is missing.
    int id;
    // id always holds the last id tried, so the exception reports exactly the view whose lookup
    // failed.
    missingId: {
      id = R.id.leftTextView;
      RoundTextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.middleTextView;
      RoundTextView middleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTextView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      RoundTextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new WidgetTextSwitchButtonBinding((ConstraintLayout) rootView, leftTextView,
          middleTextView, rightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
