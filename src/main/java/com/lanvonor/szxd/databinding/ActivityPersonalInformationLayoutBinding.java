/*
 * Binds the activity_personal_information_layout layout to typed references. Both inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up
 * twenty-four child views by ID and stores them in public final fields, alongside the
 * NestedScrollView root. Callers can either inflate a fresh tree or bind one that is already
 * inflated. Either way, every lookup must succeed before an instance exists, so a holder never has
 * a null field. If an ID is missing, construction stops with a NullPointerException that names
 * that ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPersonalInformationLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, exposed through getRoot, and narrowed to
   * NestedScrollView by the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as RoundedImageView, so the view with this ID must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvAuthenticationText;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightText;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvJianjieText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameText;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSixText;

  @NonNull
  public final TextView tvUploadHeadImg;

  @NonNull
  public final TextView tvUserLabelManager;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  /**
   * Held as a TextView, unlike the other line fields, which are plain Views. bind assigns its
   * lookup to a TextView, so the element with this ID has to be a TextView.
   */
  @NonNull
  public final TextView viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View vline10;

  /**
   * Only reached from bind after every lookup returned non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private ActivityPersonalInformationLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView ivHeadImg, @NonNull TextView tvAddress,
      @NonNull TextView tvAuthentication, @NonNull TextView tvAuthenticationText,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightText, @NonNull TextView tvJianjie,
      @NonNull TextView tvJianjieText, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameText, @NonNull TextView tvSix, @NonNull TextView tvSixText,
      @NonNull TextView tvUploadHeadImg, @NonNull TextView tvUserLabelManager,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightText, @NonNull View viewLine1,
      @NonNull View viewLine11, @NonNull View viewLine2, @NonNull View viewLine4,
      @NonNull TextView viewLine5, @NonNull View viewLine6, @NonNull View viewLine7,
      @NonNull View vline10) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvAddress = tvAddress;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationText = tvAuthenticationText;
    this.tvHeight = tvHeight;
    this.tvHeightText = tvHeightText;
    this.tvJianjie = tvJianjie;
    this.tvJianjieText = tvJianjieText;
    this.tvNickName = tvNickName;
    this.tvNickNameText = tvNickNameText;
    this.tvSix = tvSix;
    this.tvSixText = tvSixText;
    this.tvUploadHeadImg = tvUploadHeadImg;
    this.tvUserLabelManager = tvUserLabelManager;
    this.tvWeight = tvWeight;
    this.tvWeightText = tvWeightText;
    this.viewLine1 = viewLine1;
    this.viewLine11 = viewLine11;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.vline10 = vline10;
  }

  /**
   * Returns the instance passed in at construction; no lookup happens here.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the root gets no layout params from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityPersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_personal_information_layout, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails and control leaves the labelled
    // block, id still names the view that was missing.
    int id;
    // Each break jumps past the return to the error path below. The block completes only by
    // returning a binding.
    missingId: {
      // Lookups run in field order and stop at the first miss. Only one missing ID is reported,
      // even if several are absent.
      id = R.id.ivHeadImg;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationText;
      TextView tvAuthenticationText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationText == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightText;
      TextView tvHeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightText == null) {
        break missingId;
      }

      id = R.id.tvJianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tvJianjieText;
      TextView tvJianjieText = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjieText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameText;
      TextView tvNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameText == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvSixText;
      TextView tvSixText = ViewBindings.findChildViewById(rootView, id);
      if (tvSixText == null) {
        break missingId;
      }

      id = R.id.tvUploadHeadImg;
      TextView tvUploadHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHeadImg == null) {
        break missingId;
      }

      id = R.id.tvUserLabelManager;
      TextView tvUserLabelManager = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabelManager == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightText;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      // From here on the separator views only need to exist. Any View satisfies the View-typed
      // lookups, except viewLine5, which must be a TextView.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine11;
      View viewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine11 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      TextView viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.viewLine7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      id = R.id.vline10;
      View vline10 = ViewBindings.findChildViewById(rootView, id);
      if (vline10 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a NestedScrollView.
      // That check comes only after all child lookups have succeeded.
      return new ActivityPersonalInformationLayoutBinding((NestedScrollView) rootView, ivHeadImg,
          tvAddress, tvAuthentication, tvAuthenticationText, tvHeight, tvHeightText, tvJianjie,
          tvJianjieText, tvNickName, tvNickNameText, tvSix, tvSixText, tvUploadHeadImg,
          tvUserLabelManager, tvWeight, tvWeightText, viewLine1, viewLine11, viewLine2, viewLine4,
          viewLine5, viewLine6, viewLine7, vline10);
    }
    // Example: if tvHeight cannot be found, id still equals R.id.tvHeight. getResourceName then
    // returns its full name in package:id/tvHeight form, and the exception message is that name
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
