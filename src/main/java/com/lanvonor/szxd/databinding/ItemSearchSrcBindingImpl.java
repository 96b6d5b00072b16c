/*
 * Data-binding implementation for the search-source item that maps the root and four ID-bearing
 * children but declares no variables or expressions. mapBindings fills a five-slot array: slot 0
 * holds the root and slots 1 to 4 come from sViewsWithIds. The private constructor hands those
 * views to the superclass and marks the binding dirty. mDirtyFlags is guarded by the object's
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;

@SuppressWarnings("unchecked")
public class ItemSearchSrcBindingImpl extends ItemSearchSrcBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its array slot; these slot numbers must match the indices cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchSrc, 1);
        sViewsWithIds.put(R.id.tvSearchSrcName, 2);
        sViewsWithIds.put(R.id.tvSearchSrcNumber, 3);
        sViewsWithIds.put(R.id.tvSearchSrcIntroduction, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSearchSrcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchSrcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the slot number, decides which superclass parameter each view
        // fills: slot 4 is passed before slots 2 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the super constructor, so the flags are all ones
                // here and this narrows them to the single bit 0x1 before a rebind is requested.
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
            // Clearing the flags is the entire binding pass and no view is updated;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
