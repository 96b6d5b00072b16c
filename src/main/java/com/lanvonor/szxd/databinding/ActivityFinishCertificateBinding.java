/*
 * Binds the finish-certificate layout to typed fields. inflate builds the view tree and bind walks
 * it once, looking up each required child by id and handing them all to the private constructor.
 * The included bottom layout becomes its own nested binding. The root is stored twice, once as the
 * private root returned by getRoot and once as the public rootView field, and both hold the same
 * object. Any missing child stops binding with an exception that names its resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.CustomFitViewTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFinishCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Nested binding over the included bottom layout, built in bind from the child found under the
   * bottomLayout id; its own views are reached through it.
   */
  @NonNull
  public final IncludePicSavaAndShareLayoutBinding bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutNumberCloth;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivElectronicMedal;

  @NonNull
  public final ImageView ivFinishCertificate;

  @NonNull
  public final ImageView ivNumberClothBg;

  /**
   * The root itself, cast from the view passed to bind, so rootView == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumberClothName;

  /**
   * A custom text view type; the cast in bind throws ClassCastException if the view under
   * tv_number_cloth_num is of another class.
   */
  @NonNull
  public final CustomFitViewTextView tvNumberClothNum;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityFinishCertificateBinding(@NonNull ConstraintLayout rootView_,
      @NonNull IncludePicSavaAndShareLayoutBinding bottomLayout,
      @NonNull ConstraintLayout constraintLayoutNumberCloth, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView ivElectronicMedal, @NonNull ImageView ivFinishCertificate,
      @NonNull ImageView ivNumberClothBg, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumberClothName, @NonNull CustomFitViewTextView tvNumberClothNum) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.constraintLayoutNumberCloth = constraintLayoutNumberCloth;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivElectronicMedal = ivElectronicMedal;
    this.ivFinishCertificate = ivFinishCertificate;
    this.ivNumberClothBg = ivNumberClothBg;
    this.rootView = rootView;
    this.tvNumberClothName = tvNumberClothName;
    this.tvNumberClothNum = tvNumberClothNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout params have no parent to be built
   * against and the result is left unattached.
   */
  @NonNull
  public static ActivityFinishCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, with attachToRoot false, so inflate
    // returns the layout root rather than the parent; attaching is done by addView, and bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_finish_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing resource id; only a full set of views reaches the return.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included view is bound by its own bind, which can throw for its own missing children
      // before any lookup below runs.
      IncludePicSavaAndShareLayoutBinding binding_bottomLayout = IncludePicSavaAndShareLayoutBinding.bind(bottomLayout);

      id = R.id.constraint_layout_number_cloth;
      ConstraintLayout constraintLayoutNumberCloth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNumberCloth == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_electronic_medal;
      ImageView ivElectronicMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicMedal == null) {
        break missingId;
      }

      id = R.id.iv_finish_certificate;
      ImageView ivFinishCertificate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinishCertificate == null) {
        break missingId;
      }

      id = R.id.iv_number_cloth_bg;
      ImageView ivNumberClothBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumberClothBg == null) {
        break missingId;
      }

      // The cast runs before the last two lookups and throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_number_cloth_name;
      TextView tvNumberClothName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberClothName == null) {
        break missingId;
      }

      id = R.id.tv_number_cloth_num;
      CustomFitViewTextView tvNumberClothNum = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberClothNum == null) {
        break missingId;
      }

      return new ActivityFinishCertificateBinding((ConstraintLayout) rootView, binding_bottomLayout,
          constraintLayoutNumberCloth, guideline1, guideline2, guideline3, guideline4,
          ivElectronicMedal, ivFinishCertificate, ivNumberClothBg, rootView1, tvNumberClothName,
          tvNumberClothNum);
    }
    // getResourceName turns the failing int id into its full name, for example
    // com.lanvonor.szxd:id/guideline3 when guideline3 was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: the caller gets either a binding with every field set or this
    // exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
