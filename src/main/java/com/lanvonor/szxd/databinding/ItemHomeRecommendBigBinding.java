/*
 * Binds the item_home_recommend_big layout to six typed child fields under a plain
 * ConstraintLayout root. Callers either use inflate, which creates the views and then binds them,
 * or call bind on a view they already have. Both routes run the same ID checks and reach the
 * private constructor only when all six children exist.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHomeRecommendBigBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a layout with any other root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRecommendRace;

  @NonNull
  public final ImageView ivTopLabel;

  /**
   * Looked up as R.id.rv_race_type, the same ID name that the race recommend item binding uses.
   */
  @NonNull
  public final RecyclerView rvRaceType;

  /**
   * From R.id.tvRaceLabel, checked after rv_race_type and before tv_race_time.
   */
  @NonNull
  public final TextView tvRaceLabel;

  @NonNull
  public final TextView tvRaceTime;

  @NonNull
  public final TextView tvRecommendRaceName;

  private ItemHomeRecommendBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRecommendRace, @NonNull ImageView ivTopLabel,
      @NonNull RecyclerView rvRaceType, @NonNull TextView tvRaceLabel,
      @NonNull TextView tvRaceTime, @NonNull TextView tvRecommendRaceName) {
    this.rootView = rootView;
    this.ivRecommendRace = ivRecommendRace;
    this.ivTopLabel = ivTopLabel;
    this.rvRaceType = rvRaceType;
    this.tvRaceLabel = tvRaceLabel;
    this.tvRaceTime = tvRaceTime;
    this.tvRecommendRaceName = tvRecommendRaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's own layout params are dropped, as LayoutInflater does for
    // a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so passing true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_home_recommend_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks here with id left at the ID being checked; for example, if
    // ivTopLabel is missing, rv_race_type and later IDs are never looked up and ivTopLabel is
    // reported.
    missingId: {
      id = R.id.iv_recommend_race;
      RoundedImageView ivRecommendRace = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendRace == null) {
        break missingId;
      }

      id = R.id.ivTopLabel;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.rv_race_type;
      RecyclerView rvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceType == null) {
        break missingId;
      }

      id = R.id.tvRaceLabel;
      TextView tvRaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_race_time;
      TextView tvRaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend_race_name;
      TextView tvRecommendRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRaceName == null) {
        break missingId;
      }

      return new ItemHomeRecommendBigBinding((ConstraintLayout) rootView, ivRecommendRace, ivTopLabel,
          rvRaceType, tvRaceLabel, tvRaceTime, tvRecommendRaceName);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
