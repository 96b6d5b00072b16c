/*
 * Binds the views of the dialog_guide_marathon_platfrom layout: a ConstraintLayout root holding
 * two image button and icon pairs and two ConstraintLayout card containers. containerLayout is the
 * root view itself rather than a looked-up child. Either inflate overload feeds the inflated root
 * to bind, which resolves the six remaining children by id and builds the instance only when all
 * are present.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class DialogGuideMarathonPlatfromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind rather than found among its children, so it is always the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivGuideDataQueryBtn;

  @NonNull
  public final ImageView ivGuideDataQueryIcon;

  @NonNull
  public final ImageView ivGuideMarathonPlatFormBtn;

  @NonNull
  public final ImageView ivGuideMarathonPlatFormIcon;

  @NonNull
  public final ConstraintLayout mCardBackContainer;

  @NonNull
  public final ConstraintLayout mCardFontContainer;

  private DialogGuideMarathonPlatfromBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivGuideDataQueryBtn,
      @NonNull ImageView ivGuideDataQueryIcon, @NonNull ImageView ivGuideMarathonPlatFormBtn,
      @NonNull ImageView ivGuideMarathonPlatFormIcon,
      @NonNull ConstraintLayout mCardBackContainer, @NonNull ConstraintLayout mCardFontContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivGuideDataQueryBtn = ivGuideDataQueryBtn;
    this.ivGuideDataQueryIcon = ivGuideDataQueryIcon;
    this.ivGuideMarathonPlatFormBtn = ivGuideMarathonPlatFormBtn;
    this.ivGuideMarathonPlatFormIcon = ivGuideMarathonPlatFormIcon;
    this.mCardBackContainer = mCardBackContainer;
    this.mCardFontContainer = mCardFontContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideMarathonPlatfromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideMarathonPlatfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_marathon_platfrom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException before any child is checked; that same root then serves as both rootView
   * and containerLayout.
   */
  @NonNull
  public static DialogGuideMarathonPlatfromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    // id is kept outside the block so the message below can name the lookup that failed; for
    // instance, if ivGuideMarathonPlatFormBtn is missing, the two data query images are found, id
    // is R.id.ivGuideMarathonPlatFormBtn, and the three later lookups are skipped.
    int id;
    missingId: {
      id = R.id.ivGuideDataQueryBtn;
      ImageView ivGuideDataQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDataQueryBtn == null) {
        break missingId;
      }

      id = R.id.ivGuideDataQueryIcon;
      ImageView ivGuideDataQueryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDataQueryIcon == null) {
        break missingId;
      }

      id = R.id.ivGuideMarathonPlatFormBtn;
      ImageView ivGuideMarathonPlatFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMarathonPlatFormBtn == null) {
        break missingId;
      }

      id = R.id.ivGuideMarathonPlatFormIcon;
      ImageView ivGuideMarathonPlatFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMarathonPlatFormIcon == null) {
        break missingId;
      }

      id = R.id.mCardBackContainer;
      ConstraintLayout mCardBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCardBackContainer == null) {
        break missingId;
      }

      id = R.id.mCardFontContainer;
      ConstraintLayout mCardFontContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCardFontContainer == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside containerLayout, so the constructor
      // receives the same view object twice.
      return new DialogGuideMarathonPlatfromBinding((ConstraintLayout) rootView, containerLayout,
          ivGuideDataQueryBtn, ivGuideDataQueryIcon, ivGuideMarathonPlatFormBtn,
          ivGuideMarathonPlatFormIcon, mCardBackContainer, mCardFontContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
