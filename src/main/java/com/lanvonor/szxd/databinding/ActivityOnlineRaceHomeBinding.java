/*
 * Binds the activity_online_race_home layout, whose root must be a ConstraintLayout, to sixteen
 * typed view references. The inflate overloads build the tree and delegate to bind, which fetches
 * each view by id in the same order as the fields. bind constructs the binding only after all
 * lookups succeed, so no partly filled instance exists. A caller reaches the map view, the pager,
 * the five radio buttons and the other views through public final fields, and the root through
 * getRoot.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.TextureMapView;
import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundLinearLayout;

/**
 * Holds only view references and no listeners or other state; each field points into the tree
 * under rootView.
 */
public final class ActivityOnlineRaceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerOnlineRace;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvCity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final TextureMapView mapView;

  /**
   * The five radio buttons are separate fields with ids raceProject_0 through raceProject_4; bind
   * looks up and checks each one on its own.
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
  public final RadioGroup rgRaceProject;

  /**
   * Typed as ViewPager2, so the view with id rv_race_map must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 rvRaceMap;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvRaceContent;

  /**
   * Only bind calls this. Five RadioButtons, two ImageViews and two TextViews share types, so
   * swapping arguments here would still compile but would attach views to the wrong fields.
   */
  private ActivityOnlineRaceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerOnlineRace, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView cvCity, @NonNull ImageView ivBack, @NonNull ImageView ivMyLocation,
      @NonNull RoundLinearLayout llContent, @NonNull TextureMapView mapView,
      @NonNull RadioButton raceProject0, @NonNull RadioButton raceProject1,
      @NonNull RadioButton raceProject2, @NonNull RadioButton raceProject3,
      @NonNull RadioButton raceProject4, @NonNull RadioGroup rgRaceProject,
      @NonNull ViewPager2 rvRaceMap, @NonNull TextView tvCityName, @NonNull TextView tvRaceContent) {
    this.rootView = rootView;
    this.containerOnlineRace = containerOnlineRace;
    this.coordinator = coordinator;
    this.cvCity = cvCity;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.llContent = llContent;
    this.mapView = mapView;
    this.raceProject0 = raceProject0;
    this.raceProject1 = raceProject1;
    this.raceProject2 = raceProject2;
    this.raceProject3 = raceProject3;
    this.raceProject4 = raceProject4;
    this.rgRaceProject = rgRaceProject;
    this.rvRaceMap = rvRaceMap;
    this.tvCityName = tvCityName;
    this.tvRaceContent = tvRaceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineRaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineRaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the layout params come from the parent, while this
    // method decides separately whether to attach; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_online_race_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineRaceHomeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // The first missing id breaks out of this block and skips the return, so only that one id
    // reaches the error path.
    missingId: {
      id = R.id.container_online_race;
      FrameLayout containerOnlineRace = ViewBindings.findChildViewById(rootView, id);
      if (containerOnlineRace == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.cv_city;
      CardView cvCity = ViewBindings.findChildViewById(rootView, id);
      if (cvCity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RoundLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // mapView is typed TextureMapView; a view with this id of another class fails the assignment
      // with ClassCastException rather than being reported as missing.
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The radio buttons are fetched in index order 0 to 4. If raceProject_2 is missing, id ends
      // as R.id.raceProject_2, and raceProject_3, raceProject_4 and the views after them are not
      // fetched.
      id = R.id.raceProject_0;
      RadioButton raceProject0 = ViewBindings.findChildViewById(rootView, id);
      if (raceProject0 == null) {
        break missingId;
      }

      id = R.id.raceProject_1;
      RadioButton raceProject1 = ViewBindings.findChildViewById(rootView, id);
      if (raceProject1 == null) {
        break missingId;
      }

      id = R.id.raceProject_2;
      RadioButton raceProject2 = ViewBindings.findChildViewById(rootView, id);
      if (raceProject2 == null) {
        break missingId;
      }

      id = R.id.raceProject_3;
      RadioButton raceProject3 = ViewBindings.findChildViewById(rootView, id);
      if (raceProject3 == null) {
        break missingId;
      }

      id = R.id.raceProject_4;
      RadioButton raceProject4 = ViewBindings.findChildViewById(rootView, id);
      if (raceProject4 == null) {
        break missingId;
      }

      // The group is looked up by its own id, independent of the buttons above; nothing in this
      // method links the buttons to it.
      id = R.id.rg_raceProject;
      RadioGroup rgRaceProject = ViewBindings.findChildViewById(rootView, id);
      if (rgRaceProject == null) {
        break missingId;
      }

      id = R.id.rv_race_map;
      ViewPager2 rvRaceMap = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceMap == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_race_content;
      TextView tvRaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout to match getRoot's return type; a root of a different
      // class throws ClassCastException.
      return new ActivityOnlineRaceHomeBinding((ConstraintLayout) rootView, containerOnlineRace,
          coordinator, cvCity, ivBack, ivMyLocation, llContent, mapView, raceProject0, raceProject1,
          raceProject2, raceProject3, raceProject4, rgRaceProject, rvRaceMap, tvCityName,
          tvRaceContent);
    }
    // Reached only through a break; turns the failing id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
