/*
 * Binds the item_race_calendar_popup layout, a RelativeLayout root with a single RoundTextView
 * child. Both inflate overloads end in bind. bind either returns a binding that holds that child
 * or throws NullPointerException with the resource name of tv_name when it is absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

public final class ItemRaceCalendarPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundTextView, so the view with id tv_name must be that class or a subclass. The
   * generic lookup result is cast when it is assigned in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final RoundTextView tvName;

  private ItemRaceCalendarPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceCalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceCalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the value returned is the inflated RelativeLayout. If attaching is
    // asked for, it happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_race_calendar_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceCalendarPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      RoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRaceCalendarPopupBinding((RelativeLayout) rootView, tvName);
    }
    // Only one id is checked, so a failure here always names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
