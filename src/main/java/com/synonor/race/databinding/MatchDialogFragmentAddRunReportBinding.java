/*
 * Binds the views of the match_dialog_fragment_add_run_report layout to typed fields. Both inflate
 * overloads build the view tree and end in bind. bind looks up five required children by id and
 * hands them, with the RoundConstraintLayout root, to the private constructor, so a returned
 * instance has all six references set. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchDialogFragmentAddRunReportBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A ViewStub holds no content until it is inflated; after that it is removed from the hierarchy,
   * but this field still points at the stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub platformLayoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSure;

  private MatchDialogFragmentAddRunReportBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ViewStub platformLayoutError,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvSure) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.platformLayoutError = platformLayoutError;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDialogFragmentAddRunReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDialogFragmentAddRunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type without attaching; when attachToParent is true the parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.match_dialog_fragment_add_run_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDialogFragmentAddRunReportBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // For example, if tvCancel is absent, the break leaves id at R.id.tvCancel and the tvSure
    // lookup never runs, so only the first missing view is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.platform_layout_error;
      ViewStub platformLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (platformLayoutError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      RoundTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RoundConstraintLayout fails with
      // ClassCastException, and only after all five children were found.
      return new MatchDialogFragmentAddRunReportBinding((RoundConstraintLayout) rootView, imgClose,
          platformLayoutError, recyclerView, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
