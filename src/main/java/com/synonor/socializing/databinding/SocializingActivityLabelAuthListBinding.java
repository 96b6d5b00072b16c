/*
 * Binds the socializing_activity_label_auth_list layout. Its constraint layout root holds a title
 * bar with a back button and toolbar, a title text, a divider, a RecyclerView list and a next
 * control. inflate builds the tree and passes it to bind, which looks up all seven children by id
 * and throws naming the first one absent. Otherwise it returns an instance whose fields point into
 * that tree. The RecyclerView is handed over without any adapter or layout manager set by this
 * code.
 */
package com.synonor.socializing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.socializing.R;

import androidx.viewbinding.ViewBindings;

public final class SocializingActivityLabelAuthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RoundTextView rtvNext;

  /**
   * The list view; this binding only finds it and leaves its setup to the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowLabelTitle;

  @NonNull
  public final View vLine;

  private SocializingActivityLabelAuthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull RoundTextView rtvNext, @NonNull RecyclerView rvList,
      @NonNull ConstraintLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvShowLabelTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.rtvNext = rtvNext;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvShowLabelTitle = tvShowLabelTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializingActivityLabelAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created but attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializingActivityLabelAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params but is not attached here; with attachToParent true, the next
    // step adds the view and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.socializing_activity_label_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializingActivityLabelAuthListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow field order, and a null breaks out of this block with id on the failed child;
    // e.g. a layout lacking rvList reports rvList even if titleBar, toolbar and later views are
    // absent too.
    missingId: {
      id = R.id.ivBackBtn;
      ImageView ivBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rtvNext;
      RoundTextView rtvNext = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShowLabelTitle;
      TextView tvShowLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowLabelTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Fetched as a plain View, so no cast is applied.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all seven lookups have succeeded; the root is cast last.
      return new SocializingActivityLabelAuthListBinding((ConstraintLayout) rootView, ivBackBtn,
          rtvNext, rvList, titleBar, toolbar, tvShowLabelTitle, vLine);
    }
    // The failed id is turned into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
