/*
 * Binds the views of the widget_sport_switch_tab layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout unattached, add it to the
 * parent when asked, and hand the root to bind. bind looks up each of the seven child ids in turn
 * and builds the binding only if every one is found; otherwise it throws, naming the first missing
 * id. The root must be a ConstraintLayout, since bind casts it. Once built, the instance only
 * holds references.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class WidgetSportSwitchTabBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RoundTextView line1;

  @NonNull
  public final RoundTextView line2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private WidgetSportSwitchTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ImageView iv2,
      @NonNull RoundTextView line1, @NonNull RoundTextView line2, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv2 = iv2;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSportSwitchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSportSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching. The parent still supplies layout params,
    // addView below does the attaching, and bind gets the layout's own root. With true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.widget_sport_switch_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSportSwitchTabBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below when a required child view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. For example,
    // if cl1 and cl2 exist but iv2 does not, the message names iv2.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.line1;
      RoundTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RoundTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new WidgetSportSwitchTabBinding((ConstraintLayout) rootView, cl1, cl2, iv2, line1,
          line2, tv1, tv2);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
