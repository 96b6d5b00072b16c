/*
 * Wires the inflated organization-list layout, rooted in a RelativeLayout, to its binding
 * superclass. The public constructor has mapBindings collect the root and five id-tagged views
 * into a six-slot array. The private constructor casts each slot to its widget type and hands them
 * up. A lock-guarded long of dirty flags tracks whether a rebind is pending: invalidateAll raises
 * it and requests a rebind, and executeBindings only clears it.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class ActivityOrganizationListBindingImpl extends ActivityOrganizationListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the mapBindings array, with slot 0 kept for the root. For
        // example, guide sits in slot 3 and is cast to Guideline.
        sViewsWithIds.put(R.id.tvSearchRunningGroup, 1);
        sViewsWithIds.put(R.id.ll_empty_tips, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.rv_organization_list, 5);
    }
    private final RelativeLayout mboundView0;

    public ActivityOrganizationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root plus the five ids above. It must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the order the superclass constructor takes them, not in slot
        // order (3, 4, 2, 5, 1). A new view therefore needs both a slot above and a cast in the
        // matching argument position.
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks it with this binding.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
