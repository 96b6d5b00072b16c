/*
 * Binds the public fitness layout: a guideline, two relative-layout rows with their text views,
 * and a label recycler view. inflate creates the layout from R.layout.activity_public_fitness and
 * passes its root to bind. bind resolves the six ids in declaration order and throws at the first
 * missing one, so a constructed binding always has all six references.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class ActivityPublicFitnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is still a child view with an id, so its absence fails bind like that of any other
   * view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvQuery;

  private ActivityPublicFitnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RelativeLayout rlCalendar,
      @NonNull RelativeLayout rlQuery, @NonNull RecyclerView rvLabel, @NonNull TextView tvCalendar,
      @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rlCalendar = rlCalendar;
    this.rlQuery = rlQuery;
    this.rvLabel = rvLabel;
    this.tvCalendar = tvCalendar;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout's root. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_public_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicFitnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order; for example, a missing rv_label leaves id as R.id.rv_label
    // at the break after guideline, rl_calendar and rl_query were found, and tv_calendar is never
    // checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_query;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // Runs only when all six views were found. The root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException rather than the missing-view exception.
      return new ActivityPublicFitnessBinding((ConstraintLayout) rootView, guideline, rlCalendar,
          rlQuery, rvLabel, tvCalendar, tvQuery);
    }
    // Looks up the full resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
