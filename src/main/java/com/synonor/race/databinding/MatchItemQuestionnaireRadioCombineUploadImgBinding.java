/*
 * Binds a questionnaire item pairing a RadioGroup with a RecyclerView beneath a shared header, all
 * inside a rounded root. The two inflate overloads create the view tree and pass it to bind, which
 * checks the header, the radio group and the list in that order. The first child found missing
 * ends binding with an exception naming its ID, so a returned binding holds every view.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireRadioCombineUploadImgBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireRadioCombineUploadImgBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycler,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineUploadImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineUploadImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root; the parent, if given, still sets
    // its layout params.
    View root = inflater.inflate(R.layout.match_item_questionnaire_radio_combine_upload_img, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineUploadImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Each lookup stores its ID first, so the error below reports exactly the child that was
      // absent, for example R.id.radioGroup if the header exists but the radio group does not.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Nested binding for the included header layout.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No search is needed, because the container is the root; a root of another type makes this
      // cast throw.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireRadioCombineUploadImgBinding((RoundConstraintLayout) rootView,
          binding_headerView, radioGroup, recycler, rootItem);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
