/*
 * Binds the layout_agree_auth_account_privacy_protocol layout: a LinearLayout row with an
 * agreement CheckBox and three agreement TextViews. Both inflate overloads funnel into bind, which
 * resolves each child by ID in turn and stops at the first one that is missing. The exception it
 * throws names that ID. Callers read the public fields to wire the checkbox and the three
 * agreement texts; getRoot and llAgree return the same view.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAgreeAuthAccountPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAccountAgreement;

  @NonNull
  public final TextView tvAgreementPrivacyAgreement2;

  @NonNull
  public final TextView tvAuthAgreement;

  private LayoutAgreeAuthAccountPrivacyProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull LinearLayout llAgree,
      @NonNull TextView tvAccountAgreement, @NonNull TextView tvAgreementPrivacyAgreement2,
      @NonNull TextView tvAuthAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.llAgree = llAgree;
    this.tvAccountAgreement = tvAccountAgreement;
    this.tvAgreementPrivacyAgreement2 = tvAgreementPrivacyAgreement2;
    this.tvAuthAgreement = tvAuthAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreeAuthAccountPrivacyProtocolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreeAuthAccountPrivacyProtocolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only and attached afterwards. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_agree_auth_account_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreeAuthAccountPrivacyProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from this block always reports the view
    // being searched for when it failed.
    missingId: {
      id = R.id.cb_agreement;
      // The checkbox is looked up first. If it is absent, the three TextViews are not searched for
      // at all.
      CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // llAgree is not a child lookup: it is the root itself, so llAgree and getRoot refer to the
      // same LinearLayout. This step cannot fail, but the cast throws if the root is not a
      // LinearLayout.
      LinearLayout llAgree = (LinearLayout) rootView;

      // This ID and tvAuthAgreement are camelCase, while the other two IDs are snake_case. The
      // field names follow whatever form each ID takes.
      id = R.id.tvAccountAgreement;
      TextView tvAccountAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_agreement2;
      TextView tvAgreementPrivacyAgreement2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tvAuthAgreement;
      TextView tvAuthAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAgreement == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. Once control reaches this point, all
      // four child lookups have succeeded.
      return new LayoutAgreeAuthAccountPrivacyProtocolBinding((LinearLayout) rootView, cbAgreement,
          llAgree, tvAccountAgreement, tvAgreementPrivacyAgreement2, tvAuthAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
