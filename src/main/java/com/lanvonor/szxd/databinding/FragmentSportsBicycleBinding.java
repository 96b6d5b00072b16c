/*
 * Binds the fragment_sports_bicycle layout to a holder whose root is a NestedScrollView and which
 * exposes 28 child views, including guidelines, indicators, image, text and list views. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up every child by id
 * in a fixed order, then either builds the binding through the private constructor or throws,
 * naming the first id not found. All fields are final and set only there, so a binding either
 * holds every view or is never created. Callers read the public fields directly, and nothing in
 * the class changes them afterwards.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.BubbleLayout;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.lanvonor.szxd.z_new_szxd.widget.SignalView;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class FragmentSportsBicycleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerAdSport;

  @NonNull
  public final ConstraintLayout clCountTxt;

  @NonNull
  public final ConstraintLayout clCumulative;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The three Guideline fields are required like the others: bind fails if any of them is absent
   * from the inflated tree.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final SZXDRectangleIndicator indicatorBottomAd;

  @NonNull
  public final SZXDRectangleIndicator indicatorRace;

  @NonNull
  public final ImageView ivRunType;

  @NonNull
  public final ImageView ivSportsAims;

  @NonNull
  public final ImageView ivSportsGo;

  @NonNull
  public final ImageView ivSportsSettings;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final BubbleLayout layoutGps;

  @NonNull
  public final ConstraintLayout llWeather;

  @NonNull
  public final LinearLayout rlGps;

  @NonNull
  public final RecyclerView rvOngoingRace;

  @NonNull
  public final SignalView signalView;

  @NonNull
  public final TextView tvAdTips;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvKmTip;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final RoundTextView vBlueLine;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. The
   * arguments are stored without checks, so bind must never pass a null.
   */
  private FragmentSportsBicycleBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerAdSport, @NonNull ConstraintLayout clCountTxt,
      @NonNull ConstraintLayout clCumulative, @NonNull ConstraintLayout clTop,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull Guideline guideLine3,
      @NonNull SZXDRectangleIndicator indicatorBottomAd,
      @NonNull SZXDRectangleIndicator indicatorRace, @NonNull ImageView ivRunType,
      @NonNull ImageView ivSportsAims, @NonNull ImageView ivSportsGo,
      @NonNull ImageView ivSportsSettings, @NonNull ImageView ivWeather,
      @NonNull BubbleLayout layoutGps, @NonNull ConstraintLayout llWeather,
      @NonNull LinearLayout rlGps, @NonNull RecyclerView rvOngoingRace,
      @NonNull SignalView signalView, @NonNull TextView tvAdTips, @NonNull TextView tvCumulative,
      @NonNull TextView tvGps, @NonNull TextView tvHumidity, @NonNull TextView tvKmTip,
      @NonNull TextView tvTemperature, @NonNull TextView tvTotal, @NonNull TextView tvWeather,
      @NonNull RoundTextView vBlueLine) {
    this.rootView = rootView;
    this.bannerAdSport = bannerAdSport;
    this.clCountTxt = clCountTxt;
    this.clCumulative = clCumulative;
    this.clTop = clTop;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.indicatorBottomAd = indicatorBottomAd;
    this.indicatorRace = indicatorRace;
    this.ivRunType = ivRunType;
    this.ivSportsAims = ivSportsAims;
    this.ivSportsGo = ivSportsGo;
    this.ivSportsSettings = ivSportsSettings;
    this.ivWeather = ivWeather;
    this.layoutGps = layoutGps;
    this.llWeather = llWeather;
    this.rlGps = rlGps;
    this.rvOngoingRace = rvOngoingRace;
    this.signalView = signalView;
    this.tvAdTips = tvAdTips;
    this.tvCumulative = tvCumulative;
    this.tvGps = tvGps;
    this.tvHumidity = tvHumidity;
    this.tvKmTip = tvKmTip;
    this.tvTemperature = tvTemperature;
    this.tvTotal = tvTotal;
    this.tvWeather = tvWeather;
    this.vBlueLine = vBlueLine;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsBicycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is left to the next step, so the root is added exactly once.
    View root = inflater.inflate(R.layout.fragment_sports_bicycle, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child. attachToParent true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    // Inflation and lookup share bind, so a layout that lacks a required id fails the same way on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentSportsBicycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a check breaks out, id still holds the failing
    // id. For example, if both clTop and tvGps are absent, the break happens at clTop (the fourth
    // lookup) and the message names clTop, never tvGps.
    missingId: {
      id = R.id.bannerAdSport;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its generic result is cast to the declared type on assignment, so a view with the
      // right id but a different class throws ClassCastException rather than reaching the null
      // check.
      Banner bannerAdSport = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdSport == null) {
        break missingId;
      }

      id = R.id.clCountTxt;
      ConstraintLayout clCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (clCountTxt == null) {
        break missingId;
      }

      id = R.id.clCumulative;
      ConstraintLayout clCumulative = ViewBindings.findChildViewById(rootView, id);
      if (clCumulative == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.indicator_bottom_ad;
      SZXDRectangleIndicator indicatorBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottomAd == null) {
        break missingId;
      }

      id = R.id.indicator_race;
      SZXDRectangleIndicator indicatorRace = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRace == null) {
        break missingId;
      }

      id = R.id.ivRunType;
      ImageView ivRunType = ViewBindings.findChildViewById(rootView, id);
      if (ivRunType == null) {
        break missingId;
      }

      id = R.id.iv_sports_aims;
      ImageView ivSportsAims = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsAims == null) {
        break missingId;
      }

      id = R.id.ivSportsGo;
      ImageView ivSportsGo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsGo == null) {
        break missingId;
      }

      id = R.id.iv_sports_settings;
      ImageView ivSportsSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsSettings == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.layout_gps;
      BubbleLayout layoutGps = ViewBindings.findChildViewById(rootView, id);
      if (layoutGps == null) {
        break missingId;
      }

      id = R.id.llWeather;
      ConstraintLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.rl_gps;
      LinearLayout rlGps = ViewBindings.findChildViewById(rootView, id);
      if (rlGps == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind attaches no adapter or layout manager to it.
      id = R.id.rv_ongoing_race;
      RecyclerView rvOngoingRace = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoingRace == null) {
        break missingId;
      }

      id = R.id.signalView;
      SignalView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.tvAdTips;
      TextView tvAdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTips == null) {
        break missingId;
      }

      id = R.id.tvCumulative;
      TextView tvCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulative == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvKmTip;
      TextView tvKmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKmTip == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // This is the last of the 28 lookups; once it passes, every field the constructor needs is
      // known to be non-null.
      id = R.id.vBlueLine;
      RoundTextView vBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (vBlueLine == null) {
        break missingId;
      }

      // This cast assumes the given view is the layout's NestedScrollView root; a root of any
      // other type throws ClassCastException even though every child was found.
      return new FragmentSportsBicycleBinding((NestedScrollView) rootView, bannerAdSport,
          clCountTxt, clCumulative, clTop, guideLine1, guideLine2, guideLine3, indicatorBottomAd,
          indicatorRace, ivRunType, ivSportsAims, ivSportsGo, ivSportsSettings, ivWeather,
          layoutGps, llWeather, rlGps, rvOngoingRace, signalView, tvAdTips, tvCumulative, tvGps,
          tvHumidity, tvKmTip, tvTemperature, tvTotal, tvWeather, vBlueLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and it throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially filled binding: they get a complete one or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
