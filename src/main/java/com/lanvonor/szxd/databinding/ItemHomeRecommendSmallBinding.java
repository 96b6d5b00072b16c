/*
 * Binds the item_home_recommend_small layout to six typed children under a RoundConstraintLayout
 * root. inflate produces the views and forwards the root to bind. bind resolves each ID in order
 * and calls the private constructor only after all are found, so the public fields are never null.
 * getRoot returns that root as passed to bind.
 */
package com.lanvonor.szxd.databinding;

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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHomeRecommendSmallBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Looked up as R.id.iv_recommend_race_small; ivTopLabel and tvRaceLabel use the same IDs as in
   * the big recommend item binding.
   */
  @NonNull
  public final RoundedImageView ivRecommendRaceSmall;

  @NonNull
  public final ImageView ivTopLabel;

  /**
   * From R.id.rv_race_type_small, distinct from rv_race_type.
   */
  @NonNull
  public final RecyclerView rvRaceTypeSmall;

  @NonNull
  public final TextView tvRaceLabel;

  /**
   * tvRaceNameSmall and tvRaceTimeSmall come from R.id.tv_race_name_small and
   * R.id.tv_race_time_small, the last two lookups in bind.
   */
  @NonNull
  public final TextView tvRaceNameSmall;

  @NonNull
  public final TextView tvRaceTimeSmall;

  private ItemHomeRecommendSmallBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivRecommendRaceSmall, @NonNull ImageView ivTopLabel,
      @NonNull RecyclerView rvRaceTypeSmall, @NonNull TextView tvRaceLabel,
      @NonNull TextView tvRaceNameSmall, @NonNull TextView tvRaceTimeSmall) {
    this.rootView = rootView;
    this.ivRecommendRaceSmall = ivRecommendRaceSmall;
    this.ivTopLabel = ivTopLabel;
    this.rvRaceTypeSmall = rvRaceTypeSmall;
    this.tvRaceLabel = tvRaceLabel;
    this.tvRaceNameSmall = tvRaceNameSmall;
    this.tvRaceTimeSmall = tvRaceTimeSmall;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_recommend_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names the failed one; if
    // tv_race_name_small is absent, tv_race_time_small is not looked up and the message names
    // tv_race_name_small.
    missingId: {
      id = R.id.iv_recommend_race_small;
      RoundedImageView ivRecommendRaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendRaceSmall == null) {
        break missingId;
      }

      id = R.id.ivTopLabel;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.rv_race_type_small;
      RecyclerView rvRaceTypeSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceTypeSmall == null) {
        break missingId;
      }

      id = R.id.tvRaceLabel;
      TextView tvRaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_race_name_small;
      TextView tvRaceNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_race_time_small;
      TextView tvRaceTimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTimeSmall == null) {
        break missingId;
      }

      // All six lookups passed; the cast of rootView throws ClassCastException for a root of any
      // other class.
      return new ItemHomeRecommendSmallBinding((RoundConstraintLayout) rootView, ivRecommendRaceSmall,
          ivTopLabel, rvRaceTypeSmall, tvRaceLabel, tvRaceNameSmall, tvRaceTimeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
