/*
 * Binds the refund detail layout, whose root is a LinearLayout. inflate builds the layout and
 * hands its root to bind, which finds eleven required children in a fixed order. Two of those
 * children, under R.id.component_order_race and R.id.layout_order_status, are wrapped in their own
 * binding classes, so their inner views are reached through nested fields. Lookups stop at the
 * first absent ID, which is then named in a NullPointerException. The root is cast only after
 * every lookup has passed, and because all fields are final, one instance describes one view tree
 * for its whole life.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRefundDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type matches the LinearLayout cast that bind applies to the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clReminder;

    /**
     * Holds a binding object, not a view. It is built by passing the child under
     * R.id.component_order_race to ComponentOrderRaceBinding.bind, and the wrapped view is reached
     * through its getRoot.
     */
    @NonNull
    public final ComponentOrderRaceBinding componentOrderRace;

    @NonNull
    public final ComponentTextView componentOrderSeeRefundNum;

    @NonNull
    public final ComponentTextView componentOrderSeeRefundReason;

    @NonNull
    public final ComponentTextView componentOrderSeeRefundTime;

    /**
     * Another nested binding, made from the child under R.id.layout_order_status. Its field name
     * follows the ID, not the binding class name.
     */
    @NonNull
    public final ComponentOrderStatusBinding layoutOrderStatus;

    /**
     * Typed as CzBottomLCRButton despite the tv prefix, so only members of that type can be used
     * through this field.
     */
    @NonNull
    public final CzBottomLCRButton tvCancel;

    @NonNull
    public final TextView tvOrderSeeRefundAmount;

    @NonNull
    public final TextView tvOrderSeeRefundAmountUnit;

    @NonNull
    public final TextView tvRefundPoint;

    @NonNull
    public final TextView tvRefundPointDescribe;

    private ActivityRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clReminder,
            @NonNull ComponentOrderRaceBinding componentOrderRace,
            @NonNull ComponentTextView componentOrderSeeRefundNum,
            @NonNull ComponentTextView componentOrderSeeRefundReason,
            @NonNull ComponentTextView componentOrderSeeRefundTime, @NonNull ComponentOrderStatusBinding layoutOrderStatus,
            @NonNull CzBottomLCRButton tvCancel, @NonNull TextView tvOrderSeeRefundAmount,
            @NonNull TextView tvOrderSeeRefundAmountUnit, @NonNull TextView tvRefundPoint,
            @NonNull TextView tvRefundPointDescribe) {
        // Reached only from bind once all eleven lookups and both nested binds have succeeded.
        this.rootView = rootView;
        this.clReminder = clReminder;
        this.componentOrderRace = componentOrderRace;
        this.componentOrderSeeRefundNum = componentOrderSeeRefundNum;
        this.componentOrderSeeRefundReason = componentOrderSeeRefundReason;
        this.componentOrderSeeRefundTime = componentOrderSeeRefundTime;
        this.layoutOrderStatus = layoutOrderStatus;
        this.tvCancel = tvCancel;
        this.tvOrderSeeRefundAmount = tvOrderSeeRefundAmount;
        this.tvOrderSeeRefundAmountUnit = tvOrderSeeRefundAmountUnit;
        this.tvRefundPoint = tvRefundPoint;
        this.tvRefundPointDescribe = tvRefundPointDescribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root stays detached and has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to create layout parameters. attachToRoot is false,
        // so the layout root is what gets returned.
        View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers must pair
        // attaching with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out with id set to the ID just tried. Example: if cl_reminder
        // is found but component_order_race is not, the block exits at the second check, and
        // neither nested bind nor any later lookup runs.
        missingId: {
            id = R.id.cl_reminder;
            ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
            if (clReminder == null) {
                break missingId;
            }

            id = R.id.component_order_race;
            // Looked up as a plain View because the field stores a binding, not this view. The
            // null check comes before the nested bind, so a missing child is reported under this
            // ID.
            View componentOrderRace = ViewBindings.findChildViewById(rootView, id);
            if (componentOrderRace == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates straight out of this method, and
            // the remaining views are not looked up.
            ComponentOrderRaceBinding binding_componentOrderRace = ComponentOrderRaceBinding.bind(componentOrderRace);

            id = R.id.component_order_see_refund_num;
            ComponentTextView componentOrderSeeRefundNum = ViewBindings.findChildViewById(rootView, id);
            if (componentOrderSeeRefundNum == null) {
                break missingId;
            }

            id = R.id.component_order_see_refund_reason;
            ComponentTextView componentOrderSeeRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (componentOrderSeeRefundReason == null) {
                break missingId;
            }

            id = R.id.component_order_see_refund_time;
            ComponentTextView componentOrderSeeRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (componentOrderSeeRefundTime == null) {
                break missingId;
            }

            id = R.id.layout_order_status;
            View layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderStatus == null) {
                break missingId;
            }
            // The same pattern as the race component: the view is found first, then wrapped, so
            // both nested bindings are built before the later lookups.
            ComponentOrderStatusBinding binding_layoutOrderStatus = ComponentOrderStatusBinding.bind(layoutOrderStatus);

            id = R.id.tv_cancel;
            CzBottomLCRButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_order_see_refund_amount;
            TextView tvOrderSeeRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSeeRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_see_refund_amount_unit;
            TextView tvOrderSeeRefundAmountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSeeRefundAmountUnit == null) {
                break missingId;
            }

            id = R.id.tv_refund_point;
            TextView tvRefundPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPoint == null) {
                break missingId;
            }

            id = R.id.tv_refund_point_describe;
            TextView tvRefundPointDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPointDescribe == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup has succeeded. A root of another
            // type then fails with ClassCastException.
            return new ActivityRefundDetailBinding((LinearLayout) rootView, clReminder, binding_componentOrderRace,
                    componentOrderSeeRefundNum, componentOrderSeeRefundReason, componentOrderSeeRefundTime,
                    binding_layoutOrderStatus, tvCancel, tvOrderSeeRefundAmount, tvOrderSeeRefundAmountUnit,
                    tvRefundPoint, tvRefundPointDescribe);
        }
        // Reached only through a break. The resource name of the last attempted ID makes the
        // exception point at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
