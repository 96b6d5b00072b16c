/*
 * Gives typed, non-null handles to every view with an id in the organization registration layout,
 * so screen code can reach its phone, name, password, credit-code and verification-code inputs
 * without its own lookups. Both inflate methods build the view tree from
 * R.layout.activity_register_by_organization and pass the root to bind. bind can also wrap a tree
 * that already exists. It resolves each id in a fixed order and either builds the instance through
 * the private constructor or throws, so a returned binding never holds a missing view. An instance
 * stores view references and keeps no other state.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterByOrganizationBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it receives to ConstraintLayout, so a tree
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven dividers are typed as plain View because bind applies no cast to them, so any view
   * class carrying these ids is accepted.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final View dividerLine5;

  @NonNull
  public final View dividerLine6;

  @NonNull
  public final View dividerLine7;

  /**
   * The six EditText inputs are cast without a type check. A view with the right id but an
   * unrelated class makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etOrganizationConfirmPwd;

  @NonNull
  public final EditText etOrganizationName;

  @NonNull
  public final EditText etOrganizationPwd;

  @NonNull
  public final EditText etUnifiedSocialCreditCode;

  @NonNull
  public final EditText etVerityCode;

  /**
   * Host view for fragments. The binding only holds the reference and does not touch any fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references. The
   * layout file, not this class, decides which views those are.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupUnifiedSocialCreditCode;

  /**
   * RecyclerView with no adapter or layout manager set here. The caller must attach both before it
   * can show items.
   */
  @NonNull
  public final RecyclerView rvCompanyName;

  @NonNull
  public final TextView tvLoginPhoneTitle;

  /**
   * RoundTextView from the shared widget package. bind's cast requires the layout to use this
   * class or a subclass of it.
   */
  @NonNull
  public final RoundTextView tvNextStep;

  @NonNull
  public final TextView tvOrganizationConfirmPwdTitle;

  @NonNull
  public final TextView tvOrganizationNameTitle;

  @NonNull
  public final TextView tvOrganizationPwdTitle;

  @NonNull
  public final TextView tvOrganizationType;

  @NonNull
  public final TextView tvOrganizationTypeTitle;

  @NonNull
  public final TextView tvPwdRules;

  @NonNull
  public final TextView tvRegisterOrganizationTitle;

  @NonNull
  public final TextView tvSendVerityCode;

  @NonNull
  public final TextView tvUnifiedSocialCreditCodeTitle;

  @NonNull
  public final TextView tvVerityCodeTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * parameter order must match the single call in bind.
   */
  private ActivityRegisterByOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine1, @NonNull View dividerLine2, @NonNull View dividerLine3,
      @NonNull View dividerLine4, @NonNull View dividerLine5, @NonNull View dividerLine6,
      @NonNull View dividerLine7, @NonNull EditText etLoginPhone,
      @NonNull EditText etOrganizationConfirmPwd, @NonNull EditText etOrganizationName,
      @NonNull EditText etOrganizationPwd, @NonNull EditText etUnifiedSocialCreditCode,
      @NonNull EditText etVerityCode, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull androidx.constraintlayout.widget.Group groupUnifiedSocialCreditCode,
      @NonNull RecyclerView rvCompanyName, @NonNull TextView tvLoginPhoneTitle,
      @NonNull RoundTextView tvNextStep, @NonNull TextView tvOrganizationConfirmPwdTitle,
      @NonNull TextView tvOrganizationNameTitle, @NonNull TextView tvOrganizationPwdTitle,
      @NonNull TextView tvOrganizationType, @NonNull TextView tvOrganizationTypeTitle,
      @NonNull TextView tvPwdRules, @NonNull TextView tvRegisterOrganizationTitle,
      @NonNull TextView tvSendVerityCode, @NonNull TextView tvUnifiedSocialCreditCodeTitle,
      @NonNull TextView tvVerityCodeTitle) {
    // Only stores references. The null checks have already been made in bind, so nothing here
    // validates them.
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.dividerLine7 = dividerLine7;
    this.etLoginPhone = etLoginPhone;
    this.etOrganizationConfirmPwd = etOrganizationConfirmPwd;
    this.etOrganizationName = etOrganizationName;
    this.etOrganizationPwd = etOrganizationPwd;
    this.etUnifiedSocialCreditCode = etUnifiedSocialCreditCode;
    this.etVerityCode = etVerityCode;
    this.fragmentContainerView = fragmentContainerView;
    this.groupUnifiedSocialCreditCode = groupUnifiedSocialCreditCode;
    this.rvCompanyName = rvCompanyName;
    this.tvLoginPhoneTitle = tvLoginPhoneTitle;
    this.tvNextStep = tvNextStep;
    this.tvOrganizationConfirmPwdTitle = tvOrganizationConfirmPwdTitle;
    this.tvOrganizationNameTitle = tvOrganizationNameTitle;
    this.tvOrganizationPwdTitle = tvOrganizationPwdTitle;
    this.tvOrganizationType = tvOrganizationType;
    this.tvOrganizationTypeTitle = tvOrganizationTypeTitle;
    this.tvPwdRules = tvPwdRules;
    this.tvRegisterOrganizationTitle = tvRegisterOrganizationTitle;
    this.tvSendVerityCode = tvSendVerityCode;
    this.tvUnifiedSocialCreditCodeTitle = tvUnifiedSocialCreditCodeTitle;
    this.tvVerityCodeTitle = tvVerityCodeTitle;
  }

  /**
   * Returns the root view given to bind, which is the tree that every public field points into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached. The
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRegisterByOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterByOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The inflater then uses parent only
    // for layout params and returns the layout's own root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_register_by_organization, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks used for an existing tree, so a layout that lacks any required id fails
    // right at inflation.
    return bind(root);
  }

  /**
   * Checks each required id under rootView, in order. The first null result from ViewBindings.findChildViewById stops the
   * checks, so only the first missing id is reported and later ones are not looked at.
   */
  @NonNull
  public static ActivityRegisterByOrganizationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null. The code after the block turns that id into the error message.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks to the throw below, and
    // the success path leaves only through the return at its end.
    missingId: {
      id = R.id.dividerLine1;
      // findChildViewById searches the views below rootView, not rootView itself. A null result
      // means no view with this id exists in that tree.
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.dividerLine2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.dividerLine3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.dividerLine4;
      View dividerLine4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine4 == null) {
        break missingId;
      }

      id = R.id.dividerLine5;
      View dividerLine5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine5 == null) {
        break missingId;
      }

      id = R.id.dividerLine6;
      View dividerLine6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine6 == null) {
        break missingId;
      }

      id = R.id.dividerLine7;
      View dividerLine7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine7 == null) {
        break missingId;
      }

      id = R.id.etLoginPhone;
      // From here on, each result is cast before its null check. Casting null succeeds, so only a
      // view that is present but of the wrong class fails, with ClassCastException.
      EditText etLoginPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etOrganizationConfirmPwd;
      EditText etOrganizationConfirmPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etOrganizationName;
      EditText etOrganizationName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.etOrganizationPwd;
      EditText etOrganizationPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOrganizationPwd == null) {
        break missingId;
      }

      id = R.id.etUnifiedSocialCreditCode;
      EditText etUnifiedSocialCreditCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUnifiedSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.etVerityCode;
      EditText etVerityCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerityCode == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.groupUnifiedSocialCreditCode;
      // The variable uses the fully qualified Group name and the cast uses the imported Group.
      // Both refer to androidx.constraintlayout.widget.Group.
      androidx.constraintlayout.widget.Group groupUnifiedSocialCreditCode = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUnifiedSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.rvCompanyName;
      RecyclerView rvCompanyName = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneTitle;
      TextView tvLoginPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      RoundTextView tvNextStep = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOrganizationConfirmPwdTitle;
      TextView tvOrganizationConfirmPwdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationConfirmPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrganizationNameTitle;
      TextView tvOrganizationNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOrganizationPwdTitle;
      TextView tvOrganizationPwdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrganizationType;
      TextView tvOrganizationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      id = R.id.tvOrganizationTypeTitle;
      TextView tvOrganizationTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPwdRules;
      TextView tvPwdRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdRules == null) {
        break missingId;
      }

      id = R.id.tvRegisterOrganizationTitle;
      TextView tvRegisterOrganizationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOrganizationTitle == null) {
        break missingId;
      }

      id = R.id.tvSendVerityCode;
      TextView tvSendVerityCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerityCode == null) {
        break missingId;
      }

      id = R.id.tvUnifiedSocialCreditCodeTitle;
      TextView tvUnifiedSocialCreditCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnifiedSocialCreditCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvVerityCodeTitle;
      TextView tvVerityCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerityCodeTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found their views. The cast of the root is the last
      // check, made after its children are found.
      return new ActivityRegisterByOrganizationBinding((ConstraintLayout) rootView, dividerLine1,
          dividerLine2, dividerLine3, dividerLine4, dividerLine5, dividerLine6, dividerLine7,
          etLoginPhone, etOrganizationConfirmPwd, etOrganizationName, etOrganizationPwd,
          etUnifiedSocialCreditCode, etVerityCode, fragmentContainerView,
          groupUnifiedSocialCreditCode, rvCompanyName, tvLoginPhoneTitle, tvNextStep,
          tvOrganizationConfirmPwdTitle, tvOrganizationNameTitle, tvOrganizationPwdTitle,
          tvOrganizationType, tvOrganizationTypeTitle, tvPwdRules, tvRegisterOrganizationTitle,
          tvSendVerityCode, tvUnifiedSocialCreditCodeTitle, tvVerityCodeTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. Example: if
    // etOrganizationName is absent but the nine views before it exist, id is
    // R.id.etOrganizationName at the break, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
