/*
 * Binds the phone-number layout, R.layout.activity_set_phone_num, to six typed, non-null fields,
 * among them a ClearEditText input, a region TextView and a FragmentContainerView. inflate creates
 * the tree and passes its root to bind, which can also be used on an existing tree. bind finds
 * each id in order and throws on the first one missing, so a partly filled binding is never
 * returned.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivitySetPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etAccount, inputView and tvRegion come from the ids et_account, input_view and tv_region. The
   * layout uses the underscore names.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RoundConstraintLayout inputView;

  @NonNull
  public final TextView setPhoneNumDes;

  @NonNull
  public final TextView setPhoneNumTitle;

  @NonNull
  public final TextView tvRegion;

  private ActivitySetPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RoundConstraintLayout inputView, @NonNull TextView setPhoneNumDes,
      @NonNull TextView setPhoneNumTitle, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.fragmentContainerView = fragmentContainerView;
    this.inputView = inputView;
    this.setPhoneNumDes = setPhoneNumDes;
    this.setPhoneNumTitle = setPhoneNumTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not parent, is returned. A
    // non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_set_phone_num, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhoneNumBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.et_account;
      // The cast comes before the null check. A missing view yields null and breaks, while a view
      // of the wrong class throws ClassCastException instead.
      ClearEditText etAccount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.input_view;
      RoundConstraintLayout inputView = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.setPhoneNumDes;
      TextView setPhoneNumDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setPhoneNumDes == null) {
        break missingId;
      }

      id = R.id.setPhoneNumTitle;
      TextView setPhoneNumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setPhoneNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivitySetPhoneNumBinding((ConstraintLayout) rootView, etAccount,
          fragmentContainerView, inputView, setPhoneNumDes, setPhoneNumTitle, tvRegion);
    }
    // Example: with no view carrying tv_region, the first five lookups succeed and the exception
    // names the tv_region resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
