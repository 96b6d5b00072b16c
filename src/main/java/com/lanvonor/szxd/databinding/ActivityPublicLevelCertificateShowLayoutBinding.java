/*
 * Declares the binding for the level-certificate show layout: a certificate image and four
 * share-target text views, exposed as final fields. Every inflate and bind entry point funnels
 * into the ViewDataBinding helpers with this layout's resource id. The non-deprecated overloads
 * supply DataBindingUtil's default component, and the concrete subclass produced by the framework
 * for this layout does the view lookup.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

public abstract class ActivityPublicLevelCertificateShowLayoutBinding extends ViewDataBinding {
  public final ImageView ivCertificate;

  public final TextView tvChat;

  public final TextView tvMoment;

  public final TextView tvQq;

  public final TextView tvWb;

  /**
   * Only stores the views it is given. The subclass decides which inflated view fills each
   * parameter, for example passing tv_chat as tvChat even though tv_moment has the lower slot.
   */
  public ActivityPublicLevelCertificateShowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCertificate, TextView tvChat, TextView tvMoment,
      TextView tvQq, TextView tvWb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificate = ivCertificate;
    this.tvChat = tvChat;
    this.tvMoment = tvMoment;
    this.tvQq = tvQq;
    this.tvWb = tvWb;
  }

  public static ActivityPublicLevelCertificateShowLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload, which
    // holds the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicLevelCertificateShowLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates this layout into root (attaching only if attachToRoot is true) and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityPublicLevelCertificateShowLayoutBinding>inflateInternal(inflater, R.layout.activity_public_level_certificate_show_layout, root, attachToRoot, component);
  }

  public static ActivityPublicLevelCertificateShowLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicLevelCertificateShowLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityPublicLevelCertificateShowLayoutBinding>inflateInternal(inflater, R.layout.activity_public_level_certificate_show_layout, null, false, component);
  }

  public static ActivityPublicLevelCertificateShowLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicLevelCertificateShowLayoutBinding bind(View view,
      Object component) {
    // The framework bind looks up the binding class for this layout id. The cast assumes the view
    // was inflated from this layout.
    return (ActivityPublicLevelCertificateShowLayoutBinding)bind(component, view, R.layout.activity_public_level_certificate_show_layout);
  }
}
