/*
 * Binds a questionnaire item layout built from a shared header, a RecyclerView and a selection
 * label, giving typed fields in place of repeated ID lookups. Callers either inflate the layout,
 * which hands the new root to bind, or call bind on a view that already exists. bind looks up each
 * required child in a fixed order and throws as soon as one is absent, so a returned binding
 * always has every field set.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnairePcaCombineUploadImgBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView; it is public because rootView is private and reachable only through
   * getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final RoundTextView tvSelection;

  private MatchItemQuestionnairePcaCombineUploadImgBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RecyclerView recycler, @NonNull RoundConstraintLayout rootItem,
      @NonNull RoundTextView tvSelection) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recycler = recycler;
    this.rootItem = rootItem;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnairePcaCombineUploadImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnairePcaCombineUploadImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the item root comes back rather than
    // the parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.match_item_questionnaire_pca_combine_upload_img, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnairePcaCombineUploadImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the ID not found; with
      // no recycler, for example, id is R.id.recycler when the message is built.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The item container is not looked up, because it is the root itself; a root that is not a
      // RoundConstraintLayout makes this cast throw.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      id = R.id.tvSelection;
      RoundTextView tvSelection = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new MatchItemQuestionnairePcaCombineUploadImgBinding((RoundConstraintLayout) rootView,
          binding_headerView, recycler, rootItem, tvSelection);
    }
    // getResourceName gives the package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
