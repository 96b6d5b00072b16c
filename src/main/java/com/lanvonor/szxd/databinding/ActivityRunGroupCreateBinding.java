/*
 * Finds the views of R.layout.activity_run_group_create, whose top view is a RelativeLayout, and
 * keeps 26 of its descendants as non-null typed fields: eight EditTexts, two ImageViews, two
 * nested RelativeLayouts, a ScrollView and thirteen TextViews. Control runs from either inflate
 * overload, which builds the view tree, to bind, which looks each view up by id, and only then to
 * the private constructor. bind can also be called directly on a view already inflated from this
 * layout. After construction the object does no further lookups and only hands out the stored
 * references.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every instance comes out of bind, because the constructor is private, so each public field has
 * already passed bind's null check and belongs to the tree under rootView.
 */
public final class ActivityRunGroupCreateBinding implements ViewBinding {
  /**
   * Top view passed to bind, which casts it to RelativeLayout; a layout whose top view has another
   * type fails with ClassCastException after every child was found, not with the missing-view
   * exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Editable fields follow; evBankBranch is an EditText like the et-prefixed ones and is found
   * through R.id.evBankBranch, while tvBankBranch is a separate TextView with its own id.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etRunGroupIntroduction;

  @NonNull
  public final EditText etRunGroupLeaderBankcard;

  @NonNull
  public final EditText etRunGroupLeaderIdcard;

  @NonNull
  public final EditText etRunGroupLeaderName;

  @NonNull
  public final EditText etRunGroupLeaderPhone;

  @NonNull
  public final EditText etRunGroupName;

  @NonNull
  public final EditText evBankBranch;

  @NonNull
  public final ImageView ivRunGroupHead;

  @NonNull
  public final ImageView ivRunGroupLocationArrow;

  /**
   * These two RelativeLayouts are looked up beneath rootView by id, so they are inner containers,
   * separate from the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRunGroupHead;

  @NonNull
  public final RelativeLayout rlRunGroupLocation;

  @NonNull
  public final ScrollView svScrollContent;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankName;

  /**
   * tvCreateButton is declared as a TextView, so callers can use only TextView methods on it
   * without a cast.
   */
  @NonNull
  public final TextView tvCreateButton;

  @NonNull
  public final TextView tvRunGroupIntroductionCount;

  @NonNull
  public final TextView tvRunGroupIntroductionLabel;

  @NonNull
  public final TextView tvRunGroupLeaderBankcardTitle;

  @NonNull
  public final TextView tvRunGroupLeaderIdcardTitle;

  @NonNull
  public final TextView tvRunGroupLeaderNameTitle;

  @NonNull
  public final TextView tvRunGroupLeaderPhoneTitle;

  @NonNull
  public final TextView tvRunGroupLocationLabel;

  @NonNull
  public final TextView tvRunGroupLocationTitle;

  @NonNull
  public final TextView tvRunGroupNameCount;

  @NonNull
  public final TextView tvRunGroupNameLabel;

