/*
 * Binds the sync-account dialog layout to typed fields under a RoundConstraintLayout root: a close
 * ImageView, a RoundTextView, six numbered TextViews and a title TextView. Callers use inflate,
 * which builds the layout and passes its root to bind, or call bind on a root they already have.
 * bind looks up the nine children in a fixed order and throws with the first missing ID. Only then
 * does it build an instance, so every public field of a returned binding is non-null.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSyncAccountDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvAgreeAuthorize;

  /**
   * Each numbered field is bound to the ID with the same number suffix, from
   * tv_agreement_privacy_agreement1 through tv_agreement_privacy_agreement6.
   */
  @NonNull
  public final TextView tvAgreementPrivacyAgreement1;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement2;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement3;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement4;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement5;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six of the parameters are TextView in numbered order, so the call in bind must pass them in
   * the same 1 to 6 order. A swap would compile but would put a view in the wrong field.
   */
  private FragmentSyncAccountDialogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundTextView tvAgreeAuthorize,
      @NonNull TextView tvAgreementPrivacyAgreement1,
      @NonNull TextView tvAgreementPrivacyAgreement2,
      @NonNull TextView tvAgreementPrivacyAgreement3,
      @NonNull TextView tvAgreementPrivacyAgreement4,
      @NonNull TextView tvAgreementPrivacyAgreement5,
      @NonNull TextView tvAgreementPrivacyAgreement6, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgreeAuthorize = tvAgreeAuthorize;
    this.tvAgreementPrivacyAgreement1 = tvAgreementPrivacyAgreement1;
    this.tvAgreementPrivacyAgreement2 = tvAgreementPrivacyAgreement2;
    this.tvAgreementPrivacyAgreement3 = tvAgreementPrivacyAgreement3;
    this.tvAgreementPrivacyAgreement4 = tvAgreementPrivacyAgreement4;
    this.tvAgreementPrivacyAgreement5 = tvAgreementPrivacyAgreement5;
    this.tvAgreementPrivacyAgreement6 = tvAgreementPrivacyAgreement6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so the inflater
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_sync_account_dialog, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncAccountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // iv_close is checked first, so a layout missing every child reports iv_close.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree_authorize;
      RoundTextView tvAgreeAuthorize = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAuthorize == null) {
        break missingId;
      }

      // The numbered views are checked in ascending order. For example, if the third and fifth are
      // both absent, the exception names only tv_agreement_privacy_agreement3.
      id = R.id.tv_agreement_privacy_agreement1;
      TextView tvAgreementPrivacyAgreement1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement2;
      TextView tvAgreementPrivacyAgreement2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement3;
      TextView tvAgreementPrivacyAgreement3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement4;
      TextView tvAgreementPrivacyAgreement4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement4 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement5;
      TextView tvAgreementPrivacyAgreement5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement5 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement6;
      TextView tvAgreementPrivacyAgreement6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement6 == null) {
        break missingId;
      }

      // Checked last, so a missing tv_title is reported only when all eight earlier views were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RoundConstraintLayout.
      return new FragmentSyncAccountDialogBinding((RoundConstraintLayout) rootView, ivClose,
          tvAgreeAuthorize, tvAgreementPrivacyAgreement1, tvAgreementPrivacyAgreement2,
          tvAgreementPrivacyAgreement3, tvAgreementPrivacyAgreement4, tvAgreementPrivacyAgreement5,
          tvAgreementPrivacyAgreement6, tvTitle);
    }
    // Resolves the failing ID to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
