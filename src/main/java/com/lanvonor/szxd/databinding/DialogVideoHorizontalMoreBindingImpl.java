/*
 * Links the ten views of the horizontal video more dialog into the fields of
 * DialogVideoHorizontalMoreBinding, with no bound variables. mapBindings fills an eleven-slot
 * array, with the root at slot 0 and the other views at the indices listed in sViewsWithIds. The
 * private constructor casts each slot to its view type, passes the views in the parent's
 * alphabetical field order, then ties the root to this binding. The lock-guarded mDirtyFlags
 * tracks whether a rebind is pending.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import com.lanvonor.szxd.R;

public class DialogVideoHorizontalMoreBindingImpl extends DialogVideoHorizontalMoreBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These indices decide which slot of the bindings array each view lands in, so they must agree
     * with the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tou_ping, 1);
        sViewsWithIds.put(R.id.picture_in_picture, 2);
        sViewsWithIds.put(R.id.report, 3);
        sViewsWithIds.put(R.id.recycler_view_screen_size, 4);
        sViewsWithIds.put(R.id.lin_play_speed, 5);
        sViewsWithIds.put(R.id.recycler_view_play_speed, 6);
        sViewsWithIds.put(R.id.lin_play_speed_line, 7);
        sViewsWithIds.put(R.id.lin_play_type, 8);
        sViewsWithIds.put(R.id.recycler_view_play_type, 9);
        sViewsWithIds.put(R.id.lin_play_type_line, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogVideoHorizontalMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoHorizontalMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, touPing sits in slot 1 but is the last argument, and linPlaySpeed comes
        // first from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that will run executeBindings, which here only resets the flags.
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
}
