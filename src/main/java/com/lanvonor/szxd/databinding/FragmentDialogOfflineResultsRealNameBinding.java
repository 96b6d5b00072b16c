/*
 * Binds the fragment_dialog_offline_results_real_name layout to typed fields through the same
 * chain: inflate builds the view tree, and bind resolves every child by id before the private
 * constructor stores them. Eighteen children are required, in the order bind checks them; the
 * first absent one aborts binding with a NullPointerException that carries its resource name. The
 * instance keeps no state besides these references and the root.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * All nineteen references, the root plus eighteen children, are final and non-null once
 * construction succeeds, because bind never calls the constructor while any lookup has returned
 * null.
 */
public final class FragmentDialogOfflineResultsRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * Declared as TextView, unlike the other et fields, so the layout may place a TextView or any
   * subclass under this id; only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView etPhoneNum;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  /**
   * RoundTextView comes from a shared widget package outside this module; bind's assignment
   * enforces that class, or a subclass, under this id.
   */
  @NonNull
  public final RoundTextView tvOfflineAchievementQueryConfirm;

  @NonNull
  public final TextView tvOfflineGetCode;

  @NonNull
  public final TextView tvOfflineQueryTitle;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvYzm;

  /**
   * The plain View type accepts any view class under these ids, so these lookups can fail only
   * when the id is absent, never on type.
   */
  @NonNull
  public final View viewLineIdNumber;

  @NonNull
  public final View viewLineName;

  @NonNull
  public final View viewLinePhoneNum;

  @NonNull
  public final View viewLineYzm;

  /**
   * Private, so bind is the only way to build an instance, and it is reached only after all
   * eighteen lookups have succeeded.
   */
  private FragmentDialogOfflineResultsRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull EditText etIdNumber,
      @NonNull EditText etName, @NonNull TextView etPhoneNum, @NonNull EditText etYzm,
      @NonNull ImageView ivCancel, @NonNull TextView tvIdNumber, @NonNull TextView tvName,
      @NonNull RoundTextView tvOfflineAchievementQueryConfirm, @NonNull TextView tvOfflineGetCode,
      @NonNull TextView tvOfflineQueryTitle, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPrompt, @NonNull TextView tvYzm, @NonNull View viewLineIdNumber,
      @NonNull View viewLineName, @NonNull View viewLinePhoneNum, @NonNull View viewLineYzm) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etYzm = etYzm;
    this.ivCancel = ivCancel;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvOfflineAchievementQueryConfirm = tvOfflineAchievementQueryConfirm;
    this.tvOfflineGetCode = tvOfflineGetCode;
    this.tvOfflineQueryTitle = tvOfflineQueryTitle;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPrompt = tvPrompt;
    this.tvYzm = tvYzm;
    this.viewLineIdNumber = viewLineIdNumber;
    this.viewLineName = viewLineName;
    this.viewLinePhoneNum = viewLinePhoneNum;
    this.viewLineYzm = viewLineYzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfflineResultsRealNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach; this is the form to use
    // when the caller installs the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfflineResultsRealNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the root is added at most
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_dialog_offline_results_real_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfflineResultsRealNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById skips the view it is given and searches only beneath it, so
      // containerLayout must be a descendant distinct from the root, even though both are
      // ConstraintLayouts.
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      // A view of the wrong class under any of these ids does not take the missing-view path; the
      // checked assignment throws ClassCastException instead.
      TextView etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etYzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offline_achievement_query_confirm;
      // Each lookup runs only if every earlier one succeeded, so the order of these blocks decides
      // which id is named when several are missing at once.
      RoundTextView tvOfflineAchievementQueryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineAchievementQueryConfirm == null) {
        break missingId;
      }

      id = R.id.tv_offline_get_code;
      TextView tvOfflineGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineGetCode == null) {
        break missingId;
      }

      id = R.id.tv_offline_query_title;
      TextView tvOfflineQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineQueryTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvYzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      id = R.id.viewLineIdNumber;
      // The four separator views are checked last; if only one of them is absent, every earlier
      // lookup still runs before the exception.
      View viewLineIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIdNumber == null) {
        break missingId;
      }

      id = R.id.viewLineName;
      View viewLineName = ViewBindings.findChildViewById(rootView, id);
      if (viewLineName == null) {
        break missingId;
      }

      id = R.id.viewLinePhoneNum;
      View viewLinePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhoneNum == null) {
        break missingId;
      }

      id = R.id.viewLineYzm;
      View viewLineYzm = ViewBindings.findChildViewById(rootView, id);
      if (viewLineYzm == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several neighbours share the
      // TextView or View type, so swapping two of them compiles but wires the wrong fields.
      return new FragmentDialogOfflineResultsRealNameBinding((ConstraintLayout) rootView,
          containerLayout, etIdNumber, etName, etPhoneNum, etYzm, ivCancel, tvIdNumber, tvName,
          tvOfflineAchievementQueryConfirm, tvOfflineGetCode, tvOfflineQueryTitle, tvPhoneNum,
          tvPrompt, tvYzm, viewLineIdNumber, viewLineName, viewLinePhoneNum, viewLineYzm);
    }
    // getResourceName turns the failing numeric id into its package-qualified name, so the error
    // shows, for example, the tvPrompt entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
