/*
 * Holds typed references to the views of the country-advance questionnaire item, so callers can
 * reach them without repeated id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from its layout resource and can add it to a parent.
 * bind then looks up each required child by id and throws a NullPointerException naming the first
 * one it cannot find. The header section is wrapped by the header layout binding, whose own bind
 * runs in the middle of this one, and every field is final once the constructor returns.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireCountryAdvanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in
   * rootItem as well.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout constraintLayoutContainer;

  @NonNull
  public final RoundEditText etIdNumber;

  /**
   * A nested binding, not a view: its root is the child with the headerView id, and its fields are
   * filled by the header binding's own bind.
   */
  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final ImageView ivExpandedState;

  @NonNull
  public final LinearLayoutCompat linearHuJiProvince;

  /**
   * The five numbered upload groups (linearUploadImgN, recyclerViewUploadImgN, tvRequiredN,
   * tvUploadImgTitleN) are separate fields with no array behind them. Adding or removing a slot
   * means changing a field, a constructor parameter, an assignment and a lookup in bind for each
   * of the four kinds.
   */
  @NonNull
  public final LinearLayoutCompat linearUploadImg1;

  @NonNull
  public final LinearLayoutCompat linearUploadImg2;

  @NonNull
  public final LinearLayoutCompat linearUploadImg3;

  @NonNull
  public final LinearLayoutCompat linearUploadImg4;

  @NonNull
  public final LinearLayoutCompat linearUploadImg5;

  @NonNull
  public final RecyclerView recyclerViewUploadImg1;

  @NonNull
  public final RecyclerView recyclerViewUploadImg2;

  @NonNull
  public final RecyclerView recyclerViewUploadImg3;

  @NonNull
  public final RecyclerView recyclerViewUploadImg4;

  @NonNull
  public final RecyclerView recyclerViewUploadImg5;

  /**
   * Same object as rootView, but public, so callers can style or listen on the whole item without
   * going through getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final RoundTextView tvCardType;

  @NonNull
  public final RoundTextView tvCountryRegion;

  @NonNull
  public final RoundTextView tvDateOfBirth;

  @NonNull
  public final RoundTextView tvHuJiRetreat;

  @NonNull
  public final TextView tvRequired1;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final TextView tvRequired3;

  @NonNull
  public final TextView tvRequired4;

  @NonNull
  public final TextView tvRequired5;

  @NonNull
  public final TextView tvUploadImgTitle1;

  @NonNull
  public final TextView tvUploadImgTitle2;

  @NonNull
  public final TextView tvUploadImgTitle3;

  @NonNull
  public final TextView tvUploadImgTitle4;

  @NonNull
  public final TextView tvUploadImgTitle5;

  /**
   * Private, so bind is the only way to get an instance, which is what lets every field be marked
   * NonNull. Many parameters share a type, so if two TextView arguments are swapped at the call in
   * bind, the code still compiles but the views are wired to the wrong fields.
   */
  private MatchItemQuestionnaireCountryAdvanceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout constraintLayoutContainer, @NonNull RoundEditText etIdNumber,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull ImageView ivExpandedState, @NonNull LinearLayoutCompat linearHuJiProvince,
      @NonNull LinearLayoutCompat linearUploadImg1, @NonNull LinearLayoutCompat linearUploadImg2,
      @NonNull LinearLayoutCompat linearUploadImg3, @NonNull LinearLayoutCompat linearUploadImg4,
      @NonNull LinearLayoutCompat linearUploadImg5, @NonNull RecyclerView recyclerViewUploadImg1,
      @NonNull RecyclerView recyclerViewUploadImg2, @NonNull RecyclerView recyclerViewUploadImg3,
      @NonNull RecyclerView recyclerViewUploadImg4, @NonNull RecyclerView recyclerViewUploadImg5,
      @NonNull RoundConstraintLayout rootItem, @NonNull RoundTextView tvCardType,
      @NonNull RoundTextView tvCountryRegion, @NonNull RoundTextView tvDateOfBirth,
      @NonNull RoundTextView tvHuJiRetreat, @NonNull TextView tvRequired1,
      @NonNull TextView tvRequired2, @NonNull TextView tvRequired3, @NonNull TextView tvRequired4,
      @NonNull TextView tvRequired5, @NonNull TextView tvUploadImgTitle1,
      @NonNull TextView tvUploadImgTitle2, @NonNull TextView tvUploadImgTitle3,
      @NonNull TextView tvUploadImgTitle4, @NonNull TextView tvUploadImgTitle5) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.etIdNumber = etIdNumber;
    this.headerView = headerView;
    this.ivExpandedState = ivExpandedState;
    this.linearHuJiProvince = linearHuJiProvince;
    this.linearUploadImg1 = linearUploadImg1;
    this.linearUploadImg2 = linearUploadImg2;
    this.linearUploadImg3 = linearUploadImg3;
    this.linearUploadImg4 = linearUploadImg4;
    this.linearUploadImg5 = linearUploadImg5;
    this.recyclerViewUploadImg1 = recyclerViewUploadImg1;
    this.recyclerViewUploadImg2 = recyclerViewUploadImg2;
    this.recyclerViewUploadImg3 = recyclerViewUploadImg3;
    this.recyclerViewUploadImg4 = recyclerViewUploadImg4;
    this.recyclerViewUploadImg5 = recyclerViewUploadImg5;
    this.rootItem = rootItem;
    this.tvCardType = tvCardType;
    this.tvCountryRegion = tvCountryRegion;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvHuJiRetreat = tvHuJiRetreat;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvRequired5 = tvRequired5;
    this.tvUploadImgTitle1 = tvUploadImgTitle1;
    this.tvUploadImgTitle2 = tvUploadImgTitle2;
    this.tvUploadImgTitle3 = tvUploadImgTitle3;
    this.tvUploadImgTitle4 = tvUploadImgTitle4;
    this.tvUploadImgTitle5 = tvUploadImgTitle5;
  }

  /**
   * Narrows ViewBinding's View return type to RoundConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and its root's layout
   * parameters are not built for any parent.
   */
  @NonNull
  public static MatchItemQuestionnaireCountryAdvanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static MatchItemQuestionnaireCountryAdvanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching because LayoutInflater returns the parent rather than
    // the new root when it attaches itself. Adding the view by hand keeps root pointing at the
    // inflated item, while the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.match_item_questionnaire_country_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the tree is already in
    // the parent.
    return bind(root);
  }

  /**
   * Checks views in the same order as the fields, and the first absent one ends the search. A view
   * that exists under the right id but has another class fails its cast with a ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public static MatchItemQuestionnaireCountryAdvanceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // A labeled block rather than a loop: each break jumps straight to the error code after the
    // block, and a normal finish leaves through the return inside it.
    missingId: {
      id = R.id.constraintLayoutContainer;
      RoundConstraintLayout constraintLayoutContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      RoundEditText etIdNumber = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Fetched as a plain View because it is handed to the header binding rather than stored
      // directly.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // If the header itself lacks one of its children, the header's bind throws its own
      // NullPointerException naming that child. This happens before any id after headerView here
      // has been checked.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.ivExpandedState;
      ImageView ivExpandedState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedState == null) {
        break missingId;
      }

      id = R.id.linearHuJiProvince;
      LinearLayoutCompat linearHuJiProvince = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearHuJiProvince == null) {
        break missingId;
      }

      id = R.id.linearUploadImg1;
      LinearLayoutCompat linearUploadImg1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearUploadImg1 == null) {
        break missingId;
      }

      id = R.id.linearUploadImg2;
      LinearLayoutCompat linearUploadImg2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearUploadImg2 == null) {
        break missingId;
      }

      id = R.id.linearUploadImg3;
      LinearLayoutCompat linearUploadImg3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearUploadImg3 == null) {
        break missingId;
      }

      id = R.id.linearUploadImg4;
      LinearLayoutCompat linearUploadImg4 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearUploadImg4 == null) {
        break missingId;
      }

      id = R.id.linearUploadImg5;
      LinearLayoutCompat linearUploadImg5 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearUploadImg5 == null) {
        break missingId;
      }

      id = R.id.recyclerViewUploadImg1;
      RecyclerView recyclerViewUploadImg1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadImg1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewUploadImg2;
      RecyclerView recyclerViewUploadImg2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadImg2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewUploadImg3;
      RecyclerView recyclerViewUploadImg3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadImg3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewUploadImg4;
      RecyclerView recyclerViewUploadImg4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadImg4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewUploadImg5;
      RecyclerView recyclerViewUploadImg5 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadImg5 == null) {
        break missingId;
      }

      // The item root is the passed view itself, so it is cast rather than searched for, and no id
      // is set or break taken. A root that is not a RoundConstraintLayout fails here with a
      // ClassCastException.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      id = R.id.tvCardType;
      RoundTextView tvCardType = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCountryRegion;
      RoundTextView tvCountryRegion = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      RoundTextView tvDateOfBirth = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvHuJiRetreat;
      RoundTextView tvHuJiRetreat = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHuJiRetreat == null) {
        break missingId;
      }

      id = R.id.tvRequired1;
      TextView tvRequired1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired1 == null) {
        break missingId;
      }

      id = R.id.tvRequired2;
      TextView tvRequired2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired2 == null) {
        break missingId;
      }

      id = R.id.tvRequired3;
      TextView tvRequired3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired3 == null) {
        break missingId;
      }

      id = R.id.tvRequired4;
      TextView tvRequired4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired4 == null) {
        break missingId;
      }

      id = R.id.tvRequired5;
      TextView tvRequired5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired5 == null) {
        break missingId;
      }

      id = R.id.tvUploadImgTitle1;
      TextView tvUploadImgTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTitle1 == null) {
        break missingId;
      }

      id = R.id.tvUploadImgTitle2;
      TextView tvUploadImgTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUploadImgTitle3;
      TextView tvUploadImgTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTitle3 == null) {
        break missingId;
      }

      id = R.id.tvUploadImgTitle4;
      TextView tvUploadImgTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTitle4 == null) {
        break missingId;
      }

      id = R.id.tvUploadImgTitle5;
      TextView tvUploadImgTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTitle5 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. rootView is passed as both the first and the
      // rootItem argument, which is why the two fields always match.
      return new MatchItemQuestionnaireCountryAdvanceBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, etIdNumber, binding_headerView, ivExpandedState,
          linearHuJiProvince, linearUploadImg1, linearUploadImg2, linearUploadImg3, linearUploadImg4,
          linearUploadImg5, recyclerViewUploadImg1, recyclerViewUploadImg2, recyclerViewUploadImg3,
          recyclerViewUploadImg4, recyclerViewUploadImg5, rootItem, tvCardType, tvCountryRegion,
          tvDateOfBirth, tvHuJiRetreat, tvRequired1, tvRequired2, tvRequired3, tvRequired4,
          tvRequired5, tvUploadImgTitle1, tvUploadImgTitle2, tvUploadImgTitle3, tvUploadImgTitle4,
          tvUploadImgTitle5);
    }
    // Reached only through a break, so id still holds the id whose lookup just returned null. For
    // example, a missing tvCardType leaves id set to R.id.tvCardType, and getResourceName turns it
    // into a "package:id/tvCardType" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
