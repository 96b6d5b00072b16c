/*
 * Gives typed access to the package exhibition view, a rounded linear root holding one
 * RecyclerView. inflate loads R.layout.match_custom_view_package_exhibition_layout and calls bind.
 * bind reuses the root as linearActivityPackageContainer and looks up the RecyclerView by id. Both
 * are passed with the root to the private constructor, so getRoot and the container field refer to
 * one view.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.race.R;

public final class MatchCustomViewPackageExhibitionLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout linearActivityPackageContainer;

  @NonNull
  public final RecyclerView recyclerViewActivityPackage;

  private MatchCustomViewPackageExhibitionLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout linearActivityPackageContainer,
      @NonNull RecyclerView recyclerViewActivityPackage) {
    this.rootView = rootView;
    this.linearActivityPackageContainer = linearActivityPackageContainer;
    this.recyclerViewActivityPackage = recyclerViewActivityPackage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCustomViewPackageExhibitionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCustomViewPackageExhibitionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent is used for layout params, and addView attaches
    // only when requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.match_custom_view_package_exhibition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCustomViewPackageExhibitionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup. id is still unset here, which is allowed
      // because the only break follows its assignment below.
      RoundLinearLayout linearActivityPackageContainer = (RoundLinearLayout) rootView;

      id = R.id.recyclerViewActivityPackage;
      RecyclerView recyclerViewActivityPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivityPackage == null) {
        break missingId;
      }

      // The one lookup succeeded, so both fields are non-null when the instance is built.
      return new MatchCustomViewPackageExhibitionLayoutBinding((RoundLinearLayout) rootView,
          linearActivityPackageContainer, recyclerViewActivityPackage);
    }
    // Only recyclerViewActivityPackage can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
