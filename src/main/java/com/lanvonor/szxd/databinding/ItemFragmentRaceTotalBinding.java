/*
 * Wraps the race-total list item layout, giving typed, non-null handles to its card, collect
 * group, two images and seven text views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up every required child and calls the private constructor only after all of them are found. So a
 * binding exists only when all eleven child views were present, and callers can use the public
 * fields without null checks. The layout's root must be a ConstraintLayout, because bind casts it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemFragmentRaceTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdRaceTotalItemImg;

  @NonNull
  public final Group gTotalRaceCollect;

  @NonNull
  public final ImageView ivRaceTotalCollect;

  @NonNull
  public final ImageView ivRaceTotalItemImg;

  @NonNull
  public final TextView tvLeaderShareRace;

  @NonNull
  public final TextView tvRaceDuration;

  @NonNull
  public final TextView tvRaceTotalItemLikesNum;

  @NonNull
  public final TextView tvRaceTotalItemLocation;

  @NonNull
  public final TextView tvRaceTotalItemSubtitle;

  @NonNull
  public final TextView tvRaceTotalItemTitle;

  @NonNull
  public final TextView tvRaceType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference exactly as given.
   */
  private ItemFragmentRaceTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdRaceTotalItemImg, @NonNull Group gTotalRaceCollect,
      @NonNull ImageView ivRaceTotalCollect, @NonNull ImageView ivRaceTotalItemImg,
      @NonNull TextView tvLeaderShareRace, @NonNull TextView tvRaceDuration,
      @NonNull TextView tvRaceTotalItemLikesNum, @NonNull TextView tvRaceTotalItemLocation,
      @NonNull TextView tvRaceTotalItemSubtitle, @NonNull TextView tvRaceTotalItemTitle,
      @NonNull TextView tvRaceType) {
    this.rootView = rootView;
    this.cdRaceTotalItemImg = cdRaceTotalItemImg;
    this.gTotalRaceCollect = gTotalRaceCollect;
    this.ivRaceTotalCollect = ivRaceTotalCollect;
    this.ivRaceTotalItemImg = ivRaceTotalItemImg;
    this.tvLeaderShareRace = tvLeaderShareRace;
    this.tvRaceDuration = tvRaceDuration;
    this.tvRaceTotalItemLikesNum = tvRaceTotalItemLikesNum;
    this.tvRaceTotalItemLocation = tvRaceTotalItemLocation;
    this.tvRaceTotalItemSubtitle = tvRaceTotalItemSubtitle;
    this.tvRaceTotalItemTitle = tvRaceTotalItemTitle;
    this.tvRaceType = tvRaceType;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind, which is the view a caller places
   * on screen or gives to a list holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static ItemFragmentRaceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentRaceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type while keeping the view detached; it is added below only on request.
    View root = inflater.inflate(R.layout.item_fragment_race_total, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentRaceTotalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break; reaching the return means all eleven views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is named in the error.
      id = R.id.cd_race_total_item_img;
      CardView cdRaceTotalItemImg = ViewBindings.findChildViewById(rootView, id);
      if (cdRaceTotalItemImg == null) {
        break missingId;
      }

      id = R.id.g_total_race_collect;
      Group gTotalRaceCollect = ViewBindings.findChildViewById(rootView, id);
      if (gTotalRaceCollect == null) {
        break missingId;
      }

      id = R.id.iv_race_total_collect;
      ImageView ivRaceTotalCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivRaceTotalCollect == null) {
        break missingId;
      }

      id = R.id.iv_race_total_item_img;
      ImageView ivRaceTotalItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRaceTotalItemImg == null) {
        break missingId;
      }

      id = R.id.tv_leader_share_race;
      TextView tvLeaderShareRace = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderShareRace == null) {
        break missingId;
      }

      id = R.id.tv_race_duration;
      TextView tvRaceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDuration == null) {
        break missingId;
      }

      id = R.id.tv_race_total_item_likesNum;
      TextView tvRaceTotalItemLikesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTotalItemLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_race_total_item_location;
      TextView tvRaceTotalItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTotalItemLocation == null) {
        break missingId;
      }

      id = R.id.tv_race_total_item_subtitle;
      TextView tvRaceTotalItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTotalItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_race_total_item_title;
      TextView tvRaceTotalItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTotalItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_race_type;
      TextView tvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new ItemFragmentRaceTotalBinding((ConstraintLayout) rootView, cdRaceTotalItemImg,
          gTotalRaceCollect, ivRaceTotalCollect, ivRaceTotalItemImg, tvLeaderShareRace,
          tvRaceDuration, tvRaceTotalItemLikesNum, tvRaceTotalItemLocation,
          tvRaceTotalItemSubtitle, tvRaceTotalItemTitle, tvRaceType);
    }
    // Example: if tv_race_duration is absent, the five lookups before it succeed, and the break
    // lands here with id set to tv_race_duration. getResourceName then turns that id into its full
    // package:type/entry name for the message. The views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
