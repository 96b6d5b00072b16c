/*
 * Connects the certificate layout's inflated view tree to typed fields, so callers reach each of
 * its child views without their own id lookups. Callers either inflate the layout through one of
 * the inflate methods, which hand the new root to bind, or pass an already inflated root straight
 * to bind. bind looks up every child by id in a fixed order and stops at the first one that is
 * missing, throwing with that id's resource name. Only when every child is found does it build the
 * holder through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class LayoutShmFinishCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from a successful lookup in
   * bind, so it stays non-null for the life of the binding and points into the same tree as
   * rootView.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final RecyclerView recyclerView;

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

  private LayoutShmFinishCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivCertificate, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAvgPerson, @NonNull TextView tvAvgPersonTitle,
      @NonNull TextView tvAvgPersonTitleEnglish, @NonNull TextView tvCertificate,
      @NonNull TextView tvDistancePerson, @NonNull TextView tvDistancePersonTitle,
      @NonNull TextView tvDistancePersonTitleEnglish, @NonNull TextView tvEnglish,
      @NonNull TextView tvGradesPerson, @NonNull TextView tvGradesPersonTitle,
      @NonNull TextView tvGradesPersonTitleEnglish, @NonNull TextView tvNamePerson,
      @NonNull TextView tvNamePersonTitle, @NonNull TextView tvNamePersonTitleEnglish,
      @NonNull TextView tvNameRace, @NonNull TextView tvSexPerson,
      @NonNull TextView tvSexPersonTitle, @NonNull TextView tvSexPersonTitleEnglish,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCertificate = ivCertificate;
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
   * Returns the same root object that was passed to bind, so adding it to a parent shows the very
   * views these fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static LayoutShmFinishCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShmFinishCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // for the root, while the attach is left to the next step.
    View root = inflater.inflate(R.layout.layout_shm_finish_certificate, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a failed lookup in bind still leaves it inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout. Lookups run in declaration order, so
   * if both tv_name_race and tv_time were absent, id would hold R.id.tv_name_race when the block
   * is left and only that name would be reported.
   */
  @NonNull
  public static LayoutShmFinishCertificateBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // The labeled block holds the success path. Each missing view breaks out to the throw below
    // and skips the return, and the block can otherwise end only by returning.
    missingId: {
      // Each lookup assigns id before searching, so when a break happens id always names the view
      // that was being looked for.
      id = R.id.barrier;
      // findChildViewById searches under rootView for the id and returns null when no view has it.
      // A view with the id but a different class fails at this assignment with ClassCastException
      // instead of reaching the throw below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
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

      // Reached only after every lookup has succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutShmFinishCertificateBinding((ConstraintLayout) rootView, barrier,
          ivCertificate, recyclerView, tvAvgPerson, tvAvgPersonTitle, tvAvgPersonTitleEnglish,
          tvCertificate, tvDistancePerson, tvDistancePersonTitle, tvDistancePersonTitleEnglish,
          tvEnglish, tvGradesPerson, tvGradesPersonTitle, tvGradesPersonTitleEnglish, tvNamePerson,
          tvNamePersonTitle, tvNamePersonTitleEnglish, tvNameRace, tvSexPerson, tvSexPersonTitle,
          tvSexPersonTitleEnglish, tvTime);
    }
    // getResourceName turns the numeric id back into a package:type/entry name, for example one
    // ending in id/tv_time, which keeps the message readable. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null binding, is what callers see when a layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
