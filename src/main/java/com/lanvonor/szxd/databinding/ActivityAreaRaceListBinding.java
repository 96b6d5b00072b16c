/*
 * Binds the activity_area_race_list layout, whose root is a CoordinatorLayout, to nineteen typed
 * child fields. These are an AppBarLayout with a CollapsingToolbarLayout and a Toolbar, a
 * RadioGroup with five RadioButtons, a RecyclerView, a ConstraintLayout Group, a FrameLayout, a
 * LinearLayout, an ImageView and five TextViews. Both inflate overloads produce the tree and defer
 * to bind. bind looks up each child in alphabetical field order and throws on the first one
 * missing, so a returned instance always has every field set.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityAreaRaceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Group is a helper view rather than a container. It applies visibility and
   * elevation to the views it references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group groupMustRun;

  /**
   * Typed as LinearLayout, so bind requires iv_bg_head in the layout to be a LinearLayout or a
   * subclass. Any other class fails the cast.
   */
  @NonNull
  public final LinearLayout ivBgHead;

  @NonNull
  public final ImageView ivHead;

  /**
   * The five raceProject buttons are bound individually as well as being reachable through
   * rgRaceProject. bind does not check that they sit inside that group, only that each ID exists
   * under the root.
   */
  @NonNull
  public final RadioButton raceProject0;

  @NonNull
  public final RadioButton raceProject1;

  @NonNull
  public final RadioButton raceProject2;

  @NonNull
  public final RadioButton raceProject3;

  @NonNull
  public final RadioButton raceProject4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgRaceProject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFeaturedTitle;

  @NonNull
  public final TextView tvMustRunTitle;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that only bind, after all nineteen lookups succeed, can build an instance. Its
   * twenty parameters are the root followed by the children in field order.
   */
  private ActivityAreaRaceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout frameLayout,
      @NonNull Group groupMustRun, @NonNull LinearLayout ivBgHead, @NonNull ImageView ivHead,
      @NonNull RadioButton raceProject0, @NonNull RadioButton raceProject1,
      @NonNull RadioButton raceProject2, @NonNull RadioButton raceProject3,
      @NonNull RadioButton raceProject4, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgRaceProject, @NonNull Toolbar toolbar, @NonNull TextView tvCity,
      @NonNull TextView tvFeaturedTitle, @NonNull TextView tvMustRunTitle,
      @NonNull TextView tvTemp, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameLayout = frameLayout;
    this.groupMustRun = groupMustRun;
    this.ivBgHead = ivBgHead;
    this.ivHead = ivHead;
    this.raceProject0 = raceProject0;
    this.raceProject1 = raceProject1;
    this.raceProject2 = raceProject2;
    this.raceProject3 = raceProject3;
    this.raceProject4 = raceProject4;
    this.recyclerView = recyclerView;
    this.rgRaceProject = rgRaceProject;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvFeaturedTitle = tvFeaturedTitle;
    this.tvMustRunTitle = tvMustRunTitle;
    this.tvTemp = tvTemp;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaRaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaRaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the CoordinatorLayout root is added to parent only by the
    // explicit addView below. parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_race_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaRaceListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any of the nineteen checks leaves this block with id set to the view that
    // failed. The block has no other exit besides the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Checked second: if both appBarLayout and this view are missing, only appBarLayout is
      // reported, since the first failed lookup ends the search.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.group_mustRun;
      // The Group is looked up like any other child, so the group_mustRun ID must be present in
      // the tree under the root.
      Group groupMustRun = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMustRun == null) {
        break missingId;
      }

      id = R.id.iv_bg_head;
      LinearLayout ivBgHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivBgHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.raceProject_0;
      RadioButton raceProject0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (raceProject0 == null) {
        break missingId;
      }

      id = R.id.raceProject_1;
      RadioButton raceProject1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (raceProject1 == null) {
        break missingId;
      }

      id = R.id.raceProject_2;
      RadioButton raceProject2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (raceProject2 == null) {
        break missingId;
      }

      id = R.id.raceProject_3;
      RadioButton raceProject3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (raceProject3 == null) {
        break missingId;
      }

      id = R.id.raceProject_4;
      RadioButton raceProject4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (raceProject4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_raceProject;
      // The group is resolved after its five buttons, so a missing raceProject ID is reported
      // ahead of a missing rg_raceProject.
      RadioGroup rgRaceProject = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRaceProject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_featured_title;
      TextView tvFeaturedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.tv_mustRun_title;
      TextView tvMustRunTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMustRunTitle == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the only check on the root itself. A root of any other
      // class throws ClassCastException even with all children present.
      return new ActivityAreaRaceListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, frameLayout, groupMustRun, ivBgHead, ivHead, raceProject0,
          raceProject1, raceProject2, raceProject3, raceProject4, recyclerView, rgRaceProject,
          toolbar, tvCity, tvFeaturedTitle, tvMustRunTitle, tvTemp, tvToolbarTitle);
    }
    // For example, with tv_temp absent, seventeen checks pass before it and id still names
    // tv_temp. The message gives its id/tv_temp resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
