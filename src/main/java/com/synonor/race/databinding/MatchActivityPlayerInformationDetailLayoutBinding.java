/*
 * Binds the views of the player information detail layout to typed final fields, so callers reach
 * each input and label without repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up sixteen child views by id in a fixed order, then builds
 * the object through the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first absent id, so an instance only exists with every field
 * filled. The root must be a ConstraintLayout, because bind casts it once all lookups succeed.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each public field points at a view found under getRoot's tree.
 */
public final class MatchActivityPlayerInformationDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNative;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final RoundTextView rtvAddPlayerInformation;

  @NonNull
  public final ToggleButton tbSelf;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSex;

  /**
   * Only stores the views; bind has already done every null check before this runs.
   */
  private MatchActivityPlayerInformationDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clSave, @NonNull EditText etIdNumber,
      @NonNull EditText etName, @NonNull EditText etNative, @NonNull EditText etPhoneNumber,
      @NonNull LinearLayout llNative, @NonNull RelativeLayout rlSelf,
      @NonNull RoundTextView rtvAddPlayerInformation, @NonNull ToggleButton tbSelf,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday, @NonNull TextView tvDocumentType,
      @NonNull TextView tvProtocol, @NonNull TextView tvSet, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clSave = clSave;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etNative = etNative;
    this.etPhoneNumber = etPhoneNumber;
    this.llNative = llNative;
    this.rlSelf = rlSelf;
    this.rtvAddPlayerInformation = rtvAddPlayerInformation;
    this.tbSelf = tbSelf;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvDocumentType = tvDocumentType;
    this.tvProtocol = tvProtocol;
    this.tvSet = tvSet;
    this.tvSex = tvSex;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the view to put on screen or add to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the layout
   * file are not resolved against any parent.
   */
  @NonNull
  public static MatchActivityPlayerInformationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityPlayerInformationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for it, while false
    // leaves adding it to the parent to the attachToParent branch alone.
    View root = inflater.inflate(R.layout.match_activity_player_information_detail_layout, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes this call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks that every required view exists and creates the binding, so inflate adds no
    // checks of its own.
    return bind(root);
  }

  @NonNull
  public static MatchActivityPlayerInformationDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id still
    // holds the view that was not found. The steps run in field order: if etName and tvSex were
    // both absent, only etName would be reported. Each cast assumes the layout gives that id the
    // matching widget type; a different type throws ClassCastException instead of the missing-view
    // error.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNative;
      EditText etNative = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNative == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayout llNative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.rlSelf;
      RelativeLayout rlSelf = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.rtvAddPlayerInformation;
      RoundTextView rtvAddPlayerInformation = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvAddPlayerInformation == null) {
        break missingId;
      }

      id = R.id.tbSelf;
      ToggleButton tbSelf = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbSelf == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; this root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new MatchActivityPlayerInformationDetailLayoutBinding((ConstraintLayout) rootView,
          checkbox, clSave, etIdNumber, etName, etNative, etPhoneNumber, llNative, rlSelf,
          rtvAddPlayerInformation, tbSelf, tvAge, tvBirthday, tvDocumentType, tvProtocol, tvSet,
          tvSex);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // the layout file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
