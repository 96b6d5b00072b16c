/*
 * Turns the activity_new_search layout into an object of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up six views by id in a
 * fixed order and hands them to the private constructor only when all are found; otherwise it
 * throws, naming the first missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.ClearSearchEditText;

public final class ActivityNewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final LinearLayout llSpaceType;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ClearSearchEditText spaceSearchEt;

  /**
   * Private, so instances come only from bind after all six lookups succeeded, which is what lets
   * every field be marked non-null.
   */
  private ActivityNewSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull FrameLayout containerSearch, @NonNull LinearLayout llSpaceType,
      @NonNull FrameLayout searchFl, @NonNull LinearLayout searchView,
      @NonNull ClearSearchEditText spaceSearchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.containerSearch = containerSearch;
    this.llSpaceType = llSpaceType;
    this.searchFl = searchFl;
    this.searchView = searchView;
    this.spaceSearchEt = spaceSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params for it
    // without attaching; attaching happens next and only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block past the return, leaving id on the view
    // that failed; if cancel_tv is found but container_search is not, id is R.id.container_search
    // and the remaining four are never looked up.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.container_search;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.ll_space_type;
      LinearLayout llSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceType == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.space_search_et;
      ClearSearchEditText spaceSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (spaceSearchEt == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityNewSearchBinding((ConstraintLayout) rootView, cancelTv, containerSearch,
          llSpaceType, searchFl, searchView, spaceSearchEt);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
