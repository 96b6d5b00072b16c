/*
 * Binds the activity_real_name_certification layout, a ConstraintLayout root, to twelve typed
 * fields. These are two EditText fields, five TextViews, a Barrier, two plain Views, a
 * RoundTextView and a nested binding for the llAgree child. inflate inflates the layout and hands
 * the root to bind, which resolves each child in a fixed order, wraps llAgree in its own binding
 * and passes everything to the private constructor. The first child that cannot be found stops the
 * lookups and is reported by name in a NullPointerException.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRealNameCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * Holds a binding, not a view; its members reach the views under the child found by
   * R.id.llAgree.
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvMulti1;

  @NonNull
  public final TextView tvMulti2;

  @NonNull
  public final TextView tvMulti3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvStartValidation;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup; the same holds
   * for viewLine2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ActivityRealNameCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etIdNumber, @NonNull EditText etName,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree, @NonNull TextView tvIdNumber,
      @NonNull TextView tvMulti1, @NonNull TextView tvMulti2, @NonNull TextView tvMulti3,
      @NonNull TextView tvName, @NonNull RoundTextView tvStartValidation, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.llAgree = llAgree;
    this.tvIdNumber = tvIdNumber;
    this.tvMulti1 = tvMulti1;
    this.tvMulti2 = tvMulti2;
    this.tvMulti3 = tvMulti3;
    this.tvName = tvName;
    this.tvStartValidation = tvStartValidation;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the view is added below, so a true
    // attachToParent requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_real_name_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run barrier, et_id_number, et_name, llAgree, then the TextViews and lines. If
    // et_name is the first missing view, id holds R.id.et_name when the break jumps to the throw,
    // and nothing after it is searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llAgree;
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // Reached only after the null check, so a missing llAgree is reported under its own id
      // before the nested binding's bind is ever called.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_multi1;
      TextView tvMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti1 == null) {
        break missingId;
      }

      id = R.id.tv_multi2;
      TextView tvMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti2 == null) {
        break missingId;
      }

      id = R.id.tv_multi3;
      TextView tvMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_validation;
      RoundTextView tvStartValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValidation == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityRealNameCertificationBinding((ConstraintLayout) rootView, barrier,
          etIdNumber, etName, binding_llAgree, tvIdNumber, tvMulti1, tvMulti2, tvMulti3, tvName,
          tvStartValidation, viewLine, viewLine2);
    }
    // The id left by the last lookup becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
