/*
 * Wraps the views of the fragment_sports_competition layout in typed final fields so callers can
 * reach each one without their own lookups. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required child
 * id in a fixed order and calls the private constructor only when all are found. The first id that
 * cannot be found ends the scan with a NullPointerException naming that resource, so a partly
 * filled binding is never returned. After construction the object holds no other state and never
 * changes.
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
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.lanvonor.szxd.z_new_szxd.widget.SignalView;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * passed a null check by the time a caller sees it.
 */
public final class FragmentSportsCompetitionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public fields are final and set once in the constructor; callers read them directly and need
   * no null checks.
   */
  @NonNull
  public final Banner bannerAdSport;

  @NonNull
  public final BubbleLayout blBindAd;

  @NonNull
  public final TextView btDeviceBind;

  @NonNull
  public final ConstraintLayout clCountTxt;

  @NonNull
  public final ConstraintLayout clCumulative;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The three guidelines are required like any other view, so removing or renaming one of their
   * ids in the layout makes bind throw.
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

  /**
   * Declared as ConstraintLayout, and rlGps below as LinearLayout; each field type has to agree
   * with the element class used in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWeather;

  @NonNull
  public final MultiSlideSwitch multiplyTogSwitch;

  @NonNull
  public final LinearLayout rlGps;

  @NonNull
  public final RecyclerView rvBindDevices;

  @NonNull
  public final RecyclerView rvOngoingRace;

  @NonNull
  public final SignalView signalView;

  @NonNull
  public final TextView tvAdTips;

  @NonNull
  public final TextView tvBindAd;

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
  public final TextView tvUnBindDeviceTip;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final RoundTextView vBlueLine;

  @NonNull
  public final RoundTextView vRedLine;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments at the
   * call in bind would still compile yet point fields at the wrong views; keep this list and that
   * call in the same order.
   */
  private FragmentSportsCompetitionBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerAdSport, @NonNull BubbleLayout blBindAd, @NonNull TextView btDeviceBind,
      @NonNull ConstraintLayout clCountTxt, @NonNull ConstraintLayout clCumulative,
      @NonNull ConstraintLayout clTop, @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLine3, @NonNull SZXDRectangleIndicator indicatorBottomAd,
      @NonNull SZXDRectangleIndicator indicatorRace, @NonNull ImageView ivRunType,
      @NonNull ImageView ivSportsAims, @NonNull ImageView ivSportsGo,
      @NonNull ImageView ivSportsSettings, @NonNull ImageView ivWeather,
      @NonNull BubbleLayout layoutGps, @NonNull ConstraintLayout llWeather,
      @NonNull MultiSlideSwitch multiplyTogSwitch, @NonNull LinearLayout rlGps,
      @NonNull RecyclerView rvBindDevices, @NonNull RecyclerView rvOngoingRace,
      @NonNull SignalView signalView, @NonNull TextView tvAdTips, @NonNull TextView tvBindAd,
      @NonNull TextView tvCumulative, @NonNull TextView tvGps, @NonNull TextView tvHumidity,
      @NonNull TextView tvKmTip, @NonNull TextView tvTemperature, @NonNull TextView tvTotal,
      @NonNull TextView tvUnBindDeviceTip, @NonNull TextView tvWeather,
      @NonNull RoundTextView vBlueLine, @NonNull RoundTextView vRedLine) {
    this.rootView = rootView;
    this.bannerAdSport = bannerAdSport;
    this.blBindAd = blBindAd;
    this.btDeviceBind = btDeviceBind;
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
    this.multiplyTogSwitch = multiplyTogSwitch;
    this.rlGps = rlGps;
    this.rvBindDevices = rvBindDevices;
    this.rvOngoingRace = rvOngoingRace;
    this.signalView = signalView;
    this.tvAdTips = tvAdTips;
    this.tvBindAd = tvBindAd;
    this.tvCumulative = tvCumulative;
    this.tvGps = tvGps;
    this.tvHumidity = tvHumidity;
    this.tvKmTip = tvKmTip;
    this.tvTemperature = tvTemperature;
    this.tvTotal = tvTotal;
    this.tvUnBindDeviceTip = tvUnBindDeviceTip;
    this.tvWeather = tvWeather;
    this.vBlueLine = vBlueLine;
    this.vRedLine = vRedLine;
  }

  /**
   * Returns the NestedScrollView type instead of ViewBinding's plain View, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static FragmentSportsCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it, while
    // the call still returns the inflated root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_sports_competition, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it; the root is
    // appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the layout root, so it finds the same views whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; it builds nothing, only looks up children
   * and checks each against null.
   */
  @NonNull
  public static FragmentSportsCompetitionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it holds exactly the id that was not
      // found.
      id = R.id.bannerAdSport;
      // findChildViewById searches the descendants of rootView; its generic result is cast at this
      // assignment, so a view of another class throws ClassCastException here instead of yielding
      // null.
      Banner bannerAdSport = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdSport == null) {
        break missingId;
      }

      id = R.id.blBindAd;
      BubbleLayout blBindAd = ViewBindings.findChildViewById(rootView, id);
      if (blBindAd == null) {
        break missingId;
      }

      // Several ids are snake_case in the layout while their fields are camelCase, as with
      // bt_device_bind here; search the layout by the id named on these lines, not by the field
      // name.
      id = R.id.bt_device_bind;
      TextView btDeviceBind = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceBind == null) {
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
      // For example, if the layout lacked clTop, the lookups for bannerAdSport through
      // clCumulative would succeed, this break would leave id equal to R.id.clTop, and the error
      // message would name clTop.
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

      id = R.id.multiply_tog_switch;
      MultiSlideSwitch multiplyTogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (multiplyTogSwitch == null) {
        break missingId;
      }

      id = R.id.rl_gps;
      LinearLayout rlGps = ViewBindings.findChildViewById(rootView, id);
      if (rlGps == null) {
        break missingId;
      }

      id = R.id.rvBindDevices;
      RecyclerView rvBindDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvBindDevices == null) {
        break missingId;
      }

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

      id = R.id.tvBindAd;
      TextView tvBindAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAd == null) {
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

      id = R.id.tvUnBindDeviceTip;
      TextView tvUnBindDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBindDeviceTip == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.vBlueLine;
      RoundTextView vBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (vBlueLine == null) {
        break missingId;
      }

      id = R.id.vRedLine;
      RoundTextView vRedLine = ViewBindings.findChildViewById(rootView, id);
      if (vRedLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to NestedScrollView only now,
      // so a layout whose root is another class fails here with ClassCastException even though all
      // children were found.
      return new FragmentSportsCompetitionBinding((NestedScrollView) rootView, bannerAdSport,
          blBindAd, btDeviceBind, clCountTxt, clCumulative, clTop, guideLine1, guideLine2,
          guideLine3, indicatorBottomAd, indicatorRace, ivRunType, ivSportsAims, ivSportsGo,
          ivSportsSettings, ivWeather, layoutGps, llWeather, multiplyTogSwitch, rlGps, rvBindDevices,
          rvOngoingRace, signalView, tvAdTips, tvBindAd, tvCumulative, tvGps, tvHumidity, tvKmTip,
          tvTemperature, tvTotal, tvUnBindDeviceTip, tvWeather, vBlueLine, vRedLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, since the break ends the scan; throwing keeps bind's
    // non-null return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
