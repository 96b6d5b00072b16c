/*
 * Binds the socializing_activity_label_auth_info layout to fourteen typed view fields plus its
 * constraint layout root. These cover a title bar with a back button and toolbar, two rounded
 * sections, state and message texts, a submit control and a divider view. inflate creates the view
 * tree and passes it to bind, which searches for each child by id in a fixed order. bind either
 * returns a fully populated instance or throws naming the first child it could not find. All
 * references are final, so a binding cannot be repointed, and a freshly inflated layout needs a
 * fresh binding.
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
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.socializing.R;

import androidx.viewbinding.ViewBindings;

public final class SocializingActivityLabelAuthInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RoundConstraintLayout rclAuth;

  @NonNull
  public final RoundConstraintLayout rclInfo;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthQy;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvInfoState;

  @NonNull
  public final TextView tvRejectMsg;

  @NonNull
  public final TextView tvSfAuth;

  @NonNull
  public final TextView tvShowLabelTitle;

  @NonNull
  public final TextView tvTitleMsg;

  /**
   * Typed as a plain View, so its lookup needs no cast and any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this private constructor, passing views it has already checked for null; the
   * arguments are stored as given.
   */
  private SocializingActivityLabelAuthInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull RoundConstraintLayout rclAuth,
      @NonNull RoundConstraintLayout rclInfo, @NonNull RoundTextView rtvSubmit,
      @NonNull ConstraintLayout titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvAuthQy,
      @NonNull TextView tvAuthState, @NonNull TextView tvInfoState, @NonNull TextView tvRejectMsg,
      @NonNull TextView tvSfAuth, @NonNull TextView tvShowLabelTitle, @NonNull TextView tvTitleMsg,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.rclAuth = rclAuth;
    this.rclInfo = rclInfo;
    this.rtvSubmit = rtvSubmit;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAuthQy = tvAuthQy;
    this.tvAuthState = tvAuthState;
    this.tvInfoState = tvInfoState;
    this.tvRejectMsg = tvRejectMsg;
    this.tvSfAuth = tvSfAuth;
    this.tvShowLabelTitle = tvShowLabelTitle;
    this.tvTitleMsg = tvTitleMsg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializingActivityLabelAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses no parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializingActivityLabelAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can create matching layout params; the
    // addView below then attaches the view, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.socializing_activity_label_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializingActivityLabelAuthInfoBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Fourteen lookups run in field order. A null at any of them breaks out with id set to that
    // child, so the message names the earliest missing view and the later lookups are skipped;
    // e.g. it names rclInfo when rclAuth exists but rclInfo does not.
    missingId: {
      id = R.id.ivBackBtn;
      ImageView ivBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rclAuth;
      // The cast applies only to a view that was found; a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      RoundConstraintLayout rclAuth =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rclAuth == null) {
        break missingId;
      }

      id = R.id.rclInfo;
      RoundConstraintLayout rclInfo =
          (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rclInfo == null) {
        break missingId;
      }

      id = R.id.rtvSubmit;
      RoundTextView rtvSubmit = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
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

      id = R.id.tvAuthQy;
      TextView tvAuthQy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthQy == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvInfoState;
      TextView tvInfoState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoState == null) {
        break missingId;
      }

      id = R.id.tvRejectMsg;
      TextView tvRejectMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectMsg == null) {
        break missingId;
      }

      id = R.id.tvSfAuth;
      TextView tvSfAuth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSfAuth == null) {
        break missingId;
      }

      id = R.id.tvShowLabelTitle;
      TextView tvShowLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowLabelTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      TextView tvTitleMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast is needed here because the field is a plain View.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups return non-null; casting the root is the last step.
      return new SocializingActivityLabelAuthInfoBinding((ConstraintLayout) rootView, ivBackBtn,
          rclAuth, rclInfo, rtvSubmit, titleBar, toolbar, tvAuthQy, tvAuthState, tvInfoState,
          tvRejectMsg, tvSfAuth, tvShowLabelTitle, tvTitleMsg, vLine);
    }
    // Turns the failed numeric id into its resource name; the message is built with concat and
    // thrown as a NullPointerException, matching the null checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
