/*
 * Concrete binding for the offline search layout with one derived value: the clear icon's
 * visibility follows whether the search box holds text. An InverseBindingListener is installed as
 * a text watcher. Each text change sets dirty bit 0x1 and requests a rebind, and executeBindings
 * then reads the current text and sets ivClear's visibility. Bit 0x2 is set by invalidateAll and
 * also installs the watcher. As a result, the first pass after construction both attaches the
 * listener and sets the icon.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundEditText;

public class FragmentOfflineSearchBindingImpl extends FragmentOfflineSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 2 to 4 come from these ids. ivClear occupies slot 1 without
        // an entry here.
        sViewsWithIds.put(R.id.layout_view, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    private final ConstraintLayout mboundView0;
    // Text changes in the search box mark the bindings dirty and schedule a rebind
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentOfflineSearchBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public FragmentOfflineSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 slots are the root, ivClear and the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundEditText) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[4]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings checks 0x2 alone to install the
                // watcher and checks 0x3 (either bit) to recompute the icon, so a full refresh
                // does both.
                mDirtyFlags = 0x2L;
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
        // The flags are copied and cleared under the lock. A text change that arrives during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 equals View.VISIBLE, which is kept when the box has text.
        int ivClearVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            Editable etSearchText = etSearch.getText();
            String etSearchTextString;
            if (etSearchText != null) {
                etSearchTextString = etSearchText.toString();
            }
            else {
                etSearchTextString = null;
            }
            // The clear icon is visible only while the search box has text
            boolean hasText = (etSearchTextString != null ? etSearchTextString.length() : 0) > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasText) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: empty text, or a null Editable, gives length 0 and hasText false, so the
            // icon becomes INVISIBLE and keeps its layout space. Typing "a" gives length 1, so the
            // visibility stays 0 and the icon is visible.
            if (!hasText) {
                ivClearVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full refresh, so the watcher is attached once per invalidateAll,
            // not on every keystroke. The three null callbacks leave only the inverse-binding
            // listener active.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs for either bit, so both a text edit and a full refresh update the icon.
            this.ivClear.setVisibility(ivClearVisibility);
        }
    }
    /**
     * The all-ones initial value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
