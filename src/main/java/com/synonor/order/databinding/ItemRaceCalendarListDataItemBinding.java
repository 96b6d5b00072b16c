/*
 * Gives typed access to the three TextViews of the item_race_calendar_list_data_item layout.
 * Callers get an instance from inflate, which builds the view tree and passes its root to bind, or
 * they call bind directly on a tree they already inflated. bind resolves the children in a fixed
 * order and either returns a complete binding or throws. Every field is final and set only by the
 * private constructor.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class ItemRaceCalendarListDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemRaceCalendarListDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCity, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceCalendarListDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither supplies a parent nor attaches, so the caller is free to add the
    // returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceCalendarListDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. Attaching is done separately
    // below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_race_calendar_list_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceCalendarListDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tv_city, tv_label and tv_title all resolved, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new ItemRaceCalendarListDataItemBinding((ConstraintLayout) rootView, tvCity, tvLabel,
          tvTitle);
    }
    // The id left by the last assignment identifies the failing view. For example, a missing
    // tv_label after tv_city was found reports tv_label, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
