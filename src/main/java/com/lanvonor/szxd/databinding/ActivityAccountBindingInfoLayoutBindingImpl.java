/*
 * Locates the eight text views of the account-binding layout and hands them to the superclass
 * constructor, then runs an empty bind cycle. mapBindings fills a nine-slot array: the root
 * ConstraintLayout goes in slot 0 and the id-mapped views in slots 1 to 8. The private constructor
 * then casts each slot into the matching parameter. After construction, mDirtyFlags is the only
 * changing state. invalidateAll sets it and requests a rebind, executeBindings resets it to zero,
 * and hasPendingBindings reads it, each under synchronized(this).
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class ActivityAccountBindingInfoLayoutBindingImpl extends ActivityAccountBindingInfoLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this put order, not the order of the constructor parameters.
        // tvPhoneBinding is put third, so it sits in slot 3.
        sViewsWithIds.put(R.id.tvPhoneBindingPrompt, 1);
        sViewsWithIds.put(R.id.tvPhonePrompt, 2);
        sViewsWithIds.put(R.id.tvPhoneBinding, 3);
        sViewsWithIds.put(R.id.tvReplace, 4);
        sViewsWithIds.put(R.id.tvThreeBindingPrompt, 5);
        sViewsWithIds.put(R.id.tvWxPrompt, 6);
        sViewsWithIds.put(R.id.tvWXBinding, 7);
        sViewsWithIds.put(R.id.tvWxBinding, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountBindingInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the eight id-mapped views plus the root in slot 0. A smaller size would leave no
        // slot for the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder slots to fit the parameter list. The first parameter,
        // tvPhoneBinding, reads bindings[3], and the last, tvWxPrompt, reads bindings[6], as the
        // map above assigns.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings and clears
        // the flag.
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
            // With no expressions to evaluate, a pass only resets the flag. hasPendingBindings is
            // false from then until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
