/*
 * Concrete binding for the voucher card layout, which declares no variables or expressions. The
 * constructor maps seventeen child ids plus the root into an eighteen-slot array, passes the
 * children to the base fields in field order and marks itself dirty. executeBindings only clears
 * the dirty flag, so no view is changed by a rebind.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class ItemCardVoucherBindingImpl extends ItemCardVoucherBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 follow the ids below; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_card_bg, 1);
        sViewsWithIds.put(R.id.tv_deduct_amount_symbol, 2);
        sViewsWithIds.put(R.id.tv_deduct_amount, 3);
        sViewsWithIds.put(R.id.tv_full_amount, 4);
        sViewsWithIds.put(R.id.group_full_reduction, 5);
        sViewsWithIds.put(R.id.tv_discount_amount, 6);
        sViewsWithIds.put(R.id.tv_discount, 7);
        sViewsWithIds.put(R.id.group_discount, 8);
        sViewsWithIds.put(R.id.tv_free, 9);
        sViewsWithIds.put(R.id.tv_coupon_label, 10);
        sViewsWithIds.put(R.id.guide1, 11);
        sViewsWithIds.put(R.id.tv_coupon_name, 12);
        sViewsWithIds.put(R.id.tv_valid_period, 13);
        sViewsWithIds.put(R.id.iv_coupon_status, 14);
        sViewsWithIds.put(R.id.tv_to_use, 15);
        sViewsWithIds.put(R.id.tv_coupon_description, 16);
        sViewsWithIds.put(R.id.iv_description_expand, 17);
    }

    /**
     * The root view from slot 0; its type must be RoundConstraintLayout or the constructor's cast
     * throws ClassCastException.
     */
    @NonNull
    private final com.synonor.common.widget.view.widget.RoundConstraintLayout mboundView0;

    public ItemCardVoucherBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at index 0 plus the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCardVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's field order: groupDiscount comes first
        // from slot 8, and tvValidPeriod comes last from slot 13; the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (com.synonor.common.widget.view.widget.RoundConstraintLayout) bindings[0];
        // Clears the root's plain tag so setRootTag can store this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1 so the binding reads as pending until executeBindings
                // runs; invalidateAll then sets only bit 0x1 and schedules that rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and reported as set, and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind does, which makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
