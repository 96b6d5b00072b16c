/*
 * Holds typed, non-null references to the views of the fragment_score_query_layout resource, whose
 * root is a FocusScrollView. Callers either let inflate build the hierarchy and pass its root to
 * bind, or hand an already inflated root straight to bind. bind looks up each of the sixteen
 * required children by id in a fixed order and constructs the holder only when every lookup
 * succeeds. If a view is absent, the lookups stop there and a NullPointerException names that id.
 * The fields are final, so each holder stays tied to the hierarchy it was bound to.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.FocusEditText;
import com.lanvonor.szxd.z_new_szxd.widget.FocusScrollView;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class FragmentScoreQueryLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete FocusScrollView type, so callers reach
   * scroll-view methods without a cast.
   */
  @NonNull
  private final FocusScrollView rootView;

  @NonNull
  public final FocusEditText etIdNumber;

  @NonNull
  public final FocusEditText etName;

  @NonNull
  public final FocusEditText etPhoneNum;

  @NonNull
  public final FocusEditText etYzm;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final ConstraintLayout noDataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout roundLinear;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView tvCompetitionAchievement;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvObtainYzm;

  @NonNull
  public final RoundTextView tvQuery;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been found first;
   * the argument order must match the single call in bind.
   */
  private FragmentScoreQueryLayoutBinding(@NonNull FocusScrollView rootView,
      @NonNull FocusEditText etIdNumber, @NonNull FocusEditText etName,
      @NonNull FocusEditText etPhoneNum, @NonNull FocusEditText etYzm,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivNoDataIcon,
      @NonNull ImageView ivTipsIcon, @NonNull ConstraintLayout noDataContainer,
      @NonNull RecyclerView recyclerView, @NonNull RoundLinearLayout roundLinear,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tvCompetitionAchievement,
      @NonNull TextView tvNoDataText, @NonNull TextView tvObtainYzm,
      @NonNull RoundTextView tvQuery, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etYzm = etYzm;
    this.fragmentContainerView = fragmentContainerView;
    this.ivNoDataIcon = ivNoDataIcon;
    this.ivTipsIcon = ivTipsIcon;
    this.noDataContainer = noDataContainer;
    this.recyclerView = recyclerView;
    this.roundLinear = roundLinear;
    this.tipsLayout = tipsLayout;
    this.tvCompetitionAchievement = tvCompetitionAchievement;
    this.tvNoDataText = tvNoDataText;
    this.tvObtainYzm = tvObtainYzm;
    this.tvQuery = tvQuery;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FocusScrollView getRoot() {
    // Returns the same root instance on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentScoreQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while
    // the parent still supplies layout params; with true, bind would receive the parent, whose
    // type and children do not match this layout.
    View root = inflater.inflate(R.layout.fragment_score_query_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always works on the inflated root, whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScoreQueryLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks straight to the error path below; if the block runs to its end,
    // every view was found and the method has already returned.
    missingId: {
      id = R.id.etIdNumber;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no descendant has the id.
      FocusEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      FocusEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      FocusEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etYzm;
      FocusEditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.ivTipsIcon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundLinear;
      RoundLinearLayout roundLinear = ViewBindings.findChildViewById(rootView, id);
      if (roundLinear == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tvCompetitionAchievement;
      TextView tvCompetitionAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionAchievement == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tvObtainYzm;
      TextView tvObtainYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainYzm == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      RoundTextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the given root to be a FocusScrollView; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentScoreQueryLayoutBinding((FocusScrollView) rootView, etIdNumber, etName,
          etPhoneNum, etYzm, fragmentContainerView, ivNoDataIcon, ivTipsIcon, noDataContainer,
          recyclerView, roundLinear, tipsLayout, tvCompetitionAchievement, tvNoDataText, tvObtainYzm,
          tvQuery, tvTip);
    }
    // Only reached through a break, so id holds the first missing view in lookup order; for
    // example, with etIdNumber found but etName absent, id is R.id.etName and the message ends
    // with its qualified name in the form package:id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
