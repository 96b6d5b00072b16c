/*
 * Gives typed access to the views of the activity_registration_info_layout resource. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up every required
 * child by id in a fixed order, and calls the private constructor only after all of them are
 * found, so a binding never holds a null view. The fields are final and set once, which ties each
 * binding to the tree it was built from; inflating again yields a new tree and a new binding.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRegistrationInfoLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself. It stays private and is reached through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final LinearLayout linearBirthday;

  @NonNull
  public final LinearLayout linearDocumentType;

  @NonNull
  public final LinearLayout linearEducation;

  @NonNull
  public final LinearLayout linearNation;

  @NonNull
  public final LinearLayout linearSex;

  @NonNull
  public final LinearLayout linearTitleAndPosition;

  @NonNull
  public final LinearLayout linearTrainingSituation;

  @NonNull
  public final LinearLayout linearUnitAndOccupation;

  @NonNull
  public final LinearLayout linearWorkExperience;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitleAndPosition;

  @NonNull
  public final TextView tvTrainingSituation;

  @NonNull
  public final TextView tvUnitAndOccupation;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * argument order matches the field order and the single call in bind, and changing one means
   * changing both.
   */
  private ActivityRegistrationInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull EditText etAddress,
      @NonNull EditText etIdNumber, @NonNull EditText etName, @NonNull EditText etPhoneNum,
      @NonNull EditText etPostcode, @NonNull LinearLayout linearBirthday,
      @NonNull LinearLayout linearDocumentType, @NonNull LinearLayout linearEducation,
      @NonNull LinearLayout linearNation, @NonNull LinearLayout linearSex,
      @NonNull LinearLayout linearTitleAndPosition, @NonNull LinearLayout linearTrainingSituation,
      @NonNull LinearLayout linearUnitAndOccupation, @NonNull LinearLayout linearWorkExperience,
      @NonNull ScrollView scrollView, @NonNull TextView tvBirthday,
      @NonNull TextView tvDocumentType, @NonNull TextView tvEducation, @NonNull TextView tvNation,
      @NonNull RoundTextView tvNext, @NonNull TextView tvSex, @NonNull TextView tvTitleAndPosition,
      @NonNull TextView tvTrainingSituation, @NonNull TextView tvUnitAndOccupation,
      @NonNull TextView tvWorkExperience) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etAddress = etAddress;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etPostcode = etPostcode;
    this.linearBirthday = linearBirthday;
    this.linearDocumentType = linearDocumentType;
    this.linearEducation = linearEducation;
    this.linearNation = linearNation;
    this.linearSex = linearSex;
    this.linearTitleAndPosition = linearTitleAndPosition;
    this.linearTrainingSituation = linearTrainingSituation;
    this.linearUnitAndOccupation = linearUnitAndOccupation;
    this.linearWorkExperience = linearWorkExperience;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvDocumentType = tvDocumentType;
    this.tvEducation = tvEducation;
    this.tvNation = tvNation;
    this.tvNext = tvNext;
    this.tvSex = tvSex;
    this.tvTitleAndPosition = tvTitleAndPosition;
    this.tvTrainingSituation = tvTrainingSituation;
    this.tvUnitAndOccupation = tvUnitAndOccupation;
    this.tvWorkExperience = tvWorkExperience;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant return. It
   * gives back the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the XML root's layout_ attributes
   * produce no LayoutParams, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRegistrationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityRegistrationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated root, and bind needs the root. parent is still
    // passed so the root gets LayoutParams made for that parent type.
    View root = inflater.inflate(R.layout.activity_registration_info_layout, parent, false);
    if (attachToParent) {
      // Attaches after inflation. This throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    // bind throws on any missing view, so no partly bound tree is ever returned.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all the ids below with matching
   * view types, otherwise this throws instead of returning.
   */
  @NonNull
  public static ActivityRegistrationInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Example: if etName is absent, the etAddress and etIdNumber lookups pass, id is left at
    // R.id.etName, and the exception names that resource. Lookups run in field order, so when
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.bottomLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but another class fails with
      // ClassCastException here rather than taking the null branch.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditText etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.linearBirthday;
      LinearLayout linearBirthday = ViewBindings.findChildViewById(rootView, id);
      if (linearBirthday == null) {
        break missingId;
      }

      id = R.id.linearDocumentType;
      LinearLayout linearDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentType == null) {
        break missingId;
      }

      id = R.id.linearEducation;
      LinearLayout linearEducation = ViewBindings.findChildViewById(rootView, id);
      if (linearEducation == null) {
        break missingId;
      }

      id = R.id.linearNation;
      LinearLayout linearNation = ViewBindings.findChildViewById(rootView, id);
      if (linearNation == null) {
        break missingId;
      }

      id = R.id.linearSex;
      LinearLayout linearSex = ViewBindings.findChildViewById(rootView, id);
      if (linearSex == null) {
        break missingId;
      }

      id = R.id.linearTitleAndPosition;
      LinearLayout linearTitleAndPosition = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleAndPosition == null) {
        break missingId;
      }

      id = R.id.linearTrainingSituation;
      LinearLayout linearTrainingSituation = ViewBindings.findChildViewById(rootView, id);
      if (linearTrainingSituation == null) {
        break missingId;
      }

      id = R.id.linearUnitAndOccupation;
      LinearLayout linearUnitAndOccupation = ViewBindings.findChildViewById(rootView, id);
      if (linearUnitAndOccupation == null) {
        break missingId;
      }

      id = R.id.linearWorkExperience;
      LinearLayout linearWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkExperience == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // Declared as RoundTextView, so the view with R.id.tvNext must be that class or a subclass,
      // or this assignment throws ClassCastException.
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTitleAndPosition;
      TextView tvTitleAndPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAndPosition == null) {
        break missingId;
      }

      id = R.id.tvTrainingSituation;
      TextView tvTrainingSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingSituation == null) {
        break missingId;
      }

      id = R.id.tvUnitAndOccupation;
      TextView tvUnitAndOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAndOccupation == null) {
        break missingId;
      }

      id = R.id.tvWorkExperience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast runs last, after all child
      // lookups, and throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRegistrationInfoLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          etAddress, etIdNumber, etName, etPhoneNum, etPostcode, linearBirthday,
          linearDocumentType, linearEducation, linearNation, linearSex, linearTitleAndPosition,
          linearTrainingSituation, linearUnitAndOccupation, linearWorkExperience, scrollView,
          tvBirthday, tvDocumentType, tvEducation, tvNation, tvNext, tvSex, tvTitleAndPosition,
          tvTrainingSituation, tvUnitAndOccupation, tvWorkExperience);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here makes a layout that lacks an id fail at bind time, not later
    // when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
