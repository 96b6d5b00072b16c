/*
 * Holds typed references to the children of the item_race_calendar_view layout: a rounded
 * container, four Guidelines and three text views under a RelativeLayout root. inflate creates the
 * tree and hands its root to bind. bind resolves the eight children in declaration order and stops
 * at the first one that is absent, reporting it by resource name in a NullPointerException. Only a
 * fully resolved tree reaches the private constructor, so every public field is non-null
 * afterwards.
 */
package com.synonor.order.databinding;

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

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

public final class ItemRaceCalendarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  /**
   * The Guidelines are bound like any other view, so removing one from the layout makes bind fail
   * even if no caller reads the field.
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

  private ItemRaceCalendarViewBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRaceCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the returned root as the RelativeLayout. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_race_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceCalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // Each lookup assigns id first, so the shared failure path can report whichever view was
      // being searched for when the break happened.
      RoundConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: if the layout keeps container but drops guideLine2, guideLine1 resolves and the
      // lookup for guideLine2 returns null. id stays R.id.guideLine2, and guideLine3 onward are
      // never searched.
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
      // The generic result is cast on assignment, so a tv_count view that is not a RoundTextView
      // fails with ClassCastException rather than being reported as missing.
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

      // The root must be a RelativeLayout for this cast. The arguments follow the constructor's
      // parameter order.
      return new ItemRaceCalendarViewBinding((RelativeLayout) rootView, container, guideLine1,
          guideLine2, guideLine3, guideLine4, tvCount, tvDay, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
