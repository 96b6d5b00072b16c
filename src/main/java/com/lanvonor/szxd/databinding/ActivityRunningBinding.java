/*
 * Wraps the view tree of the activity_running layout, giving typed references to its child views
 * so callers need no findViewById calls. A caller gets an instance either by inflating the layout
 * through one of the two inflate methods, which both end in bind, or by passing an already
 * inflated root straight to bind. bind looks up each required child by resource id in a fixed
 * order, stops at the first one that is absent and reports its name, and otherwise hands every
 * reference to the private constructor. One child is an included layout, which is wrapped by its
 * own binding class rather than kept as a plain view.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.CircleProgress;
import com.lanvonor.szxd.z_new_szxd.widget.CustomChronometer;
import com.lanvonor.szxd.z_new_szxd.widget.LongPressToFinishButton;
import com.lanvonor.szxd.z_new_szxd.widget.LongPressToLockButton;
import com.lanvonor.szxd.z_new_szxd.widget.SignalView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * because the constructor is private and only bind calls it, after checking each lookup, no field
 * of a built instance is null.
 */
public final class ActivityRunningBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts it to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException inside bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView btClockIn;

  public final RoundTextView btSkip;

  public final ImageView btSwitchMapModel;

  public final TextView cRunTime;

  public final CircleProgress circleProgress;

  /**
   * Not found by id: bind fills it with the root view itself, so clLayout and getRoot() refer to
   * the same object.
   */
  public final ConstraintLayout clLayout;

  public final FrameLayout flBtSwitchMapModel;

  public final FrameLayout flRunBottomLock;

  public final FrameLayout frameLayout;

  public final Group group;

  public final Group group1;

  public final Group groupCountdown;

  public final Group groupLock;

  public final Guideline guideline;

  public final Guideline guideline1;

  public final Guideline guideline10;

  public final Guideline guideline2;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final ImageView ivLeftViewContinue;

  public final LongPressToFinishButton ivLeftViewFinish;

  public final LongPressToLockButton ivLock;

  public final ImageView ivRunBottomLock;

  public final ImageView ivRunBottomPause;

  public final ImageView ivRunCalorie;

  public final ImageView ivRunPace;

  public final ImageView ivRunTime;

  public final ImageView ivShareTip;

  public final Guideline leftGuideline;

  public final CustomChronometer leftViewChronometer;

  /**
   * Holds a binding for the included layout rather than the included View, so the views inside the
   * include are reached through that binding's own fields.
   */
  public final ActivityRunningMapBinding mapModel;

  public final Guideline rightGuideline;

  public final ConstraintLayout runData;

  public final RecyclerView rvTeamPerson;

  public final SignalView signalView;

  public final TextView ttvRunCalorie;

  public final TextView ttvRunDistance;

  public final TextView ttvRunPace;

  public final TextView tvCountdown;

  public final TextView tvGps;

  public final TextView tvGpsTip;

  public final TextView tvPaceTitle;

  public final TextView tvRunDistanceUnit;

  public final TextView tvRunName;

  public final TextView tvRunType;

  public final ImageView tvSetting;

  /**
   * Parameter order must match the single call in bind by position; many neighbouring parameters
   * share a type (twelve Guideline, eleven TextView and ten ImageView parameters), so a swapped
   * argument still compiles and silently binds the wrong view.
   */
  private ActivityRunningBinding(ConstraintLayout rootView, ImageView btClockIn,
      RoundTextView btSkip, ImageView btSwitchMapModel, TextView cRunTime,
      CircleProgress circleProgress, ConstraintLayout clLayout,
      FrameLayout flBtSwitchMapModel, FrameLayout flRunBottomLock,
      FrameLayout frameLayout, Group group, Group group1,
      Group groupCountdown, Group groupLock, Guideline guideline,
      Guideline guideline1, Guideline guideline10, Guideline guideline2,
      Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, Guideline guideline9,
      ImageView ivLeftViewContinue, LongPressToFinishButton ivLeftViewFinish,
      LongPressToLockButton ivLock, ImageView ivRunBottomLock,
      ImageView ivRunBottomPause, ImageView ivRunCalorie,
      ImageView ivRunPace, ImageView ivRunTime, ImageView ivShareTip,
      Guideline leftGuideline, CustomChronometer leftViewChronometer,
      ActivityRunningMapBinding mapModel, Guideline rightGuideline,
      ConstraintLayout runData, RecyclerView rvTeamPerson,
      SignalView signalView, TextView ttvRunCalorie,
      TextView ttvRunDistance, TextView ttvRunPace, TextView tvCountdown,
      TextView tvGps, TextView tvGpsTip, TextView tvPaceTitle,
      TextView tvRunDistanceUnit, TextView tvRunName,
      TextView tvRunType, ImageView tvSetting) {
    this.rootView = rootView;
    this.btClockIn = btClockIn;
    this.btSkip = btSkip;
    this.btSwitchMapModel = btSwitchMapModel;
    this.cRunTime = cRunTime;
    this.circleProgress = circleProgress;
    this.clLayout = clLayout;
    this.flBtSwitchMapModel = flBtSwitchMapModel;
    this.flRunBottomLock = flRunBottomLock;
    this.frameLayout = frameLayout;
    this.group = group;
    this.group1 = group1;
    this.groupCountdown = groupCountdown;
    this.groupLock = groupLock;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivLeftViewContinue = ivLeftViewContinue;
    this.ivLeftViewFinish = ivLeftViewFinish;
    this.ivLock = ivLock;
    this.ivRunBottomLock = ivRunBottomLock;
    this.ivRunBottomPause = ivRunBottomPause;
    this.ivRunCalorie = ivRunCalorie;
    this.ivRunPace = ivRunPace;
    this.ivRunTime = ivRunTime;
    this.ivShareTip = ivShareTip;
    this.leftGuideline = leftGuideline;
    this.leftViewChronometer = leftViewChronometer;
    this.mapModel = mapModel;
    this.rightGuideline = rightGuideline;
    this.runData = runData;
    this.rvTeamPerson = rvTeamPerson;
    this.signalView = signalView;
    this.ttvRunCalorie = ttvRunCalorie;
    this.ttvRunDistance = ttvRunDistance;
    this.ttvRunPace = ttvRunPace;
    this.tvCountdown = tvCountdown;
    this.tvGps = tvGps;
    this.tvGpsTip = tvGpsTip;
    this.tvPaceTitle = tvPaceTitle;
    this.tvRunDistanceUnit = tvRunDistanceUnit;
    this.tvRunName = tvRunName;
    this.tvRunType = tvRunType;
    this.tvSetting = tvSetting;
  }

  /**
   * Returns the exact view that was passed to bind, so for an inflated binding it is the view the
   * inflater produced.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater creates no
   * LayoutParams for the root, so its layout_width and layout_height attributes take effect only
   * once it is added to a container.
   */
  public static ActivityRunningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly for addView;
   * a null parent is accepted only with false.
   */
  public static ActivityRunningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout root itself; had it
    // attached, inflate would return parent, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout parameters be generated for that container type.
    View root = inflater.inflate(R.layout.activity_running, parent, false);
    if (attachToParent) {
      // Attached by hand, after inflation and before any lookup, so that bind still receives the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. Each required view is looked up by id in the same order as
   * the fields, and the first failure ends the search. A view whose id matches but whose class is
   * not the cast type raises ClassCastException instead of the missing-id error.
   */
  public static ActivityRunningBinding bind(View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path after it; success
    // returns from inside the block, so the code after it runs only after a break. id is set
    // before each lookup so that, at the break, it still holds the id that was not found.
    missingId: {
      id = R.id.bt_clock_in;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup, in which case the
      // search already fails on this first id.
      ImageView btClockIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btClockIn == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      RoundTextView btSkip = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.bt_switchMapModel;
      ImageView btSwitchMapModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btSwitchMapModel == null) {
        break missingId;
      }

      id = R.id.c_run_time;
      TextView cRunTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cRunTime == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // Custom widget types must match the class used in the layout XML or be a subclass of it; a
      // plain view carrying this id fails the cast.
      CircleProgress circleProgress = (CircleProgress) ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // Unlike the other fields, this one is taken from the root itself. The cast runs only after
      // the first five lookups succeed, so a root of the wrong type that still holds those views
      // surfaces here as ClassCastException.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.fl_bt_switchMapModel;
      FrameLayout flBtSwitchMapModel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBtSwitchMapModel == null) {
        break missingId;
      }

      id = R.id.fl_run_bottom_lock;
      FrameLayout flRunBottomLock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRunBottomLock == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_countdown;
      Group groupCountdown = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.group_lock;
      Group groupLock = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_left_view_continue;
      ImageView ivLeftViewContinue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftViewContinue == null) {
        break missingId;
      }

      id = R.id.iv_left_view_finish;
      LongPressToFinishButton ivLeftViewFinish =
          (LongPressToFinishButton) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftViewFinish == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      LongPressToLockButton ivLock = (LongPressToLockButton) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_run_bottom_lock;
      ImageView ivRunBottomLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRunBottomLock == null) {
        break missingId;
      }

      id = R.id.iv_run_bottom_pause;
      ImageView ivRunBottomPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRunBottomPause == null) {
        break missingId;
      }

      id = R.id.iv_run_calorie;
      ImageView ivRunCalorie = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRunCalorie == null) {
        break missingId;
      }

      id = R.id.iv_run_pace;
      ImageView ivRunPace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRunPace == null) {
        break missingId;
      }

      id = R.id.iv_run_time;
      ImageView ivRunTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRunTime == null) {
        break missingId;
      }

      id = R.id.iv_share_tip;
      ImageView ivShareTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareTip == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_view_chronometer;
      CustomChronometer leftViewChronometer =
          (CustomChronometer) ViewBindings.findChildViewById(rootView, id);
      if (leftViewChronometer == null) {
        break missingId;
      }

      id = R.id.mapModel;
      // Found as a plain View because the include's root is bound by its own binding class; this
      // null check covers only that root, and its inner views are left to the nested bind call
      // below.
      View mapModel = ViewBindings.findChildViewById(rootView, id);
      if (mapModel == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later id turns out to be missing; the whole call then throws and the nested binding is
      // discarded.
      ActivityRunningMapBinding binding_mapModel = ActivityRunningMapBinding.bind(mapModel);

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.run_data;
      ConstraintLayout runData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (runData == null) {
        break missingId;
      }

      id = R.id.rvTeamPerson;
      RecyclerView rvTeamPerson = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTeamPerson == null) {
        break missingId;
      }

      id = R.id.signalView;
      SignalView signalView = (SignalView) ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.ttv_run_calorie;
      TextView ttvRunCalorie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ttvRunCalorie == null) {
        break missingId;
      }

      id = R.id.ttv_run_distance;
      TextView ttvRunDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ttvRunDistance == null) {
        break missingId;
      }

      id = R.id.ttv_run_pace;
      TextView ttvRunPace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ttvRunPace == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_gpsTip;
      TextView tvGpsTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTip == null) {
        break missingId;
      }

      id = R.id.tvPaceTitle;
      TextView tvPaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_run_distance_unit;
      TextView tvRunDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_runName;
      TextView tvRunName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRunName == null) {
        break missingId;
      }

      id = R.id.tv_runType;
      TextView tvRunType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRunType == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ImageView tvSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a non-null view; the arguments are matched to
      // the constructor by position alone.
      return new ActivityRunningBinding((ConstraintLayout) rootView, btClockIn, btSkip,
          btSwitchMapModel, cRunTime, circleProgress, clLayout, flBtSwitchMapModel, flRunBottomLock,
          frameLayout, group, group1, groupCountdown, groupLock, guideline, guideline1, guideline10,
          guideline2, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9,
          ivLeftViewContinue, ivLeftViewFinish, ivLock, ivRunBottomLock, ivRunBottomPause,
          ivRunCalorie, ivRunPace, ivRunTime, ivShareTip, leftGuideline, leftViewChronometer,
          binding_mapModel, rightGuideline, runData, rvTeamPerson, signalView, ttvRunCalorie,
          ttvRunDistance, ttvRunPace, tvCountdown, tvGps, tvGpsTip, tvPaceTitle, tvRunDistanceUnit,
          tvRunName, tvRunType, tvSetting);
    }
    // Converts the remembered id to its full resource name, in package:type/entry form, for the
    // message. For example, if bt_skip is absent, the block breaks with id = R.id.bt_skip and the
    // name ends in id/bt_skip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
