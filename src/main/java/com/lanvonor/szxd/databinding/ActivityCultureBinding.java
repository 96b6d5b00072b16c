/*
 * Wraps the culture screen in typed fields: its root is a SmartRefreshLayout that holds a
 * RoundTextView and a RecyclerView. Both inflate overloads end in bind, which looks up the two
 * children by id and throws an exception naming the first one it cannot find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityCultureBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RoundTextView line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because the layout's root also serves as the refresh
   * container.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCultureBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RoundTextView line, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attaching is requested, the addView call below does it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCultureBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.line;
      RoundTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id lookup, because the child lookup only searches
      // descendants and would never match the root; if the root is not a SmartRefreshLayout, this
      // cast throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityCultureBinding((SmartRefreshLayout) rootView, line, recyclerView,
          smartRefreshLayout);
    }
    // Because id still holds the failed lookup, a missing list is reported by a name ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
