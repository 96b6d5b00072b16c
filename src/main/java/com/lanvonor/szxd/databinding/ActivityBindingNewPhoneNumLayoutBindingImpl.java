/*
 * Binds a layout with a phone EditText, a code EditText, a code-request text view, a confirm view
 * and a fragment container, deriving their state from the two inputs' text and four string
 * variables. Each setter or watched text change ORs a bit into mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits and touches only the views
 * whose input bits are set. The confirm view's text, alpha and clickability follow whether the
 * trimmed phone has 11 characters and the trimmed code has 6. The fragment container shows only
 * for an untrimmed 11-character phone, and the code-request view is clickable only when its own
 * text equals yzmStr1 or yzmStr2.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.main.ui.account.phone.click.LoginClickListener;

import com.lanvonor.szxd.R;

public class ActivityBindingNewPhoneNumLayoutBindingImpl extends ActivityBindingNewPhoneNumLayoutBinding {

    //ViewDataBinding的包含处理信息
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 to 9 of the 10-slot array that mapBindings fills; slots 0 to 3 are
     * the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        //这里创建处理相关View标签id的信息
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentBinding, 4);
        sViewsWithIds.put(R.id.etBindingPhoneNum, 5);
        sViewsWithIds.put(R.id.viewLine1, 6);
        sViewsWithIds.put(R.id.tvYzmPrompt, 7);
        sViewsWithIds.put(R.id.etYzm, 8);
        sViewsWithIds.put(R.id.viewLine2, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Attached to the phone EditText in the first full pass; every text change marks bit 0x20 and
     * asks for a rebind, so the confirm state and container visibility follow typing.
     */
    private InverseBindingListener etBindingPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks on the binding itself, the same monitor the setters and executeBindings use,
            // so this OR cannot be lost against a concurrent snapshot-and-clear.
            synchronized (ActivityBindingNewPhoneNumLayoutBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            ActivityBindingNewPhoneNumLayoutBindingImpl.this.requestRebind();
        }
    };

    /**
     * Every change in the code EditText marks bit 0x80, which reaches the confirm view's text,
     * alpha and clickability but not the container visibility.
     */
    private InverseBindingListener etYzmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityBindingNewPhoneNumLayoutBindingImpl.this) {
                mDirtyFlags |= 0x80L;
            }
            ActivityBindingNewPhoneNumLayoutBindingImpl.this.requestRebind();
        }
    };

    /**
     * A change of the code-request view's own text marks bit 0x40, so its clickability and color
     * are re-evaluated against yzmStr1 and yzmStr2.
     */
    private InverseBindingListener tvObtainYzmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityBindingNewPhoneNumLayoutBindingImpl.this) {
                mDirtyFlags |= 0x40L;
            }
            ActivityBindingNewPhoneNumLayoutBindingImpl.this.requestRebind();
        }
    };

    /**
     * Bits: 0x1 btnClickableText, 0x4 btnUnClickableText, 0x8 yzmStr1, 0x10 yzmStr2, 0x20 phone
     * text, 0x40 code-request text, 0x80 code text, 0x100 full rebind. It starts at -1 (every bit
     * set), so hasPendingBindings is true even before invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingNewPhoneNumLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 10 views, found both by the ids in sViewsWithIds and
        // by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBindingNewPhoneNumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Local field count 0 means this binding observes no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (com.selneren.platform.common.widget.RoundTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
        );
        // Clears the binding tags on the views found by tag; setRootTag marks root so this binding
        // can be found from it later.
        this.fragmentContainerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvObtainYzm.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no text watcher would be attached and the
        // views would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 alone falls inside every mask in executeBindings
            // (0x1a5, 0x120, 0x1a0, 0x158) and also gates watcher registration, so everything is
            // recomputed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 2 route to the button texts, 4 to the click listener, and 6 and 7 to the
     * code-request strings; any other id returns false so the caller knows the variable does not
     * belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBtnClickableText((String) variable);
        } else if (4 == variableId) {
            setMCLick((LoginClickListener) variable);
        } else if (2 == variableId) {
            setBtnUnClickableText((String) variable);
        } else if (6 == variableId) {
            setYzmStr1((String) variable);
        } else if (7 == variableId) {
            setYzmStr2((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtnClickableText(@Nullable String btnClickableText) {
        // Bit 0x1 falls only in mask 0x1a5, so only the confirm view's text is recomputed;
        // observers of property 1 are notified before the rebind is requested.
        this.mBtnClickableText = btnClickableText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBtnUnClickableText(@Nullable String btnUnClickableText) {
        // Bit 0x4 also falls only in mask 0x1a5 and affects only the confirm view's text.
        this.mBtnUnClickableText = btnUnClickableText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setYzmStr1(@Nullable String yzmStr1) {
        // Bit 0x8 falls in mask 0x158, so the code-request view's clickability and color are
        // recomputed.
        this.mYzmStr1 = yzmStr1;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setYzmStr2(@Nullable String yzmStr2) {
        // Bit 0x10 falls in mask 0x158 as well.
        this.mYzmStr2 = yzmStr2;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMCLick(@Nullable LoginClickListener MCLick) {
        this.mMCLick = MCLick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes made while this pass runs set bits again and
        // get a later pass of their own instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once, so the whole pass uses one consistent set even if a setter
        // runs meanwhile.
        java.lang.String btnClickableText = mBtnClickableText;
        java.lang.String btnUnClickableText = mBtnUnClickableText;
        java.lang.String yzmStr1 = mYzmStr1;
        java.lang.String yzmStr2 = mYzmStr2;

        int viewVISIBLEViewINVISIBLE = 0;
        float tvConfirmAlpha = 0;
        boolean tvConfirmClickable = false;
        boolean phoneAndYzmComplete = false;
        java.lang.String tvObtainYzmGetTextToStringTrim = null;
        boolean tvObtainYzmEqualsYzmStr1 = false;
        boolean tvObtainYzmEqualsYzmStr2 = false;
        boolean tvObtainYzmClickable = false;
        int tvObtainYzmTextColor = 0;

        // Mask 0x1a5 covers both EditTexts, both button texts and a full rebind, which is
        // everything that can change the confirm view.
        if ((dirtyFlags & 0x1a5L) != 0) {

            // read etBindingPhoneNum.getText()
            Editable etBindingPhoneNumGetText = etBindingPhoneNum.getText();
            // read etYzm.getText()
            Editable etYzmGetText = etYzm.getText();
            java.lang.String etBindingPhoneNumGetTextToString = null;
            java.lang.String etYzmGetTextToString = null;

            // getText may return null; the lengths then stay 0, so a missing or empty field counts
            // as incomplete.
            if ((etBindingPhoneNumGetText) != null) {
                // read etBindingPhoneNum.getText().toString()
                etBindingPhoneNumGetTextToString = etBindingPhoneNumGetText.toString();
            }
            if ((etYzmGetText) != null) {
                // read etYzm.getText().toString()
                etYzmGetTextToString = etYzmGetText.toString();
            }

            // Container visibility depends only on phone text (0x20) or a full rebind and uses the
            // untrimmed length: "12345678901" gives 11 and VISIBLE, while " 12345678901" gives 12
            // and INVISIBLE even though its trimmed length is 11.
            if ((dirtyFlags & 0x120L) != 0) {
                int etBindingPhoneNumGetTextToStringLength = 0;

                if ((etBindingPhoneNumGetTextToString) != null) {
                    // read etBindingPhoneNum.getText().toString().length()
                    etBindingPhoneNumGetTextToStringLength = etBindingPhoneNumGetTextToString.length();
                }

                // read etBindingPhoneNum.getText().toString().length() == 11
                boolean etBindingPhoneNumGetTextToStringLength11 = (etBindingPhoneNumGetTextToStringLength) == (11);
                if ((dirtyFlags & 0x120L) != 0) {
                    if (etBindingPhoneNumGetTextToStringLength11) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read etBindingPhoneNum.getText().toString().length() == 11 ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((etBindingPhoneNumGetTextToStringLength11) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            java.lang.String etBindingPhoneNumPhone = null;
            java.lang.String etYzmPhone = null;

            if ((etBindingPhoneNumGetTextToString) != null) {
                // read etBindingPhoneNum.getText().toString().trim()
                etBindingPhoneNumPhone = etBindingPhoneNumGetTextToString.trim();
            }
            if ((etYzmGetTextToString) != null) {
                // read etYzm.getText().toString().trim()
                etYzmPhone = etYzmGetTextToString.trim();
            }

            // Example: the phone "12345678901 " trims to 11 characters and the code "123456" has
            // 6, so phoneAndYzmComplete is true; a 5-character code makes it false.
            int etBindingPhoneNumPhoneLength = 0;
            int etYzmPhoneLength = 0;

            if ((etBindingPhoneNumPhone) != null) {
                // read etBindingPhoneNum.getText().toString().trim().length()
                etBindingPhoneNumPhoneLength = etBindingPhoneNumPhone.length();
            }
            if ((etYzmPhone) != null) {
                // read etYzm.getText().toString().trim().length()
                etYzmPhoneLength = etYzmPhone.length();
            }

            // read etBindingPhoneNum.getText().toString().trim().length() == 11 && etYzm.getText().toString().trim().length() == 6
            phoneAndYzmComplete = (etBindingPhoneNumPhoneLength == 11) && (etYzmPhoneLength == 6);
            if ((dirtyFlags & 0x1a5L) != 0) {
                if (phoneAndYzmComplete) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (phoneAndYzmComplete) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // Alpha and clickability leave out the button-text bits (mask 0x1a0). A complete input
            // gives alpha 1.0 and a clickable view; otherwise alpha is 0.3 and the view is not
            // clickable.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read etBindingPhoneNum.getText().toString().trim().length() == 11 && etYzm.getText().toString().trim().length() == 6 ? 1 : 0.3f
                tvConfirmAlpha = phoneAndYzmComplete ? 1.0f : 0.3f;
                tvConfirmClickable = phoneAndYzmComplete;
            }
        }

        // Runs when the code-request view's text, either yzm string or a full rebind changes; the
        // view's current text is trimmed and compared with yzmStr1 first.
        if ((dirtyFlags & 0x158L) != 0) {
            java.lang.String tvObtainYzmGetTextToString = null;

            // read tvObtainYzm.getText()
            java.lang.CharSequence tvObtainYzmGetText = tvObtainYzm.getText();

            if ((tvObtainYzmGetText) != null) {
                // read tvObtainYzm.getText().toString()
                tvObtainYzmGetTextToString = tvObtainYzmGetText.toString();
            }

            if ((tvObtainYzmGetTextToString) != null) {
                // read tvObtainYzm.getText().toString().trim()
                tvObtainYzmGetTextToStringTrim = tvObtainYzmGetTextToString.trim();
            }
            // read tvObtainYzm.getText().toString().trim().equals(yzmStr1)
            tvObtainYzmEqualsYzmStr1 = tvObtainYzmGetTextToStringTrim != null && tvObtainYzmGetTextToStringTrim.equals(yzmStr1);
            // Local bit 0x8000 records a failed yzmStr1 match, and the yzmStr2 comparison below
            // runs only when it is set; when this block is skipped, that comparison stays false.
            if ((dirtyFlags & 0x158L) != 0) {
                if (tvObtainYzmEqualsYzmStr1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // read tvObtainYzm.getText().toString().trim().equals(yzmStr2), only when yzmStr1 did not match
        tvObtainYzmEqualsYzmStr2 = (dirtyFlags & 0x8000L) != 0 && tvObtainYzmGetTextToStringTrim != null
                && tvObtainYzmGetTextToStringTrim.equals(yzmStr2);

        // Reuses btnUnClickableText to hold the chosen text: btnClickableText when both inputs are
        // complete, btnUnClickableText otherwise.
        if ((dirtyFlags & 0x1a5L) != 0) {
            // read etBindingPhoneNum.getText().toString().trim().length() == 11 && etYzm.getText().toString().trim().length() == 6 ? btnClickableText : btnUnClickableText
            btnUnClickableText = ((phoneAndYzmComplete) ? (btnClickableText) : (btnUnClickableText));
        }

        // A match with either string makes the view clickable with color text_5266FF; otherwise it
        // is not clickable and uses text_9B9EB0, resolved through the view by
        // getColorFromResource.
        if ((dirtyFlags & 0x158L) != 0) {
            // read tvObtainYzm.getText().toString().trim().equals(yzmStr1) || tvObtainYzm.getText().toString().trim().equals(yzmStr2)
            tvObtainYzmClickable = (tvObtainYzmEqualsYzmStr1) || (tvObtainYzmEqualsYzmStr2);
            if ((dirtyFlags & 0x158L) != 0) {
                if (tvObtainYzmClickable) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            tvObtainYzmTextColor = getColorFromResource(this.tvObtainYzm,
                    tvObtainYzmClickable ? R.color.text_5266FF : R.color.text_9B9EB0);
        }

        if ((dirtyFlags & 0x1a5L) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirm, btnUnClickableText);
        }
        // Watchers are attached only on a full rebind, that is the first pass after construction
        // or invalidateAll, and only the inverse listener is passed; the before, on and after
        // callbacks stay null.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etBindingPhoneNum, null, null, null, etBindingPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etYzm, null, null, null, etYzmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvObtainYzm, null, null, null, tvObtainYzmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x158L) != 0) {
            this.tvObtainYzm.setClickable(tvObtainYzmClickable);
            this.tvObtainYzm.setTextColor(tvObtainYzmTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setAlpha exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.tvConfirm.setAlpha(tvConfirmAlpha);
            }
            this.tvConfirm.setClickable(tvConfirmClickable);
        }
        // Applies the visibility from the untrimmed 11-character check whenever the phone text or
        // a full rebind is dirty.
        if ((dirtyFlags & 0x120L) != 0) {
            this.fragmentContainerView.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
}
