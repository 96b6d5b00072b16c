/*
 * Gives typed references to the views of the fragment_race_calendar layout: two ImageViews, two
 * TextViews, a RecyclerView, and an included layout wrapped in PlatformFragmentListBinding.
 * inflate builds the layout and passes its root to bind, which checks each id in field order and
 * wraps the include as soon as its root is found. The instance is built only when all six ids are
 * present; the first absent id ends binding with a NullPointerException naming that id.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.base.databinding.PlatformFragmentListBinding;
import com.synonor.order.R;

public final class FragmentRaceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding: the included layout's views are reached through it, not through fields here.
   */
  @NonNull
  public final PlatformFragmentListBinding layoutView;

  /**
   * Bound directly under id recycler_view_month. No adapter or layout manager is set here, so
   * whoever uses the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewMonth;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  private FragmentRaceCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull PlatformFragmentListBinding layoutView,
      @NonNull RecyclerView recyclerViewMonth, @NonNull TextView tvFilter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutView = layoutView;
    this.recyclerViewMonth = recyclerViewMonth;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_race_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_view;
      View layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }
      // Wrapping happens before tv_filter and tv_title are checked, so a failure inside
      // PlatformFragmentListBinding.bind surfaces ahead of those ids. For example, with
      // layout_view present but tv_title absent, the nested bind still runs first.
      PlatformFragmentListBinding binding_layoutView = PlatformFragmentListBinding.bind(layoutView);

      id = R.id.recycler_view_month;
      RecyclerView recyclerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRaceCalendarBinding((ConstraintLayout) rootView, ivBack, ivSearch,
          binding_layoutView, recyclerViewMonth, tvFilter, tvTitle);
    }
    // Resolves the id saved before the break into its resource name for the message; for example,
    // it uses R.id.iv_search when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
