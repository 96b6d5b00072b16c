/*
 * Holds typed references to the match_activity_improve_registration_information_layout_new views:
 * a LinearLayoutCompat root with a checkbox, two containers, four RecyclerViews and two text
 * views. bind resolves all nine children in a fixed order and builds the binding only if each is
 * found; otherwise it throws for the first one missing. The inflate overloads create the view tree
 * and defer to bind, so both routes yield the same fully populated object whose final fields never
 * change afterwards.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchActivityImproveRegistrationInformationLayoutNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, matching the cast in bind; getRoot returns this type, so callers
   * need no cast of their own.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final LinearLayoutCompat linearActivityPackageContainer;

  /**
   * Each of the four RecyclerViews is a separate field; nothing here sets an adapter or layout
   * manager, so the caller must configure each one.
   */
  @NonNull
  public final RecyclerView recyclerViewActivityPackage;

  @NonNull
  public final RecyclerView recyclerViewOneLayersSpec;

  @NonNull
  public final RecyclerView recyclerViewThreeLayersSpec;

  @NonNull
  public final RecyclerView recyclerViewTwoLayersSpec;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final RoundTextView tvNext;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found in the tree.
   */
  private MatchActivityImproveRegistrationInformationLayoutNewBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull LinearLayoutCompat linearActivityPackageContainer,
      @NonNull RecyclerView recyclerViewActivityPackage,
      @NonNull RecyclerView recyclerViewOneLayersSpec,
      @NonNull RecyclerView recyclerViewThreeLayersSpec,
      @NonNull RecyclerView recyclerViewTwoLayersSpec, @NonNull TextView tvDisclaimer,
      @NonNull RoundTextView tvNext) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.linearActivityPackageContainer = linearActivityPackageContainer;
    this.recyclerViewActivityPackage = recyclerViewActivityPackage;
    this.recyclerViewOneLayersSpec = recyclerViewOneLayersSpec;
    this.recyclerViewThreeLayersSpec = recyclerViewThreeLayersSpec;
    this.recyclerViewTwoLayersSpec = recyclerViewTwoLayersSpec;
    this.tvDisclaimer = tvDisclaimer;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityImproveRegistrationInformationLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityImproveRegistrationInformationLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params here; attachToParent true requires a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.match_activity_improve_registration_information_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityImproveRegistrationInformationLayoutNewBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared exit: id keeps the id last
    // tried, so across the nine lookups the error names the first absent view and the remaining
    // ones are not checked.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearActivityPackageContainer;
      LinearLayoutCompat linearActivityPackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityPackageContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewActivityPackage;
      RecyclerView recyclerViewActivityPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivityPackage == null) {
        break missingId;
      }

      id = R.id.recyclerViewOneLayersSpec;
      RecyclerView recyclerViewOneLayersSpec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOneLayersSpec == null) {
        break missingId;
      }

      id = R.id.recyclerViewThreeLayersSpec;
      RecyclerView recyclerViewThreeLayersSpec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThreeLayersSpec == null) {
        break missingId;
      }

      id = R.id.recyclerViewTwoLayersSpec;
      RecyclerView recyclerViewTwoLayersSpec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwoLayersSpec == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a LinearLayoutCompat; binding a root of another
      // type throws ClassCastException here even when every child was found.
      return new MatchActivityImproveRegistrationInformationLayoutNewBinding((LinearLayoutCompat) rootView, checkbox,
          constraintLayoutContainer, linearActivityPackageContainer, recyclerViewActivityPackage,
          recyclerViewOneLayersSpec, recyclerViewThreeLayersSpec, recyclerViewTwoLayersSpec,
          tvDisclaimer, tvNext);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
