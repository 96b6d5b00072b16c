/*
 * Binds the watch-binding screen layout to typed fields: three rounded text views, a logo image
 * and four text views. inflate builds the tree and bind looks up the eight children in a fixed
 * order, passing them with the ConstraintLayout root to the private constructor. The first child
 * that cannot be found stops binding with an exception naming its resource, so a layout change
 * that drops or renames an id fails here rather than later.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGarminBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like btLookRunData and tvHwTips this is a RoundTextView; bind's cast requires that class under
   * bt_bottom, and a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final RoundTextView btBottom;

  @NonNull
  public final RoundTextView btLookRunData;

  @NonNull
  public final ImageView ivGarminLogo;

  @NonNull
  public final TextView tvGarminCaption;

  @NonNull
  public final TextView tvGarminDescription;

  @NonNull
  public final TextView tvHelpfulHint;

  /**
   * Unlike the other tv fields this is a RoundTextView, so the layout must declare that type under
   * tvHwTips.
   */
  @NonNull
  public final RoundTextView tvHwTips;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; only bind creates instances, after each lookup has returned a non-null view.
   */
  private ActivityGarminBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btBottom, @NonNull RoundTextView btLookRunData,
      @NonNull ImageView ivGarminLogo, @NonNull TextView tvGarminCaption,
      @NonNull TextView tvGarminDescription, @NonNull TextView tvHelpfulHint,
      @NonNull RoundTextView tvHwTips, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.btLookRunData = btLookRunData;
    this.ivGarminLogo = ivGarminLogo;
    this.tvGarminCaption = tvGarminCaption;
    this.tvGarminDescription = tvGarminDescription;
    this.tvHelpfulHint = tvHelpfulHint;
    this.tvHwTips = tvHwTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarminBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarminBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; when attachToParent is
    // true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_garmin_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarminBindingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break skips to the error path with id left at the failing resource, so the lookup order
    // decides which missing id is reported first.
    missingId: {
      id = R.id.bt_bottom;
      RoundTextView btBottom = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      // The resource name mixes cases (bt_look_runData); the field name is derived from it, so
      // renaming the id changes the field too.
      id = R.id.bt_look_runData;
      RoundTextView btLookRunData = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btLookRunData == null) {
        break missingId;
      }

      id = R.id.iv_garmin_logo;
      ImageView ivGarminLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGarminLogo == null) {
        break missingId;
      }

      id = R.id.tv_garmin_caption;
      TextView tvGarminCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGarminCaption == null) {
        break missingId;
      }

      id = R.id.tv_garmin_description;
      TextView tvGarminDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGarminDescription == null) {
        break missingId;
      }

      id = R.id.tvHelpfulHint;
      TextView tvHelpfulHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpfulHint == null) {
        break missingId;
      }

      id = R.id.tvHwTips;
      RoundTextView tvHwTips = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHwTips == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityGarminBindingBinding((ConstraintLayout) rootView, btBottom, btLookRunData,
          ivGarminLogo, tvGarminCaption, tvGarminDescription, tvHelpfulHint, tvHwTips, tvTip);
    }
    // The full resource name, for example com.lanvonor.szxd:id/tvTip, is used in place of the bare
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
