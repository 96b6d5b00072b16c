/*
 * Builds the concrete binding for the speed-clarity layout. One tree walk at construction gathers
 * the root and three id-matched views into an array and passes the three views to the parent
 * constructor. A long of dirty flags, guarded by the instance lock, tracks pending work.
 * invalidateAll sets the flags and requests a rebind, executeBindings clears them, and
 * hasPendingBindings checks them. There are no variables or observed fields, so a rebind alters no
 * view.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class DialogVideoSpeedClarityBindingImpl extends DialogVideoSpeedClarityBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the parent's parameter order, so the bindings array can be passed
        // through from index 1 to 3 in sequence; slot 0 is the root.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvOk, 2);
        sViewsWithIds.put(R.id.wheelView, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogVideoSpeedClarityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 holds the root plus the three mapped views; it must exceed the largest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVideoSpeedClarityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lanvonor.szxd.z_new_szxd.widget.WheelView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after matching, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any id but stores nothing, as this binding has no variables.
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
    /**
     * All bits set counts as pending until the constructor's invalidateAll sets 1 and a later
     * executeBindings sets 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
