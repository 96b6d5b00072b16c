/*
 * Inflates the item_mine_sport_trend layout and binds seven child views, an AAChartView among
 * them, to public final fields. The inflate overloads create the tree and hand the root to bind.
 * bind checks each child in a fixed order, starting with aaChartView and ending with tvTitle, and
 * it constructs the binding only after all seven are found. The first missing id aborts the
 * lookups and is named in a NullPointerException.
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
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Immutable holder: each view field is final and set once in the private constructor, which only
 * bind calls.
 */
public final class ItemMineSportTrendBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Typed as the AAChartView class from the AAChartModel library, so the layout must place that
   * class at this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final RoundConstraintLayout rclRanking;

  @NonNull
  public final RoundTextView rtAveragePace;

  @NonNull
  public final RoundTextView rtvFinishGame;

  @NonNull
  public final RoundTextView rtvFinishKm;

  @NonNull
  public final RoundTextView rtvFinishTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMineSportTrendBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull RoundConstraintLayout rclRanking,
      @NonNull RoundTextView rtAveragePace, @NonNull RoundTextView rtvFinishGame,
      @NonNull RoundTextView rtvFinishKm, @NonNull RoundTextView rtvFinishTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.rclRanking = rclRanking;
    this.rtAveragePace = rtAveragePace;
    this.rtvFinishGame = rtvFinishGame;
    this.rtvFinishKm = rtvFinishKm;
    this.rtvFinishTime = rtvFinishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params, and attaching is done separately
    // afterwards.
    View root = inflater.inflate(R.layout.item_mine_sport_trend, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out here, skipping the return, with id left pointing at that view.
    missingId: {
      id = R.id.aaChartView;
      AAChartView aaChartView = ViewBindings.findChildViewById(rootView, id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.rclRanking;
      RoundConstraintLayout rclRanking = ViewBindings.findChildViewById(rootView, id);
      if (rclRanking == null) {
        break missingId;
      }

      id = R.id.rtAveragePace;
      RoundTextView rtAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (rtAveragePace == null) {
        break missingId;
      }

      id = R.id.rtvFinishGame;
      RoundTextView rtvFinishGame = ViewBindings.findChildViewById(rootView, id);
      if (rtvFinishGame == null) {
        break missingId;
      }

      id = R.id.rtvFinishKm;
      RoundTextView rtvFinishKm = ViewBindings.findChildViewById(rootView, id);
      if (rtvFinishKm == null) {
        break missingId;
      }

      id = R.id.rtvFinishTime;
      RoundTextView rtvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (rtvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must also be a
      // RoundConstraintLayout, or this cast throws a ClassCastException.
      return new ItemMineSportTrendBinding((RoundConstraintLayout) rootView, aaChartView, rclRanking,
          rtAveragePace, rtvFinishGame, rtvFinishKm, rtvFinishTime, tvTitle);
    }
    // For example, if aaChartView, rclRanking and rtAveragePace are found but rtvFinishGame is
    // not, id is R.id.rtvFinishGame and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
