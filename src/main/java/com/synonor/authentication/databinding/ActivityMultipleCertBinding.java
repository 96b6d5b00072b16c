/*
 * Holds typed references to the children of the activity_multiple_cert layout so screen code can
 * use them without doing its own lookups. Callers start at one of the two inflate overloads or,
 * for a view tree that is already inflated, at bind. Both inflate overloads end in bind, which
 * finds every child, stops at the first one absent, and otherwise passes all of them to the
 * private constructor. The root stays private and is exposed through getRoot, while each child is
 * a public final field set once at construction.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityMultipleCertBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed NestedScrollView because bind casts the passed root to that
   * class, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clCertPicture;

  @NonNull
  public final RoundConstraintLayout clFront;

  @NonNull
  public final ConstraintLayout clHandHeldCert;

  @NonNull
  public final CzItemEditView ievCertNumber;

  @NonNull
  public final CzItemEditView ievCertType;

  @NonNull
  public final CzItemEditView ievName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHandHeldCert;

  @NonNull
  public final ImageView ivHandHeldCertHelp;

  /**
   * Holds a binding, not a view: bind wraps the child found under R.id.llAgree in its own binding,
   * and that child's views are reached through this field's members.
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCertPicture;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvHandHeldCert;

  @NonNull
  public final TextView tvMattersNeedingAttention;

  @NonNull
  public final RoundTextView tvStepNext;

  private ActivityMultipleCertBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundConstraintLayout clBack, @NonNull ConstraintLayout clCertPicture,
      @NonNull RoundConstraintLayout clFront, @NonNull ConstraintLayout clHandHeldCert,
      @NonNull CzItemEditView ievCertNumber, @NonNull CzItemEditView ievCertType,
      @NonNull CzItemEditView ievName, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull ImageView ivHandHeldCert, @NonNull ImageView ivHandHeldCertHelp,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree, @NonNull TextView tvBack,
      @NonNull TextView tvCertPicture, @NonNull TextView tvFront,
      @NonNull TextView tvHandHeldCert, @NonNull TextView tvMattersNeedingAttention,
      @NonNull RoundTextView tvStepNext) {
    // The constructor is private, so instances come only from bind after every lookup has
    // succeeded; it stores references and checks nothing.
    this.rootView = rootView;
    this.clBack = clBack;
    this.clCertPicture = clCertPicture;
    this.clFront = clFront;
    this.clHandHeldCert = clHandHeldCert;
    this.ievCertNumber = ievCertNumber;
    this.ievCertType = ievCertType;
    this.ievName = ievName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHandHeldCert = ivHandHeldCert;
    this.ivHandHeldCertHelp = ivHandHeldCertHelp;
    this.llAgree = llAgree;
    this.tvBack = tvBack;
    this.tvCertPicture = tvCertPicture;
    this.tvFront = tvFront;
    this.tvHandHeldCert = tvHandHeldCert;
    this.tvMattersNeedingAttention = tvMattersNeedingAttention;
    this.tvStepNext = tvStepNext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleCertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from parent without
    // attaching; the view is added by hand below, so attachToParent true needs a non-null parent
    // or addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_multiple_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleCertBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still holding
    // the id just tried; lookups run in the listed order, so only the first absent view is
    // reported. Example: cl_back is found and cl_cert_picture is not, so the break happens there
    // and cl_front onward are never searched, even if they are also missing.
    missingId: {
      id = R.id.cl_back;
      RoundConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_cert_picture;
      ConstraintLayout clCertPicture = ViewBindings.findChildViewById(rootView, id);
      if (clCertPicture == null) {
        break missingId;
      }

      id = R.id.cl_front;
      RoundConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.cl_hand_held_cert;
      ConstraintLayout clHandHeldCert = ViewBindings.findChildViewById(rootView, id);
      if (clHandHeldCert == null) {
        break missingId;
      }

      id = R.id.iev_cert_number;
      CzItemEditView ievCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (ievCertNumber == null) {
        break missingId;
      }

      id = R.id.iev_cert_type;
      CzItemEditView ievCertType = ViewBindings.findChildViewById(rootView, id);
      if (ievCertType == null) {
        break missingId;
      }

      id = R.id.iev_name;
      CzItemEditView ievName = ViewBindings.findChildViewById(rootView, id);
      if (ievName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_hand_held_cert;
      ImageView ivHandHeldCert = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHeldCert == null) {
        break missingId;
      }

      id = R.id.iv_hand_held_cert_help;
      ImageView ivHandHeldCertHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHeldCertHelp == null) {
        break missingId;
      }

      id = R.id.llAgree;
      // Looked up as a plain View because only its id is checked here; after the null check it is
      // handed to LayoutAgreeAuthAccountPrivacyProtocolBinding.bind, so a missing llAgree is
      // reported under its own id.
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cert_picture;
      TextView tvCertPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCertPicture == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_hand_held_cert;
      TextView tvHandHeldCert = ViewBindings.findChildViewById(rootView, id);
      if (tvHandHeldCert == null) {
        break missingId;
      }

      id = R.id.tv_matters_needing_attention;
      TextView tvMattersNeedingAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMattersNeedingAttention == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups have returned non-null; the root itself is
      // never searched for, only cast.
      return new ActivityMultipleCertBinding((NestedScrollView) rootView, clBack, clCertPicture,
          clFront, clHandHeldCert, ievCertNumber, ievCertType, ievName, ivBack, ivFront, ivHandHeldCert,
          ivHandHeldCertHelp, binding_llAgree, tvBack, tvCertPicture, tvFront, tvHandHeldCert,
          tvMattersNeedingAttention, tvStepNext);
    }
    // getResourceName gives the full package:type/entry name, one ending in id/cl_cert_picture in
    // the example above, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: either every field is set or this exception
    // propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
