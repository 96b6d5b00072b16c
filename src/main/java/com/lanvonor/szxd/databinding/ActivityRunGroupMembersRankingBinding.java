/*
 * Holds the seven child views of R.layout.activity_run_group_members_ranking, a RecyclerView and
 * six TextViews, under a LinearLayout root. Either inflate overload inflates that layout without
 * letting the inflater attach it, adds the root to parent only when asked, and passes it to bind.
 * bind looks up the ids one at a time in a fixed order, stops at the first missing view and throws
 * NullPointerException with its resource name; otherwise it hands all seven views to the private
 * constructor. The resulting object only holds these references.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRunGroupMembersRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRunGroupMembersRanking;

  /**
   * The cursor-line and ranking-label fields are all plain TextViews that differ only by id, so
   * which view each field gets depends solely on the id used for it in bind.
   */
  @NonNull
  public final TextView tvCursorLineMonth;

  @NonNull
  public final TextView tvCursorLineTotal;

  @NonNull
  public final TextView tvCursorLineWeek;

  @NonNull
  public final TextView tvRunGroupMembersRankingMonth;

  @NonNull
  public final TextView tvRunGroupMembersRankingTotal;

  @NonNull
  public final TextView tvRunGroupMembersRankingWeek;

  /**
   * Six parameters share the TextView type, so swapping two of them in bind's call would compile
   * and quietly connect the wrong views.
   */
  private ActivityRunGroupMembersRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRunGroupMembersRanking, @NonNull TextView tvCursorLineMonth,
      @NonNull TextView tvCursorLineTotal, @NonNull TextView tvCursorLineWeek,
      @NonNull TextView tvRunGroupMembersRankingMonth,
      @NonNull TextView tvRunGroupMembersRankingTotal,
      @NonNull TextView tvRunGroupMembersRankingWeek) {
    this.rootView = rootView;
    this.rvRunGroupMembersRanking = rvRunGroupMembersRanking;
    this.tvCursorLineMonth = tvCursorLineMonth;
    this.tvCursorLineTotal = tvCursorLineTotal;
    this.tvCursorLineWeek = tvCursorLineWeek;
    this.tvRunGroupMembersRankingMonth = tvRunGroupMembersRankingMonth;
    this.tvRunGroupMembersRankingTotal = tvRunGroupMembersRankingTotal;
    this.tvRunGroupMembersRankingWeek = tvRunGroupMembersRankingWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunGroupMembersRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunGroupMembersRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own LinearLayout root; parent,
    // when non-null, only supplies its layout params here, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_group_members_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunGroupMembersRankingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup; for example, if only R.id.tv_cursor_line_week is
    // absent, the first three checks pass and the exception names tv_cursor_line_week.
    missingId: {
      id = R.id.rv_run_group_members_ranking;
      RecyclerView rvRunGroupMembersRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRunGroupMembersRanking == null) {
        break missingId;
      }

      id = R.id.tv_cursor_line_month;
      TextView tvCursorLineMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCursorLineMonth == null) {
        break missingId;
      }

      id = R.id.tv_cursor_line_total;
      TextView tvCursorLineTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCursorLineTotal == null) {
        break missingId;
      }

      id = R.id.tv_cursor_line_week;
      TextView tvCursorLineWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCursorLineWeek == null) {
        break missingId;
      }

      id = R.id.tv_run_group_members_ranking_month;
      TextView tvRunGroupMembersRankingMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupMembersRankingMonth == null) {
        break missingId;
      }

      id = R.id.tv_run_group_members_ranking_total;
      TextView tvRunGroupMembersRankingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupMembersRankingTotal == null) {
        break missingId;
      }

      id = R.id.tv_run_group_members_ranking_week;
      TextView tvRunGroupMembersRankingWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupMembersRankingWeek == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top view is one; another type throws
      // ClassCastException here after every child was found.
      return new ActivityRunGroupMembersRankingBinding((LinearLayout) rootView,
          rvRunGroupMembersRanking, tvCursorLineMonth, tvCursorLineTotal, tvCursorLineWeek,
          tvRunGroupMembersRankingMonth, tvRunGroupMembersRankingTotal,
          tvRunGroupMembersRankingWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
