/*
 * Binds the item_offline layout, whose root is a RoundConstraintLayout, to typed references for an
 * image, a progress bar, a nested RecyclerView and eight text views. Both inflate methods build
 * the view tree and then pass its root to bind, and callers that already hold an inflated view can
 * call bind directly. bind looks up every child in a fixed order and either returns a binding
 * holding all ten views or throws on the first one that is absent, so a returned binding has no
 * null field.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemOfflineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RoundConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOffline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested list whose adapter and layout manager are not set anywhere in this class, so the code
   * that uses the binding has to set them.
   */
  @NonNull
  public final RecyclerView rvRaceProject;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOfflineName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRaceAddress;

  @NonNull
  public final TextView tvRaceAmount;

  @NonNull
  public final TextView tvRaceAmountUnit;

  @NonNull
  public final TextView tvRaceEndTime;

  private ItemOfflineBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivOffline, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRaceProject, @NonNull TextView tvLike, @NonNull TextView tvOfflineName,
      @NonNull TextView tvProgress, @NonNull TextView tvRaceAddress, @NonNull TextView tvRaceAmount,
      @NonNull TextView tvRaceAmountUnit, @NonNull TextView tvRaceEndTime) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.progressBar = progressBar;
    this.rvRaceProject = rvRaceProject;
    this.tvLike = tvLike;
    this.tvOfflineName = tvOfflineName;
    this.tvProgress = tvProgress;
    this.tvRaceAddress = tvRaceAddress;
    this.tvRaceAmount = tvRaceAmount;
    this.tvRaceAmountUnit = tvRaceAmountUnit;
    this.tvRaceEndTime = tvRaceEndTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; inside a
    // RecyclerView or another parent, use the three-argument form so that sizes from the layout
    // are honoured.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root and not
    // parent, and bind receives that root; passing parent still lets the inflater build layout
    // params that match that container.
    View root = inflater.inflate(R.layout.item_offline, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the
    // earliest one; for example, if iv_offline and progress_bar are found but rv_race_project is
    // not, id holds R.id.rv_race_project at the break.
    missingId: {
      id = R.id.iv_offline;
      RoundedImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_race_project;
      RecyclerView rvRaceProject = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceProject == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_offline_name;
      TextView tvOfflineName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_race_address;
      TextView tvRaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_race_amount;
      TextView tvRaceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAmount == null) {
        break missingId;
      }

      id = R.id.tv_race_amount_unit;
      TextView tvRaceAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_race_end_time;
      TextView tvRaceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceEndTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundConstraintLayout; any other root class
      // throws ClassCastException here even when every child was found.
      return new ItemOfflineBinding((RoundConstraintLayout) rootView, ivOffline, progressBar,
          rvRaceProject, tvLike, tvOfflineName, tvProgress, tvRaceAddress, tvRaceAmount,
          tvRaceAmountUnit, tvRaceEndTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message ends in id/rv_race_project rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
