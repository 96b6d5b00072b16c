/*
 * Binds the sixteen required views of the team creation layout to public final fields under a
 * LinearLayoutCompat root. inflate builds the view tree and hands its root to bind. bind finds
 * each child by id in field order, casts it to its widget class, and constructs the object only
 * once all sixteen are present. A missing child aborts with a NullPointerException carrying that
 * child's resource name, and a child of the wrong class aborts with ClassCastException at its
 * cast.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so all sixteen view fields and the root are non-null and
 * fixed for the object's lifetime.
 */
public final class CommunityActivityCreateTeamLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it with its LinearLayoutCompat type rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * etTeamName and etTeamNotice are cast to RoundEditText in bind, so a view of another class
   * under these ids fails with ClassCastException.
   */
  @NonNull
  public final RoundEditText etTeamName;

  @NonNull
  public final RoundEditText etTeamNotice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout linearAccessionConditions;

  @NonNull
  public final LinearLayoutCompat linearPrompt;

  /**
   * Only the group itself is bound; its individual buttons have no fields here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvAccessionConditions;

  @NonNull
  public final TextView tvAccessionConditionsPrompt;

  @NonNull
  public final RoundTextView tvCreate;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNameInputCount;

  @NonNull
  public final TextView tvTeamNotice;

  @NonNull
  public final TextView tvTeamNoticeInputCount;

  @NonNull
  public final TextView tvTeamPersonTotal;

  @NonNull
  public final TextView tvTeamPersonTotalResult;

  /**
   * Assignment only; all null and type checks happen earlier in bind.
   */
  private CommunityActivityCreateTeamLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundEditText etTeamName, @NonNull RoundEditText etTeamNotice,
      @NonNull ImageView ivClose, @NonNull RoundLinearLayout linearAccessionConditions,
      @NonNull LinearLayoutCompat linearPrompt, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvAccessionConditions, @NonNull TextView tvAccessionConditionsPrompt,
      @NonNull RoundTextView tvCreate, @NonNull TextView tvRequired, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamNameInputCount, @NonNull TextView tvTeamNotice,
      @NonNull TextView tvTeamNoticeInputCount, @NonNull TextView tvTeamPersonTotal,
      @NonNull TextView tvTeamPersonTotalResult) {
    this.rootView = rootView;
    this.etTeamName = etTeamName;
    this.etTeamNotice = etTeamNotice;
    this.ivClose = ivClose;
    this.linearAccessionConditions = linearAccessionConditions;
    this.linearPrompt = linearPrompt;
    this.radioGroup = radioGroup;
    this.tvAccessionConditions = tvAccessionConditions;
    this.tvAccessionConditionsPrompt = tvAccessionConditionsPrompt;
    this.tvCreate = tvCreate;
    this.tvRequired = tvRequired;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameInputCount = tvTeamNameInputCount;
    this.tvTeamNotice = tvTeamNotice;
    this.tvTeamNoticeInputCount = tvTeamNoticeInputCount;
    this.tvTeamPersonTotal = tvTeamPersonTotal;
    this.tvTeamPersonTotalResult = tvTeamPersonTotalResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityCreateTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityCreateTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. Attaching, if asked for, is done by addView afterwards and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.community_activity_create_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityCreateTeamLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, the code after the block reports the id that was
    // being sought.
    int id;
    missingId: {
      // Lookups follow field order: etTeamName is checked first, so if both etTeamName and
      // tvCreate were absent the message would name etTeamName.
      id = R.id.etTeamName;
      RoundEditText etTeamName = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.etTeamNotice;
      RoundEditText etTeamNotice = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTeamNotice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearAccessionConditions;
      RoundLinearLayout linearAccessionConditions = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAccessionConditions == null) {
        break missingId;
      }

      id = R.id.linearPrompt;
      LinearLayoutCompat linearPrompt = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearPrompt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvAccessionConditions;
      TextView tvAccessionConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessionConditions == null) {
        break missingId;
      }

      id = R.id.tvAccessionConditionsPrompt;
      TextView tvAccessionConditionsPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessionConditionsPrompt == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      RoundTextView tvCreate = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamNameInputCount;
      TextView tvTeamNameInputCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameInputCount == null) {
        break missingId;
      }

      id = R.id.tvTeamNotice;
      TextView tvTeamNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNotice == null) {
        break missingId;
      }

      id = R.id.tvTeamNoticeInputCount;
      TextView tvTeamNoticeInputCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNoticeInputCount == null) {
        break missingId;
      }

      id = R.id.tvTeamPersonTotal;
      TextView tvTeamPersonTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPersonTotal == null) {
        break missingId;
      }

      id = R.id.tvTeamPersonTotalResult;
      TextView tvTeamPersonTotalResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPersonTotalResult == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found, so a root of the wrong class
      // shows up as ClassCastException rather than as a missing id.
      return new CommunityActivityCreateTeamLayoutBinding((LinearLayoutCompat) rootView, etTeamName,
          etTeamNotice, ivClose, linearAccessionConditions, linearPrompt, radioGroup,
          tvAccessionConditions, tvAccessionConditionsPrompt, tvCreate, tvRequired, tvTeamName,
          tvTeamNameInputCount, tvTeamNotice, tvTeamNoticeInputCount, tvTeamPersonTotal,
          tvTeamPersonTotalResult);
    }
    // Reached only through a break; id holds the failed lookup's id, and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
