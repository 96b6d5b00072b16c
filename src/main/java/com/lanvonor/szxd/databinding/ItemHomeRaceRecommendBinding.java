/*
 * Binds the item_home_race_recommend layout, whose eight children include two RecyclerView
 * instances and an image, to typed fields. inflate creates the view tree without attaching,
 * optionally adds it to the parent, and hands the root to bind. bind resolves all eight IDs in a
 * fixed order and builds the object only when every one is found, so each public field is non-null
 * for the life of the binding.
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

public final class ItemHomeRaceRecommendBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Looked up as R.id.iv_recommend_race, not by the field's name.
   */
  @NonNull
  public final RoundedImageView ivRecommendRace;

  @NonNull
  public final ImageView ivTopLabel;

  /**
   * rvRaceIcon and rvRaceType come from R.id.rv_race_icon and R.id.rv_race_type; bind checks
   * rv_race_icon first.
   */
  @NonNull
  public final RecyclerView rvRaceIcon;

  @NonNull
  public final RecyclerView rvRaceType;

  @NonNull
  public final TextView tvMatchState;

  /**
   * tvRaceTime, tvRecommendRaceName and tvSignUpTime map to R.id.tv_race_time,
   * R.id.tv_recommend_race_name and R.id.tv_sign_up_time.
   */
  @NonNull
  public final TextView tvRaceTime;

  @NonNull
  public final TextView tvRecommendRaceName;

  @NonNull
  public final TextView tvSignUpTime;

  private ItemHomeRaceRecommendBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivRecommendRace, @NonNull ImageView ivTopLabel,
      @NonNull RecyclerView rvRaceIcon, @NonNull RecyclerView rvRaceType,
      @NonNull TextView tvMatchState, @NonNull TextView tvRaceTime,
      @NonNull TextView tvRecommendRaceName, @NonNull TextView tvSignUpTime) {
    this.rootView = rootView;
    this.ivRecommendRace = ivRecommendRace;
    this.ivTopLabel = ivTopLabel;
    this.rvRaceIcon = rvRaceIcon;
    this.rvRaceType = rvRaceType;
    this.tvMatchState = tvMatchState;
    this.tvRaceTime = tvRaceTime;
    this.tvRecommendRaceName = tvRecommendRaceName;
    this.tvSignUpTime = tvSignUpTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachToParent is honoured just below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_home_race_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaceRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Eight lookups run in the order of the constructor's parameters; a break at any step skips
    // the remaining ones, so a layout lacking both rv_race_type and tv_sign_up_time reports only
    // rv_race_type.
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

      id = R.id.rv_race_icon;
      RecyclerView rvRaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceIcon == null) {
        break missingId;
      }

      id = R.id.rv_race_type;
      RecyclerView rvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceType == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      TextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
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

      id = R.id.tv_sign_up_time;
      TextView tvSignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTime == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root cast throws ClassCastException if the
      // view is not a RoundConstraintLayout.
      return new ItemHomeRaceRecommendBinding((RoundConstraintLayout) rootView, ivRecommendRace,
          ivTopLabel, rvRaceIcon, rvRaceType, tvMatchState, tvRaceTime, tvRecommendRaceName,
          tvSignUpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
