/*
 * Binds the supplement layout, whose root is a LinearLayout, to five RelativeLayouts, five
 * TextViews and a RoundTextView. inflate builds the layout and hands its root to bind, or a caller
 * passes an existing root to bind directly. bind looks up all eleven children in a fixed order:
 * the RelativeLayouts first, then the TextViews, then tvSave. It throws with the first missing ID,
 * so the private constructor only ever receives non-null views.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSupplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlManagement;

  @NonNull
  public final RelativeLayout rlMaterial;

  @NonNull
  public final RelativeLayout rlOrganization;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Only bind calls this. Five parameters are RelativeLayout and five are TextView, so the
   * argument order here and in the call in bind must line up. A swapped pair would still compile
   * but would put one view in another's field.
   */
  private FragmentSupplementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlIdCard, @NonNull RelativeLayout rlManagement,
      @NonNull RelativeLayout rlMaterial, @NonNull RelativeLayout rlOrganization,
      @NonNull RelativeLayout rlPerson, @NonNull TextView tvIdCard, @NonNull TextView tvManagement,
      @NonNull TextView tvMaterial, @NonNull TextView tvOrganization, @NonNull TextView tvPerson,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.rlIdCard = rlIdCard;
    this.rlManagement = rlManagement;
    this.rlMaterial = rlMaterial;
    this.rlOrganization = rlOrganization;
    this.rlPerson = rlPerson;
    this.tvIdCard = tvIdCard;
    this.tvManagement = tvManagement;
    this.tvMaterial = tvMaterial;
    this.tvOrganization = tvOrganization;
    this.tvPerson = tvPerson;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the returned view is the
    // layout root and not parent. The addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_supplement, parent, false);
    // Requires a non-null parent in this branch; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Because the RelativeLayouts are checked before the TextViews, a layout missing both
      // rl_id_card and tv_id_card reports rl_id_card.
      id = R.id.rl_id_card;
      RelativeLayout rlIdCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIdCard == null) {
        break missingId;
      }

      id = R.id.rl_management;
      RelativeLayout rlManagement = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlManagement == null) {
        break missingId;
      }

      id = R.id.rl_material;
      RelativeLayout rlMaterial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMaterial == null) {
        break missingId;
      }

      id = R.id.rl_organization;
      RelativeLayout rlOrganization = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrganization == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      // The TextView lookups begin only after all five RelativeLayouts are found, so a missing
      // TextView is reported only when no RelativeLayout is missing.
      id = R.id.tv_id_card;
      TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Checked last, so a missing tvSave is reported only when the other ten views are all
      // present.
      id = R.id.tvSave;
      RoundTextView tvSave = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentSupplementBinding((LinearLayout) rootView, rlIdCard, rlManagement,
          rlMaterial, rlOrganization, rlPerson, tvIdCard, tvManagement, tvMaterial, tvOrganization,
          tvPerson, tvSave);
    }
    // id still holds the ID whose lookup caused the break; it is turned into a resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
