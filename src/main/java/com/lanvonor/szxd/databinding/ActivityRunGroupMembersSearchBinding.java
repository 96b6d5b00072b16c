/*
 * Holds the EditText, ImageView and RecyclerView of R.layout.activity_run_group_members_search
 * under a LinearLayout root. inflate builds the tree and calls bind, which finds the three views
 * by id in order and throws NullPointerException naming the first missing one, else calls the
 * private constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRunGroupMembersSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContact;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRunGroupMemberSearch;

  private ActivityRunGroupMembersSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContact, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvRunGroupMemberSearch) {
    this.rootView = rootView;
    this.etSearchContact = etSearchContact;
    this.ivSearch = ivSearch;
    this.rvRunGroupMemberSearch = rvRunGroupMemberSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunGroupMembersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunGroupMembersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so inflate returns the layout's root rather than
    // parent; parent must be non-null when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_run_group_members_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunGroupMembersSearchBinding bind(@NonNull View rootView) {
    int id;
    // Example: if etSearchContact is found but R.id.iv_search is not, the break leaves id at
    // iv_search and rv_run_group_member_search is never looked up.
    missingId: {
      id = R.id.et_search_contact;
      EditText etSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContact == null) {
        break missingId;
      }

      // R.id.iv_search is also looked up by the members-list binding; each bind searches only
      // beneath its own rootView, so the two layouts can share the id.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_run_group_member_search;
      RecyclerView rvRunGroupMemberSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRunGroupMemberSearch == null) {
        break missingId;
      }

      return new ActivityRunGroupMembersSearchBinding((LinearLayout) rootView, etSearchContact,
          ivSearch, rvRunGroupMemberSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
