/*
 * Turns the item_mine_sport_best_score layout into a holder of typed views. inflate builds the
 * view tree from that resource and hands its root to bind, which looks up seven required children
 * by id and passes them with the root to the private constructor. Callers fill the item through
 * the public final fields and display getRoot. An id that is not found ends bind with a
 * NullPointerException, so a holder is only built once all seven views are present.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemMineSportBestScoreBinding implements ViewBinding {
  /**
   * Root the holder was built on; getRoot returns it typed as RoundConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rclRanking;

  @NonNull
  public final RecyclerView rvRaceScore;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingMore;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a holder, and it calls this only after every field's
   * view was found.
   */
  private ItemMineSportBestScoreBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout rclRanking, @NonNull RecyclerView rvRaceScore,
      @NonNull TextView tvMoreBtn, @NonNull TextView tvRanking, @NonNull TextView tvRankingMore,
      @NonNull TextView tvRankingName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rclRanking = rclRanking;
    this.rvRaceScore = rvRaceScore;
    this.tvMoreBtn = tvMoreBtn;
    this.tvRanking = tvRanking;
    this.tvRankingMore = tvRankingMore;
    this.tvRankingName = tvRankingName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportBestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportBestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated view itself rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_mine_sport_best_score, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportBestScoreBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out and is reported by its id.
    int id;
    // Each step stores its id in id before searching, so when a lookup comes back null and breaks,
    // id still holds the id that failed.
    missingId: {
      id = R.id.rclRanking;
      RoundConstraintLayout rclRanking = ViewBindings.findChildViewById(rootView, id);
      if (rclRanking == null) {
        break missingId;
      }

      id = R.id.rvRaceScore;
      RecyclerView rvRaceScore = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceScore == null) {
        break missingId;
      }

      id = R.id.tvMoreBtn;
      TextView tvMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingMore;
      TextView tvRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMore == null) {
        break missingId;
      }

      id = R.id.tvRankingName;
      TextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a missing child is reported before a
      // root of the wrong type, which throws ClassCastException here.
      return new ItemMineSportBestScoreBinding((RoundConstraintLayout) rootView, rclRanking,
          rvRaceScore, tvMoreBtn, tvRanking, tvRankingMore, tvRankingName, tvTitle);
    }
    // getResourceName turns the int id into its full package:id/entry form for the message, so a
    // missing tvTitle is reported by the name tvTitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
