/*
 * Wraps the home match tip item layout, a RoundConstraintLayout holding a Banner, its rectangle
 * indicator and a tip icon. Both inflate overloads delegate to bind. bind finds the three children
 * by ID in a fixed order and builds the binding only if all are present. The binding only exposes
 * the views; filling the banner and connecting the indicator are left to its users.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.youth.banner.Banner;

public final class ItemHomeMatchTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final SZXDRectangleIndicator indicatorMatchTip;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final Banner matchTip;

  /**
   * Private, so every instance comes from bind with all three children non-null.
   */
  private ItemHomeMatchTipBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull SZXDRectangleIndicator indicatorMatchTip, @NonNull ImageView ivTipIcon,
      @NonNull Banner matchTip) {
    this.rootView = rootView;
    this.indicatorMatchTip = indicatorMatchTip;
    this.ivTipIcon = ivTipIcon;
    this.matchTip = matchTip;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMatchTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMatchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout params match parent's type; the optional attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_match_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMatchTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The order is indicatorMatchTip, ivTipIcon, matchTip; the first null lookup breaks out, and
    // the rest are skipped.
    missingId: {
      id = R.id.indicatorMatchTip;
      SZXDRectangleIndicator indicatorMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMatchTip == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.matchTip;
      Banner matchTip = ViewBindings.findChildViewById(rootView, id);
      if (matchTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout, or it throws
      // ClassCastException.
      return new ItemHomeMatchTipBinding((RoundConstraintLayout) rootView, indicatorMatchTip,
          ivTipIcon, matchTip);
    }
    // Example: if matchTip is absent, the indicator and the icon are found, and the break leaves
    // id at matchTip's value. getResourceName then supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
