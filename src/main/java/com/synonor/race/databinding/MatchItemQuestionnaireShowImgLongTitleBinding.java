/*
 * Binds layout match_item_questionnaire_show_img_long_title, which has the same two child fields
 * as the plain image item: a RecyclerView and a TextView under a ConstraintLayout root. inflate
 * creates the views and hands the root to bind. bind resolves both ids in order and returns a
 * complete binding, or throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireShowImgLongTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor. bind guarantees it is non-null before the binding exists.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvTitle;

  private MatchItemQuestionnaireShowImgLongTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireShowImgLongTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The caller later adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireShowImgLongTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The attach step follows only when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.match_item_questionnaire_show_img_long_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireShowImgLongTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvImg;
      // The lookup order decides which name the error reports. rvImg is checked before tvTitle.
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after both lookups succeed. The ClassCastException case arises if the
      // layout's root is not a ConstraintLayout.
      return new MatchItemQuestionnaireShowImgLongTitleBinding((ConstraintLayout) rootView, rvImg,
          tvTitle);
    }
    // getResourceName gives the full name of the id that failed, which is then appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
