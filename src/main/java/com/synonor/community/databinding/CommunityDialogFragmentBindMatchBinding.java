/*
 * Binds the bind-match dialog layout, giving typed access to its close ImageView, the
 * rvCompetitionList RecyclerView and a title TextView. inflate builds the tree from
 * R.layout.community_dialog_fragment_bind_match and passes it to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing one.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.community.R;

public final class CommunityDialogFragmentBindMatchBinding implements ViewBinding {
  /**
   * The root is a RoundConstraintLayout from the common widget package, and getRoot returns that
   * type rather than plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvCompetitionList;

  @NonNull
  public final TextView tvTitle;

  private CommunityDialogFragmentBindMatchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCompetitionList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCompetitionList = rvCompetitionList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDialogFragmentBindMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogFragmentBindMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_dialog_fragment_bind_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialogFragmentBindMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // If ivClose is found but rvCompetitionList is not, id holds R.id.rvCompetitionList at the
    // break and tvTitle is never looked up.
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RoundConstraintLayout.
      return new CommunityDialogFragmentBindMatchBinding((RoundConstraintLayout) rootView, ivClose,
          rvCompetitionList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
