/*
 * Binds the item_offline_calendar_view layout, whose root is a RelativeLayout, to typed references
 * for a RoundConstraintLayout container, four Guidelines, a RoundTextView count label and two text
 * views. The inflate methods build the tree and pass its root to bind. bind requires all eight
 * children: it returns a fully populated binding or throws, naming the first missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemOfflineCalendarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child of the root, not the root itself, so getRoot and container return different views.
   */
  @NonNull
  public final RoundConstraintLayout container;

  /**
   * Guideline is a ConstraintLayout helper and is bound like any other view; all four guidelines
   * are required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final RoundTextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  private ItemOfflineCalendarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull Guideline guideLine3, @NonNull Guideline guideLine4,
      @NonNull RoundTextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.container = container;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied, which matters when
    // the row is placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns this layout's root; any
    // attaching happens in the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_offline_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run from container to tv_week; if container and guideLine1 exist but guideLine2 does
    // not, the block breaks with id equal to R.id.guideLine2 and the later views are never looked
    // up.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guideLine4;
      Guideline guideLine4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      RoundTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ItemOfflineCalendarViewBinding((RelativeLayout) rootView, container, guideLine1,
          guideLine2, guideLine3, guideLine4, tvCount, tvDay, tvWeek);
    }
    // Reached only by a break. The id is resolved to its resource name so that the
    // NullPointerException message shows a readable name, such as one ending in id/guideLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
