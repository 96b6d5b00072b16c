/*
 * Holds typed references to the twenty-six child views of the activity_setting_layout layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and route its root into
 * bind, and bind resolves each id in a fixed order before the private constructor stores the
 * results. Lookup stops at the first id that is not found, and the exception names it, so a
 * returned binding never holds a null field. The views are text rows, two images, a nested
 * ConstraintLayout and ten plain View fields whose names begin with viewLine.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * Has no behaviour beyond lookup and storage: every field is final and public except the root,
 * which is reached only through getRoot.
 */
public final class ActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Has the same static type as clPushSteer but is a different object: this one is the view passed
   * to bind, while clPushSteer is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under R.id.clPushSteer must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPushSteer;

  @NonNull
  public final ImageView ivNoticeSwitch;

  @NonNull
  public final ImageView ivPushSteer;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSettings;

  @NonNull
  public final TextView tvAgreementTerms;

  @NonNull
  public final TextView tvApplicationPermission;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvNoticeSwitch;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRealNameCertification;

  @NonNull
  public final TextView tvRealNameCertificationStatus;

  @NonNull
  public final TextView tvRunSettings;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The viewLine fields are declared as plain View, so any view class under these ids passes the
   * type check in bind; only a missing id makes them fail.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  @NonNull
  public final View viewLineApplicationPermission;

  /**
   * The argument order must match the call in bind exactly. Most parameters share the type
   * TextView or View, so two swapped arguments would still compile but would point fields at the
   * wrong views.
   */
  private ActivitySettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPushSteer, @NonNull ImageView ivNoticeSwitch,
      @NonNull ImageView ivPushSteer, @NonNull TextView tvAbout,
      @NonNull TextView tvAccountSettings, @NonNull TextView tvAgreementTerms,
      @NonNull TextView tvApplicationPermission, @NonNull TextView tvCacheCount,
      @NonNull TextView tvClearCache, @NonNull TextView tvNoticeSwitch,
      @NonNull TextView tvPersonalInformation, @NonNull TextView tvPraise,
      @NonNull TextView tvRealNameCertification, @NonNull TextView tvRealNameCertificationStatus,
      @NonNull TextView tvRunSettings, @NonNull TextView tvVersionCode, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine7,
      @NonNull View viewLine8, @NonNull View viewLine9,
      @NonNull View viewLineApplicationPermission) {
    this.rootView = rootView;
    this.clPushSteer = clPushSteer;
    this.ivNoticeSwitch = ivNoticeSwitch;
    this.ivPushSteer = ivPushSteer;
    this.tvAbout = tvAbout;
    this.tvAccountSettings = tvAccountSettings;
    this.tvAgreementTerms = tvAgreementTerms;
    this.tvApplicationPermission = tvApplicationPermission;
    this.tvCacheCount = tvCacheCount;
    this.tvClearCache = tvClearCache;
    this.tvNoticeSwitch = tvNoticeSwitch;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvPraise = tvPraise;
    this.tvRealNameCertification = tvRealNameCertification;
    this.tvRealNameCertificationStatus = tvRealNameCertificationStatus;
    this.tvRunSettings = tvRunSettings;
    this.tvVersionCode = tvVersionCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
    this.viewLineApplicationPermission = viewLineApplicationPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout_ attributes produce no LayoutParams until the
    // caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate returns the layout's own root, which is what
    // bind needs for its root cast; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clPushSteer;
      // The order of these lookups decides which id is reported when several are missing: a layout
      // that lacks both clPushSteer and tvAbout reports only clPushSteer.
      ConstraintLayout clPushSteer = ViewBindings.findChildViewById(rootView, id);
      if (clPushSteer == null) {
        break missingId;
      }

      id = R.id.ivNoticeSwitch;
      ImageView ivNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.ivPushSteer;
      ImageView ivPushSteer = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSteer == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccountSettings;
      TextView tvAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSettings == null) {
        break missingId;
      }

      id = R.id.tvAgreementTerms;
      TextView tvAgreementTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTerms == null) {
        break missingId;
      }

      id = R.id.tvApplicationPermission;
      TextView tvApplicationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationPermission == null) {
        break missingId;
      }

      id = R.id.tvCacheCount;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvNoticeSwitch;
      TextView tvNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.tvPersonalInformation;
      TextView tvPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The ids here are snake_case while the field is camelCase; the mapping is fixed only by
      // this assignment, so a renamed id must be changed here and in the layout together.
      id = R.id.tv_real_name_certification;
      TextView tvRealNameCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameCertification == null) {
        break missingId;
      }

      id = R.id.tv_real_name_certification_status;
      TextView tvRealNameCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tvRunSettings;
      TextView tvRunSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvRunSettings == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Because the variable is a plain View, this lookup can only fail by returning null, never
      // by a class mismatch.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.viewLine7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      id = R.id.viewLine8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      id = R.id.viewLine9;
      View viewLine9 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine9 == null) {
        break missingId;
      }

      id = R.id.viewLineApplicationPermission;
      View viewLineApplicationPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewLineApplicationPermission == null) {
        break missingId;
      }

      // Every lookup has already succeeded; only the root cast remains, and it throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySettingLayoutBinding((ConstraintLayout) rootView, clPushSteer,
          ivNoticeSwitch, ivPushSteer, tvAbout, tvAccountSettings, tvAgreementTerms,
          tvApplicationPermission, tvCacheCount, tvClearCache, tvNoticeSwitch,
          tvPersonalInformation, tvPraise, tvRealNameCertification, tvRealNameCertificationStatus,
          tvRunSettings, tvVersionCode, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5,
          viewLine6, viewLine7, viewLine8, viewLine9, viewLineApplicationPermission);
    }
    // Reached only through a break, so id always holds the last id tried. Example: if tvCacheCount
    // is the first missing view, the message ends with id/tvCacheCount.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource, in
    // which case that exception replaces this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
