/*
 * Binds the views of the org identify layout to typed fields, so callers reach each view without
 * looking it up themselves. A caller either inflates the layout with inflate, which hands the new
 * root to bind, or passes an already inflated root straight to bind. bind looks up every required
 * child by id in a fixed order and builds the binding only when all of them are found. The first
 * lookup that comes back null stops the search and throws a NullPointerException naming that id.
 * The root itself must be a ScrollView, and getRoot exposes it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * one binding keeps the same views for its whole life.
 */
public final class ActivityOrgIdentifyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etOrgIdentifyBankcard;

  @NonNull
  public final EditText etOrgIdentifyIntroduction;

  @NonNull
  public final EditText etOrgIdentifyLeaderIdcard;

  @NonNull
  public final EditText etOrgIdentifyLeaderName;

  @NonNull
  public final EditText etOrgIdentifyLeaderPhone;

  @NonNull
  public final EditText etOrgIdentifyName;

  /**
   * Unlike its neighbours this field is a RoundedImageView from the shared widget package, so the
   * layout must use that class under this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView fivOrgIdentifyPortrait;

  @NonNull
  public final ImageView ivOrgIdentifyActivityInnerPhoto;

  @NonNull
  public final ImageView ivOrgIdentifyActivityPhoto;

  @NonNull
  public final ImageView ivOrgIdentifyChart;

  @NonNull
  public final ImageView ivOrgIdentifyIdcardBg;

  @NonNull
  public final ImageView ivOrgIdentifyIdcardBgPhoto;

  @NonNull
  public final ImageView ivOrgIdentifyIdcardPerson;

  @NonNull
  public final ImageView ivOrgIdentifyIdcardPersonPhoto;

  @NonNull
  public final ImageView ivOrgIdentifyLocationArrow;

  @NonNull
  public final ImageView ivOrgIdentifyPhoto;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final ScrollView svOrgIdentifyRoot;

  @NonNull
  public final TextView tvOrgIdentifyBankcard;

  @NonNull
  public final TextView tvOrgIdentifyCommit;

  @NonNull
  public final TextView tvOrgIdentifyIntroductionLabel;

  @NonNull
  public final TextView tvOrgIdentifyLeaderIdcardTitle;

  @NonNull
  public final TextView tvOrgIdentifyLeaderNameTitle;

  @NonNull
  public final TextView tvOrgIdentifyLeaderPhoneTitle;

  @NonNull
  public final TextView tvOrgIdentifyLocationLabel;

  @NonNull
  public final TextView tvOrgIdentifyLocationTitle;

  @NonNull
  public final TextView tvOrgIdentifyNameTitle;

  /**
   * Stores the views without checking them, relying on bind to have rejected any null before
   * calling.
   */
  private ActivityOrgIdentifyBinding(@NonNull ScrollView rootView,
      @NonNull EditText etOrgIdentifyBankcard, @NonNull EditText etOrgIdentifyIntroduction,
      @NonNull EditText etOrgIdentifyLeaderIdcard, @NonNull EditText etOrgIdentifyLeaderName,
      @NonNull EditText etOrgIdentifyLeaderPhone, @NonNull EditText etOrgIdentifyName,
      @NonNull RoundedImageView fivOrgIdentifyPortrait,
      @NonNull ImageView ivOrgIdentifyActivityInnerPhoto,
      @NonNull ImageView ivOrgIdentifyActivityPhoto, @NonNull ImageView ivOrgIdentifyChart,
      @NonNull ImageView ivOrgIdentifyIdcardBg, @NonNull ImageView ivOrgIdentifyIdcardBgPhoto,
      @NonNull ImageView ivOrgIdentifyIdcardPerson,
      @NonNull ImageView ivOrgIdentifyIdcardPersonPhoto,
      @NonNull ImageView ivOrgIdentifyLocationArrow, @NonNull ImageView ivOrgIdentifyPhoto,
      @NonNull ScrollView svOrgIdentifyRoot, @NonNull TextView tvOrgIdentifyBankcard,
      @NonNull TextView tvOrgIdentifyCommit, @NonNull TextView tvOrgIdentifyIntroductionLabel,
      @NonNull TextView tvOrgIdentifyLeaderIdcardTitle,
      @NonNull TextView tvOrgIdentifyLeaderNameTitle,
      @NonNull TextView tvOrgIdentifyLeaderPhoneTitle,
      @NonNull TextView tvOrgIdentifyLocationLabel, @NonNull TextView tvOrgIdentifyLocationTitle,
      @NonNull TextView tvOrgIdentifyNameTitle) {
    this.rootView = rootView;
    this.etOrgIdentifyBankcard = etOrgIdentifyBankcard;
    this.etOrgIdentifyIntroduction = etOrgIdentifyIntroduction;
    this.etOrgIdentifyLeaderIdcard = etOrgIdentifyLeaderIdcard;
    this.etOrgIdentifyLeaderName = etOrgIdentifyLeaderName;
    this.etOrgIdentifyLeaderPhone = etOrgIdentifyLeaderPhone;
    this.etOrgIdentifyName = etOrgIdentifyName;
    this.fivOrgIdentifyPortrait = fivOrgIdentifyPortrait;
    this.ivOrgIdentifyActivityInnerPhoto = ivOrgIdentifyActivityInnerPhoto;
    this.ivOrgIdentifyActivityPhoto = ivOrgIdentifyActivityPhoto;
    this.ivOrgIdentifyChart = ivOrgIdentifyChart;
    this.ivOrgIdentifyIdcardBg = ivOrgIdentifyIdcardBg;
    this.ivOrgIdentifyIdcardBgPhoto = ivOrgIdentifyIdcardBgPhoto;
    this.ivOrgIdentifyIdcardPerson = ivOrgIdentifyIdcardPerson;
    this.ivOrgIdentifyIdcardPersonPhoto = ivOrgIdentifyIdcardPersonPhoto;
    this.ivOrgIdentifyLocationArrow = ivOrgIdentifyLocationArrow;
    this.ivOrgIdentifyPhoto = ivOrgIdentifyPhoto;
    this.svOrgIdentifyRoot = svOrgIdentifyRoot;
    this.tvOrgIdentifyBankcard = tvOrgIdentifyBankcard;
    this.tvOrgIdentifyCommit = tvOrgIdentifyCommit;
    this.tvOrgIdentifyIntroductionLabel = tvOrgIdentifyIntroductionLabel;
    this.tvOrgIdentifyLeaderIdcardTitle = tvOrgIdentifyLeaderIdcardTitle;
    this.tvOrgIdentifyLeaderNameTitle = tvOrgIdentifyLeaderNameTitle;
    this.tvOrgIdentifyLeaderPhoneTitle = tvOrgIdentifyLeaderPhoneTitle;
    this.tvOrgIdentifyLocationLabel = tvOrgIdentifyLocationLabel;
    this.tvOrgIdentifyLocationTitle = tvOrgIdentifyLocationTitle;
    this.tvOrgIdentifyNameTitle = tvOrgIdentifyNameTitle;
  }

  /**
   * Returns the ScrollView the binding was made from, which callers typically pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityOrgIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater.inflate returns the parent rather than the
    // new root when attaching, and bind would then search and cast the wrong view; attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.activity_org_identify, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView that contains every required id somewhere in its
   * subtree; the method either returns a complete binding or throws, never a partial one.
   */
  @NonNull
  public static ActivityOrgIdentifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, so
    // reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss: if this view is found but the
      // introduction field is not, id equals R.id.et_org_identify_introduction at the break and
      // the exception names that resource.
      id = R.id.et_org_identify_bankcard;
      EditText etOrgIdentifyBankcard = ViewBindings.findChildViewById(rootView, id);
      if (etOrgIdentifyBankcard == null) {
        break missingId;
      }

      id = R.id.et_org_identify_introduction;
      EditText etOrgIdentifyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etOrgIdentifyIntroduction == null) {
        break missingId;
      }

      id = R.id.et_org_identify_leader_idcard;
      EditText etOrgIdentifyLeaderIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etOrgIdentifyLeaderIdcard == null) {
        break missingId;
      }

      id = R.id.et_org_identify_leader_name;
      EditText etOrgIdentifyLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgIdentifyLeaderName == null) {
        break missingId;
      }

      id = R.id.et_org_identify_leader_phone;
      EditText etOrgIdentifyLeaderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOrgIdentifyLeaderPhone == null) {
        break missingId;
      }

      id = R.id.et_org_identify_name;
      EditText etOrgIdentifyName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgIdentifyName == null) {
        break missingId;
      }

      id = R.id.fiv_org_identify_portrait;
      RoundedImageView fivOrgIdentifyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (fivOrgIdentifyPortrait == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_activity_inner_photo;
      ImageView ivOrgIdentifyActivityInnerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyActivityInnerPhoto == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_activity_photo;
      ImageView ivOrgIdentifyActivityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyActivityPhoto == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_chart;
      ImageView ivOrgIdentifyChart = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyChart == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_idcard_bg;
      ImageView ivOrgIdentifyIdcardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyIdcardBg == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_idcard_bg_photo;
      ImageView ivOrgIdentifyIdcardBgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyIdcardBgPhoto == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_idcard_person;
      ImageView ivOrgIdentifyIdcardPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyIdcardPerson == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_idcard_person_photo;
      ImageView ivOrgIdentifyIdcardPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyIdcardPersonPhoto == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_location_arrow;
      ImageView ivOrgIdentifyLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyLocationArrow == null) {
        break missingId;
      }

      id = R.id.iv_org_identify_photo;
      ImageView ivOrgIdentifyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIdentifyPhoto == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here; a root that is not a
      // ScrollView fails with a ClassCastException instead of the missing view message, and only
      // after the image view lookups above have all passed.
      ScrollView svOrgIdentifyRoot = (ScrollView) rootView;

      id = R.id.tv_org_identify_bankcard;
      TextView tvOrgIdentifyBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyBankcard == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_commit;
      TextView tvOrgIdentifyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyCommit == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_introduction_label;
      TextView tvOrgIdentifyIntroductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyIntroductionLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_leader_idcard_title;
      TextView tvOrgIdentifyLeaderIdcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyLeaderIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_leader_name_title;
      TextView tvOrgIdentifyLeaderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyLeaderNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_leader_phone_title;
      TextView tvOrgIdentifyLeaderPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyLeaderPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_location_label;
      TextView tvOrgIdentifyLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_location_title;
      TextView tvOrgIdentifyLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_identify_name_title;
      TextView tvOrgIdentifyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIdentifyNameTitle == null) {
        break missingId;
      }

      // The root is cast again and passed twice, filling both rootView and svOrgIdentifyRoot with
      // the same object.
      return new ActivityOrgIdentifyBinding((ScrollView) rootView, etOrgIdentifyBankcard,
          etOrgIdentifyIntroduction, etOrgIdentifyLeaderIdcard, etOrgIdentifyLeaderName,
          etOrgIdentifyLeaderPhone, etOrgIdentifyName, fivOrgIdentifyPortrait,
          ivOrgIdentifyActivityInnerPhoto, ivOrgIdentifyActivityPhoto, ivOrgIdentifyChart,
          ivOrgIdentifyIdcardBg, ivOrgIdentifyIdcardBgPhoto, ivOrgIdentifyIdcardPerson,
          ivOrgIdentifyIdcardPersonPhoto, ivOrgIdentifyLocationArrow, ivOrgIdentifyPhoto,
          svOrgIdentifyRoot, tvOrgIdentifyBankcard, tvOrgIdentifyCommit,
          tvOrgIdentifyIntroductionLabel, tvOrgIdentifyLeaderIdcardTitle,
          tvOrgIdentifyLeaderNameTitle, tvOrgIdentifyLeaderPhoneTitle, tvOrgIdentifyLocationLabel,
          tvOrgIdentifyLocationTitle, tvOrgIdentifyNameTitle);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the form
    // package:type/entry, so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never hold a binding whose view fields are
    // null despite their NonNull marks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
