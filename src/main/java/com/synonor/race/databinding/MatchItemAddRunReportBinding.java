/*
 * Wraps one inflated run-report item layout, exposing the root and seven child views, among them a
 * selection image, a LinearLayout and five text views. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up the children in a fixed order and constructs the
 * binding only if all seven are present. The fields are final and set once, so a binding always
 * refers to the view tree it was built from.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemAddRunReportBinding implements ViewBinding {
  /**
   * This is the typed root returned by getRoot(). bind casts to RoundConstraintLayout only after
   * all seven children are found, so a root of another type fails late with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvName;

  /**
   * tvPace, tvProject and tvScore are typed AppCompatTextView. findChildViewById returns whatever
   * type the assignment expects, so a view of another class at these ids throws ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvPace;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final TextView tvTime;

  private MatchItemAddRunReportBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout lin, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPace, @NonNull AppCompatTextView tvProject,
      @NonNull AppCompatTextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.lin = lin;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvProject = tvProject;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemAddRunReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemAddRunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below instead. This
    // means bind always receives the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.match_item_add_run_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in field order, and the first absent one stops the search. Views after it
   * are never looked up.
   */
  @NonNull
  public static MatchItemAddRunReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPace;
      AppCompatTextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tvProject;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MatchItemAddRunReportBinding((RoundConstraintLayout) rootView, ivSelect, lin,
          tvName, tvPace, tvProject, tvScore, tvTime);
    }
    // Example: if the first four children are found but tvProject is missing, id equals
    // R.id.tvProject here. The exception names that entry, not any later missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
