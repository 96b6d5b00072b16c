/*
 * Binds a one-level package row layout, a ConstraintLayout with a package name text and a line
 * view. The inflate overloads inflate the layout and pass the root to bind. bind reuses the root
 * as the container and looks up the text and then the line by id. It either returns the filled
 * binding or throws naming the first absent id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemOneLevelPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Declared as plain View, so any widget carrying the viewLine id is accepted without a type
   * check.
   */
  @NonNull
  public final View viewLine;

  private MatchItemOneLevelPackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull TextView tvPackageName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.tvPackageName = tvPackageName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemOneLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemOneLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Adding to it happens below when
    // requested, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.match_item_one_level_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemOneLevelPackageLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root with a cast instead of a lookup. A root of another type throws
      // ClassCastException here, before any missing-view check.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      // Lookups run tvPackageName then viewLine. The first one missing stops the search and is the
      // one the exception names.
      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed again as the root, so getRoot and constraintLayoutContainer return the
      // same view.
      return new MatchItemOneLevelPackageLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, tvPackageName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
