/*
 * Wraps the running-map screen's inflated view tree, holding the root plus a typed reference to
 * each of its twenty-one ID'd child views. Callers either inflate the layout through one of the
 * inflate overloads, which finish in bind, or pass an already inflated tree to bind directly. bind
 * looks up each ID in a fixed order and creates an instance only once every lookup succeeds, so
 * every public field of a constructed binding is non-null. All fields are final and set once, so a
 * binding keeps pointing at the views that existed when it was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.BubbleLayout;
import com.lanvonor.szxd.z_new_szxd.widget.CustomFitViewTextView;
import com.lanvonor.szxd.z_new_szxd.widget.SignalView;

public final class ActivityRunningMapBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; bind gets it by casting the
   * view it was given, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are required like every other child, so a layout that drops one of
   * them makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final BubbleLayout layoutGps;

  @NonNull
  public final ImageView mapBtLeft;

  @NonNull
  public final ImageView mapBtRight;

  @NonNull
  public final TextView mapGps;

  @NonNull
  public final CustomFitViewTextView mapRunCalorie;

  @NonNull
  public final CustomFitViewTextView mapRunCalorieUnit;

  @NonNull
  public final CustomFitViewTextView mapRunDistance;

  @NonNull
  public final CustomFitViewTextView mapRunDistanceUnit;

  @NonNull
  public final CustomFitViewTextView mapRunPace;

  @NonNull
  public final CustomFitViewTextView mapRunPaceUnit;

  @NonNull
  public final TextView mapRunTime;

  @NonNull
  public final CustomFitViewTextView mapRunTimeUnit;

  @NonNull
  public final TextView mapShare;

  @NonNull
  public final SignalView mapSignalView;

  /**
   * Resolved by ID like the others; the binding only stores the reference and makes no calls on
   * the map view itself.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final LinearLayout rlGps;

  @NonNull
  public final ConstraintLayout runData;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the argument order matches the order of the lookups there.
   */
  private ActivityRunningMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineHorizontal, @NonNull BubbleLayout layoutGps,
      @NonNull ImageView mapBtLeft, @NonNull ImageView mapBtRight, @NonNull TextView mapGps,
      @NonNull CustomFitViewTextView mapRunCalorie,
      @NonNull CustomFitViewTextView mapRunCalorieUnit,
      @NonNull CustomFitViewTextView mapRunDistance,
      @NonNull CustomFitViewTextView mapRunDistanceUnit, @NonNull CustomFitViewTextView mapRunPace,
      @NonNull CustomFitViewTextView mapRunPaceUnit, @NonNull TextView mapRunTime,
      @NonNull CustomFitViewTextView mapRunTimeUnit, @NonNull TextView mapShare,
      @NonNull SignalView mapSignalView, @NonNull TextureMapView mapView, @NonNull LinearLayout rlGps,
      @NonNull ConstraintLayout runData) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineHorizontal = guidelineHorizontal;
    this.layoutGps = layoutGps;
    this.mapBtLeft = mapBtLeft;
    this.mapBtRight = mapBtRight;
    this.mapGps = mapGps;
    this.mapRunCalorie = mapRunCalorie;
    this.mapRunCalorieUnit = mapRunCalorieUnit;
    this.mapRunDistance = mapRunDistance;
    this.mapRunDistanceUnit = mapRunDistanceUnit;
    this.mapRunPace = mapRunPace;
    this.mapRunPaceUnit = mapRunPaceUnit;
    this.mapRunTime = mapRunTime;
    this.mapRunTimeUnit = mapRunTimeUnit;
    this.mapShare = mapShare;
    this.mapSignalView = mapSignalView;
    this.mapView = mapView;
    this.rlGps = rlGps;
    this.runData = runData;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityRunningMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params that parent generates, then attaches
   * only if asked; when attachToParent is true parent is dereferenced, so it must then be
   * non-null.
   */
  @NonNull
  public static ActivityRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the inflated root when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_running_map, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, after inflation has already given it layout params
      // from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in declaration order and builds the binding; the
   * first ID with no matching view stops the search and throws with that ID's resource name, so
   * later IDs are never checked.
   */
  @NonNull
  public static ActivityRunningMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block can still read which
    // lookup was running when it broke out.
    int id;
    // Every failed lookup breaks out of this block, and the block's last statement returns, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.guideline1;
      // The lookup is generic and takes its target type from the variable, so a view found under
      // this ID but of another class raises ClassCastException here instead of giving null.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_gps;
      BubbleLayout layoutGps = ViewBindings.findChildViewById(rootView, id);
      if (layoutGps == null) {
        break missingId;
      }

      id = R.id.map_bt_left;
      ImageView mapBtLeft = ViewBindings.findChildViewById(rootView, id);
      if (mapBtLeft == null) {
        break missingId;
      }

      id = R.id.map_bt_right;
      ImageView mapBtRight = ViewBindings.findChildViewById(rootView, id);
      if (mapBtRight == null) {
        break missingId;
      }

      id = R.id.map_gps;
      TextView mapGps = ViewBindings.findChildViewById(rootView, id);
      if (mapGps == null) {
        break missingId;
      }

      id = R.id.map_run_calorie;
      CustomFitViewTextView mapRunCalorie = ViewBindings.findChildViewById(rootView, id);
      if (mapRunCalorie == null) {
        break missingId;
      }

      id = R.id.map_run_calorie_unit;
      CustomFitViewTextView mapRunCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (mapRunCalorieUnit == null) {
        break missingId;
      }

      id = R.id.map_run_distance;
      CustomFitViewTextView mapRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapRunDistance == null) {
        break missingId;
      }

      id = R.id.map_run_distance_unit;
      CustomFitViewTextView mapRunDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mapRunDistanceUnit == null) {
        break missingId;
      }

      id = R.id.map_run_pace;
      CustomFitViewTextView mapRunPace = ViewBindings.findChildViewById(rootView, id);
      if (mapRunPace == null) {
        break missingId;
      }

      id = R.id.map_run_pace_unit;
      CustomFitViewTextView mapRunPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mapRunPaceUnit == null) {
        break missingId;
      }

      id = R.id.map_run_time;
      TextView mapRunTime = ViewBindings.findChildViewById(rootView, id);
      if (mapRunTime == null) {
        break missingId;
      }

      id = R.id.map_run_time_unit;
      CustomFitViewTextView mapRunTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mapRunTimeUnit == null) {
        break missingId;
      }

      id = R.id.map_share;
      TextView mapShare = ViewBindings.findChildViewById(rootView, id);
      if (mapShare == null) {
        break missingId;
      }

      id = R.id.map_signalView;
      SignalView mapSignalView = ViewBindings.findChildViewById(rootView, id);
      if (mapSignalView == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_gps;
      LinearLayout rlGps = ViewBindings.findChildViewById(rootView, id);
      if (rlGps == null) {
        break missingId;
      }

      id = R.id.run_data;
      ConstraintLayout runData = ViewBindings.findChildViewById(rootView, id);
      if (runData == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRunningMapBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, guidelineHorizontal, layoutGps, mapBtLeft, mapBtRight, mapGps, mapRunCalorie,
          mapRunCalorieUnit, mapRunDistance, mapRunDistanceUnit, mapRunPace, mapRunPaceUnit,
          mapRunTime, mapRunTimeUnit, mapShare, mapSignalView, mapView, rlGps, runData);
    }
    // Turns the numeric ID of the failed lookup into its full resource name; for example, a tree
    // lacking map_share gives a name ending in id/map_share.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance has been created at this point, so a failure never leaves a half-filled binding
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
