/*
 * Binds the race score search layout to final fields. These cover a ClearEditText, a cancel label,
 * a RecyclerView, and an image, text and reload button whose ids begin with error. Inflation
 * passes the root to bind, which looks up eleven children by id in a fixed order. The first null
 * aborts with a NullPointerException naming that id, so every field of a built binding is set. The
 * layout mixes snake_case ids such as cancel_tv with camelCase ones such as rvSearch, while the
 * fields are all camelCase.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchActivitySearchRaceScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RoundTextView errorReloadText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RoundConstraintLayout inputView;

  @NonNull
  public final LinearLayout llSpaceType;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ClearEditText spaceSearchEt;

  /**
   * Only stores the eleven views; bind has already rejected any null before calling this.
   */
  private MatchActivitySearchRaceScoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout cl, @NonNull ImageView errorImg,
      @NonNull RoundTextView errorReloadText, @NonNull TextView errorText,
      @NonNull RoundConstraintLayout inputView, @NonNull LinearLayout llSpaceType,
      @NonNull RecyclerView rvSearch, @NonNull FrameLayout searchFl,
      @NonNull LinearLayout searchView, @NonNull ClearEditText spaceSearchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cl = cl;
    this.errorImg = errorImg;
    this.errorReloadText = errorReloadText;
    this.errorText = errorText;
    this.inputView = inputView;
    this.llSpaceType = llSpaceType;
    this.rvSearch = rvSearch;
    this.searchFl = searchFl;
    this.searchView = searchView;
    this.spaceSearchEt = spaceSearchEt;
  }

  /**
   * Returns the root given to bind, under which every field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivitySearchRaceScoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters for it, while false leaves
   * adding it to the attachToParent branch; a true flag with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static MatchActivitySearchRaceScoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_activity_search_race_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivitySearchRaceScoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records its id before searching, so a break reports exactly the view that was not
    // found. For example, if error_reload_text is absent, cancel_tv, cl and error_img have already
    // been found, the message names error_reload_text, and error_text and the later ids are never
    // checked. A view of a different widget type under a listed id throws ClassCastException at
    // its cast instead.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_reload_text;
      RoundTextView errorReloadText = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorReloadText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_view;
      RoundConstraintLayout inputView = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ll_space_type;
      LinearLayout llSpaceType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpaceType == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spaceSearchEt;
      ClearEditText spaceSearchEt = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (spaceSearchEt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new MatchActivitySearchRaceScoreLayoutBinding((ConstraintLayout) rootView, cancelTv, cl,
          errorImg, errorReloadText, errorText, inputView, llSpaceType, rvSearch, searchFl,
          searchView, spaceSearchEt);
    }
    // Converts the recorded numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
