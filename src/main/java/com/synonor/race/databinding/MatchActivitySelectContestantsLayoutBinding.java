/*
 * Gives typed access to the views of the select-contestants screen. inflate builds the tree from
 * R.layout.match_activity_select_contestants_layout and passes its root to bind. bind finds five
 * required descendants by id and hands them, with the root, to the private constructor. The object
 * only holds final references, so it keeps no state that changes. Callers use getRoot as the
 * content view and the public fields to reach each child.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MatchActivitySelectContestantsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearAddParticipantsOne;

  @NonNull
  public final RecyclerView recyclerViewAddParticipantsOne;

  @NonNull
  public final TextView tvAddMarkOne;

  @NonNull
  public final TextView tvMatchDetailTitleOne;

  @NonNull
  public final RoundTextView tvNext;

  private MatchActivitySelectContestantsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearAddParticipantsOne,
      @NonNull RecyclerView recyclerViewAddParticipantsOne, @NonNull TextView tvAddMarkOne,
      @NonNull TextView tvMatchDetailTitleOne, @NonNull RoundTextView tvNext) {
    this.rootView = rootView;
    this.linearAddParticipantsOne = linearAddParticipantsOne;
    this.recyclerViewAddParticipantsOne = recyclerViewAddParticipantsOne;
    this.tvAddMarkOne = tvAddMarkOne;
    this.tvMatchDetailTitleOne = tvMatchDetailTitleOne;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivitySelectContestantsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivitySelectContestantsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent still lets the inflater build layout params suited
    // to that container. The actual attach is the addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.match_activity_select_contestants_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivitySelectContestantsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup and the block is left on the first null. If several views are
    // absent, only the earliest in this order is reported. A binding is returned only when all
    // five are found.
    missingId: {
      id = R.id.linearAddParticipantsOne;
      LinearLayoutCompat linearAddParticipantsOne = ViewBindings.findChildViewById(rootView, id);
      if (linearAddParticipantsOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddParticipantsOne;
      RecyclerView recyclerViewAddParticipantsOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddParticipantsOne == null) {
        break missingId;
      }

      id = R.id.tvAddMarkOne;
      TextView tvAddMarkOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMarkOne == null) {
        break missingId;
      }

      id = R.id.tvMatchDetailTitleOne;
      TextView tvMatchDetailTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTitleOne == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new MatchActivitySelectContestantsLayoutBinding((ConstraintLayout) rootView,
          linearAddParticipantsOne, recyclerViewAddParticipantsOne, tvAddMarkOne,
          tvMatchDetailTitleOne, tvNext);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
