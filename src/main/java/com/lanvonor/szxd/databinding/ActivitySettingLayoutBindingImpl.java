/*
 * Binds the settings screen: the constructor pulls 27 views out of the layout, mostly rows of text
 * and the divider lines between them, and hands them to the parent class. Its one expression sets
 * the visibility of tvLoginOut from the account login state, read through AccountHelper each time
 * executeBindings runs after invalidateAll. onFieldChange reacts to nothing and setVariable stores
 * nothing. A later login or logout therefore shows only when invalidateAll is called again.
 */
package com.lanvonor.szxd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.lanvonor.szxd.R;

import app.shared.base.kit.account.AccountHelper;

public class ActivitySettingLayoutBindingImpl extends ActivitySettingLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 27; slot 1 has no entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvAccountBinding, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.tvUploadPwd, 4);
        sViewsWithIds.put(R.id.viewLine2, 5);
        sViewsWithIds.put(R.id.tv_real_name_certification, 6);
        sViewsWithIds.put(R.id.tv_real_name_certification_status, 7);
        sViewsWithIds.put(R.id.viewLine_real_name_authentication, 8);
        sViewsWithIds.put(R.id.tv_cancellation_account_title, 9);
        sViewsWithIds.put(R.id.viewLine3, 10);
        sViewsWithIds.put(R.id.tvNoticeSwitch, 11);
        sViewsWithIds.put(R.id.ivNoticeSwitch, 12);
        sViewsWithIds.put(R.id.viewLineApplicationPermission, 13);
        sViewsWithIds.put(R.id.tvApplicationPermission, 14);
        sViewsWithIds.put(R.id.viewLine4, 15);
        sViewsWithIds.put(R.id.tvClearCache, 16);
        sViewsWithIds.put(R.id.tvCacheCount, 17);
        sViewsWithIds.put(R.id.viewLine5, 18);
        sViewsWithIds.put(R.id.viewLine6, 19);
        sViewsWithIds.put(R.id.tvUserAgreement, 20);
        sViewsWithIds.put(R.id.viewLine7, 21);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 22);
        sViewsWithIds.put(R.id.viewLine8, 23);
        sViewsWithIds.put(R.id.tvShareApplication, 24);
        sViewsWithIds.put(R.id.viewLine9, 25);
        sViewsWithIds.put(R.id.tvAbout, 26);
        sViewsWithIds.put(R.id.tvVersionCode, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root, slot 1 and the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slots appear out of sequence,
        // such as 12 first and 1 in eighth place. Each cast must match the view's actual type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the view that executeBindings later shows or hides.
        this.tvLoginOut.setTag(null);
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
        // Takes a snapshot and clears the flags under the lock, so a request arriving while
        // binding sets a fresh flag instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loggedIn = false;
        int tvLoginOutVisibility = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                    // Login state is read only here, at bind time; nothing observes it afterwards.
                    loggedIn = AccountHelper.Companion.isLoggedIn();
                if((dirtyFlags & 0x1L) != 0) {
                    if(loggedIn) {
                            // These bits record which branch was taken; nothing later in this
                            // method reads them.
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }

                // the logout entry is hidden unless a user is signed in
                tvLoginOutVisibility = ((loggedIn) ? (0) : (8));
        }
        // Example: a signed-out user gives loggedIn false, so the value 8, View.GONE, is applied;
        // a signed-in user gives 0, View.VISIBLE.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvLoginOut.setVisibility(tvLoginOutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
