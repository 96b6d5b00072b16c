/*
 * Holds typed references for the two-level package item layout, whose root serves as the container
 * and whose only required child is the package-name text view. inflate builds the tree and hands
 * it to bind, which checks that child and then calls the private constructor.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchItemTwoLevelPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final RoundTextView tvPackageName;

  private MatchItemTwoLevelPackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull RoundTextView tvPackageName) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemTwoLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemTwoLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that bind gets this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_two_level_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemTwoLevelPackageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so getRoot and constraintLayoutContainer return the same
      // view. A root of another class throws ClassCastException here, before tvPackageName is
      // searched for.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.tvPackageName;
      RoundTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      return new MatchItemTwoLevelPackageLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, tvPackageName);
    }
    // Reached only when tvPackageName is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
