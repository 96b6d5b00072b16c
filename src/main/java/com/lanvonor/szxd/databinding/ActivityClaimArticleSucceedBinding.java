/*
 * Binds the claim success layout, a ConstraintLayout holding an ImageView, a TextView and a
 * LinearLayoutCompat. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the three children in order and stores them through the private constructor. If any
 * child is absent, it throws NullPointerException with the missing id's resource name.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityClaimArticleSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArticleNumber;

  @NonNull
  public final TextView ivSave;

  @NonNull
  public final LinearLayoutCompat llLayout;

  private ActivityClaimArticleSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArticleNumber, @NonNull TextView ivSave,
      @NonNull LinearLayoutCompat llLayout) {
    this.rootView = rootView;
    this.ivArticleNumber = ivArticleNumber;
    this.ivSave = ivSave;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimArticleSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimArticleSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching is done below,
    // which keeps the inflated view as the object bound.
    View root = inflater.inflate(R.layout.activity_claim_article_succeed, parent, false);
    // addView is called on parent only here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimArticleSucceedBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the first null breaks out with the right id.
    // If ivArticleNumber and ivSave exist but llLayout does not, id is R.id.llLayout and the
    // exception message names it.
    missingId: {
      id = R.id.ivArticleNumber;
      ImageView ivArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleNumber == null) {
        break missingId;
      }

      id = R.id.ivSave;
      // The result is assigned to a TextView variable, so the view under this id must be a
      // TextView or subclass, or the assignment throws ClassCastException.
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityClaimArticleSucceedBinding((ConstraintLayout) rootView, ivArticleNumber,
          ivSave, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
