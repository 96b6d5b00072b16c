/*
 * Binds the inflated layout_dialog_first_agreement tree to typed references for its image, its
 * agree and disagree text views, and its content text. Callers use inflate or, if they already
 * hold the root, bind directly. bind checks all four children in a fixed order before building
 * anything, so a returned instance never holds a null view, and a missing child ends in an
 * exception naming its id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class LayoutDialogFirstAgreementBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout after all four children are found, so a
   * root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstAgreementSecurity;

  @NonNull
  public final TextView tvFirstAgreementAgree;

  @NonNull
  public final TextView tvFirstAgreementDisagree;

  @NonNull
  public final TextView tvFirstAgreementSecurityContent;

  /**
   * Private; bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private LayoutDialogFirstAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstAgreementSecurity, @NonNull TextView tvFirstAgreementAgree,
      @NonNull TextView tvFirstAgreementDisagree,
      @NonNull TextView tvFirstAgreementSecurityContent) {
    this.rootView = rootView;
    this.ivFirstAgreementSecurity = ivFirstAgreementSecurity;
    this.tvFirstAgreementAgree = tvFirstAgreementAgree;
    this.tvFirstAgreementDisagree = tvFirstAgreementDisagree;
    this.tvFirstAgreementSecurityContent = tvFirstAgreementSecurityContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root gets no layout params from a container, and the
   * caller must add it to one itself.
   */
  @NonNull
  public static LayoutDialogFirstAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the root is added only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogFirstAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_first_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id on the missing view: if the image and
    // the agree text resolve but the disagree text does not, the exception names that id and the
    // content text is never searched.
    missingId: {
      id = R.id.iv_first_agreement_security;
      ImageView ivFirstAgreementSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAgreementSecurity == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_agree;
      TextView tvFirstAgreementAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementAgree == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_disagree;
      TextView tvFirstAgreementDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementDisagree == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_security_content;
      TextView tvFirstAgreementSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementSecurityContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutDialogFirstAgreementBinding((ConstraintLayout) rootView,
          ivFirstAgreementSecurity, tvFirstAgreementAgree, tvFirstAgreementDisagree,
          tvFirstAgreementSecurityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
