/*
 * Keeps direct references to the social-groups certification layout: a NestedScrollView root and
 * sixteen required children, namely two ConstraintLayouts, eight CzItemEditView fields, an
 * ImageView, a RoundedImageView, a LinearLayout, two TextViews and a RoundTextView. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and hands
 * the root to bind. bind looks up every child in a fixed order. It either builds the instance or
 * throws a NullPointerException naming the first absent id, so a caller never receives a partly
 * filled binding.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ActivitySocialGroupsCertificationBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to NestedScrollView there; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clCertificatePicture;

  /**
   * First of eight CzItemEditView fields; each is filled from the id of the same name in
   * snake_case, such as iev_contact_person.
   */
  @NonNull
  public final CzItemEditView ievContactPerson;

  @NonNull
  public final CzItemEditView ievContactPhone;

  @NonNull
  public final CzItemEditView ievEnterpriseType;

  @NonNull
  public final CzItemEditView ievGroupMailbox;

  @NonNull
  public final CzItemEditView ievGroupName;

  @NonNull
  public final CzItemEditView ievLocation;

  @NonNull
  public final CzItemEditView ievOneAccountLoginPassword;

  @NonNull
  public final CzItemEditView ievVerificationCode;

  @NonNull
  public final ImageView ivCertificatePicture;

  @NonNull
  public final RoundedImageView ivCompanyAvatar;

  @NonNull
  public final LinearLayout llSocialGroups;

  @NonNull
  public final TextView tvCertificatePicture;

  @NonNull
  public final TextView tvFetchVerifyCode;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private and called only from bind, after each argument has been checked for null; arguments
   * are positional, so the call in bind has to list them in this same order.
   */
  private ActivitySocialGroupsCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clCertificatePicture,
      @NonNull CzItemEditView ievContactPerson, @NonNull CzItemEditView ievContactPhone,
      @NonNull CzItemEditView ievEnterpriseType, @NonNull CzItemEditView ievGroupMailbox,
      @NonNull CzItemEditView ievGroupName, @NonNull CzItemEditView ievLocation,
      @NonNull CzItemEditView ievOneAccountLoginPassword,
      @NonNull CzItemEditView ievVerificationCode, @NonNull ImageView ivCertificatePicture,
      @NonNull RoundedImageView ivCompanyAvatar, @NonNull LinearLayout llSocialGroups,
      @NonNull TextView tvCertificatePicture, @NonNull TextView tvFetchVerifyCode,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clCertificatePicture = clCertificatePicture;
    this.ievContactPerson = ievContactPerson;
    this.ievContactPhone = ievContactPhone;
    this.ievEnterpriseType = ievEnterpriseType;
    this.ievGroupMailbox = ievGroupMailbox;
    this.ievGroupName = ievGroupName;
    this.ievLocation = ievLocation;
    this.ievOneAccountLoginPassword = ievOneAccountLoginPassword;
    this.ievVerificationCode = ievVerificationCode;
    this.ivCertificatePicture = ivCertificatePicture;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.llSocialGroups = llSocialGroups;
    this.tvCertificatePicture = tvCertificatePicture;
    this.tvFetchVerifyCode = tvFetchVerifyCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialGroupsCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to read layout params from, and the result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialGroupsCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is done separately below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_groups_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after the view may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialGroupsCertificationBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id for the error below.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables apart, so the two do not clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap: if both cl_avatar and tv_submit
      // are absent, only cl_avatar is reported.
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_certificate_picture;
      ConstraintLayout clCertificatePicture = ViewBindings.findChildViewById(rootView, id);
      if (clCertificatePicture == null) {
        break missingId;
      }

      id = R.id.iev_contact_person;
      CzItemEditView ievContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (ievContactPerson == null) {
        break missingId;
      }

      id = R.id.iev_contact_phone;
      CzItemEditView ievContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (ievContactPhone == null) {
        break missingId;
      }

      id = R.id.iev_enterprise_type;
      CzItemEditView ievEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (ievEnterpriseType == null) {
        break missingId;
      }

      id = R.id.iev_group_mailbox;
      CzItemEditView ievGroupMailbox = ViewBindings.findChildViewById(rootView, id);
      if (ievGroupMailbox == null) {
        break missingId;
      }

      id = R.id.iev_group_name;
      CzItemEditView ievGroupName = ViewBindings.findChildViewById(rootView, id);
      if (ievGroupName == null) {
        break missingId;
      }

      id = R.id.iev_location;
      CzItemEditView ievLocation = ViewBindings.findChildViewById(rootView, id);
      if (ievLocation == null) {
        break missingId;
      }

      id = R.id.iev_one_account_login_password;
      CzItemEditView ievOneAccountLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ievOneAccountLoginPassword == null) {
        break missingId;
      }

      id = R.id.iev_verification_code;
      CzItemEditView ievVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ievVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_certificate_picture;
      ImageView ivCertificatePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificatePicture == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      RoundedImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_social_groups;
      LinearLayout llSocialGroups = ViewBindings.findChildViewById(rootView, id);
      if (llSocialGroups == null) {
        break missingId;
      }

      id = R.id.tv_certificate_picture;
      TextView tvCertificatePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatePicture == null) {
        break missingId;
      }

      id = R.id.tv_fetch_verify_code;
      TextView tvFetchVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a NestedScrollView surfaces as
      // ClassCastException only when all sixteen children exist.
      return new ActivitySocialGroupsCertificationBinding((NestedScrollView) rootView, clAvatar,
          clCertificatePicture, ievContactPerson, ievContactPhone, ievEnterpriseType, ievGroupMailbox,
          ievGroupName, ievLocation, ievOneAccountLoginPassword, ievVerificationCode,
          ivCertificatePicture, ivCompanyAvatar, llSocialGroups, tvCertificatePicture,
          tvFetchVerifyCode, tvSubmit);
    }
    // Only reached by a break, so id holds the failed lookup; with tv_fetch_verify_code absent,
    // getResourceName gives a name ending in id/tv_fetch_verify_code, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
