/*
 * Binds the row layout item_sport_detali_2 to typed fields: four LineChartView charts, two
 * ConstraintLayout Groups and twenty-two TextViews, all under a RoundConstraintLayout root. Both
 * inflate overloads build the view tree, optionally attach it to a parent, then hand the root to
 * bind. bind looks up every child by id in a fixed order and throws if any is absent. So a
 * binding, once returned, holds a non-null reference for every field, and callers can fill charts
 * and texts without null checks.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.chart.LineChartView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemSportDetali2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; every other field is a descendant
   * found under it.
   */
  private final RoundConstraintLayout rootView;

  public final LineChartView chartAltitude;

  public final LineChartView chartCadence;

  public final LineChartView chartSpeed;

  public final LineChartView chartStride;

  /**
   * ConstraintLayout Group: setting its visibility is applied by its parent layout to every widget
   * the Group references, so one call can show or hide a block of views.
   */
  public final Group groupCadence;

  public final Group groupStride;

  public final TextView tvAltitudeClimbKey;

  public final TextView tvAltitudeClimbValue;

  public final TextView tvAltitudeTitle;

  public final TextView tvCadenceAverageKey;

  public final TextView tvCadenceAverageValue;

  public final TextView tvCadenceFastestKey;

  public final TextView tvCadenceFastestValue;

  public final TextView tvCadenceTitle;

  public final TextView tvDeclineKey;

  public final TextView tvDeclineValue;

  public final TextView tvMoreBtn;

  public final TextView tvSpeedAverageKey;

  public final TextView tvSpeedAverageValue;

  public final TextView tvSpeedFastestKey;

  public final TextView tvSpeedFastestValue;

  public final TextView tvSpeedTitle;

  public final TextView tvStrideAverageKey;

  public final TextView tvStrideAverageValue;

  public final TextView tvStrideMaxKey;

  public final TextView tvStrideMaxValue;

  public final TextView tvStrideTitle;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; bind passes a view it has already
   * null-checked for every parameter.
   */
  private ItemSportDetali2Binding(RoundConstraintLayout rootView,
      LineChartView chartAltitude, LineChartView chartCadence,
      LineChartView chartSpeed, LineChartView chartStride,
      Group groupCadence, Group groupStride, TextView tvAltitudeClimbKey,
      TextView tvAltitudeClimbValue, TextView tvAltitudeTitle,
      TextView tvCadenceAverageKey, TextView tvCadenceAverageValue,
      TextView tvCadenceFastestKey, TextView tvCadenceFastestValue,
      TextView tvCadenceTitle, TextView tvDeclineKey,
      TextView tvDeclineValue, TextView tvMoreBtn,
      TextView tvSpeedAverageKey, TextView tvSpeedAverageValue,
      TextView tvSpeedFastestKey, TextView tvSpeedFastestValue,
      TextView tvSpeedTitle, TextView tvStrideAverageKey,
      TextView tvStrideAverageValue, TextView tvStrideMaxKey,
      TextView tvStrideMaxValue, TextView tvStrideTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.chartAltitude = chartAltitude;
    this.chartCadence = chartCadence;
    this.chartSpeed = chartSpeed;
    this.chartStride = chartStride;
    this.groupCadence = groupCadence;
    this.groupStride = groupStride;
    this.tvAltitudeClimbKey = tvAltitudeClimbKey;
    this.tvAltitudeClimbValue = tvAltitudeClimbValue;
    this.tvAltitudeTitle = tvAltitudeTitle;
    this.tvCadenceAverageKey = tvCadenceAverageKey;
    this.tvCadenceAverageValue = tvCadenceAverageValue;
    this.tvCadenceFastestKey = tvCadenceFastestKey;
    this.tvCadenceFastestValue = tvCadenceFastestValue;
    this.tvCadenceTitle = tvCadenceTitle;
    this.tvDeclineKey = tvDeclineKey;
    this.tvDeclineValue = tvDeclineValue;
    this.tvMoreBtn = tvMoreBtn;
    this.tvSpeedAverageKey = tvSpeedAverageKey;
    this.tvSpeedAverageValue = tvSpeedAverageValue;
    this.tvSpeedFastestKey = tvSpeedFastestKey;
    this.tvSpeedFastestValue = tvSpeedFastestValue;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvStrideAverageKey = tvStrideAverageKey;
    this.tvStrideAverageValue = tvStrideAverageValue;
    this.tvStrideMaxKey = tvStrideMaxKey;
    this.tvStrideMaxValue = tvStrideMaxValue;
    this.tvStrideTitle = tvStrideTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RoundConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the layout's root layout params are not resolved against any
   * container, and the returned root has no parent.
   */
  public static ItemSportDetali2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true fails with a NullPointerException at addView,
   * since the flag is checked before parent is used.
   */
  public static ItemSportDetali2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated root rather than the
    // parent; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.item_sport_detali_2, parent, false);
    if (attachToParent) {
      // Attaching by hand, after inflation, keeps the root as the returned view for bind whatever
      // the flag.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RoundConstraintLayout, or if a found child is
   * not of its field's type; throws NullPointerException if any id has no matching descendant.
   */
  public static ItemSportDetali2Binding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break jumps past the return to the error path below; only when all 28 lookups succeed is
    // the block left through the return.
    missingId: {
      id = R.id.chart_altitude;
      // Lookups run in this order, so if several views are missing, the error names the first one
      // here; for example, with chart_speed and tv_title both absent, the message names
      // chart_speed.
      LineChartView chartAltitude = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartAltitude == null) {
        break missingId;
      }

      id = R.id.chart_cadence;
      LineChartView chartCadence = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartCadence == null) {
        break missingId;
      }

      id = R.id.chart_speed;
      LineChartView chartSpeed = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartSpeed == null) {
        break missingId;
      }

      id = R.id.chart_stride;
      LineChartView chartStride = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartStride == null) {
        break missingId;
      }

      id = R.id.groupCadence;
      Group groupCadence = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCadence == null) {
        break missingId;
      }

      id = R.id.groupStride;
      Group groupStride = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupStride == null) {
        break missingId;
      }

      id = R.id.tv_altitudeClimb_key;
      TextView tvAltitudeClimbKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeClimbKey == null) {
        break missingId;
      }

      id = R.id.tv_altitudeClimb_value;
      TextView tvAltitudeClimbValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeClimbValue == null) {
        break missingId;
      }

      id = R.id.tv_altitude_title;
      TextView tvAltitudeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cadenceAverage_key;
      TextView tvCadenceAverageKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageKey == null) {
        break missingId;
      }

      id = R.id.tv_cadenceAverage_value;
      TextView tvCadenceAverageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_cadenceFastest_key;
      TextView tvCadenceFastestKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceFastestKey == null) {
        break missingId;
      }

      id = R.id.tv_cadenceFastest_value;
      TextView tvCadenceFastestValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceFastestValue == null) {
        break missingId;
      }

      id = R.id.tv_cadence_title;
      TextView tvCadenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_decline_key;
      TextView tvDeclineKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineKey == null) {
        break missingId;
      }

      id = R.id.tv_decline_value;
      TextView tvDeclineValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineValue == null) {
        break missingId;
      }

      id = R.id.tvMoreBtn;
      TextView tvMoreBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_speedAverage_key;
      TextView tvSpeedAverageKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageKey == null) {
        break missingId;
      }

      id = R.id.tv_speedAverage_value;
      TextView tvSpeedAverageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_speedFastest_key;
      TextView tvSpeedFastestKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFastestKey == null) {
        break missingId;
      }

      id = R.id.tv_speedFastest_value;
      TextView tvSpeedFastestValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFastestValue == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_strideAverage_key;
      TextView tvStrideAverageKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrideAverageKey == null) {
        break missingId;
      }

      id = R.id.tv_strideAverage_value;
      TextView tvStrideAverageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrideAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_strideMax_key;
      TextView tvStrideMaxKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrideMaxKey == null) {
        break missingId;
      }

      id = R.id.tv_strideMax_value;
      TextView tvStrideMaxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrideMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_stride_title;
      TextView tvStrideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrideTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check means every child id was found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found, so a wrong root type
      // surfaces as a ClassCastException, not as a missing id.
      return new ItemSportDetali2Binding((RoundConstraintLayout) rootView, chartAltitude,
          chartCadence, chartSpeed, chartStride, groupCadence, groupStride, tvAltitudeClimbKey,
          tvAltitudeClimbValue, tvAltitudeTitle, tvCadenceAverageKey, tvCadenceAverageValue,
          tvCadenceFastestKey, tvCadenceFastestValue, tvCadenceTitle, tvDeclineKey, tvDeclineValue,
          tvMoreBtn, tvSpeedAverageKey, tvSpeedAverageValue, tvSpeedFastestKey,
          tvSpeedFastestValue, tvSpeedTitle, tvStrideAverageKey, tvStrideAverageValue,
          tvStrideMaxKey, tvStrideMaxValue, tvStrideTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
