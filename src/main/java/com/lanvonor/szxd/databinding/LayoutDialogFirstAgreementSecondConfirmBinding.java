/*
 * Binds the inflated layout_dialog_first_agreement_second_confirm tree to typed references for its
 * warning image and its four text views: agree, disagree, and the two content texts. Both inflate
 * overloads go through the three-argument form and then bind. bind checks the five children in a
 * fixed order and either returns a fully populated instance or throws naming the first id it could
 * not find. The fields are final, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class LayoutDialogFirstAgreementSecondConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstAgreementWarning;

  @NonNull
  public final TextView tvFirstAgreementSecondAgree;

  @NonNull
  public final TextView tvFirstAgreementSecondContent;

  @NonNull
  public final TextView tvFirstAgreementSecondContentTop;

  @NonNull
  public final TextView tvFirstAgreementSecondDisagree;

  /**
   * Private; bind calls it only after all five lookups returned non-null views.
   */
  private LayoutDialogFirstAgreementSecondConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstAgreementWarning, @NonNull TextView tvFirstAgreementSecondAgree,
      @NonNull TextView tvFirstAgreementSecondContent,
      @NonNull TextView tvFirstAgreementSecondContentTop,
      @NonNull TextView tvFirstAgreementSecondDisagree) {
    this.rootView = rootView;
    this.ivFirstAgreementWarning = ivFirstAgreementWarning;
    this.tvFirstAgreementSecondAgree = tvFirstAgreementSecondAgree;
    this.tvFirstAgreementSecondContent = tvFirstAgreementSecondContent;
    this.tvFirstAgreementSecondContentTop = tvFirstAgreementSecondContentTop;
    this.tvFirstAgreementSecondDisagree = tvFirstAgreementSecondDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root gets no container layout params and
   * is left unattached.
   */
  @NonNull
  public static LayoutDialogFirstAgreementSecondConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and parent.addView runs only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogFirstAgreementSecondConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_first_agreement_second_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstAgreementSecondConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries the failing id out of the block: with
    // the warning image and the agree text found but the main content text missing, the error
    // names that content id, and the top content and disagree texts are not looked up.
    missingId: {
      id = R.id.iv_first_agreement_warning;
      ImageView ivFirstAgreementWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAgreementWarning == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_second_agree;
      TextView tvFirstAgreementSecondAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementSecondAgree == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_second_content;
      TextView tvFirstAgreementSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_second_content_top;
      TextView tvFirstAgreementSecondContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementSecondContentTop == null) {
        break missingId;
      }

      id = R.id.tv_first_agreement_second_disagree;
      TextView tvFirstAgreementSecondDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAgreementSecondDisagree == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast is the last check and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutDialogFirstAgreementSecondConfirmBinding((ConstraintLayout) rootView,
          ivFirstAgreementWarning, tvFirstAgreementSecondAgree, tvFirstAgreementSecondContent,
          tvFirstAgreementSecondContentTop, tvFirstAgreementSecondDisagree);
    }
    // The id is turned into its full package:type/entry name so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
