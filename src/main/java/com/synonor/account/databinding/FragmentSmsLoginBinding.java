/*
 * Holds typed references to the views of the fragment_sms_login layout: an account input, region
 * and title text, an agreement checkbox and text, an organization-register group with its prompts,
 * and a nested fragment container. A caller gets an instance either from inflate, which inflates
 * the layout and hands its root to bind, or from bind called on an already inflated view. bind
 * resolves all twelve child views by id before the private constructor runs. Every public field of
 * a returned instance is therefore non-null and points into the same view tree, and the fields
 * never change afterwards.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

public final class FragmentSmsLoginBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A ConstraintLayout Group draws nothing itself but applies one visibility change to every view
   * it references.
   */
  @NonNull
  public final Group groupOrganizationRegister;

  @NonNull
  public final RoundConstraintLayout inputView;

  @NonNull
  public final ConstraintLayout loginAgreement;

  @NonNull
  public final TextView loginDes;

  @NonNull
  public final TextView loginSmsTitle;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOrganizationRegister;

  @NonNull
  public final TextView tvOrganizationRegisterPrompt;

  @NonNull
  public final TextView tvRegion;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentSmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull Group groupOrganizationRegister, @NonNull RoundConstraintLayout inputView,
      @NonNull ConstraintLayout loginAgreement, @NonNull TextView loginDes,
      @NonNull TextView loginSmsTitle, @NonNull CheckBox rbSelect, @NonNull TextView tvAgreement,
      @NonNull TextView tvOrganizationRegister, @NonNull TextView tvOrganizationRegisterPrompt,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.fragmentContainerView = fragmentContainerView;
    this.groupOrganizationRegister = groupOrganizationRegister;
    this.inputView = inputView;
    this.loginAgreement = loginAgreement;
    this.loginDes = loginDes;
    this.loginSmsTitle = loginSmsTitle;
    this.rbSelect = rbSelect;
    this.tvAgreement = tvAgreement;
    this.tvOrganizationRegister = tvOrganizationRegister;
    this.tvOrganizationRegisterPrompt = tvOrganizationRegisterPrompt;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and any attaching happens separately below;
    // with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps every lookup inside this layout, even
    // once it sits in a larger tree.
    return bind(root);
  }

  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that failed;
    // if tv_agreement were absent, the eight lookups before it would succeed and the exception
    // would report tv_agreement.
    missingId: {
      id = R.id.et_account;
      // findChildViewById returns a generic type, so the declared type decides the cast; a view
      // with this id but a different class fails here with ClassCastException.
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.groupOrganizationRegister;
      Group groupOrganizationRegister = ViewBindings.findChildViewById(rootView, id);
      if (groupOrganizationRegister == null) {
        break missingId;
      }

      id = R.id.input_view;
      RoundConstraintLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.loginAgreement;
      ConstraintLayout loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.loginDes;
      TextView loginDes = ViewBindings.findChildViewById(rootView, id);
      if (loginDes == null) {
        break missingId;
      }

      id = R.id.loginSmsTitle;
      TextView loginSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsTitle == null) {
        break missingId;
      }

      id = R.id.rb_select;
      CheckBox rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvOrganizationRegister;
      TextView tvOrganizationRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationRegister == null) {
        break missingId;
      }

      id = R.id.tvOrganizationRegisterPrompt;
      TextView tvOrganizationRegisterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationRegisterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSmsLoginBinding((ConstraintLayout) rootView, etAccount,
          fragmentContainerView, groupOrganizationRegister, inputView, loginAgreement, loginDes,
          loginSmsTitle, rbSelect, tvAgreement, tvOrganizationRegister,
          tvOrganizationRegisterPrompt, tvRegion);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
