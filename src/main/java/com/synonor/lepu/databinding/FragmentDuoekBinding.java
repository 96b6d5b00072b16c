/*
 * Holds typed references to the 30 child views of the fragment_duoek layout, plus its
 * RelativeLayout root. The usual entry point is inflate, which builds the view tree from
 * R.layout.fragment_duoek and passes its root to bind. bind can also be called directly on an
 * already inflated tree. bind looks up every child by ID in a fixed order, and fails with the
 * first ID it cannot find. A successful bind yields an immutable object whose public fields are
 * all non-null, so callers can touch any view without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundRelativeLayout;
import com.synonor.lepu.R;
import com.synonor.lepu.views.BatteryView;
import com.synonor.lepu.views.HRTraceBgView;
import com.synonor.lepu.views.HRTraceView;

public final class FragmentDuoekBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is the same object that bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it points to the same
   * view instance for the life of this binding object.
   */
  @NonNull
  public final BatteryView battery;

  @NonNull
  public final ImageView bleState;

  @NonNull
  public final TextView deviceSn;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final RelativeLayout dialogMsg;

  @NonNull
  public final NestedScrollView dialogStandby;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout ecgBkg;

  @NonNull
  public final RelativeLayout ecgView;

  @NonNull
  public final TextView guideIKnow;

  @NonNull
  public final TextView hr;

  @NonNull
  public final RelativeLayout hrHolder;

  @NonNull
  public final RoundRelativeLayout hrRl;

  @NonNull
  public final HRTraceBgView hrTraceBgView;

  @NonNull
  public final HRTraceView hrTraceView;

  @NonNull
  public final ImageView ivRedHeart;

  @NonNull
  public final ImageView ivTopHelp;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContainerEcgRecordingTime;

  @NonNull
  public final RelativeLayout llContainerHr;

  @NonNull
  public final ProgressBar loadingImg;

  @NonNull
  public final Toolbar publicToolbar;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  @NonNull
  public final RelativeLayout publicToolbarRight;

  @NonNull
  public final ImageView publicToolbarRightIv;

  @NonNull
  public final TextView recordingTimeTv;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvDialogLoadingIndicator;

  @NonNull
  public final TextView tvTopStatus;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   * Arguments are positional, so adding a view means keeping this signature, the field list and
   * the call in bind in the same order.
   */
  private FragmentDuoekBinding(@NonNull RelativeLayout rootView, @NonNull BatteryView battery,
      @NonNull ImageView bleState, @NonNull TextView deviceSn, @NonNull TextView dialogContent,
      @NonNull ImageView dialogIcon, @NonNull RelativeLayout dialogMsg,
      @NonNull NestedScrollView dialogStandby, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout ecgBkg, @NonNull RelativeLayout ecgView,
      @NonNull TextView guideIKnow, @NonNull TextView hr, @NonNull RelativeLayout hrHolder,
      @NonNull RoundRelativeLayout hrRl, @NonNull HRTraceBgView hrTraceBgView,
      @NonNull HRTraceView hrTraceView, @NonNull ImageView ivRedHeart, @NonNull ImageView ivTopHelp,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llContainerEcgRecordingTime,
      @NonNull RelativeLayout llContainerHr, @NonNull ProgressBar loadingImg,
      @NonNull Toolbar publicToolbar, @NonNull RelativeLayout publicToolbarBack,
      @NonNull RelativeLayout publicToolbarRight, @NonNull ImageView publicToolbarRightIv,
      @NonNull TextView recordingTimeTv, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvDialogLoadingIndicator, @NonNull TextView tvTopStatus) {
    this.rootView = rootView;
    this.battery = battery;
    this.bleState = bleState;
    this.deviceSn = deviceSn;
    this.dialogContent = dialogContent;
    this.dialogIcon = dialogIcon;
    this.dialogMsg = dialogMsg;
    this.dialogStandby = dialogStandby;
    this.dialogTitle = dialogTitle;
    this.ecgBkg = ecgBkg;
    this.ecgView = ecgView;
    this.guideIKnow = guideIKnow;
    this.hr = hr;
    this.hrHolder = hrHolder;
    this.hrRl = hrRl;
    this.hrTraceBgView = hrTraceBgView;
    this.hrTraceView = hrTraceView;
    this.ivRedHeart = ivRedHeart;
    this.ivTopHelp = ivTopHelp;
    this.llBottomBar = llBottomBar;
    this.llContainerEcgRecordingTime = llContainerEcgRecordingTime;
    this.llContainerHr = llContainerHr;
    this.loadingImg = loadingImg;
    this.publicToolbar = publicToolbar;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarRight = publicToolbarRight;
    this.publicToolbarRightIv = publicToolbarRightIv;
    this.recordingTimeTv = recordingTimeTv;
    this.rlTip = rlTip;
    this.tvDialogLoadingIndicator = tvDialogLoadingIndicator;
    this.tvTopStatus = tvTopStatus;
  }

  /**
   * Gives the ViewBinding contract a narrower return type, so callers get the RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params therefore come only
   * from the layout file, with no parent to resolve them against.
   */
  @NonNull
  public static FragmentDuoekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With a null parent and
   * attachToParent true, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentDuoekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent, while still returning the layout's own root rather than the parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_duoek, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the layout's own
    // RelativeLayout, which bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuoekBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break, which
    // the error path uses.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // exception code only when some required view is absent.
    missingId: {
      // Each lookup first stores its ID in id, so after a break, id is the first missing view in
      // this sequence. If battery is present but ble_state is absent, id is R.id.ble_state and no
      // later lookups run.
      id = R.id.battery;
      // The result type is inferred from the variable. If the layout has a view with this ID but a
      // different class, the failure is a ClassCastException here, not the missing-ID exception.
      BatteryView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.ble_state;
      ImageView bleState = ViewBindings.findChildViewById(rootView, id);
      if (bleState == null) {
        break missingId;
      }

      id = R.id.device_sn;
      TextView deviceSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      RelativeLayout dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_standby;
      NestedScrollView dialogStandby = ViewBindings.findChildViewById(rootView, id);
      if (dialogStandby == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ecg_bkg;
      RelativeLayout ecgBkg = ViewBindings.findChildViewById(rootView, id);
      if (ecgBkg == null) {
        break missingId;
      }

      id = R.id.ecg_view;
      RelativeLayout ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.guide_i_know;
      TextView guideIKnow = ViewBindings.findChildViewById(rootView, id);
      if (guideIKnow == null) {
        break missingId;
      }

      // Same pattern as above. A layout without hr but with all earlier IDs reports hr, even if
      // later IDs such as tv_top_status are also missing.
      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.hr_holder;
      RelativeLayout hrHolder = ViewBindings.findChildViewById(rootView, id);
      if (hrHolder == null) {
        break missingId;
      }

      id = R.id.hr_rl;
      RoundRelativeLayout hrRl = ViewBindings.findChildViewById(rootView, id);
      if (hrRl == null) {
        break missingId;
      }

      id = R.id.hrTraceBgView;
      HRTraceBgView hrTraceBgView = ViewBindings.findChildViewById(rootView, id);
      if (hrTraceBgView == null) {
        break missingId;
      }

      id = R.id.hrTraceView;
      HRTraceView hrTraceView = ViewBindings.findChildViewById(rootView, id);
      if (hrTraceView == null) {
        break missingId;
      }

      id = R.id.iv_red_heart;
      ImageView ivRedHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHeart == null) {
        break missingId;
      }

      id = R.id.ivTopHelp;
      ImageView ivTopHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHelp == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_container_ecg_recording_time;
      LinearLayout llContainerEcgRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (llContainerEcgRecordingTime == null) {
        break missingId;
      }

      id = R.id.ll_container_hr;
      RelativeLayout llContainerHr = ViewBindings.findChildViewById(rootView, id);
      if (llContainerHr == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ProgressBar loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.public_toolbar;
      Toolbar publicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbar == null) {
        break missingId;
      }

      id = R.id.public_toolbar_back;
      RelativeLayout publicToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarBack == null) {
        break missingId;
      }

      id = R.id.public_toolbar_right;
      RelativeLayout publicToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarRight == null) {
        break missingId;
      }

      id = R.id.public_toolbar_right_iv;
      ImageView publicToolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (publicToolbarRightIv == null) {
        break missingId;
      }

      id = R.id.recordingTimeTv;
      TextView recordingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeTv == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_loading_indicator;
      TextView tvDialogLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_top_status;
      TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The cast needs the passed root to be a
      // RelativeLayout; any other type throws ClassCastException even though every child was
      // found.
      return new FragmentDuoekBinding((RelativeLayout) rootView, battery, bleState, deviceSn,
          dialogContent, dialogIcon, dialogMsg, dialogStandby, dialogTitle, ecgBkg, ecgView,
          guideIKnow, hr, hrHolder, hrRl, hrTraceBgView, hrTraceView, ivRedHeart, ivTopHelp,
          llBottomBar, llContainerEcgRecordingTime, llContainerHr, loadingImg, publicToolbar,
          publicToolbarBack, publicToolbarRight, publicToolbarRightIv, recordingTimeTv, rlTip,
          tvDialogLoadingIndicator, tvTopStatus);
    }
    // This local String shares its name with the block label. Labels and variables live in
    // separate Java namespaces, so there is no clash. getResourceName returns the full
    // package:type/entry form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing ble_state view, the message ends with the resource name whose entry part is
    // ble_state, for example something of the form package:id/ble_state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
