/*
 * Binds the certificate layout's root ConstraintLayout and its twenty-five named child views to
 * final public fields, so callers can reach them without doing their own lookups. Callers can
 * inflate the layout through either inflate overload, both of which end in bind, or they can pass
 * an already inflated root straight to bind. bind resolves each id in a fixed order and calls the
 * private constructor only after every view has been found. The first id that resolves to nothing
 * ends the search and is reported by its resource name in a NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFinishCertificateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers and guidelines are held here like any other view, and bind fails when one of them
   * is absent just as it would for a missing text view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTitle;

  /**
   * Bound as an ImageView; if the view carrying fl_bg is of another class, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView flBg;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Avg, Distance, Grades, Name and Sex groups each come as three text views: a plain one, a
   * Title one and a TitleEnglish one. Each matches an id that bind looks up in that same order.
   */
  @NonNull
  public final TextView tvAvgPerson;

  @NonNull
  public final TextView tvAvgPersonTitle;

  @NonNull
  public final TextView tvAvgPersonTitleEnglish;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDistancePerson;

  @NonNull
  public final TextView tvDistancePersonTitle;

  @NonNull
  public final TextView tvDistancePersonTitleEnglish;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGradesPerson;

  @NonNull
  public final TextView tvGradesPersonTitle;

  @NonNull
  public final TextView tvGradesPersonTitleEnglish;

  @NonNull
  public final TextView tvNamePerson;

  @NonNull
  public final TextView tvNamePersonTitle;

  @NonNull
  public final TextView tvNamePersonTitleEnglish;

  @NonNull
  public final TextView tvNameRace;

  @NonNull
  public final TextView tvSexPerson;

  @NonNull
  public final TextView tvSexPersonTitle;

  @NonNull
  public final TextView tvSexPersonTitleEnglish;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor itself does no checks.
   */
  private LayoutFinishCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierTitle, @NonNull ImageView flBg,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAvgPerson,
      @NonNull TextView tvAvgPersonTitle, @NonNull TextView tvAvgPersonTitleEnglish,
      @NonNull TextView tvCertificate, @NonNull TextView tvDistancePerson,
      @NonNull TextView tvDistancePersonTitle, @NonNull TextView tvDistancePersonTitleEnglish,
      @NonNull TextView tvEnglish, @NonNull TextView tvGradesPerson,
      @NonNull TextView tvGradesPersonTitle, @NonNull TextView tvGradesPersonTitleEnglish,
      @NonNull TextView tvNamePerson, @NonNull TextView tvNamePersonTitle,
      @NonNull TextView tvNamePersonTitleEnglish, @NonNull TextView tvNameRace,
      @NonNull TextView tvSexPerson, @NonNull TextView tvSexPersonTitle,
      @NonNull TextView tvSexPersonTitleEnglish, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTitle = barrierTitle;
    this.flBg = flBg;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.recyclerView = recyclerView;
    this.tvAvgPerson = tvAvgPerson;
    this.tvAvgPersonTitle = tvAvgPersonTitle;
    this.tvAvgPersonTitleEnglish = tvAvgPersonTitleEnglish;
    this.tvCertificate = tvCertificate;
    this.tvDistancePerson = tvDistancePerson;
    this.tvDistancePersonTitle = tvDistancePersonTitle;
    this.tvDistancePersonTitleEnglish = tvDistancePersonTitleEnglish;
    this.tvEnglish = tvEnglish;
    this.tvGradesPerson = tvGradesPerson;
    this.tvGradesPersonTitle = tvGradesPersonTitle;
    this.tvGradesPersonTitleEnglish = tvGradesPersonTitleEnglish;
    this.tvNamePerson = tvNamePerson;
    this.tvNamePersonTitle = tvNamePersonTitle;
    this.tvNamePersonTitleEnglish = tvNamePersonTitleEnglish;
    this.tvNameRace = tvNameRace;
    this.tvSexPerson = tvSexPerson;
    this.tvSexPersonTitle = tvSexPersonTitle;
    this.tvSexPersonTitleEnglish = tvSexPersonTitleEnglish;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that was passed to bind. For an inflated binding this is the layout's own top
   * view, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static LayoutFinishCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for that
   * container. Attaching is done separately with addView, so the inflater returns the layout's own
   * root, which is what bind needs.
   */
  @NonNull
  public static LayoutFinishCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_finish_certificate, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is itself a ConstraintLayout and has all twenty-five ids among its
   * descendants; a root of another type fails the cast in the return with a ClassCastException.
   */
  @NonNull
  public static LayoutFinishCertificateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this labelled block with break, which skips the return and lands
    // on the error code below with id still set to the resource that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one is named. For example, if both tv_english and tv_time were
      // missing, id would hold R.id.tv_english at the break, and tv_time would never be checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      ImageView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_avg_person;
      TextView tvAvgPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPerson == null) {
        break missingId;
      }

      id = R.id.tv_avg_person_title;
      TextView tvAvgPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_person_title_english;
      TextView tvAvgPersonTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPersonTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_distance_person;
      TextView tvDistancePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePerson == null) {
        break missingId;
      }

      id = R.id.tv_distance_person_title;
      TextView tvDistancePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_person_title_english;
      TextView tvDistancePersonTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePersonTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_grades_person;
      TextView tvGradesPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvGradesPerson == null) {
        break missingId;
      }

      id = R.id.tv_grades_person_title;
      TextView tvGradesPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradesPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_grades_person_title_english;
      TextView tvGradesPersonTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvGradesPersonTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_name_person;
      TextView tvNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePerson == null) {
        break missingId;
      }

      id = R.id.tv_name_person_title;
      TextView tvNamePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_person_title_english;
      TextView tvNamePersonTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePersonTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_name_race;
      TextView tvNameRace = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRace == null) {
        break missingId;
      }

      id = R.id.tv_sex_person;
      TextView tvSexPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSexPerson == null) {
        break missingId;
      }

      id = R.id.tv_sex_person_title;
      TextView tvSexPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_person_title_english;
      TextView tvSexPersonTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvSexPersonTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views. The argument order must match
      // the constructor's parameter list exactly, because most arguments share the TextView type
      // and a swap would still compile but wire the wrong view to a field.
      return new LayoutFinishCertificateBinding((ConstraintLayout) rootView, barrier, barrierTitle,
          flBg, guidelineLeft, guidelineRight, recyclerView, tvAvgPerson, tvAvgPersonTitle,
          tvAvgPersonTitleEnglish, tvCertificate, tvDistancePerson, tvDistancePersonTitle,
          tvDistancePersonTitleEnglish, tvEnglish, tvGradesPerson, tvGradesPersonTitle,
          tvGradesPersonTitleEnglish, tvNamePerson, tvNamePersonTitle, tvNamePersonTitleEnglish,
          tvNameRace, tvSexPerson, tvSexPersonTitle, tvSexPersonTitleEnglish, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
