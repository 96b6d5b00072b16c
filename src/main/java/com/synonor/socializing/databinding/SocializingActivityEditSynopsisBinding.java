/*
 * Gives typed access to the socializing_activity_edit_synopsis layout: a constraint layout root
 * containing a title bar, a toolbar, back and save controls, a text input and a count label.
 * inflate builds the tree and passes it to bind. bind resolves six children by id in a fixed
 * sequence and throws on the first one absent. Otherwise it returns an instance whose public
 * fields all point into that same tree.
 */
package com.synonor.socializing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.socializing.R;

import androidx.viewbinding.ViewBindings;

public final class SocializingActivityEditSynopsisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSignMsg;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvSaveBtn;

  private SocializingActivityEditSynopsisBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSignMsg, @NonNull ImageView ivBackBtn,
      @NonNull ConstraintLayout titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvMsgCount,
      @NonNull TextView tvSaveBtn) {
    this.rootView = rootView;
    this.etSignMsg = etSignMsg;
    this.ivBackBtn = ivBackBtn;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvMsgCount = tvMsgCount;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializingActivityEditSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached to nothing until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializingActivityEditSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, but attachment is deferred to the next step;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.socializing_activity_edit_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializingActivityEditSynopsisBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // The six lookups run in field order, and each failure jumps past the return with id holding
    // the failed id; e.g. a layout lacking both toolbar and tvSaveBtn reports only toolbar.
    missingId: {
      id = R.id.etSignMsg;
      EditText etSignMsg = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSignMsg == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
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

      id = R.id.tvMsgCount;
      TextView tvMsgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new SocializingActivityEditSynopsisBinding((ConstraintLayout) rootView, etSignMsg,
          ivBackBtn, titleBar, toolbar, tvMsgCount, tvSaveBtn);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the error
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
