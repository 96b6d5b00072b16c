/*
 * Wraps the activity_feature_medals layout in an object with typed fields for its RecyclerView,
 * Toolbar and TextView. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID and either builds the holder or throws, naming the first ID it could not
 * find. The root view must be a ConstraintLayout, because bind casts it to one.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class ActivityFeatureMedalsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only as the ConstraintLayout
   * type.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rvFeatureMedals;

  public final Toolbar toolbar;

  public final TextView tvCardIndex;

  private ActivityFeatureMedalsBinding(ConstraintLayout rootView,
      RecyclerView rvFeatureMedals, Toolbar toolbar,
      TextView tvCardIndex) {
    this.rootView = rootView;
    this.rvFeatureMedals = rvFeatureMedals;
    this.toolbar = toolbar;
    this.tvCardIndex = tvCardIndex;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFeatureMedalsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false gives a view with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityFeatureMedalsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent is used only for layout
    // params and the view is then added below.
    View root = inflater.inflate(R.layout.activity_feature_medals, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeatureMedalsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so only one exception path is needed.
    missingId: {
      id = R.id.rv_feature_medals;
      RecyclerView rvFeatureMedals = rootView.findViewById(id);
      if (rvFeatureMedals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_index;
      TextView tvCardIndex = rootView.findViewById(id);
      if (tvCardIndex == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ActivityFeatureMedalsBinding((ConstraintLayout) rootView, rvFeatureMedals,
          toolbar, tvCardIndex);
    }
    // getResourceName turns the int ID into its readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
