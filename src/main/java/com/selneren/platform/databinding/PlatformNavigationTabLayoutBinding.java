/*
 * Binds a navigation tab item: a RelativeLayout root holding a LinearLayout, two TextViews, a
 * plain View named redPoint and an ImageView. The three-argument inflate inflates the layout,
 * attaches it on request and passes it to bind. All five findViewById lookups in bind must
 * succeed, or the call throws naming the missing id.
 */
package com.selneren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import e.w.a.e_2;
import e.w.a.f_2;

public final class PlatformNavigationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView msgPointTv;

  @NonNull
  public final View redPoint;

  @NonNull
  public final ImageView tabIconIv;

  @NonNull
  public final TextView tabTextTv;

  private PlatformNavigationTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView msgPointTv, @NonNull View redPoint,
      @NonNull ImageView tabIconIv, @NonNull TextView tabTextTv) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(f_2.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformNavigationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order ll, msgPointTv, redPoint, tabIconIv, tabTextTv decides which id the error
      // names when several are missing.
      id = e_2.n;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = e_2.s;
      TextView msgPointTv = rootView.findViewById(id);
      if (msgPointTv == null) {
        break missingId;
      }

      // redPoint is typed as View, so any widget with this id satisfies the lookup; only a null
      // result stops binding.
      id = e_2.v;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = e_2.y;
      ImageView tabIconIv = rootView.findViewById(id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = e_2.z;
      TextView tabTextTv = rootView.findViewById(id);
      if (tabTextTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a wrong root type
      // still throws ClassCastException here.
      return new PlatformNavigationTabLayoutBinding((RelativeLayout) rootView, ll, msgPointTv,
          redPoint, tabIconIv, tabTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
