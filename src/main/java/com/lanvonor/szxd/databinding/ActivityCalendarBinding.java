/*
 * View-binding holder for the calendar screen layout. `inflate` always inflates without attaching
 * through the inflater, adds the root to the parent itself when asked, and then hands it to
 * `bind`. `bind` looks up seventeen required child views by id in a fixed order and builds the
 * holder only if every lookup succeeds. If any lookup fails, it throws a `NullPointerException`
 * that names the missing id instead of returning a partial holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.synonor.common.widget.view.widget.RoundLinearLayout;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundLinearLayout linMatch;

  @NonNull
  public final RoundLinearLayout linSchedule;

  @NonNull
  public final RoundLinearLayout linSignUp;

  @NonNull
  public final RoundLinearLayout linTraining;

  @NonNull
  public final RecyclerView recyclerViewMatch;

  @NonNull
  public final RecyclerView recyclerViewSchedule;

  @NonNull
  public final RecyclerView recyclerViewSignUp;

  @NonNull
  public final RecyclerView recyclerViewTraining;

  @NonNull
  public final NestedScrollView relContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoDataBottom;

  @NonNull
  public final TextView tvNoDataTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that `bind` is the only way to build an instance, which guarantees every public
   * field was found and is non-null.
   */
  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull RoundLinearLayout linMatch,
      @NonNull RoundLinearLayout linSchedule, @NonNull RoundLinearLayout linSignUp,
      @NonNull RoundLinearLayout linTraining, @NonNull RecyclerView recyclerViewMatch,
      @NonNull RecyclerView recyclerViewSchedule, @NonNull RecyclerView recyclerViewSignUp,
      @NonNull RecyclerView recyclerViewTraining, @NonNull NestedScrollView relContent,
      @NonNull TextView tvDate, @NonNull TextView tvNoDataBottom, @NonNull TextView tvNoDataTop,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.linMatch = linMatch;
    this.linSchedule = linSchedule;
    this.linSignUp = linSignUp;
    this.linTraining = linTraining;
    this.recyclerViewMatch = recyclerViewMatch;
    this.recyclerViewSchedule = recyclerViewSchedule;
    this.recyclerViewSignUp = recyclerViewSignUp;
    this.recyclerViewTraining = recyclerViewTraining;
    this.relContent = relContent;
    this.tvDate = tvDate;
    this.tvNoDataBottom = tvNoDataBottom;
    this.tvNoDataTop = tvNoDataTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with `false` lets the inflater build layout parameters for that parent
    // without attaching; attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever `attachToParent` is true, otherwise `addView` is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // `id` always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block; the return inside is reached only when
    // all seventeen views were found.
    missingId: {
      id = R.id.calendar_layout;
      // `findViewById` searches `rootView` and its descendants, so a view with this id anywhere in
      // the tree satisfies the lookup.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_match;
      RoundLinearLayout linMatch = rootView.findViewById(id);
      if (linMatch == null) {
        break missingId;
      }

      id = R.id.lin_schedule;
      RoundLinearLayout linSchedule = rootView.findViewById(id);
      if (linSchedule == null) {
        break missingId;
      }

      id = R.id.lin_sign_up;
      RoundLinearLayout linSignUp = rootView.findViewById(id);
      if (linSignUp == null) {
        break missingId;
      }

      id = R.id.lin_training;
      RoundLinearLayout linTraining = rootView.findViewById(id);
      if (linTraining == null) {
        break missingId;
      }

      id = R.id.recycler_view_match;
      RecyclerView recyclerViewMatch = rootView.findViewById(id);
      if (recyclerViewMatch == null) {
        break missingId;
      }

      id = R.id.recycler_view_schedule;
      RecyclerView recyclerViewSchedule = rootView.findViewById(id);
      if (recyclerViewSchedule == null) {
        break missingId;
      }

      id = R.id.recycler_view_sign_up;
      RecyclerView recyclerViewSignUp = rootView.findViewById(id);
      if (recyclerViewSignUp == null) {
        break missingId;
      }

      id = R.id.recycler_view_training;
      RecyclerView recyclerViewTraining = rootView.findViewById(id);
      if (recyclerViewTraining == null) {
        break missingId;
      }

      id = R.id.rel_content;
      NestedScrollView relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data_bottom;
      TextView tvNoDataBottom = rootView.findViewById(id);
      if (tvNoDataBottom == null) {
        break missingId;
      }

      id = R.id.tv_no_data_top;
      TextView tvNoDataTop = rootView.findViewById(id);
      if (tvNoDataTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Assumes the root view is a `ConstraintLayout`; any other root type fails this cast.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, calendarLayout, calendarView,
          ivAdd, ivBack, linMatch, linSchedule, linSignUp, linTraining, recyclerViewMatch,
          recyclerViewSchedule, recyclerViewSignUp, recyclerViewTraining, relContent, tvDate,
          tvNoDataBottom, tvNoDataTop, tvTime);
    }
    // `getResourceName` gives the full "package:type/entry" name of the id; for example, a missing
    // `tv_time` is reported with its `id/tv_time` entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
