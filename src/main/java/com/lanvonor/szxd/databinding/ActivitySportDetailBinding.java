/*
 * Binds the activity_sport_detail layout to typed fields for its nineteen required child views
 * plus the root. Both inflate overloads end in bind, which looks up each id in a fixed order and
 * calls the private constructor only when none is null. The first missing id aborts with a
 * NullPointerException carrying that id's resource name. The root must be a ConstraintLayout, or
 * the final cast in bind fails. The class only stores the views, including the map view and the
 * recycler view, and calls none of their methods.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lanvonor.szxd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Every public field is final and non-null once constructed, so code holding a binding can use any
 * view without null checks, provided the binding came from bind.
 */
public final class ActivitySportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bgIndoorRun;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btMapLocation;

  @NonNull
  public final ImageView btMapSwitch;

  @NonNull
  public final ImageView btPlayback;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final RoundTextView btVlog;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final FrameLayout flAlpha;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivIndoorMark;

  @NonNull
  public final ConstraintLayout mapButton;

  /**
   * Stored as found; nothing in this class forwards any lifecycle calls to the map view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so an instance can only come from bind, after all nineteen children have been
   * checked.
   */
  private ActivitySportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bgIndoorRun,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView btBack,
      @NonNull ImageView btMapLocation, @NonNull ImageView btMapSwitch,
      @NonNull ImageView btPlayback, @NonNull ImageView btShare, @NonNull RoundTextView btVlog,
      @NonNull CoordinatorLayout cl, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ConstraintLayout conLayout, @NonNull FrameLayout flAlpha, @NonNull ImageView iv,
      @NonNull ImageView ivBubble, @NonNull ImageView ivIndoorMark,
      @NonNull ConstraintLayout mapButton, @NonNull TextureMapView mapView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgIndoorRun = bgIndoorRun;
    this.bottomContainer = bottomContainer;
    this.btBack = btBack;
    this.btMapLocation = btMapLocation;
    this.btMapSwitch = btMapSwitch;
    this.btPlayback = btPlayback;
    this.btShare = btShare;
    this.btVlog = btVlog;
    this.cl = cl;
    this.collapsingLayout = collapsingLayout;
    this.conLayout = conLayout;
    this.flAlpha = flAlpha;
    this.iv = iv;
    this.ivBubble = ivBubble;
    this.ivIndoorMark = ivIndoorMark;
    this.mapButton = mapButton;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root element's layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root; with true it would
    // return the parent, and bind would look up ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    // A true value needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached to the parent, when requested, before bind runs, so a failed lookup
    // still leaves the inflated tree in the parent.
    return bind(root);
  }

  /**
   * The ids are checked in the order listed below; for example, if both bt_share and mapView are
   * absent, the error names bt_share, because its check comes first.
   */
  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the id that was not found.
    int id;
    // id is assigned before every lookup, so when the block is left by break, id names the one
    // view that was not found.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their descendants, so a view
      // nested inside the app bar or the collapsing layout is still found, whatever its depth.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_indoorRun;
      FrameLayout bgIndoorRun = ViewBindings.findChildViewById(rootView, id);
      if (bgIndoorRun == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_map_location;
      ImageView btMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (btMapLocation == null) {
        break missingId;
      }

      id = R.id.bt_map_switch;
      ImageView btMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btMapSwitch == null) {
        break missingId;
      }

      id = R.id.bt_playback;
      ImageView btPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btPlayback == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_vlog;
      RoundTextView btVlog = ViewBindings.findChildViewById(rootView, id);
      if (btVlog == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.conLayout;
      ConstraintLayout conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.fl_alpha;
      FrameLayout flAlpha = ViewBindings.findChildViewById(rootView, id);
      if (flAlpha == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_indoorMark;
      ImageView ivIndoorMark = ViewBindings.findChildViewById(rootView, id);
      if (ivIndoorMark == null) {
        break missingId;
      }

      id = R.id.map_button;
      ConstraintLayout mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups are non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySportDetailBinding((ConstraintLayout) rootView, appBar, bgIndoorRun,
          bottomContainer, btBack, btMapLocation, btMapSwitch, btPlayback, btShare, btVlog, cl,
          collapsingLayout, conLayout, flAlpha, iv, ivBubble, ivIndoorMark, mapButton, mapView,
          recyclerView);
    }
    // Converts the int id to its package:type/entry name, so the message points to the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
