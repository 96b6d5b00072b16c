/*
 * Holds the four child views of R.layout.activity_run_group_members_list, whose top view is a
 * LinearLayout, as non-null fields. Both inflate overloads inflate that layout without letting the
 * inflater attach it, add the root to parent only when asked, and pass it to bind; bind looks up
 * each id in turn and throws NullPointerException naming the first one not found, else calls the
 * private constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.view.LFSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityRunGroupMembersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRunGroupMembersList;

  /**
   * Typed as the app's own LFSwipeRefreshLayout, so the layout must use that class for this id or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LFSwipeRefreshLayout srlRunGroupMembersList;

  @NonNull
  public final TextView tvSearchInput;

  private ActivityRunGroupMembersListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvRunGroupMembersList,
      @NonNull LFSwipeRefreshLayout srlRunGroupMembersList, @NonNull TextView tvSearchInput) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rvRunGroupMembersList = rvRunGroupMembersList;
    this.srlRunGroupMembersList = srlRunGroupMembersList;
    this.tvSearchInput = tvSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunGroupMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunGroupMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_run_group_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunGroupMembersListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; for
    // example, if only R.id.tv_search_input is absent, the first three lookups pass and the
    // message names tv_search_input.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_run_group_members_list;
      RecyclerView rvRunGroupMembersList = ViewBindings.findChildViewById(rootView, id);
      if (rvRunGroupMembersList == null) {
        break missingId;
      }

      id = R.id.srl_run_group_members_list;
      LFSwipeRefreshLayout srlRunGroupMembersList = ViewBindings.findChildViewById(rootView, id);
      if (srlRunGroupMembersList == null) {
        break missingId;
      }

      id = R.id.tv_search_input;
      TextView tvSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInput == null) {
        break missingId;
      }

      return new ActivityRunGroupMembersListBinding((LinearLayout) rootView, ivSearch,
          rvRunGroupMembersList, srlRunGroupMembersList, tvSearchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
