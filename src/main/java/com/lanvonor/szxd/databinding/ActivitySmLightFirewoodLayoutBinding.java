/*
 * Binds the light-firewood layout's root and eleven descendant views to typed fields, all of them
 * required. inflate reads the layout resource, adds the result to a parent only when asked, and
 * passes it to bind. bind searches the root's descendants id by id in a fixed order and either
 * returns a complete binding or throws naming the first id it could not find. The public rootView
 * field and getRoot give back the same root ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmLightFirewoodLayoutBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind fills it with the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Typed as RoundConstraintLayout, so the view under this id must be that class or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCertificate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is why every field can be
   * marked NonNull.
   */
  private ActivitySmLightFirewoodLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutCertificate, @NonNull Guideline guideline,
      @NonNull ImageView ivBackground, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvFriend, @NonNull TextView tvQq,
      @NonNull TextView tvSave, @NonNull TextView tvScale, @NonNull TextView tvSina,
      @NonNull TextView tvTotal, @NonNull TextView tvWechat) {
    this.rootView_ = rootView_;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCertificate = constraintLayoutCertificate;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.rootView = rootView;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvSave = tvSave;
    this.tvScale = tvScale;
    this.tvSina = tvSina;
    this.tvTotal = tvTotal;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySmLightFirewoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmLightFirewoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done separately below so bind always receives
    // the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_sm_light_firewood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmLightFirewoodLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Example: if tv_qq is absent, the lookups from constraintLayout through tv_friend succeed, id
    // becomes R.id.tv_qq, the break skips every later lookup, and the exception message carries
    // the resource name of tv_qq even if tv_wechat is missing too.
    missingId: {
      id = R.id.constraintLayout;
      RoundConstraintLayout constraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_certificate;
      ConstraintLayout constraintLayoutCertificate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCertificate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four children were found; moving this line changes
      // which error a broken layout reports first.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.tv_friend;
      TextView tvFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new ActivitySmLightFirewoodLayoutBinding(rootViewLayout, constraintLayout,
          constraintLayoutCertificate, guideline, ivBackground, rootViewLayout, tvFriend, tvQq,
          tvSave, tvScale, tvSina, tvTotal, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
