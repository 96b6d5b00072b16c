/*
 * Concrete binding for the smart-search source layout. mapBindings finds the root plus three
 * id-bearing views: a RecyclerView, a RelativeLayout with id empty and an ImageView with id
 * ivEmpty. The constructor hands those three views to FragmentSmartSearchSrcBinding. The layout
 * has no variables, so binding only manages a flag: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;

public class FragmentSmartSearchSrcBindingImpl extends FragmentSmartSearchSrcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order: rvSearchSrc is 1, empty is 2 and ivEmpty is 3, while
        // slot 0 is the root.
        sViewsWithIds.put(R.id.rvSearchSrc, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.ivEmpty, 3);
    }
    private final ConstraintLayout mboundView0;

    public FragmentSmartSearchSrcBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSmartSearchSrcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the RelativeLayout, the ImageView and then the
        // RecyclerView, so the slots are passed in the order 2, 3, 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * The constructor replaces the all-ones start value with 0x1, and executeBindings resets it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
