/*
 * Binds the offline header layout, a RelativeLayout that holds three RecyclerViews and six
 * TextViews. inflate inflates R.layout.header_offline, attaches it to the parent only through
 * addView, and passes the root to bind. bind looks up each child by id in field order. The first
 * null result breaks out of the labelled block and throws a NullPointerException that names the
 * missing resource. When all lookups succeed, they go to the private constructor, so none of the
 * public fields is null.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class HeaderOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final TextView tvLeftCalendar;

  @NonNull
  public final TextView tvLeftHot;

  @NonNull
  public final TextView tvLeftMore;

  @NonNull
  public final TextView tvLeftNews;

  @NonNull
  public final TextView tvRightCalendar;

  @NonNull
  public final TextView tvRightNews;

  /**
   * Private so that only bind, which has already null-checked each argument, can create instances;
   * the argument order must match the call at the end of bind.
   */
  private HeaderOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewCalendar, @NonNull RecyclerView recyclerViewHot,
      @NonNull RecyclerView recyclerViewNews, @NonNull TextView tvLeftCalendar,
      @NonNull TextView tvLeftHot, @NonNull TextView tvLeftMore, @NonNull TextView tvLeftNews,
      @NonNull TextView tvRightCalendar, @NonNull TextView tvRightNews) {
    this.rootView = rootView;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewNews = recyclerViewNews;
    this.tvLeftCalendar = tvLeftCalendar;
    this.tvLeftHot = tvLeftHot;
    this.tvLeftMore = tvLeftMore;
    this.tvLeftNews = tvLeftNews;
    this.tvRightCalendar = tvRightCalendar;
    this.tvRightNews = tvRightNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives the parent's layout params; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.header_offline, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only after all nine children are found, so a root of
   * another type passes every lookup and then fails with ClassCastException at construction.
   */
  @NonNull
  public static HeaderOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id, so if both
      // recycler_view_calendar and tv_left_hot are missing, only recycler_view_calendar is
      // reported.
      id = R.id.recycler_view_calendar;
      RecyclerView recyclerViewCalendar = rootView.findViewById(id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = rootView.findViewById(id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recycler_view_news;
      RecyclerView recyclerViewNews = rootView.findViewById(id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.tv_left_calendar;
      TextView tvLeftCalendar = rootView.findViewById(id);
      if (tvLeftCalendar == null) {
        break missingId;
      }

      id = R.id.tv_left_hot;
      TextView tvLeftHot = rootView.findViewById(id);
      if (tvLeftHot == null) {
        break missingId;
      }

      id = R.id.tv_left_more;
      TextView tvLeftMore = rootView.findViewById(id);
      if (tvLeftMore == null) {
        break missingId;
      }

      id = R.id.tv_left_news;
      TextView tvLeftNews = rootView.findViewById(id);
      if (tvLeftNews == null) {
        break missingId;
      }

      id = R.id.tv_right_calendar;
      TextView tvRightCalendar = rootView.findViewById(id);
      if (tvRightCalendar == null) {
        break missingId;
      }

      id = R.id.tv_right_news;
      TextView tvRightNews = rootView.findViewById(id);
      if (tvRightNews == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what keeps the @NonNull fields
      // non-null.
      return new HeaderOfflineBinding((RelativeLayout) rootView, recyclerViewCalendar,
          recyclerViewHot, recyclerViewNews, tvLeftCalendar, tvLeftHot, tvLeftMore, tvLeftNews,
          tvRightCalendar, tvRightNews);
    }
    // Converts the failing numeric id into a name such as "com.lanvonor.szxd:id/tv_left_hot" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
