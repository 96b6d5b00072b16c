/*
 * Gives typed, non-null access to the views of the component_order_race layout. Either inflate
 * method builds the layout and passes its root to bind; bind can also take a view inflated
 * elsewhere. bind finds six required children in a fixed order and either returns a binding
 * holding all of them or throws. getRoot returns the ConstraintLayout the search started from.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentOrderRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgRace;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvRaceComboName;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRacePrice;

  @NonNull
  public final TextView tvRaceProjectName;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ComponentOrderRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgRace, @NonNull TextView tvRace,
      @NonNull TextView tvRaceComboName, @NonNull TextView tvRaceName,
      @NonNull TextView tvRacePrice, @NonNull TextView tvRaceProjectName) {
    this.rootView = rootView;
    this.imgRace = imgRace;
    this.tvRace = tvRace;
    this.tvRaceComboName = tvRaceComboName;
    this.tvRaceName = tvRaceName;
    this.tvRacePrice = tvRacePrice;
    this.tvRaceProjectName = tvRaceProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // parent-dependent layout attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOrderRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only supplies layout params for the root, and attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.component_order_race, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderRaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the missing
    // view. Checks run top to bottom, so only the first absent ID is reported.
    missingId: {
      id = R.id.img_race;
      RoundedImageView imgRace = ViewBindings.findChildViewById(rootView, id);
      if (imgRace == null) {
        break missingId;
      }

      id = R.id.tv_race;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tv_race_combo_name;
      TextView tvRaceComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceComboName == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_race_price;
      TextView tvRacePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRacePrice == null) {
        break missingId;
      }

      id = R.id.tv_race_project_name;
      TextView tvRaceProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceProjectName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComponentOrderRaceBinding((ConstraintLayout) rootView, imgRace, tvRace,
          tvRaceComboName, tvRaceName, tvRacePrice, tvRaceProjectName);
    }
    // Turns the numeric ID into its package:type/name form, so a missing tv_race yields a message
    // ending in id/tv_race rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
