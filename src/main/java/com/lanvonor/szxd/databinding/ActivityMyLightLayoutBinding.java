/*
 * Binds the activity_my_light_layout layout, collecting ten views under a ConstraintLayout root:
 * containers, a back image, a MapView, an avatar image and several text views. inflate creates the
 * tree and passes its root to bind. bind resolves each id in field order and builds the instance
 * only when all ten are found, otherwise it throws naming the first missing id. Both
 * ConstraintLayout children are looked up by their own ids, separate from the root, which bind
 * casts directly.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivityMyLightLayoutBinding implements ViewBinding {
  /**
   * The layout root; it is distinct from the constraintLayout and runDataContainer fields, which
   * are children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as the library MapView type, so the view under R.id.mapView must be that class or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final ConstraintLayout runDataContainer;

  /**
   * The three AppCompatTextView fields require that exact type or a subclass in the layout.
   * tvLightProvinceTitle and tvNickName accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvAllMileage;

  @NonNull
  public final AppCompatTextView tvCompleteCity;

  @NonNull
  public final AppCompatTextView tvLightProvince;

  @NonNull
  public final TextView tvLightProvinceTitle;

  @NonNull
  public final TextView tvNickName;

  private ActivityMyLightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBack,
      @NonNull MapView mapView, @NonNull RoundedImageView rivHeadImg,
      @NonNull ConstraintLayout runDataContainer, @NonNull AppCompatTextView tvAllMileage,
      @NonNull AppCompatTextView tvCompleteCity, @NonNull AppCompatTextView tvLightProvince,
      @NonNull TextView tvLightProvinceTitle, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.rivHeadImg = rivHeadImg;
    this.runDataContainer = runDataContainer;
    this.tvAllMileage = tvAllMileage;
    this.tvCompleteCity = tvCompleteCity;
    this.tvLightProvince = tvLightProvince;
    this.tvLightProvinceTitle = tvLightProvinceTitle;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the returned root is always the layout's own
    // root. When it is true, the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_light_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id still set to the lookup that
    // returned null. Later views are never searched once one fails.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      // If this lookup fails, constraintLayout and ivBack were already found but are discarded,
      // and the error names mapView.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.runDataContainer;
      ConstraintLayout runDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (runDataContainer == null) {
        break missingId;
      }

      id = R.id.tvAllMileage;
      AppCompatTextView tvAllMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMileage == null) {
        break missingId;
      }

      id = R.id.tvCompleteCity;
      AppCompatTextView tvCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCity == null) {
        break missingId;
      }

      id = R.id.tvLightProvince;
      AppCompatTextView tvLightProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvLightProvince == null) {
        break missingId;
      }

      id = R.id.tvLightProvinceTitle;
      TextView tvLightProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLightProvinceTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, so swapping them would compile yet bind the wrong views.
      return new ActivityMyLightLayoutBinding((ConstraintLayout) rootView, constraintLayout, ivBack,
          mapView, rivHeadImg, runDataContainer, tvAllMileage, tvCompleteCity, tvLightProvince,
          tvLightProvinceTitle, tvNickName);
    }
    // Example: with every view present except tvCompleteCity, the message ends with
    // id/tvCompleteCity. getResourceName gives the package:type/entry form, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
