/*
 * Binds the match_item_questionnaire_show_country_advance layout, exposing its barriers, region
 * container, switch icon, card image list and title/value text pairs as typed final fields.
 * Inflation and binding are split as in the other bindings: inflate produces the root, and bind
 * resolves every required child by ID before the private constructor stores them. The first absent
 * ID ends binding with a NullPointerException that names it.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

/**
 * Instances come only from bind, and all references are final, so a binding always reflects the
 * tree it was built from.
 */
public final class MatchItemQuestionnaireShowCountryAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBirth;

  @NonNull
  public final Barrier barrierCard;

  @NonNull
  public final Barrier barrierCardType;

  @NonNull
  public final Barrier barrierCountry;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final ImageView ivShowSwitch;

  @NonNull
  public final RecyclerView rvCardImg;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitleBirth;

  @NonNull
  public final TextView tvTitleCard;

  @NonNull
  public final TextView tvTitleCardType;

  @NonNull
  public final TextView tvTitleCountry;

  @NonNull
  public final TextView tvTitleRegion;

  private MatchItemQuestionnaireShowCountryAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBirth, @NonNull Barrier barrierCard,
      @NonNull Barrier barrierCardType, @NonNull Barrier barrierCountry,
      @NonNull ConstraintLayout clRegion, @NonNull ImageView ivShowSwitch,
      @NonNull RecyclerView rvCardImg, @NonNull TextView tvBirth, @NonNull TextView tvCard,
      @NonNull TextView tvCardType, @NonNull TextView tvCountry, @NonNull TextView tvRegion,
      @NonNull TextView tvTitleBirth, @NonNull TextView tvTitleCard,
      @NonNull TextView tvTitleCardType, @NonNull TextView tvTitleCountry,
      @NonNull TextView tvTitleRegion) {
    this.rootView = rootView;
    this.barrierBirth = barrierBirth;
    this.barrierCard = barrierCard;
    this.barrierCardType = barrierCardType;
    this.barrierCountry = barrierCountry;
    this.clRegion = clRegion;
    this.ivShowSwitch = ivShowSwitch;
    this.rvCardImg = rvCardImg;
    this.tvBirth = tvBirth;
    this.tvCard = tvCard;
    this.tvCardType = tvCardType;
    this.tvCountry = tvCountry;
    this.tvRegion = tvRegion;
    this.tvTitleBirth = tvTitleBirth;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleCardType = tvTitleCardType;
    this.tvTitleCountry = tvTitleCountry;
    this.tvTitleRegion = tvTitleRegion;
  }

  /**
   * Returns the layout root typed as ConstraintLayout; bind's cast makes that type a requirement
   * of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireShowCountryAdvanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. attachToParent true adds the root
   * through parent.addView, which needs a non-null parent. Otherwise the caller attaches the view
   * later.
   */
  @NonNull
  public static MatchItemQuestionnaireShowCountryAdvanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_questionnaire_show_country_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so when a search below rootView returns null, the break leaves
   * id naming the exact view that is missing. Lookups run in declaration order, and only the first
   * miss is reported.
   */
  @NonNull
  public static MatchItemQuestionnaireShowCountryAdvanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Barriers are ConstraintHelper views that sit in the hierarchy, so they are found by ID
      // like any other child and must be present in the layout.
      id = R.id.barrierBirth;
      Barrier barrierBirth = ViewBindings.findChildViewById(rootView, id);
      if (barrierBirth == null) {
        break missingId;
      }

      id = R.id.barrierCard;
      Barrier barrierCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierCard == null) {
        break missingId;
      }

      id = R.id.barrierCardType;
      Barrier barrierCardType = ViewBindings.findChildViewById(rootView, id);
      if (barrierCardType == null) {
        break missingId;
      }

      id = R.id.barrierCountry;
      Barrier barrierCountry = ViewBindings.findChildViewById(rootView, id);
      if (barrierCountry == null) {
        break missingId;
      }

      id = R.id.clRegion;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      // The switch icon and card image list follow the barriers and region container. A view under
      // these IDs of a different class fails at the assignment, not with the missing-view message.
      id = R.id.ivShowSwitch;
      ImageView ivShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSwitch == null) {
        break missingId;
      }

      id = R.id.rvCardImg;
      RecyclerView rvCardImg = ViewBindings.findChildViewById(rootView, id);
      if (rvCardImg == null) {
        break missingId;
      }

      // The remaining value and title TextViews come in matching pairs for birth, card, card type,
      // country and region.
      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvTitleBirth;
      TextView tvTitleBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBirth == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvTitleCardType;
      TextView tvTitleCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardType == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      id = R.id.tvTitleRegion;
      TextView tvTitleRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MatchItemQuestionnaireShowCountryAdvanceBinding((ConstraintLayout) rootView,
          barrierBirth, barrierCard, barrierCardType, barrierCountry, clRegion, ivShowSwitch,
          rvCardImg, tvBirth, tvCard, tvCardType, tvCountry, tvRegion, tvTitleBirth, tvTitleCard,
          tvTitleCardType, tvTitleCountry, tvTitleRegion);
    }
    // The labelled block is left only by a break, so this always runs with id set to the missing
    // view's ID, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
