/*
 * Gives typed access to the map style dialog's views: six RadioButtons with their RadioGroup and
 * scroll container, a CheckBox, a tvDetermine TextView and a title. inflate leads to bind, which
 * looks up the twelve required children by ID in a fixed order. It builds the holder only when
 * every one is found and otherwise throws, naming the first absent ID. The root and the
 * constraintLayout field are always different views, because findChildViewById never matches the
 * root itself.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class DialogMapStyleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout constraintLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * mapStyleBg1 to mapStyleBg6 come from R.id.map_style_bg_1 to R.id.map_style_bg_6, so the digit
   * in each field name matches its ID.
   */
  @NonNull
  public final RadioButton mapStyleBg1;

  @NonNull
  public final RadioButton mapStyleBg2;

  @NonNull
  public final RadioButton mapStyleBg3;

  @NonNull
  public final RadioButton mapStyleBg4;

  @NonNull
  public final RadioButton mapStyleBg5;

  @NonNull
  public final RadioButton mapStyleBg6;

  /**
   * From R.id.rg_mapStyle. A RadioGroup keeps at most one of its direct RadioButton children
   * checked and reports the checked one's ID.
   */
  @NonNull
  public final RadioGroup rgMapStyle;

  /**
   * From R.id.show_kilometer. A CheckBox is not a RadioButton, so its checked state never takes
   * part in the RadioGroup's single choice.
   */
  @NonNull
  public final CheckBox showKilometer;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, passing views it has already found.
   */
  private DialogMapStyleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout constraintLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RadioButton mapStyleBg1,
      @NonNull RadioButton mapStyleBg2, @NonNull RadioButton mapStyleBg3,
      @NonNull RadioButton mapStyleBg4, @NonNull RadioButton mapStyleBg5,
      @NonNull RadioButton mapStyleBg6, @NonNull RadioGroup rgMapStyle,
      @NonNull CheckBox showKilometer, @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.mapStyleBg1 = mapStyleBg1;
    this.mapStyleBg2 = mapStyleBg2;
    this.mapStyleBg3 = mapStyleBg3;
    this.mapStyleBg4 = mapStyleBg4;
    this.mapStyleBg5 = mapStyleBg5;
    this.mapStyleBg6 = mapStyleBg6;
    this.rgMapStyle = rgMapStyle;
    this.showKilometer = showKilometer;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root. A given parent still
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order is constraintLayout, horizontalScrollView, the six style buttons, rg_mapStyle,
      // show_kilometer, tv_determine, tv_title. Example: if map_style_bg_4 is absent, the first
      // five lookups succeed, id is R.id.map_style_bg_4 at the break, and the remaining six views
      // are never looked up.
      id = R.id.constraintLayout;
      RoundConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.map_style_bg_1;
      RadioButton mapStyleBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBg1 == null) {
        break missingId;
      }

      id = R.id.map_style_bg_2;
      RadioButton mapStyleBg2 = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBg2 == null) {
        break missingId;
      }

      id = R.id.map_style_bg_3;
      RadioButton mapStyleBg3 = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBg3 == null) {
        break missingId;
      }

      id = R.id.map_style_bg_4;
      RadioButton mapStyleBg4 = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBg4 == null) {
        break missingId;
      }

      id = R.id.map_style_bg_5;
      RadioButton mapStyleBg5 = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBg5 == null) {
        break missingId;
      }

      id = R.id.map_style_bg_6;
      RadioButton mapStyleBg6 = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBg6 == null) {
        break missingId;
      }

      id = R.id.rg_mapStyle;
      RadioGroup rgMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgMapStyle == null) {
        break missingId;
      }

      id = R.id.show_kilometer;
      CheckBox showKilometer = ViewBindings.findChildViewById(rootView, id);
      if (showKilometer == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve children exist. The cast throws ClassCastException if the
      // root is not a RoundConstraintLayout.
      return new DialogMapStyleBinding((RoundConstraintLayout) rootView, constraintLayout,
          horizontalScrollView, mapStyleBg1, mapStyleBg2, mapStyleBg3, mapStyleBg4, mapStyleBg5,
          mapStyleBg6, rgMapStyle, showKilometer, tvDetermine, tvTitle);
    }
    // The resource name of the last ID tried goes into the exception, so the message points at the
    // single view that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
