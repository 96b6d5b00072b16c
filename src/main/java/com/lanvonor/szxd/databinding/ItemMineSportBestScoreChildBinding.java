/*
 * Holds typed references into the item_mine_sport_best_score_child layout. inflate builds the tree
 * from that resource, then bind searches the root for ten required children by id and constructs
 * the holder only when all of them exist. The three RoundTextView fields, six TextView fields and
 * one plain View are public finals for callers to fill, and getRoot returns the inflated
 * RoundConstraintLayout to place in a list or parent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemMineSportBestScoreChildBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvCertificateBtn;

  @NonNull
  public final RoundTextView tvHH;

  @NonNull
  public final RoundTextView tvMM;

  @NonNull
  public final TextView tvMh1;

  @NonNull
  public final TextView tvMh2;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRaceType;

  @NonNull
  public final RoundTextView tvSS;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The parameters are positional and most share a type, so bind must pass them in this exact
   * order; a swapped pair of TextViews still compiles but binds each field to the other's view.
   */
  private ItemMineSportBestScoreChildBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvCertificateBtn, @NonNull RoundTextView tvHH,
      @NonNull RoundTextView tvMM, @NonNull TextView tvMh1, @NonNull TextView tvMh2,
      @NonNull TextView tvRaceName, @NonNull TextView tvRaceType, @NonNull RoundTextView tvSS,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCertificateBtn = tvCertificateBtn;
    this.tvHH = tvHH;
    this.tvMM = tvMM;
    this.tvMh1 = tvMh1;
    this.tvMh2 = tvMh2;
    this.tvRaceName = tvRaceName;
    this.tvRaceType = tvRaceType;
    this.tvSS = tvSS;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportBestScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent's layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportBestScoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind needs; attaching follows by hand.
    View root = inflater.inflate(R.layout.item_mine_sport_best_score_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportBestScoreChildBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out and is reported by its id.
    int id;
    // Lookups run in the order listed, so when several are missing only the first is reported:
    // with tvHH and tvSS both absent, the break after tvHH leaves id set to tvHH.
    missingId: {
      id = R.id.tvCertificateBtn;
      TextView tvCertificateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateBtn == null) {
        break missingId;
      }

      id = R.id.tvHH;
      // findChildViewById takes its result type from this declaration; a view with this id of
      // another class fails with ClassCastException here rather than with the missing-view
      // message.
      RoundTextView tvHH = ViewBindings.findChildViewById(rootView, id);
      if (tvHH == null) {
        break missingId;
      }

      id = R.id.tvMM;
      RoundTextView tvMM = ViewBindings.findChildViewById(rootView, id);
      if (tvMM == null) {
        break missingId;
      }

      id = R.id.tvMh1;
      TextView tvMh1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMh1 == null) {
        break missingId;
      }

      id = R.id.tvMh2;
      TextView tvMh2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMh2 == null) {
        break missingId;
      }

      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tvRaceType;
      TextView tvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceType == null) {
        break missingId;
      }

      id = R.id.tvSS;
      RoundTextView tvSS = ViewBindings.findChildViewById(rootView, id);
      if (tvSS == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemMineSportBestScoreChildBinding((RoundConstraintLayout) rootView,
          tvCertificateBtn, tvHH, tvMM, tvMh1, tvMh2, tvRaceName, tvRaceType, tvSS, tvTime, vLine);
    }
    // Reached only by a break, so the message names the id stored last, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
