/*
 * Builds the concrete binding for the warning layout. At construction one tree walk finds the root
 * and four id-matched views and passes those four to the parent constructor, reordered to match
 * its parameters. A long of dirty flags, guarded by the instance lock, records pending work.
 * invalidateAll sets the flags and requests a rebind, and executeBindings clears them. No
 * variables or observed fields exist, so rebinding leaves the views unchanged.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class DialogWarningLayoutBindingImpl extends DialogWarningLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned as tvTitle 1, tvContent 2, tvCancel 3, tvConfirm 4; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWarningLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 holds the root plus the four mapped views, and must exceed the top slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWarningLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order: 3 for tvCancel, 4 for tvConfirm, 2
        // for tvContent, 1 for tvTitle. Swapping two entries would put the wrong view in a field,
        // and it would fail the cast only if the types differed.
        super(bindingComponent, root, 0
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[3]
            , (com.synonor.common.widget.view.widget.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after matching, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last makes sure the rebind is scheduled only after every field is set.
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
        // Returns true for every id and stores nothing, because this binding holds no variables.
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
     * Starts with all bits set, so the binding reads as pending; the constructor's invalidateAll
     * sets 1, and executeBindings sets 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
