/*
 * Binds the item_component_order_userinfo layout, rooted in a ConstraintLayout, to twenty-four
 * required children: a constraint Group, a LinearLayout, a RelativeLayout, two RoundTextViews,
 * fifteen TextViews and four plain Views. Callers get an instance from the inflate overloads,
 * which create the view tree and pass it to bind. They can also call bind on a view already built
 * from this layout. bind resolves the children one after another in a fixed order and constructs
 * the binding only when all are found, so the private constructor and the public final fields
 * never see a null.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

public final class ItemComponentOrderUserinfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In ConstraintLayout a Group sets the visibility of the views it references, so changing this
     * one's visibility also changes those views. Which views it references is set in the layout,
     * not here.
     */
    @NonNull
    public final Group groupRemark;

    @NonNull
    public final LinearLayout llbtn;

    @NonNull
    public final RelativeLayout rlUserinfoStatus;

    @NonNull
    public final TextView tvEntryFeesKey;

    @NonNull
    public final TextView tvEntryFeesValue;

    @NonNull
    public final RoundTextView tvLogistics;

    @NonNull
    public final RoundTextView tvRefund;

    @NonNull
    public final TextView tvRefuseReason;

    @NonNull
    public final TextView tvUserinfoIdCardTitle;

    @NonNull
    public final TextView tvUserinfoIdcard;

    @NonNull
    public final TextView tvUserinfoMobileNumber;

    @NonNull
    public final TextView tvUserinfoMobileTxt;

    @NonNull
    public final TextView tvUserinfoName;

    @NonNull
    public final TextView tvUserinfoNameTitle;

    @NonNull
    public final TextView tvUserinfoPhone;

    @NonNull
    public final TextView tvUserinfoPhoneTitle;

    @NonNull
    public final TextView tvUserinfoQuestionnaire;

    @NonNull
    public final TextView tvUserinfoRemark;

    @NonNull
    public final TextView tvUserinfoRemarkTitle;

    @NonNull
    public final TextView tvUserinfoStatus;

    /**
     * The four fields typed View accept a view of any class under their ids, so for them the
     * generic lookup cannot fail with ClassCastException; only absence makes bind throw.
     */
    @NonNull
    public final View viewHolder;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewPlaceHoler;

    @NonNull
    public final View viewRegForm;

    /**
     * Argument order must match the return statement in bind. Many neighbouring parameters share
     * the type TextView, so swapping two would still compile but wire a field to the wrong view.
     */
    private ItemComponentOrderUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupRemark, @NonNull LinearLayout llbtn,
            @NonNull RelativeLayout rlUserinfoStatus, @NonNull TextView tvEntryFeesKey,
            @NonNull TextView tvEntryFeesValue, @NonNull RoundTextView tvLogistics,
            @NonNull RoundTextView tvRefund, @NonNull TextView tvRefuseReason,
            @NonNull TextView tvUserinfoIdCardTitle, @NonNull TextView tvUserinfoIdcard,
            @NonNull TextView tvUserinfoMobileNumber, @NonNull TextView tvUserinfoMobileTxt,
            @NonNull TextView tvUserinfoName, @NonNull TextView tvUserinfoNameTitle,
            @NonNull TextView tvUserinfoPhone, @NonNull TextView tvUserinfoPhoneTitle,
            @NonNull TextView tvUserinfoQuestionnaire, @NonNull TextView tvUserinfoRemark,
            @NonNull TextView tvUserinfoRemarkTitle, @NonNull TextView tvUserinfoStatus,
            @NonNull View viewHolder, @NonNull View viewLine2, @NonNull View viewPlaceHoler,
            @NonNull View viewRegForm) {
        this.rootView = rootView;
        this.groupRemark = groupRemark;
        this.llbtn = llbtn;
        this.rlUserinfoStatus = rlUserinfoStatus;
        this.tvEntryFeesKey = tvEntryFeesKey;
        this.tvEntryFeesValue = tvEntryFeesValue;
        this.tvLogistics = tvLogistics;
        this.tvRefund = tvRefund;
        this.tvRefuseReason = tvRefuseReason;
        this.tvUserinfoIdCardTitle = tvUserinfoIdCardTitle;
        this.tvUserinfoIdcard = tvUserinfoIdcard;
        this.tvUserinfoMobileNumber = tvUserinfoMobileNumber;
        this.tvUserinfoMobileTxt = tvUserinfoMobileTxt;
        this.tvUserinfoName = tvUserinfoName;
        this.tvUserinfoNameTitle = tvUserinfoNameTitle;
        this.tvUserinfoPhone = tvUserinfoPhone;
        this.tvUserinfoPhoneTitle = tvUserinfoPhoneTitle;
        this.tvUserinfoQuestionnaire = tvUserinfoQuestionnaire;
        this.tvUserinfoRemark = tvUserinfoRemark;
        this.tvUserinfoRemarkTitle = tvUserinfoRemarkTitle;
        this.tvUserinfoStatus = tvUserinfoStatus;
        this.viewHolder = viewHolder;
        this.viewLine2 = viewLine2;
        this.viewPlaceHoler = viewPlaceHoler;
        this.viewRegForm = viewRegForm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the result is detached and its root gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ItemComponentOrderUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComponentOrderUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root, which bind casts to
        // ConstraintLayout; with true it would return the parent instead. Attachment, when asked,
        // goes through addView, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_component_order_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id the error names. If both tv_refund and view_reg_form are
     * missing, the block exits at tv_refund and view_reg_form is never checked, so a failed bind
     * stops early instead of visiting all twenty-four ids.
     */
    @NonNull
    public static ItemComponentOrderUserinfoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // groupRemark is the first lookup, so a layout without it fails before any other child
            // is examined.
            id = R.id.groupRemark;
            Group groupRemark = ViewBindings.findChildViewById(rootView, id);
            if (groupRemark == null) {
                break missingId;
            }

            id = R.id.llbtn;
            LinearLayout llbtn = ViewBindings.findChildViewById(rootView, id);
            if (llbtn == null) {
                break missingId;
            }

            id = R.id.rl_userinfo_status;
            RelativeLayout rlUserinfoStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlUserinfoStatus == null) {
                break missingId;
            }

            id = R.id.tvEntryFeesKey;
            TextView tvEntryFeesKey = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryFeesKey == null) {
                break missingId;
            }

            id = R.id.tvEntryFeesValue;
            TextView tvEntryFeesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryFeesValue == null) {
                break missingId;
            }

            // tv_logistics and tv_refund are typed RoundTextView. A plain TextView under either id
            // throws ClassCastException at the assignment, before the null check is reached.
            id = R.id.tv_logistics;
            RoundTextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            RoundTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_refuse_reason;
            TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuseReason == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_id_card_title;
            TextView tvUserinfoIdCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoIdCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_idcard;
            TextView tvUserinfoIdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoIdcard == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_mobile_number;
            TextView tvUserinfoMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_mobile_txt;
            TextView tvUserinfoMobileTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoMobileTxt == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_name;
            TextView tvUserinfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoName == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_name_title;
            TextView tvUserinfoNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_phone;
            TextView tvUserinfoPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoPhone == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_phone_title;
            TextView tvUserinfoPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_questionnaire;
            TextView tvUserinfoQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoQuestionnaire == null) {
                break missingId;
            }

            // The ids mix camelCase and snake_case, as in tvUserinfoRemark next to
            // tv_userinfo_status. Each constant is the id exactly as written in the layout, so
            // renaming one there changes which R.id field this line needs.
            id = R.id.tvUserinfoRemark;
            TextView tvUserinfoRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoRemark == null) {
                break missingId;
            }

            id = R.id.tvUserinfoRemarkTitle;
            TextView tvUserinfoRemarkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoRemarkTitle == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_status;
            TextView tvUserinfoStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoStatus == null) {
                break missingId;
            }

            // viewHolder and viewPlaceHoler are separate ids with separate lookups. Both must
            // exist even though neither is cast to anything narrower than View.
            id = R.id.viewHolder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.viewPlaceHoler;
            View viewPlaceHoler = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHoler == null) {
                break missingId;
            }

            id = R.id.view_reg_form;
            View viewRegForm = ViewBindings.findChildViewById(rootView, id);
            if (viewRegForm == null) {
                break missingId;
            }

            // The root cast happens only here, after all twenty-four children are found, so a root
            // of another type gives ClassCastException rather than the missing-view message.
            return new ItemComponentOrderUserinfoBinding((ConstraintLayout) rootView, groupRemark,
                    llbtn, rlUserinfoStatus, tvEntryFeesKey, tvEntryFeesValue, tvLogistics, tvRefund,
                    tvRefuseReason, tvUserinfoIdCardTitle, tvUserinfoIdcard, tvUserinfoMobileNumber,
                    tvUserinfoMobileTxt, tvUserinfoName, tvUserinfoNameTitle, tvUserinfoPhone,
                    tvUserinfoPhoneTitle, tvUserinfoQuestionnaire, tvUserinfoRemark,
                    tvUserinfoRemarkTitle, tvUserinfoStatus, viewHolder, viewLine2, viewPlaceHoler,
                    viewRegForm);
        }
        // Example: if only view_line2 is missing, the first twenty-one lookups succeed and the
        // twenty-second breaks out with id set to R.id.view_line2. The message then names it as
        // package:id/view_line2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means no partial binding escapes. The view tree stays as inflated, and when
        // inflate was called with attachToParent true, it has already been added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
