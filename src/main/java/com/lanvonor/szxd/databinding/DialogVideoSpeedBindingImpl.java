/*
 * Builds the concrete binding for the speed layout. A single tree walk at construction finds the
 * root and the view with id content, and passes the list view up to the parent constructor. A long
 * of dirty flags, guarded by the instance lock, marks pending work. invalidateAll sets the flags
 * and asks for a rebind, and executeBindings clears them. With no variables or observed fields,
 * rebinding only resets the flags.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class DialogVideoSpeedBindingImpl extends DialogVideoSpeedBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content goes to slot 1; slot 0 of the bindings array is always the root.
        sViewsWithIds.put(R.id.content, 1);
    }
    private final android.widget.RelativeLayout mboundView0;

    public DialogVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length of 2 holds the root and the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once matching is done, and setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last ensures the rebind request follows full field setup.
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
        // Returns true for every id while storing nothing, since no variables are declared here.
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
     * The all-ones start value reads as pending until invalidateAll replaces it with 1 and
     * executeBindings with 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
