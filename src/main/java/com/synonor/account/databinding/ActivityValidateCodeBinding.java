/*
 * Binds the code-validation layout, R.layout.activity_validate_code, to nine typed, non-null
 * fields, including two Guidelines, a ClearEditText for the code, a retry TextView and a
 * RoundTextView button. Both inflate overloads end in bind, which resolves the ids in a fixed
 * order against the tree under the root and throws on the first one missing. A returned binding
 * therefore has every field set, and it holds only view references.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityValidateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView despite the bt prefix. bind casts it only to TextView, so the layout may use
   * TextView or any subclass.
   */
  @NonNull
  public final TextView btRetrySend;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Guidelines are ConstraintLayout anchors that are not drawn. As fields they can be moved with
   * setGuidelinePercent or setGuidelineBegin, and bind requires both to exist whether or not
   * anything moves them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RoundConstraintLayout inputValidateView;

  @NonNull
  public final TextView loginFetchCodeDes;

  @NonNull
  public final TextView loginFetchCodeTitle;

  /**
   * A ClearEditText input, not a plain TextView, despite its tv prefix. The name follows the id
   * tv_inputValidate.
   */
  @NonNull
  public final ClearEditText tvInputValidate;

  private ActivityValidateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btRetrySend, @NonNull RoundTextView btnLogin,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull RoundConstraintLayout inputValidateView,
      @NonNull TextView loginFetchCodeDes, @NonNull TextView loginFetchCodeTitle,
      @NonNull ClearEditText tvInputValidate) {
    this.rootView = rootView;
    this.btRetrySend = btRetrySend;
    this.btnLogin = btnLogin;
    this.fragmentContainerView = fragmentContainerView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.inputValidateView = inputValidateView;
    this.loginFetchCodeDes = loginFetchCodeDes;
    this.loginFetchCodeTitle = loginFetchCodeTitle;
    this.tvInputValidate = tvInputValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root rather than parent. Attaching,
    // if requested, is done afterwards.
    View root = inflater.inflate(R.layout.activity_validate_code, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateCodeBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.bt_retrySend;
      TextView btRetrySend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btRetrySend == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundTextView btnLogin = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Guideline lookups go through the same null check as visible views, so a layout that drops
      // either guideline fails bind.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.inputValidate_view;
      RoundConstraintLayout inputValidateView = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputValidateView == null) {
        break missingId;
      }

      id = R.id.loginFetchCodeDes;
      TextView loginFetchCodeDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginFetchCodeDes == null) {
        break missingId;
      }

      id = R.id.loginFetchCodeTitle;
      TextView loginFetchCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginFetchCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_inputValidate;
      ClearEditText tvInputValidate = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvInputValidate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityValidateCodeBinding((ConstraintLayout) rootView, btRetrySend, btnLogin,
          fragmentContainerView, guideline, guideline1, inputValidateView, loginFetchCodeDes,
          loginFetchCodeTitle, tvInputValidate);
    }
    // Example: if inputValidate_view is missing, the five lookups before it succeed and the
    // message names the inputValidate_view resource, not the field inputValidateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
