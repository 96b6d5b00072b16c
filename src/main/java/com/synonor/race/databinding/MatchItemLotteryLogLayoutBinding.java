/*
 * Binds the lottery-log item layout: a ConstraintLayout root with one required text view. The
 * inflate overloads inflate the layout and call bind. bind looks up that single child and either
 * returns a binding holding root and child or throws naming the missing id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemLotteryLogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRankingMark;

  private MatchItemLotteryLogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRankingMark) {
    this.rootView = rootView;
    this.tvRankingMark = tvRankingMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemLotteryLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemLotteryLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.match_item_lottery_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the exception case arises only when tvRankingMark is missing.
   */
  @NonNull
  public static MatchItemLotteryLogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvRankingMark;
      TextView tvRankingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMark == null) {
        break missingId;
      }

      return new MatchItemLotteryLogLayoutBinding((ConstraintLayout) rootView, tvRankingMark);
    }
    // id is R.id.tvRankingMark here, the only id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
