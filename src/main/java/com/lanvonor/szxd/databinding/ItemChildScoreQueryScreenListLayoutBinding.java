/*
 * Gives typed access to the item_child_score_query_screen_list_layout layout, a ConstraintLayout
 * root holding one RoundTextView. bind finds that child by id and returns a binding with it in a
 * final field, or throws a NullPointerException naming the id. Both inflate overloads end in bind.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemChildScoreQueryScreenListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvItem;

  private ItemChildScoreQueryScreenListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildScoreQueryScreenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildScoreQueryScreenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_score_query_screen_list_layout, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildScoreQueryScreenListLayoutBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tvItem;
      // The cast assumes the found view is a RoundTextView; another type throws ClassCastException
      // instead of the missing-view error.
      RoundTextView tvItem = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemChildScoreQueryScreenListLayoutBinding((ConstraintLayout) rootView, tvItem);
    }
    // Only one id is checked, so the message here always names tvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
