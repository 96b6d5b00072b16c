/*
 * Wraps the drawer layout's view tree in one object that holds typed references to its rows, so
 * callers reach each row through a field instead of looking it up by id. inflate builds the tree
 * from R.layout.fragment_drawer and hands it to bind. bind resolves every required child by id and
 * either returns a complete binding or throws, naming the first child that is absent. Callers that
 * already hold the view tree can call bind directly. The root ConstraintLayout is kept both as the
 * private rootView returned by getRoot and as the public rlHomBg field, so both refer to the same
 * object.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * Every field is final and set once in the private constructor. A binding can therefore only come
 * from inflate or bind, where each looked-up view is checked for null before the constructor runs.
 */
public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * layout with a root of any other type fails inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each cl field is a ConstraintLayout child found by the id of the same name. bind requires all
   * five to exist before it builds a binding.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clPushSet;

  @NonNull
  public final ConstraintLayout clUserAuth;

  /**
   * Not found by id. bind assigns the root view itself here, so this is the same object that
   * getRoot returns and it needs no separate null check.
   */
  @NonNull
  public final ConstraintLayout rlHomBg;

  /**
   * Each tv field is a TextView found by the id of the same name. The order of these lookups in
   * bind decides which id is reported when several are absent.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSet;

  @NonNull
  public final TextView tvAddressManager;

  @NonNull
  public final TextView tvAppPermission;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContestantsManager;

  @NonNull
  public final TextView tvFlowMatch;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLotteryLog;

  @NonNull
  public final TextView tvMyActivity;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvPact;

  @NonNull
  public final TextView tvPushSet;

  @NonNull
  public final TextView tvPushState;

  @NonNull
  public final TextView tvRunReport;

  @NonNull
  public final TextView tvSmartWear;

  @NonNull
  public final TextView tvSportSet;

  @NonNull
  public final TextView tvUploadSport;

  @NonNull
  public final TextView tvUserAuth;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so callers cannot build a binding from unchecked views.
   * Neighbouring parameters share a type, so two arguments swapped in bind's call would still
   * compile and silently cross-wire the fields. Keep this parameter list and bind's argument list
   * in the same order: root, the cl containers, rlHomBg, then the TextViews alphabetically.
   */
  private FragmentDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clClearCache,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clPushSet,
      @NonNull ConstraintLayout clUserAuth, @NonNull ConstraintLayout rlHomBg,
      @NonNull TextView tvAbout, @NonNull TextView tvAccountSet, @NonNull TextView tvAddressManager,
      @NonNull TextView tvAppPermission, @NonNull TextView tvAuthState,
      @NonNull TextView tvCacheCount, @NonNull TextView tvClearCache,
      @NonNull TextView tvContestantsManager, @NonNull TextView tvFlowMatch,
      @NonNull TextView tvLogout, @NonNull TextView tvLotteryLog, @NonNull TextView tvMyActivity,
      @NonNull TextView tvMyTeam, @NonNull TextView tvPact, @NonNull TextView tvPushSet,
      @NonNull TextView tvPushState, @NonNull TextView tvRunReport, @NonNull TextView tvSmartWear,
      @NonNull TextView tvSportSet, @NonNull TextView tvUploadSport, @NonNull TextView tvUserAuth,
      @NonNull TextView tvUserInfo, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clClearCache = clClearCache;
    this.clLogout = clLogout;
    this.clPushSet = clPushSet;
    this.clUserAuth = clUserAuth;
    this.rlHomBg = rlHomBg;
    this.tvAbout = tvAbout;
    this.tvAccountSet = tvAccountSet;
    this.tvAddressManager = tvAddressManager;
    this.tvAppPermission = tvAppPermission;
    this.tvAuthState = tvAuthState;
    this.tvCacheCount = tvCacheCount;
    this.tvClearCache = tvClearCache;
    this.tvContestantsManager = tvContestantsManager;
    this.tvFlowMatch = tvFlowMatch;
    this.tvLogout = tvLogout;
    this.tvLotteryLog = tvLotteryLog;
    this.tvMyActivity = tvMyActivity;
    this.tvMyTeam = tvMyTeam;
    this.tvPact = tvPact;
    this.tvPushSet = tvPushSet;
    this.tvPushState = tvPushState;
    this.tvRunReport = tvRunReport;
    this.tvSmartWear = tvSmartWear;
    this.tvSportSet = tvSportSet;
    this.tvUploadSport = tvUploadSport;
    this.tvUserAuth = tvUserAuth;
    this.tvUserInfo = tvUserInfo;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast. It returns
   * the same object as rlHomBg.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params suited to
    // parent without attaching the view. The decision to attach is left to the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A missing child id therefore throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Resolves each required child of an existing tree and returns a new binding on each call. It
   * accepts any view whose tree contains the drawer ids, not only one produced by inflate.
   */
  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the most recent id looked up, so after a break it names the view that was
    // not found. For example, if tvPact is absent, the lookups from clAbout through tvMyTeam
    // succeed, the block exits with id = R.id.tvPact, and the message below names that resource.
    missingId: {
      id = R.id.clAbout;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.clClearCache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clPushSet;
      ConstraintLayout clPushSet = ViewBindings.findChildViewById(rootView, id);
      if (clPushSet == null) {
        break missingId;
      }

      id = R.id.clUserAuth;
      ConstraintLayout clUserAuth = ViewBindings.findChildViewById(rootView, id);
      if (clUserAuth == null) {
        break missingId;
      }

      // The root doubles as rlHomBg. This cast runs only after the five container lookups succeed,
      // so a root of another type throws ClassCastException here rather than the missing-id
      // NullPointerException.
      ConstraintLayout rlHomBg = (ConstraintLayout) rootView;

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccountSet;
      TextView tvAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSet == null) {
        break missingId;
      }

      id = R.id.tvAddressManager;
      TextView tvAddressManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManager == null) {
        break missingId;
      }

      id = R.id.tvAppPermission;
      TextView tvAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermission == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvCacheCount;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvContestantsManager;
      TextView tvContestantsManager = ViewBindings.findChildViewById(rootView, id);
      if (tvContestantsManager == null) {
        break missingId;
      }

      id = R.id.tvFlowMatch;
      TextView tvFlowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMatch == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLotteryLog;
      TextView tvLotteryLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryLog == null) {
        break missingId;
      }

      id = R.id.tvMyActivity;
      TextView tvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyActivity == null) {
        break missingId;
      }

      id = R.id.tvMyTeam;
      TextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tvPact;
      TextView tvPact = ViewBindings.findChildViewById(rootView, id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPushSet;
      TextView tvPushSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSet == null) {
        break missingId;
      }

      id = R.id.tvPushState;
      TextView tvPushState = ViewBindings.findChildViewById(rootView, id);
      if (tvPushState == null) {
        break missingId;
      }

      id = R.id.tvRunReport;
      TextView tvRunReport = ViewBindings.findChildViewById(rootView, id);
      if (tvRunReport == null) {
        break missingId;
      }

      id = R.id.tvSmartWear;
      TextView tvSmartWear = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartWear == null) {
        break missingId;
      }

      id = R.id.tvSportSet;
      TextView tvSportSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSet == null) {
        break missingId;
      }

      id = R.id.tvUploadSport;
      TextView tvUploadSport = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSport == null) {
        break missingId;
      }

      id = R.id.tvUserAuth;
      TextView tvUserAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAuth == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all 28 id lookups (5 containers and 23 TextViews) returned non-null
      // views.
      return new FragmentDrawerBinding((ConstraintLayout) rootView, clAbout, clClearCache, clLogout,
          clPushSet, clUserAuth, rlHomBg, tvAbout, tvAccountSet, tvAddressManager, tvAppPermission,
          tvAuthState, tvCacheCount, tvClearCache, tvContestantsManager, tvFlowMatch, tvLogout,
          tvLotteryLog, tvMyActivity, tvMyTeam, tvPact, tvPushSet, tvPushState, tvRunReport,
          tvSmartWear, tvSportSet, tvUploadSport, tvUserAuth, tvUserInfo, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the message.
    // It runs only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means every field of a returned binding
    // can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
