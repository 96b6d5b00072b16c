/*
 * Binds the match_item_three_level_package_layout tree: an ImageView, a RecyclerView and a
 * TextView under a RoundConstraintLayout root. inflate builds the tree and passes it to bind,
 * which resolves the three children by id in order and throws on the first missing one.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemThreeLevelPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandedState;

  /**
   * Only the view is held; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerviewFourLevel;

  @NonNull
  public final TextView tvPackageName;

  private MatchItemThreeLevelPackageLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivExpandedState, @NonNull RecyclerView recyclerviewFourLevel,
      @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.ivExpandedState = ivExpandedState;
    this.recyclerviewFourLevel = recyclerviewFourLevel;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemThreeLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemThreeLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent true then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.match_item_three_level_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemThreeLevelPackageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if recyclerviewFourLevel is absent, the thrown message
    // carries its resource name and tvPackageName is never checked.
    missingId: {
      id = R.id.ivExpandedState;
      ImageView ivExpandedState = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedState == null) {
        break missingId;
      }

      id = R.id.recyclerviewFourLevel;
      RecyclerView recyclerviewFourLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFourLevel == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundConstraintLayout, even when all three
      // children were found.
      return new MatchItemThreeLevelPackageLayoutBinding((RoundConstraintLayout) rootView,
          ivExpandedState, recyclerviewFourLevel, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
