/*
 * Binds the score-list layout, a ConstraintLayout root with one required FrameLayout child; the
 * inflate overloads inflate the layout and pass its root to bind, which returns a binding or
 * throws if that child is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityScoreListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout; the generic lookup in bind casts to this type, so a view of another class
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  private ActivityScoreListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, because inflating with attach on returns
    // parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_score_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the block is left early only when that child is absent; otherwise
    // the return inside it ends the method.
    missingId: {
      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      return new ActivityScoreListLayoutBinding((ConstraintLayout) rootView, constraintLayout);
    }
    // Resource name of the absent ID, placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
