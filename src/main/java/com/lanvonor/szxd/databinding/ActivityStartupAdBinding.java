/*
 * Binds the startup-ad layout to typed fields. inflate builds the view tree from
 * R.layout.activity_startup_ad and hands its root to bind. bind finds thirteen required
 * descendants by ID, casts each one to its declared type, and passes them with the root to the
 * private constructor. Every field is final and set once, so an instance is a fixed set of
 * references into one inflated tree. Any absent ID ends bind with a NullPointerException naming
 * that ID, so a partly filled binding is never returned.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.view.ScaleImageView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the ConstraintLayout root plus one public field per required child view, so callers reach
 * each view through a field.
 */
public final class ActivityStartupAdBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns the inflated layout root that a
   * caller places on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView adBangsTimer;

  @NonNull
  public final RoundTextView adBangsView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adImageBangs;

  @NonNull
  public final RoundTextView adTimer;

  @NonNull
  public final RoundTextView adView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout containerBangsLayout;

  @NonNull
  public final ConstraintLayout containerGeneralLayout;

  /**
   * The cast in bind requires the layout's view with this ID to be a ScaleImageView or a subclass
   * of it.
   */
  @NonNull
  public final ScaleImageView ivBottomIcon;

  /**
   * Typed as plain View, so bind applies no cast and accepts a view of any class that carries this
   * ID.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RoundTextView tvBangsTarget;

  @NonNull
  public final RoundTextView tvTarget;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument here
   * is a found view.
   */
  private ActivityStartupAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView adBangsTimer, @NonNull RoundTextView adBangsView,
      @NonNull ImageView adImage, @NonNull ImageView adImageBangs, @NonNull RoundTextView adTimer,
      @NonNull RoundTextView adView, @NonNull ConstraintLayout bottom,
      @NonNull ConstraintLayout containerBangsLayout,
      @NonNull ConstraintLayout containerGeneralLayout, @NonNull ScaleImageView ivBottomIcon,
      @NonNull View statusBar, @NonNull RoundTextView tvBangsTarget,
      @NonNull RoundTextView tvTarget) {
    this.rootView = rootView;
    this.adBangsTimer = adBangsTimer;
    this.adBangsView = adBangsView;
    this.adImage = adImage;
    this.adImageBangs = adImageBangs;
    this.adTimer = adTimer;
    this.adView = adView;
    this.bottom = bottom;
    this.containerBangsLayout = containerBangsLayout;
    this.containerGeneralLayout = containerGeneralLayout;
    this.ivBottomIcon = ivBottomIcon;
    this.statusBar = statusBar;
    this.tvBangsTarget = tvBangsTarget;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes in the XML have no container to be
   * resolved against; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityStartupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent;
    // bind needs that root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_startup_ad, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupAdBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID of the first view
    // that was not found.
    int id;
    // A break anywhere in this labeled block skips the constructor call and falls through to the
    // throw below; reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.adBangsTimer;
      // findChildViewById searches below rootView; the cast throws ClassCastException if the view
      // with this ID has another type.
      RoundTextView adBangsTimer = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBangsTimer == null) {
        break missingId;
      }

      id = R.id.adBangsView;
      RoundTextView adBangsView = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBangsView == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adImageBangs;
      ImageView adImageBangs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImageBangs == null) {
        break missingId;
      }

      id = R.id.ad_timer;
      RoundTextView adTimer = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTimer == null) {
        break missingId;
      }

      id = R.id.adView;
      RoundTextView adView = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.containerBangsLayout;
      ConstraintLayout containerBangsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBangsLayout == null) {
        break missingId;
      }

      id = R.id.containerGeneralLayout;
      ConstraintLayout containerGeneralLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGeneralLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      ScaleImageView ivBottomIcon = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBangsTarget;
      RoundTextView tvBangsTarget = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBangsTarget == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      RoundTextView tvTarget = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout with another root type fails with
      // ClassCastException even when every child exists.
      return new ActivityStartupAdBinding((ConstraintLayout) rootView, adBangsTimer, adBangsView,
          adImage, adImageBangs, adTimer, adView, bottom, containerBangsLayout,
          containerGeneralLayout, ivBottomIcon, statusBar, tvBangsTarget, tvTarget);
    }
    // Example: if adView is the first absent ID, id still equals R.id.adView, getResourceName
    // gives its full package:type/entry name, and the message reports only that view even if later
    // ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
