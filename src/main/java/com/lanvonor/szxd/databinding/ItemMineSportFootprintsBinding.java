/*
 * Inflates the item_mine_sport_footprints layout and looks up sixteen child views by id, holding
 * each in a public final field. Either inflate overload creates the view tree and hands its root
 * to bind. bind finds the children in a fixed order and only then builds the binding through the
 * private constructor. A missing id ends the lookups and raises an exception naming that id, so
 * callers never receive a binding with a null field.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Instances are immutable: every field is final and set once by the constructor. The only way to
 * obtain one is through bind, directly or via inflate.
 */
public final class ItemMineSportFootprintsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored with the RoundConstraintLayout type so that
   * getRoot can return it without a further cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The public fields below are the views found by bind under the root, matched by the id of the
   * same name.
   */
  @NonNull
  public final ImageView ivFullBtn;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RoundConstraintLayout rclMap;

  @NonNull
  public final RoundTextView rtvMsg;

  @NonNull
  public final TextView tCityMsg;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvMapState;

  @NonNull
  public final TextView tvMaxCity;

  @NonNull
  public final TextView tvMaxCityMsg;

  @NonNull
  public final TextView tvProvinceCount;

  @NonNull
  public final TextView tvProvinceMsg;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingMore;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenter;

  private ItemMineSportFootprintsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivFullBtn, @NonNull TextureMapView mapView,
      @NonNull RoundConstraintLayout rclMap, @NonNull RoundTextView rtvMsg,
      @NonNull TextView tCityMsg, @NonNull TextView tvCityCount, @NonNull TextView tvMapState,
      @NonNull TextView tvMaxCity, @NonNull TextView tvMaxCityMsg,
      @NonNull TextView tvProvinceCount, @NonNull TextView tvProvinceMsg,
      @NonNull TextView tvRanking, @NonNull TextView tvRankingMore,
      @NonNull TextView tvRankingName, @NonNull TextView tvTitle, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivFullBtn = ivFullBtn;
    this.mapView = mapView;
    this.rclMap = rclMap;
    this.rtvMsg = rtvMsg;
    this.tCityMsg = tCityMsg;
    this.tvCityCount = tvCityCount;
    this.tvMapState = tvMapState;
    this.tvMaxCity = tvMaxCity;
    this.tvMaxCityMsg = tvMaxCityMsg;
    this.tvProvinceCount = tvProvinceCount;
    this.tvProvinceMsg = tvProvinceMsg;
    this.tvRanking = tvRanking;
    this.tvRankingMore = tvRankingMore;
    this.tvRankingName = tvRankingName;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * container itself. Without a parent the inflater has none to build the root's layout params
   * from.
   */
  @NonNull
  public static ItemMineSportFootprintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportFootprintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so that LayoutInflater can build the
    // root's layout params from it. Attaching always happens in the separate step below.
    View root = inflater.inflate(R.layout.item_mine_sport_footprints, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example one a RecyclerView holder already owns. The
   * root itself is never looked up by id; only views below it are.
   */
  @NonNull
  public static ItemMineSportFootprintsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw below with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.ivFullBtn;
      ImageView ivFullBtn = ViewBindings.findChildViewById(rootView, id);
      // Each found view is assigned to the field's declared type. If the layout uses a different
      // class at that id, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      if (ivFullBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rclMap;
      RoundConstraintLayout rclMap = ViewBindings.findChildViewById(rootView, id);
      if (rclMap == null) {
        break missingId;
      }

      id = R.id.rtvMsg;
      RoundTextView rtvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsg == null) {
        break missingId;
      }

      id = R.id.tCityMsg;
      TextView tCityMsg = ViewBindings.findChildViewById(rootView, id);
      if (tCityMsg == null) {
        break missingId;
      }

      id = R.id.tvCityCount;
      TextView tvCityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCount == null) {
        break missingId;
      }

      id = R.id.tvMapState;
      TextView tvMapState = ViewBindings.findChildViewById(rootView, id);
      if (tvMapState == null) {
        break missingId;
      }

      id = R.id.tvMaxCity;
      TextView tvMaxCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCity == null) {
        break missingId;
      }

      id = R.id.tvMaxCityMsg;
      TextView tvMaxCityMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCityMsg == null) {
        break missingId;
      }

      id = R.id.tvProvinceCount;
      TextView tvProvinceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCount == null) {
        break missingId;
      }

      id = R.id.tvProvinceMsg;
      TextView tvProvinceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceMsg == null) {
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

      // Typed as plain View, so any widget class at this id is accepted.
      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The root must itself be a
      // RoundConstraintLayout, otherwise this cast throws a ClassCastException.
      return new ItemMineSportFootprintsBinding((RoundConstraintLayout) rootView, ivFullBtn,
          mapView, rclMap, rtvMsg, tCityMsg, tvCityCount, tvMapState, tvMaxCity, tvMaxCityMsg,
          tvProvinceCount, tvProvinceMsg, tvRanking, tvRankingMore, tvRankingName, tvTitle,
          viewCenter);
    }
    // getResourceName gives the full package:type/entry form. For example, if ivFullBtn and
    // mapView are found but rclMap is not, id still equals R.id.rclMap and the message ends with
    // its id/rclMap name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
