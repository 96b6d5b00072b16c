/*
 * Binds the add-or-modify address screen's layout to typed fields. inflate builds the view tree
 * from R.layout.activity_addormodify_address and passes it to bind, which looks up seven required
 * children by id and stores them along with the root. A missing child aborts binding with a
 * NullPointerException that names the absent id, so a binding that is returned holds no null
 * fields.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

public final class ActivityAddormodifyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintMetronome;

  @NonNull
  public final EditText etFullAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ToggleButton tbSetDefault;

  @NonNull
  public final ComponentTextView tvAddress;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityAddormodifyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintMetronome, @NonNull EditText etFullAddress,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ToggleButton tbSetDefault,
      @NonNull ComponentTextView tvAddress, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.constraintMetronome = constraintMetronome;
    this.etFullAddress = etFullAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tbSetDefault = tbSetDefault;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddormodifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddormodifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Passing parent still lets the inflater build layout params from
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_addormodify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddormodifyAddressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first view not found, so the error names only
    // that one id even if several are absent.
    missingId: {
      id = R.id.constraint_metronome;
      RelativeLayout constraintMetronome = ViewBindings.findChildViewById(rootView, id);
      if (constraintMetronome == null) {
        break missingId;
      }

      id = R.id.et_full_address;
      EditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tb_set_default;
      ToggleButton tbSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tbSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ComponentTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding any other root
      // throws ClassCastException.
      return new ActivityAddormodifyAddressBinding((ConstraintLayout) rootView, constraintMetronome,
          etFullAddress, etName, etPhone, tbSetDefault, tvAddress, tvSave);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