  /**
   * Stores each view unchanged; several parameters share a type, so swapping two same-typed
   * arguments in bind's call would compile yet wire fields to the wrong views.
   */
  private ActivityRunGroupCreateBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBankName,
      @NonNull EditText etRunGroupIntroduction, @NonNull EditText etRunGroupLeaderBankcard,
      @NonNull EditText etRunGroupLeaderIdcard, @NonNull EditText etRunGroupLeaderName,
      @NonNull EditText etRunGroupLeaderPhone, @NonNull EditText etRunGroupName,
      @NonNull EditText evBankBranch, @NonNull ImageView ivRunGroupHead,
      @NonNull ImageView ivRunGroupLocationArrow, @NonNull RelativeLayout rlRunGroupHead,
      @NonNull RelativeLayout rlRunGroupLocation, @NonNull ScrollView svScrollContent,
      @NonNull TextView tvBankBranch, @NonNull TextView tvBankName,
      @NonNull TextView tvCreateButton, @NonNull TextView tvRunGroupIntroductionCount,
      @NonNull TextView tvRunGroupIntroductionLabel,
      @NonNull TextView tvRunGroupLeaderBankcardTitle,
      @NonNull TextView tvRunGroupLeaderIdcardTitle,
      @NonNull TextView tvRunGroupLeaderNameTitle, @NonNull TextView tvRunGroupLeaderPhoneTitle,
      @NonNull TextView tvRunGroupLocationLabel, @NonNull TextView tvRunGroupLocationTitle,
      @NonNull TextView tvRunGroupNameCount, @NonNull TextView tvRunGroupNameLabel) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etRunGroupIntroduction = etRunGroupIntroduction;
    this.etRunGroupLeaderBankcard = etRunGroupLeaderBankcard;
    this.etRunGroupLeaderIdcard = etRunGroupLeaderIdcard;
    this.etRunGroupLeaderName = etRunGroupLeaderName;
    this.etRunGroupLeaderPhone = etRunGroupLeaderPhone;
    this.etRunGroupName = etRunGroupName;
    this.evBankBranch = evBankBranch;
    this.ivRunGroupHead = ivRunGroupHead;
    this.ivRunGroupLocationArrow = ivRunGroupLocationArrow;
    this.rlRunGroupHead = rlRunGroupHead;
    this.rlRunGroupLocation = rlRunGroupLocation;
    this.svScrollContent = svScrollContent;
    this.tvBankBranch = tvBankBranch;
    this.tvBankName = tvBankName;
    this.tvCreateButton = tvCreateButton;
    this.tvRunGroupIntroductionCount = tvRunGroupIntroductionCount;
    this.tvRunGroupIntroductionLabel = tvRunGroupIntroductionLabel;
    this.tvRunGroupLeaderBankcardTitle = tvRunGroupLeaderBankcardTitle;
    this.tvRunGroupLeaderIdcardTitle = tvRunGroupLeaderIdcardTitle;
    this.tvRunGroupLeaderNameTitle = tvRunGroupLeaderNameTitle;
    this.tvRunGroupLeaderPhoneTitle = tvRunGroupLeaderPhoneTitle;
    this.tvRunGroupLocationLabel = tvRunGroupLocationLabel;
    this.tvRunGroupLocationTitle = tvRunGroupLocationTitle;
    this.tvRunGroupNameCount = tvRunGroupNameCount;
    this.tvRunGroupNameLabel = tvRunGroupNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to the constructor; the narrowed return type lets callers
    // use RelativeLayout methods without a cast.
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from one and is attached nowhere; the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityRunGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityRunGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's own root rather than parent;
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_run_group_create, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view that bind
      // needs.
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached there.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id and builds the binding, or throws
   * NullPointerException naming the first id not found; rootView must be the top view of this
   * layout, with all 26 ids beneath it.
   */
  @NonNull
  public static ActivityRunGroupCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores its id, looks the view up and breaks out on null; the block's only normal
    // exit is the return at its end, so reaching the code after it means some view was missing.
    // Example: with etBankName present and R.id.et_run_group_introduction absent, the second check
    // breaks, id keeps that value and the remaining lookups are skipped.
    missingId: {
      id = R.id.etBankName;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id; its generic result is checked against EditText on assignment, so a view of another
      // class with this id throws ClassCastException.
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_run_group_introduction;
      EditText etRunGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etRunGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.et_run_group_leader_bankcard;
      EditText etRunGroupLeaderBankcard = ViewBindings.findChildViewById(rootView, id);
      if (etRunGroupLeaderBankcard == null) {
        break missingId;
      }

      id = R.id.et_run_group_leader_idcard;
      EditText etRunGroupLeaderIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etRunGroupLeaderIdcard == null) {
        break missingId;
      }

      id = R.id.et_run_group_leader_name;
      EditText etRunGroupLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (etRunGroupLeaderName == null) {
        break missingId;
      }

      id = R.id.et_run_group_leader_phone;
      EditText etRunGroupLeaderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRunGroupLeaderPhone == null) {
        break missingId;
      }

      id = R.id.et_run_group_name;
      EditText etRunGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etRunGroupName == null) {
        break missingId;
      }

      id = R.id.evBankBranch;
      EditText evBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (evBankBranch == null) {
        break missingId;
      }

      id = R.id.iv_run_group_head;
      ImageView ivRunGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRunGroupHead == null) {
        break missingId;
      }

      id = R.id.iv_run_group_location_arrow;
      ImageView ivRunGroupLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRunGroupLocationArrow == null) {
        break missingId;
      }

      id = R.id.rl_run_group_head;
      RelativeLayout rlRunGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (rlRunGroupHead == null) {
        break missingId;
      }

      id = R.id.rl_run_group_location;
      RelativeLayout rlRunGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlRunGroupLocation == null) {
        break missingId;
      }

      // Checks run in a fixed order, which only decides which id is reported when several views
      // are missing; with all present the order has no effect.
      id = R.id.sv_scroll_content;
      ScrollView svScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (svScrollContent == null) {
        break missingId;
      }

      id = R.id.tvBankBranch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_create_button;
      TextView tvCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateButton == null) {
        break missingId;
      }

      id = R.id.tv_run_group_introduction_count;
      TextView tvRunGroupIntroductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupIntroductionCount == null) {
        break missingId;
      }

      id = R.id.tv_run_group_introduction_label;
      TextView tvRunGroupIntroductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupIntroductionLabel == null) {
        break missingId;
      }

      id = R.id.tv_run_group_leader_bankcard_title;
      TextView tvRunGroupLeaderBankcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupLeaderBankcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_run_group_leader_idcard_title;
      TextView tvRunGroupLeaderIdcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupLeaderIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_run_group_leader_name_title;
      TextView tvRunGroupLeaderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupLeaderNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_run_group_leader_phone_title;
      TextView tvRunGroupLeaderPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupLeaderPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_run_group_location_label;
      TextView tvRunGroupLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_run_group_location_title;
      TextView tvRunGroupLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_run_group_name_count;
      TextView tvRunGroupNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupNameCount == null) {
        break missingId;
      }

      id = R.id.tv_run_group_name_label;
      TextView tvRunGroupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunGroupNameLabel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityRunGroupCreateBinding((RelativeLayout) rootView, etBankName,
          etRunGroupIntroduction, etRunGroupLeaderBankcard, etRunGroupLeaderIdcard,
          etRunGroupLeaderName, etRunGroupLeaderPhone, etRunGroupName, evBankBranch,
          ivRunGroupHead, ivRunGroupLocationArrow, rlRunGroupHead, rlRunGroupLocation,
          svScrollContent, tvBankBranch, tvBankName, tvCreateButton, tvRunGroupIntroductionCount,
          tvRunGroupIntroductionLabel, tvRunGroupLeaderBankcardTitle, tvRunGroupLeaderIdcardTitle,
          tvRunGroupLeaderNameTitle, tvRunGroupLeaderPhoneTitle, tvRunGroupLocationLabel,
          tvRunGroupLocationTitle, tvRunGroupNameCount, tvRunGroupNameLabel);
    }
    // getResourceName returns the full name in the form package:id/entry; in the example above the
    // message ends with id/et_run_group_introduction.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding; the type is
    // NullPointerException even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
