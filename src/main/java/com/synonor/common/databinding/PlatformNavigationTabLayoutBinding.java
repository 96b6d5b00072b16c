/*
 * Gives typed access to the platform_navigation_tab_layout views: a LinearLayout, two TextViews, a
 * plain View and a LottieAnimationView under a RelativeLayout root. inflate creates the tree, and
 * bind looks up all five children by ID, then builds the binding through the private constructor.
 * If any lookup returns null, bind throws NullPointerException carrying that ID's resource name
 * instead of returning.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.R;

public final class PlatformNavigationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView msgPointTv;

  /**
   * Typed only as View, so callers get no subclass methods on it.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final LottieAnimationView tabIconIv;

  @NonNull
  public final TextView tabTextTv;

  private PlatformNavigationTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView msgPointTv, @NonNull View redPoint,
      @NonNull LottieAnimationView tabIconIv, @NonNull TextView tabTextTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.msgPointTv = msgPointTv;
    this.redPoint = redPoint;
    this.tabIconIv = tabIconIv;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added afterwards via addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.platform_navigation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll, msg_point_tv, red_point, tab_icon_iv, tab_text_tv, so a tree missing both
    // red_point and tab_text_tv reports red_point.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointTv = ViewBindings.findChildViewById(rootView, id);
      if (msgPointTv == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      LottieAnimationView tabIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTextTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new PlatformNavigationTabLayoutBinding((RelativeLayout) rootView, ll, msgPointTv,
          redPoint, tabIconIv, tabTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
