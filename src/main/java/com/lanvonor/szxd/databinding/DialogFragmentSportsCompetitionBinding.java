/*
 * Binds the views of the dialog_fragment_sports_competition layout, whose round-cornered root
 * holds a container, a close image, a RecyclerView list, two round buttons and a title. Either
 * inflate overload produces the view tree and passes it to bind, and bind can also take a root
 * inflated elsewhere. bind resolves six ids in turn and creates the object only when every view is
 * present, so callers never see a null field.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogFragmentSportsCompetitionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCompetitionList;

  @NonNull
  public final RoundTextView tvStartMatch;

  @NonNull
  public final RoundTextView tvStartRun;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentSportsCompetitionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCompetitionList, @NonNull RoundTextView tvStartMatch,
      @NonNull RoundTextView tvStartRun, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.ivClose = ivClose;
    this.rvCompetitionList = rvCompetitionList;
    this.tvStartMatch = tvStartMatch;
    this.tvStartRun = tvStartRun;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSportsCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSportsCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params; attaching is left to the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_sports_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSportsCompetitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null ends the block with id naming that view; if
    // rvCompetitionList is absent, constraintLayoutContainer and ivClose have already been found,
    // id is R.id.rvCompetitionList, and the three later lookups are skipped.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCompetitionList;
      RecyclerView rvCompetitionList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitionList == null) {
        break missingId;
      }

      id = R.id.tvStartMatch;
      RoundTextView tvStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMatch == null) {
        break missingId;
      }

      id = R.id.tvStartRun;
      RoundTextView tvStartRun = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRun == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a RoundConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogFragmentSportsCompetitionBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, ivClose, rvCompetitionList, tvStartMatch, tvStartRun, tvTitle);
    }
    // Converts the stored numeric id into its resource name so the NullPointerException states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
