/*
 * Builds the concrete binding for the more-settings layout by walking the view tree once at
 * construction. The walk collects the root and the five id-matched text views into an array, which
 * is handed to the abstract parent's constructor. The instance keeps one long of dirty flags,
 * guarded by its own lock. invalidateAll sets the flags and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports whether any remain. There are no variables or
 * observed fields, so a rebind writes nothing to the views.
 */
package com.lanvonor.szxd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

public class DialogVideoMoreSettingBindingImpl extends DialogVideoMoreSettingBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is kept
     * for the root, so these ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHd, 1);
        sViewsWithIds.put(R.id.tvPlaySpeed, 2);
        sViewsWithIds.put(R.id.tvTouPing, 3);
        sViewsWithIds.put(R.id.tvReport, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogVideoMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length: the root plus five mapped views. It must stay above the
        // highest slot number in sViewsWithIds, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVideoMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (tvCancel, tvHd, tvPlaySpeed,
        // tvReport, tvTouPing), not slot order, so slot 5 comes first and slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views have been matched, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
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
        // Reports success for any id and stores nothing, because this binding holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no tracked field changed, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value counts as pending until the constructor's invalidateAll replaces it
     * with 1; executeBindings then brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
