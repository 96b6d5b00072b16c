/*
 * Binds the views of the company business-info layout to typed public fields, so callers reach
 * them without doing their own lookups. A caller either uses inflate, which builds the layout and
 * passes its root to bind, or calls bind on a root it already holds. bind resolves nine child IDs
 * in a fixed order and throws with the first ID it cannot find. Only after every lookup succeeds
 * does it call the private constructor, so a returned binding never has an unset field. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyBusinessInfoBinding implements ViewBinding {

    /**
     * Kept private and handed out only through getRoot; its type matches the cast applied to the
     * root in bind.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final CzItemEditView area;

    @NonNull
    public final CzItemEditView businessScope;

    @NonNull
    public final CzItemEditView certificateValidityTerm;

    @NonNull
    public final ImageView ivBusinessLicenseImg;

    @NonNull
    public final CzItemEditView legalPersonName;

    @NonNull
    public final CzItemEditView legalPersonPhone;

    @NonNull
    public final CzItemEditView registerAddress;

    @NonNull
    public final RoundTextView tvSave;

    @NonNull
    public final CzItemEditView unifiedCreditCode;

    private FragmentCompanyBusinessInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CzItemEditView area, @NonNull CzItemEditView businessScope,
            @NonNull CzItemEditView certificateValidityTerm, @NonNull ImageView ivBusinessLicenseImg,
            @NonNull CzItemEditView legalPersonName, @NonNull CzItemEditView legalPersonPhone,
            @NonNull CzItemEditView registerAddress, @NonNull RoundTextView tvSave,
            @NonNull CzItemEditView unifiedCreditCode) {
        this.rootView = rootView;
        this.area = area;
        this.businessScope = businessScope;
        this.certificateValidityTerm = certificateValidityTerm;
        this.ivBusinessLicenseImg = ivBusinessLicenseImg;
        this.legalPersonName = legalPersonName;
        this.legalPersonPhone = legalPersonPhone;
        this.registerAddress = registerAddress;
        this.tvSave = tvSave;
        this.unifiedCreditCode = unifiedCreditCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached, and its XML layout_
        // attributes get no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attachToParent is true, because attaching inside inflate
        // would make the inflater return the parent instead of the layout root, and bind would
        // then search the wrong view. The parent is still passed so that the root gets layout
        // params suited to it.
        View root = inflater.inflate(R.layout.fragment_company_business_info, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException, so a parent is required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added before binding, so if bind then throws, the root stays attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyBusinessInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each step stores its ID in id before the lookup, so a break leaves id naming the
            // view that failed. For example, if area and businessScope are found but
            // certificateValidityTerm is not, id holds R.id.certificateValidityTerm when control
            // leaves the block.
            id = R.id.area;
            // If the view under this ID is not a CzItemEditView, the cast throws a
            // ClassCastException instead of reporting a missing view.
            CzItemEditView area = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.businessScope;
            CzItemEditView businessScope = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (businessScope == null) {
                break missingId;
            }

            id = R.id.certificateValidityTerm;
            CzItemEditView certificateValidityTerm = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (certificateValidityTerm == null) {
                break missingId;
            }

            id = R.id.iv_businessLicenseImg;
            ImageView ivBusinessLicenseImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessLicenseImg == null) {
                break missingId;
            }

            id = R.id.legalPersonName;
            CzItemEditView legalPersonName = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (legalPersonName == null) {
                break missingId;
            }

            id = R.id.legalPersonPhone;
            CzItemEditView legalPersonPhone = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (legalPersonPhone == null) {
                break missingId;
            }

            id = R.id.registerAddress;
            CzItemEditView registerAddress = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (registerAddress == null) {
                break missingId;
            }

            id = R.id.tvSave;
            RoundTextView tvSave = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.unifiedCreditCode;
            CzItemEditView unifiedCreditCode = (CzItemEditView) ViewBindings.findChildViewById(rootView, id);
            if (unifiedCreditCode == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast throws a ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentCompanyBusinessInfoBinding((ConstraintLayout) rootView, area,
                    businessScope, certificateValidityTerm, ivBusinessLicenseImg, legalPersonName,
                    legalPersonPhone, registerAddress, tvSave, unifiedCreditCode);
        }
        // Turns the numeric ID into its package:type/name form, so the message shows a readable
        // name such as one ending in id/tvSave.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
