/*
 * Binds the children of the fragment_bp2 layout to typed fields so callers can reach each view
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_bp2 and hands its root to bind. bind looks up every required child id under
 * that root in a fixed order. If all lookups succeed, bind passes the found views to the private
 * constructor, which stores them in final fields; the first id that finds nothing stops the
 * sequence and raises a NullPointerException naming that id's resource. One child, bp_axis, is
 * wrapped in its own BmpAxisBinding rather than kept as a raw view, and no field changes after
 * construction.
 */
package com.synonor.lepu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.lepu.R;
import com.synonor.lepu.views.BatteryView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per bound child plus the root. The constructor is private, so instances come
 * only from bind, and bind checks each of these fields for null before the object exists.
 */
public final class FragmentBp2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the child with id bp_axis, built by BmpAxisBinding.bind during bind; that
   * child's own views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final BmpAxisBinding bpAxis;

  @NonNull
  public final RelativeLayout bpmBpMeasuringRl;

  @NonNull
  public final RelativeLayout bpmBpReadyRl;

  /**
   * Typed ConstraintLayout although its name ends in Rl, while its sibling bpmBpResultNormalRl is
   * a LinearLayout; the declared types, not the suffixes, decide which methods are available.
   */
  @NonNull
  public final ConstraintLayout bpmBpResultErrorRl;

  @NonNull
  public final LinearLayout bpmBpResultNormalRl;

  @NonNull
  public final RelativeLayout bpmBpResultRl;

  @NonNull
  public final TextView bpmBpResultTitleTv;

  @NonNull
  public final TextView bpmBpResultValuesTv;

  @NonNull
  public final RelativeLayout bpmDeviceOfflineRl;

  @NonNull
  public final ProgressBar bpmMeasuringBpValueBar;

  @NonNull
  public final TextView bpmMeasuringBpValueTv;

  @NonNull
  public final TextView bpmPrResultValuesTv;

  @NonNull
  public final TextView bpmResultErrorCodeTv;

  @NonNull
  public final TextView bpmResultErrorValueTv;

  @NonNull
  public final TextView bpmResultRemarkHint;

  @NonNull
  public final TextView bpmResultRemarkLabel;

  @NonNull
  public final TextView bpmResultRemarkValue;

  @NonNull
  public final BatteryView bvDashBattery;

  @NonNull
  public final RoundConstraintLayout card;

  @NonNull
  public final ConstraintLayout clBpmContainer;

  @NonNull
  public final ConstraintLayout clBpmHeader;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final NestedScrollView dialogStandby;

  @NonNull
  public final TextView guideIKnow;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView ivBpHeartResult;

  @NonNull
  public final ImageView ivBpmHeartBeat;

  @NonNull
  public final ImageView ivBtStateBpm;

  @NonNull
  public final ImageView ivBtStateEcg;

  @NonNull
  public final ImageView ivBtnBpRemarkEdit;

  @NonNull
  public final ImageView ivIconEcg;

  @NonNull
  public final ImageView ivLabelBp;

  @NonNull
  public final ImageView ivLabelEcg;

  @NonNull
  public final ImageView ivLastRecordTime;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library and extends ImageView, so ImageView
   * methods also apply to this field.
   */
  @NonNull
  public final GifImageView ivRecordingTime;

  @NonNull
  public final LinearLayout llBpMeasuringBpValue;

  /**
   * Declared as ConstraintLayout despite the ll prefix. Changing the view class in the layout
   * needs the matching type change here and in bind, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBpResultValue;

  @NonNull
  public final LinearLayout llContainerBar;

  @NonNull
  public final RoundLinearLayout llEcgFixedMsg;

  @NonNull
  public final ImageView readIv;

  @NonNull
  public final TextView recordingTimeTv;

  @NonNull
  public final RelativeLayout rlWave;

  @NonNull
  public final RelativeLayout rlWaveBkg;

  /**
   * Held as a plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBpMeasuringState;

  @NonNull
  public final TextView tvBpMeasuringStop;

  @NonNull
  public final TextView tvBpMeasuringValueUnit;

  @NonNull
  public final TextView tvBpResultErrorRestart;

  @NonNull
  public final TextView tvBpResultNormalRestart;

  @NonNull
  public final TextView tvBpResultUnit;

  @NonNull
  public final TextView tvBpmOfflineTitle;

  @NonNull
  public final TextView tvBpmReadyTitle;

  @NonNull
  public final TextView tvBtnBpmOfflineStart;

  @NonNull
  public final RoundTextView tvBtnBpmStart;

  /**
   * Typed ImageView although the name starts with tv, so TextView methods like setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvBtnMeasureTips;

  @NonNull
  public final TextView tvCustomerServiceCall;

  @NonNull
  public final TextView tvCustomerServiceCallLabel;

  @NonNull
  public final TextView tvCustomerServiceEmail;

  @NonNull
  public final TextView tvCustomerServiceEmailLabel;

  @NonNull
  public final RoundTextView tvEcgFloatMsg;

  @NonNull
  public final TextView tvEcgHrValue;

  @NonNull
  public final TextView tvEcgMsg;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvEr2DeviceOffline;

  @NonNull
  public final TextView tvHrResultUnit;

  @NonNull
  public final TextView tvLabelBp;

  @NonNull
  public final TextView tvLabelEcg;

  @NonNull
  public final TextView tvLastRecordTime;

  @NonNull
  public final ImageView unBindIv;

  /**
   * Only bind calls this, and it passes views positionally in the same order as this parameter
   * list. Many neighbours share a type, so a swapped pair of TextView arguments would compile and
   * silently wire two fields to each other's views. When adding or removing a view, keep the call
   * in bind aligned with this signature.
   */
  private FragmentBp2Binding(@NonNull RelativeLayout rootView, @NonNull BmpAxisBinding bpAxis,
      @NonNull RelativeLayout bpmBpMeasuringRl, @NonNull RelativeLayout bpmBpReadyRl,
      @NonNull ConstraintLayout bpmBpResultErrorRl, @NonNull LinearLayout bpmBpResultNormalRl,
      @NonNull RelativeLayout bpmBpResultRl, @NonNull TextView bpmBpResultTitleTv,
      @NonNull TextView bpmBpResultValuesTv, @NonNull RelativeLayout bpmDeviceOfflineRl,
      @NonNull ProgressBar bpmMeasuringBpValueBar, @NonNull TextView bpmMeasuringBpValueTv,
      @NonNull TextView bpmPrResultValuesTv, @NonNull TextView bpmResultErrorCodeTv,
      @NonNull TextView bpmResultErrorValueTv, @NonNull TextView bpmResultRemarkHint,
      @NonNull TextView bpmResultRemarkLabel, @NonNull TextView bpmResultRemarkValue,
      @NonNull BatteryView bvDashBattery, @NonNull RoundConstraintLayout card,
      @NonNull ConstraintLayout clBpmContainer, @NonNull ConstraintLayout clBpmHeader,
      @NonNull ConstraintLayout clEmptyView, @NonNull NestedScrollView dialogStandby,
      @NonNull TextView guideIKnow, @NonNull ConstraintLayout info, @NonNull ImageView ivBpHeartResult,
      @NonNull ImageView ivBpmHeartBeat, @NonNull ImageView ivBtStateBpm,
      @NonNull ImageView ivBtStateEcg, @NonNull ImageView ivBtnBpRemarkEdit,
      @NonNull ImageView ivIconEcg, @NonNull ImageView ivLabelBp, @NonNull ImageView ivLabelEcg,
      @NonNull ImageView ivLastRecordTime, @NonNull GifImageView ivRecordingTime,
      @NonNull LinearLayout llBpMeasuringBpValue, @NonNull ConstraintLayout llBpResultValue,
      @NonNull LinearLayout llContainerBar, @NonNull RoundLinearLayout llEcgFixedMsg,
      @NonNull ImageView readIv, @NonNull TextView recordingTimeTv, @NonNull RelativeLayout rlWave,
      @NonNull RelativeLayout rlWaveBkg, @NonNull View separator, @NonNull TextView tvBpMeasuringState,
      @NonNull TextView tvBpMeasuringStop, @NonNull TextView tvBpMeasuringValueUnit,
      @NonNull TextView tvBpResultErrorRestart, @NonNull TextView tvBpResultNormalRestart,
      @NonNull TextView tvBpResultUnit, @NonNull TextView tvBpmOfflineTitle,
      @NonNull TextView tvBpmReadyTitle, @NonNull TextView tvBtnBpmOfflineStart,
      @NonNull RoundTextView tvBtnBpmStart, @NonNull ImageView tvBtnMeasureTips,
      @NonNull TextView tvCustomerServiceCall, @NonNull TextView tvCustomerServiceCallLabel,
      @NonNull TextView tvCustomerServiceEmail, @NonNull TextView tvCustomerServiceEmailLabel,
      @NonNull RoundTextView tvEcgFloatMsg, @NonNull TextView tvEcgHrValue, @NonNull TextView tvEcgMsg,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyTip, @NonNull TextView tvEr2DeviceOffline,
      @NonNull TextView tvHrResultUnit, @NonNull TextView tvLabelBp, @NonNull TextView tvLabelEcg,
      @NonNull TextView tvLastRecordTime, @NonNull ImageView unBindIv) {
    // Plain assignments with no checks: the non-null guarantee rests entirely on bind having
    // rejected each missing view before this runs.
    this.rootView = rootView;
    this.bpAxis = bpAxis;
    this.bpmBpMeasuringRl = bpmBpMeasuringRl;
    this.bpmBpReadyRl = bpmBpReadyRl;
    this.bpmBpResultErrorRl = bpmBpResultErrorRl;
    this.bpmBpResultNormalRl = bpmBpResultNormalRl;
    this.bpmBpResultRl = bpmBpResultRl;
    this.bpmBpResultTitleTv = bpmBpResultTitleTv;
    this.bpmBpResultValuesTv = bpmBpResultValuesTv;
    this.bpmDeviceOfflineRl = bpmDeviceOfflineRl;
    this.bpmMeasuringBpValueBar = bpmMeasuringBpValueBar;
    this.bpmMeasuringBpValueTv = bpmMeasuringBpValueTv;
    this.bpmPrResultValuesTv = bpmPrResultValuesTv;
    this.bpmResultErrorCodeTv = bpmResultErrorCodeTv;
    this.bpmResultErrorValueTv = bpmResultErrorValueTv;
    this.bpmResultRemarkHint = bpmResultRemarkHint;
    this.bpmResultRemarkLabel = bpmResultRemarkLabel;
    this.bpmResultRemarkValue = bpmResultRemarkValue;
    this.bvDashBattery = bvDashBattery;
    this.card = card;
    this.clBpmContainer = clBpmContainer;
    this.clBpmHeader = clBpmHeader;
    this.clEmptyView = clEmptyView;
    this.dialogStandby = dialogStandby;
    this.guideIKnow = guideIKnow;
    this.info = info;
    this.ivBpHeartResult = ivBpHeartResult;
    this.ivBpmHeartBeat = ivBpmHeartBeat;
    this.ivBtStateBpm = ivBtStateBpm;
    this.ivBtStateEcg = ivBtStateEcg;
    this.ivBtnBpRemarkEdit = ivBtnBpRemarkEdit;
    this.ivIconEcg = ivIconEcg;
    this.ivLabelBp = ivLabelBp;
    this.ivLabelEcg = ivLabelEcg;
    this.ivLastRecordTime = ivLastRecordTime;
    this.ivRecordingTime = ivRecordingTime;
    this.llBpMeasuringBpValue = llBpMeasuringBpValue;
    this.llBpResultValue = llBpResultValue;
    this.llContainerBar = llContainerBar;
    this.llEcgFixedMsg = llEcgFixedMsg;
    this.readIv = readIv;
    this.recordingTimeTv = recordingTimeTv;
    this.rlWave = rlWave;
    this.rlWaveBkg = rlWaveBkg;
    this.separator = separator;
    this.tvBpMeasuringState = tvBpMeasuringState;
    this.tvBpMeasuringStop = tvBpMeasuringStop;
    this.tvBpMeasuringValueUnit = tvBpMeasuringValueUnit;
    this.tvBpResultErrorRestart = tvBpResultErrorRestart;
    this.tvBpResultNormalRestart = tvBpResultNormalRestart;
    this.tvBpResultUnit = tvBpResultUnit;
    this.tvBpmOfflineTitle = tvBpmOfflineTitle;
    this.tvBpmReadyTitle = tvBpmReadyTitle;
    this.tvBtnBpmOfflineStart = tvBtnBpmOfflineStart;
    this.tvBtnBpmStart = tvBtnBpmStart;
    this.tvBtnMeasureTips = tvBtnMeasureTips;
    this.tvCustomerServiceCall = tvCustomerServiceCall;
    this.tvCustomerServiceCallLabel = tvCustomerServiceCallLabel;
    this.tvCustomerServiceEmail = tvCustomerServiceEmail;
    this.tvCustomerServiceEmailLabel = tvCustomerServiceEmailLabel;
    this.tvEcgFloatMsg = tvEcgFloatMsg;
    this.tvEcgHrValue = tvEcgHrValue;
    this.tvEcgMsg = tvEcgMsg;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.tvEr2DeviceOffline = tvEr2DeviceOffline;
    this.tvHrResultUnit = tvHrResultUnit;
    this.tvLabelBp = tvLabelBp;
    this.tvLabelEcg = tvLabelEcg;
    this.tvLastRecordTime = tvLastRecordTime;
    this.unBindIv = unBindIv;
  }

  /**
   * Returns the stored root unchanged on every call; the covariant RelativeLayout return type
   * spares callers a cast from the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. Without a parent, LayoutInflater has
   * no container to build layout params from, so the root's layout_width and layout_height
   * attributes are not applied by the inflater.
   */
  @NonNull
  public static FragmentBp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentBp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot fixed at false lets the inflater build layout params suited
    // to the parent while still returning the inflated root itself, not the parent, which bind
    // needs as its starting view.
    View root = inflater.inflate(R.layout.fragment_bp2, parent, false);
    // Attaching is done by hand after inflating so the same root value reaches bind in both cases;
    // addView keeps the layout params the inflater already set on root.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, root is already in parent here, so a missing-id exception from
    // bind leaves root added to parent.
    return bind(root);
  }

  /**
   * Builds a binding around an already inflated tree. rootView must be the layout's root and a
   * RelativeLayout, and every listed id must be found beneath it.
   */
  @NonNull
  public static FragmentBp2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup so that, after a break, it still
    // names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the error code after the block. The label shares its name with the String
    // declared after the block, which Java allows because labels and local variables live in
    // separate namespaces.
    missingId: {
      // Lookups run in the order listed; the order matters only for which missing id gets
      // reported.
      id = R.id.bp_axis;
      // Found as a plain View because it is only handed on to BmpAxisBinding.bind, which receives
      // this child as its own root.
      View bpAxis = ViewBindings.findChildViewById(rootView, id);
      if (bpAxis == null) {
        break missingId;
      }
      // The nested binding is created as soon as bp_axis is found, before any later id is checked,
      // and this object, not the raw view, reaches the constructor.
      BmpAxisBinding binding_bpAxis = BmpAxisBinding.bind(bpAxis);

      // Worked case: if bp_axis is found but bpmBpMeasuringRl is not, id ends as
      // R.id.bpmBpMeasuringRl. The break then skips every later lookup, and the message names that
      // id's resource, so only the first missing id is reported.
      id = R.id.bpmBpMeasuringRl;
      // findChildViewById is generic in its return type, so the declared type of the receiving
      // variable selects the cast. A view with this id but an unrelated class throws
      // ClassCastException at the assignment instead of taking the missing-id path.
      RelativeLayout bpmBpMeasuringRl = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpMeasuringRl == null) {
        break missingId;
      }

      id = R.id.bpmBpReadyRl;
      RelativeLayout bpmBpReadyRl = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpReadyRl == null) {
        break missingId;
      }

      id = R.id.bpmBpResultErrorRl;
      ConstraintLayout bpmBpResultErrorRl = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpResultErrorRl == null) {
        break missingId;
      }

      id = R.id.bpmBpResultNormalRl;
      LinearLayout bpmBpResultNormalRl = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpResultNormalRl == null) {
        break missingId;
      }

      id = R.id.bpmBpResultRl;
      RelativeLayout bpmBpResultRl = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpResultRl == null) {
        break missingId;
      }

      id = R.id.bpmBpResultTitleTv;
      TextView bpmBpResultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpResultTitleTv == null) {
        break missingId;
      }

      id = R.id.bpmBpResultValuesTv;
      TextView bpmBpResultValuesTv = ViewBindings.findChildViewById(rootView, id);
      if (bpmBpResultValuesTv == null) {
        break missingId;
      }

      id = R.id.bpmDeviceOfflineRl;
      RelativeLayout bpmDeviceOfflineRl = ViewBindings.findChildViewById(rootView, id);
      if (bpmDeviceOfflineRl == null) {
        break missingId;
      }

      id = R.id.bpmMeasuringBpValueBar;
      ProgressBar bpmMeasuringBpValueBar = ViewBindings.findChildViewById(rootView, id);
      if (bpmMeasuringBpValueBar == null) {
        break missingId;
      }

      id = R.id.bpmMeasuringBpValueTv;
      TextView bpmMeasuringBpValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bpmMeasuringBpValueTv == null) {
        break missingId;
      }

      id = R.id.bpmPrResultValuesTv;
      TextView bpmPrResultValuesTv = ViewBindings.findChildViewById(rootView, id);
      if (bpmPrResultValuesTv == null) {
        break missingId;
      }

      id = R.id.bpmResultErrorCodeTv;
      TextView bpmResultErrorCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bpmResultErrorCodeTv == null) {
        break missingId;
      }

      id = R.id.bpmResultErrorValueTv;
      TextView bpmResultErrorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bpmResultErrorValueTv == null) {
        break missingId;
      }

      // Resource ids mix underscore names like bpm_result_remark_hint with camel-case names like
      // bpmBpMeasuringRl, while the fields are uniformly camel case. To find a view in the layout,
      // search by the R.id name used in its lookup, not by the field name.
      id = R.id.bpm_result_remark_hint;
      TextView bpmResultRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (bpmResultRemarkHint == null) {
        break missingId;
      }

      id = R.id.bpm_result_remark_label;
      TextView bpmResultRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (bpmResultRemarkLabel == null) {
        break missingId;
      }

      id = R.id.bpm_result_remark_value;
      TextView bpmResultRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (bpmResultRemarkValue == null) {
        break missingId;
      }

      id = R.id.bv_dash_battery;
      BatteryView bvDashBattery = ViewBindings.findChildViewById(rootView, id);
      if (bvDashBattery == null) {
        break missingId;
      }

      id = R.id.card;
      RoundConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_bpm_container;
      ConstraintLayout clBpmContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBpmContainer == null) {
        break missingId;
      }

      id = R.id.cl_bpm_header;
      ConstraintLayout clBpmHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBpmHeader == null) {
        break missingId;
      }

      id = R.id.cl_empty_view;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.dialog_standby;
      NestedScrollView dialogStandby = ViewBindings.findChildViewById(rootView, id);
      if (dialogStandby == null) {
        break missingId;
      }

      id = R.id.guide_i_know;
      TextView guideIKnow = ViewBindings.findChildViewById(rootView, id);
      if (guideIKnow == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_bp_heart_result;
      ImageView ivBpHeartResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBpHeartResult == null) {
        break missingId;
      }

      id = R.id.ivBpmHeartBeat;
      ImageView ivBpmHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (ivBpmHeartBeat == null) {
        break missingId;
      }

      id = R.id.ivBtStateBpm;
      ImageView ivBtStateBpm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtStateBpm == null) {
        break missingId;
      }

      id = R.id.iv_bt_state_ecg;
      ImageView ivBtStateEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtStateEcg == null) {
        break missingId;
      }

      id = R.id.iv_btn_bp_remark_edit;
      ImageView ivBtnBpRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBpRemarkEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon_ecg;
      ImageView ivIconEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEcg == null) {
        break missingId;
      }

      id = R.id.iv_label_bp;
      ImageView ivLabelBp = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBp == null) {
        break missingId;
      }

      id = R.id.iv_label_ecg;
      ImageView ivLabelEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelEcg == null) {
        break missingId;
      }

      id = R.id.iv_last_record_time;
      ImageView ivLastRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLastRecordTime == null) {
        break missingId;
      }

      // The layout must declare GifImageView, or a subclass of it, for this id; a plain ImageView
      // there would fail the assignment cast.
      id = R.id.iv_recording_time;
      GifImageView ivRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingTime == null) {
        break missingId;
      }

      id = R.id.ll_bp_measuring_bp_value;
      LinearLayout llBpMeasuringBpValue = ViewBindings.findChildViewById(rootView, id);
      if (llBpMeasuringBpValue == null) {
        break missingId;
      }

      // ll_bp_result_value must be a ConstraintLayout, or a subclass, in the layout, since that is
      // the type this lookup assigns to.
      id = R.id.ll_bp_result_value;
      ConstraintLayout llBpResultValue = ViewBindings.findChildViewById(rootView, id);
      if (llBpResultValue == null) {
        break missingId;
      }

      id = R.id.ll_container_bar;
      LinearLayout llContainerBar = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBar == null) {
        break missingId;
      }

      id = R.id.llEcgFixedMsg;
      RoundLinearLayout llEcgFixedMsg = ViewBindings.findChildViewById(rootView, id);
      if (llEcgFixedMsg == null) {
        break missingId;
      }

      id = R.id.read_iv;
      ImageView readIv = ViewBindings.findChildViewById(rootView, id);
      if (readIv == null) {
        break missingId;
      }

      id = R.id.recordingTimeTv;
      TextView recordingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeTv == null) {
        break missingId;
      }

      id = R.id.rl_wave;
      RelativeLayout rlWave = ViewBindings.findChildViewById(rootView, id);
      if (rlWave == null) {
        break missingId;
      }

      id = R.id.rl_wave_bkg;
      RelativeLayout rlWaveBkg = ViewBindings.findChildViewById(rootView, id);
      if (rlWaveBkg == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id passes; only its absence can fail here.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_bp_measuring_state;
      TextView tvBpMeasuringState = ViewBindings.findChildViewById(rootView, id);
      if (tvBpMeasuringState == null) {
        break missingId;
      }

      id = R.id.tv_bp_measuring_stop;
      TextView tvBpMeasuringStop = ViewBindings.findChildViewById(rootView, id);
      if (tvBpMeasuringStop == null) {
        break missingId;
      }

      id = R.id.tv_bp_measuring_value_unit;
      TextView tvBpMeasuringValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpMeasuringValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_result_error_restart;
      TextView tvBpResultErrorRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvBpResultErrorRestart == null) {
        break missingId;
      }

      id = R.id.tv_bp_result_normal_restart;
      TextView tvBpResultNormalRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvBpResultNormalRestart == null) {
        break missingId;
      }

      id = R.id.tv_bp_result_unit;
      TextView tvBpResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpResultUnit == null) {
        break missingId;
      }

      id = R.id.tv_bpm_offline_title;
      TextView tvBpmOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tv_bpm_ready_title;
      TextView tvBpmReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmReadyTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_bpm_offline_start;
      TextView tvBtnBpmOfflineStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBpmOfflineStart == null) {
        break missingId;
      }

      id = R.id.tv_btn_bpm_start;
      RoundTextView tvBtnBpmStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBpmStart == null) {
        break missingId;
      }

      // The element for tv_btn_measure_tips must be an ImageView, or a subclass, whatever its id
      // suggests; a TextView there fails the cast.
      id = R.id.tv_btn_measure_tips;
      ImageView tvBtnMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMeasureTips == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_call;
      TextView tvCustomerServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceCall == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_call_label;
      TextView tvCustomerServiceCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceCallLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_email;
      TextView tvCustomerServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_email_label;
      TextView tvCustomerServiceEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_float_msg;
      RoundTextView tvEcgFloatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgFloatMsg == null) {
        break missingId;
      }

      id = R.id.tv_ecg_hr_value;
      TextView tvEcgHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgHrValue == null) {
        break missingId;
      }

      id = R.id.tv_ecg_msg;
      TextView tvEcgMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_er2_device_offline;
      TextView tvEr2DeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvEr2DeviceOffline == null) {
        break missingId;
      }

      id = R.id.tv_hr_result_unit;
      TextView tvHrResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrResultUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_bp;
      TextView tvLabelBp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBp == null) {
        break missingId;
      }

      id = R.id.tv_label_ecg;
      TextView tvLabelEcg = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEcg == null) {
        break missingId;
      }

      id = R.id.tv_last_record_time;
      TextView tvLastRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRecordTime == null) {
        break missingId;
      }

      // Last required id; passing this check means every lookup in the block succeeded.
      id = R.id.un_bind_iv;
      ImageView unBindIv = ViewBindings.findChildViewById(rootView, id);
      if (unBindIv == null) {
        break missingId;
      }

      // Reached only when no break fired. The RelativeLayout cast happens here, after all lookups,
      // so a root of another class fails with ClassCastException rather than with the missing-id
      // exception.
      return new FragmentBp2Binding((RelativeLayout) rootView, binding_bpAxis, bpmBpMeasuringRl,
          bpmBpReadyRl, bpmBpResultErrorRl, bpmBpResultNormalRl, bpmBpResultRl, bpmBpResultTitleTv,
          bpmBpResultValuesTv, bpmDeviceOfflineRl, bpmMeasuringBpValueBar, bpmMeasuringBpValueTv,
          bpmPrResultValuesTv, bpmResultErrorCodeTv, bpmResultErrorValueTv, bpmResultRemarkHint,
          bpmResultRemarkLabel, bpmResultRemarkValue, bvDashBattery, card, clBpmContainer,
          clBpmHeader, clEmptyView, dialogStandby, guideIKnow, info, ivBpHeartResult, ivBpmHeartBeat,
          ivBtStateBpm, ivBtStateEcg, ivBtnBpRemarkEdit, ivIconEcg, ivLabelBp, ivLabelEcg,
          ivLastRecordTime, ivRecordingTime, llBpMeasuringBpValue, llBpResultValue, llContainerBar,
          llEcgFixedMsg, readIv, recordingTimeTv, rlWave, rlWaveBkg, separator, tvBpMeasuringState,
          tvBpMeasuringStop, tvBpMeasuringValueUnit, tvBpResultErrorRestart, tvBpResultNormalRestart,
          tvBpResultUnit, tvBpmOfflineTitle, tvBpmReadyTitle, tvBtnBpmOfflineStart, tvBtnBpmStart,
          tvBtnMeasureTips, tvCustomerServiceCall, tvCustomerServiceCallLabel, tvCustomerServiceEmail,
          tvCustomerServiceEmailLabel, tvEcgFloatMsg, tvEcgHrValue, tvEcgMsg, tvEmpty, tvEmptyTip,
          tvEr2DeviceOffline, tvHrResultUnit, tvLabelBp, tvLabelEcg, tvLastRecordTime, unBindIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare integer. It throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view absent from the tree; inflate does not catch
    // it, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
