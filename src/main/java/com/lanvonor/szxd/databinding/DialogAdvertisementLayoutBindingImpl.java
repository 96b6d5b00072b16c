/*
 * Concrete binding for dialog_advertisement_layout: mapBindings fills an array with the views
 * whose ids are in sViewsWithIds, and the constructor hands its entries to the base fields. With
 * no layout variables, the dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class DialogAdvertisementLayoutBindingImpl extends DialogAdvertisementLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_advertisement, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdvertisementLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAdvertisementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit, and requestRebind schedules executeBindings, so
                // hasPendingBindings stays true until that runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings clears
     * it; every access is under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
