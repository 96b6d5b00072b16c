/*
 * Binds the activity_poi_search_list layout, pairing a LinearLayout root with an EditText, an
 * ImageView and a RecyclerView found by ID. The two inflate methods build the tree from the layout
 * resource and pass its root to bind. bind can also take a tree inflated elsewhere. A holder
 * exists only when all three views were found.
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

public final class ActivityPoiSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRunGroupList;

  private ActivityPoiSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvRunGroupList) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivSearch = ivSearch;
    this.rvRunGroupList = rvRunGroupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A
    // non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.activity_poi_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchListBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so a break leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_run_group_list;
      // Typed as RecyclerView, so the view under this ID must be one, or the assignment throws a
      // ClassCastException.
      RecyclerView rvRunGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvRunGroupList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityPoiSearchListBinding((LinearLayout) rootView, etSearchInput, ivSearch,
          rvRunGroupList);
    }
    // Reached only through a break. Example: if the EditText is found but the ImageView is not, id
    // is R.id.iv_search and the message names iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
