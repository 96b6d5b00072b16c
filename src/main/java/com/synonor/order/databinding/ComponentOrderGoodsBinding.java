/*
 * Binds the goods component layout. bind walks thirteen required children of a ConstraintLayout
 * root in a fixed order and builds the holder once all of them are found. Twelve are stored as
 * views. The one under R.id.component_line is stored as a ComponentOrderLineBinding, whose bind
 * just wraps the given view. inflate creates the layout and passes its root to bind, so both paths
 * run the same checks, and the first absent child stops the walk and is named in a
 * NullPointerException.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

import androidx.viewbinding.ViewBindings;

public final class ComponentOrderGoodsBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type matches the cast that bind applies to the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * componentCoupon, componentFare and componentTotal are all ComponentTextView, so members of
     * that type are available on each.
     */
    @NonNull
    public final ComponentTextView componentCoupon;

    @NonNull
    public final ComponentTextView componentFare;

    /**
     * A binding, not a view; its root is the view found under R.id.component_line.
     */
    @NonNull
    public final ComponentOrderLineBinding componentLine;

    @NonNull
    public final ComponentTextView componentTotal;

    /**
     * Typed as RoundedImageView, not plain ImageView.
     */
    @NonNull
    public final RoundedImageView imgGoods;

    @NonNull
    public final TextView tvGoods;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsProjectName;

    /**
     * tvLogistics and tvRefund are RoundTextView, while the other tv fields are plain TextView.
     */
    @NonNull
    public final RoundTextView tvLogistics;

    @NonNull
    public final RoundTextView tvRefund;

    @NonNull
    public final TextView tvRefundStatus;

    private ComponentOrderGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentTextView componentCoupon, @NonNull ComponentTextView componentFare,
            @NonNull ComponentOrderLineBinding componentLine, @NonNull ComponentTextView componentTotal,
            @NonNull RoundedImageView imgGoods, @NonNull TextView tvGoods, @NonNull TextView tvGoodsCount,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsProjectName,
            @NonNull RoundTextView tvLogistics, @NonNull RoundTextView tvRefund, @NonNull TextView tvRefundStatus) {
        // Reached only from bind after all thirteen lookups have succeeded, so no argument is
        // null.
        this.rootView = rootView;
        this.componentCoupon = componentCoupon;
        this.componentFare = componentFare;
        this.componentLine = componentLine;
        this.componentTotal = componentTotal;
        this.imgGoods = imgGoods;
        this.tvGoods = tvGoods;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsProjectName = tvGoodsProjectName;
        this.tvLogistics = tvLogistics;
        this.tvRefund = tvRefund;
        this.tvRefundStatus = tvRefundStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is used only to build layout parameters. attachToRoot stays false,
        // so the layout root is returned.
        View root = inflater.inflate(R.layout.component_order_goods, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentOrderGoodsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out with id holding the ID just tried. Example: if
        // component_coupon is found but component_fare is not, the message names component_fare,
        // and none of the eleven later children are looked up.
        missingId: {
            id = R.id.component_coupon;
            ComponentTextView componentCoupon = ViewBindings.findChildViewById(rootView, id);
            if (componentCoupon == null) {
                break missingId;
            }

            id = R.id.component_fare;
            ComponentTextView componentFare = ViewBindings.findChildViewById(rootView, id);
            if (componentFare == null) {
                break missingId;
            }

            id = R.id.component_line;
            // Looked up as a plain View because the field stores a binding. The null check runs
            // first, so a missing child is reported under this ID.
            View componentLine = ViewBindings.findChildViewById(rootView, id);
            if (componentLine == null) {
                break missingId;
            }
            // ComponentOrderLineBinding.bind only rejects a null view, and the check above has
            // already excluded that, so this call does not fail.
            ComponentOrderLineBinding binding_componentLine = ComponentOrderLineBinding.bind(componentLine);

            id = R.id.component_total;
            ComponentTextView componentTotal = ViewBindings.findChildViewById(rootView, id);
            if (componentTotal == null) {
                break missingId;
            }

            id = R.id.img_goods;
            RoundedImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.tv_goods;
            TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvGoods == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_project_name;
            TextView tvGoodsProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsProjectName == null) {
                break missingId;
            }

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

            id = R.id.tv_refund_status;
            TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundStatus == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeds. A root of another
            // type then throws ClassCastException.
            return new ComponentOrderGoodsBinding((ConstraintLayout) rootView, componentCoupon, componentFare,
                    binding_componentLine, componentTotal, imgGoods, tvGoods, tvGoodsCount, tvGoodsName,
                    tvGoodsPrice, tvGoodsProjectName, tvLogistics, tvRefund, tvRefundStatus);
        }
        // Reached only through a break, and turns the last attempted ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
