/*
 * Connects a LinearLayout and a RoundTextView, found by id, to the superclass and runs a bind
 * cycle that touches no view. mapBindings fills a three-slot array with the root ConstraintLayout
 * at slot 0. The private constructor casts slots 1 and 2 into the superclass, then stores and
 * untags the root. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under synchronized(this).
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    public ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the two id-mapped views plus the root. ll_container is in slot 1 and tv_ok is in
        // slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[2]
            );
        // mboundView0 is declared at the bottom of the class. Field position has no effect on this
        // assignment, which must still run once because the field is final.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
