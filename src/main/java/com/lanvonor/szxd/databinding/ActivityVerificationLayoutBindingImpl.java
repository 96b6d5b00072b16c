/*
 * Drives the verification screen's code-entry controls. It keeps the code EditText and the
 * obtain-code TextView in step with the delete icon, the next button and the obtain-code button's
 * own colour and clickability. Setters and text watchers OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * groups whose bits are set. A tap on the delete icon goes through BindingClickListener to
 * _internalCallbackOnClick, which passes it to the LoginClickListener if one is set.
 */
package com.lanvonor.szxd.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.binding.callback.BindingClickListener;
import app.core.base.ui.account.verify.handler.LoginClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvonor.szxd.R;

public class ActivityVerificationLayoutBindingImpl extends ActivityVerificationLayoutBinding implements BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 3 have no entry here. They hold
     * the root, the delete icon, the obtain-code view and the next view, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCurrentBinding, 4);
        sViewsWithIds.put(R.id.tvBindingPhoneNum, 5);
        sViewsWithIds.put(R.id.viewLine1, 6);
        sViewsWithIds.put(R.id.tvYzmPrompt, 7);
        sViewsWithIds.put(R.id.etYzm, 8);
        sViewsWithIds.put(R.id.viewLine2, 9);
        sViewsWithIds.put(R.id.fragmentContainerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public ActivityVerificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 10, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.selneren.platform.common.widget.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags on the bound views stops the layout's binding markers from surviving
        // as view tags.
        this.ivDeletePwdEditTextContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        this.tvObtainYzm.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new BindingClickListener(this, 1);
        // Runs last so the views and clickListener1 already exist when the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet it selects every group: 0x20 & 0x2e and
                // 0x20 & 0x30 are both non-zero, and the listener and watcher setup is gated on
                // 0x20 itself.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 7 and 6 select the listener, yzmStr2 and yzmStr1. Any other id stores nothing and
        // returns false, so the caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setMCLick((LoginClickListener) variable);
        }
        else if (7 == variableId) {
            setYzmStr2((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setYzmStr1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCLick(@Nullable LoginClickListener MCLick) {
        this.mMCLick = MCLick;
        synchronized(this) {
            // Bit 0x1 falls in none of the groups in executeBindings (0x1 & 0x2e, 0x1 & 0x30 and
            // 0x1 & 0x20 are all zero). A new listener therefore redraws nothing, and
            // _internalCallbackOnClick reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setYzmStr2(@Nullable java.lang.String YzmStr2) {
        this.mYzmStr2 = YzmStr2;
        synchronized(this) {
            // Bit 0x2 is part of the 0x2e mask, so a new yzmStr2 re-evaluates the obtain-code
            // button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setYzmStr1(@Nullable java.lang.String YzmStr1) {
        this.mYzmStr1 = YzmStr1;
        synchronized(this) {
            // Bit 0x4 is part of the 0x2e mask, so a new yzmStr1 re-evaluates the obtain-code
            // button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yzmStr2 = mYzmStr2;
        java.lang.String yzmStr1 = mYzmStr1;
        java.lang.CharSequence tvObtainYzmTextGetValue = null;
        java.lang.String tvObtainYzmTextToString = null;
        java.lang.String tvObtainYzmTextToStringTrim = null;
        boolean tvObtainYzmTextEqualsYzmStr1 = false;
        Editable etYzmText = null;
        java.lang.String etYzmTextToString = null;
        java.lang.String etYzmTextTrim = null;
        int etYzmTextTrimLength = 0;
        boolean etYzmTextNotEmpty = false;
        boolean etYzmTextIsComplete = false;
        int deleteIconVisibility = 0;
        float nextAlpha = 0;
        boolean obtainYzmClickable = false;
        int colorTvObtainYzmColor = 0;

        // Obtain-code group: runs when yzmStr2 (0x2), yzmStr1 (0x4), the button's own text (0x8)
        // or a full rebind (0x20) changed. Null text at any step leaves the comparison false.
        if ((dirtyFlags & 0x2eL) != 0) {
                // read tvObtainYzm.getText()
                tvObtainYzmTextGetValue = tvObtainYzm.getText();
                if (tvObtainYzmTextGetValue != null) {
                    // read tvObtainYzm.getText().toString()
                    tvObtainYzmTextToString = tvObtainYzmTextGetValue.toString();
                }
                if (tvObtainYzmTextToString != null) {
                    // read tvObtainYzm.getText().toString().trim()
                    tvObtainYzmTextToStringTrim = tvObtainYzmTextToString.trim();
                }
                if (tvObtainYzmTextToStringTrim != null) {
                    // read tvObtainYzm.getText().toString().trim().equals(yzmStr1)
                    tvObtainYzmTextEqualsYzmStr1 = tvObtainYzmTextToStringTrim.equals(yzmStr1);
                }
            // Bit 0x400 marks that the text did not match yzmStr1; the check below uses it to
            // decide whether yzmStr2 must be compared.
            if((dirtyFlags & 0x2eL) != 0) {
                if(tvObtainYzmTextEqualsYzmStr1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Code-entry group: runs when the EditText text (0x10) changed or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
                // read etYzm.getText()
                etYzmText = etYzm.getText();
                if (etYzmText != null) {
                    // read etYzm.getText().toString()
                    etYzmTextToString = etYzmText.toString();
                }
                if (etYzmTextToString != null) {
                    // read etYzm.getText().toString().trim()
                    etYzmTextTrim = etYzmTextToString.trim();
                }
                // Length is taken after trim. For example, " 123456 " gives 6, which makes the
                // entry complete: next is clickable with alpha 1.0. "12" gives 2: the delete icon
                // is visible, next has alpha 0.3 and is not clickable. "" gives 0, so the icon is
                // INVISIBLE and keeps its layout space.
                if (etYzmTextTrim != null) {
                    // read etYzm.getText().toString().trim().length()
                    etYzmTextTrimLength = etYzmTextTrim.length();
                }

                // read etYzm.getText().toString().trim().length() != 0
                etYzmTextNotEmpty = etYzmTextTrimLength != 0;
                // read etYzm.getText().toString().trim().length() == 6
                etYzmTextIsComplete = etYzmTextTrimLength == 6;
            if((dirtyFlags & 0x30L) != 0) {
                if(etYzmTextNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(etYzmTextIsComplete) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

                // read etYzm.getText().toString().trim().length() != 0 ? View.VISIBLE : View.INVISIBLE
                deleteIconVisibility = ((etYzmTextNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                // read etYzm.getText().toString().trim().length() == 6 ? 1.0f : 0.3f
                nextAlpha = ((etYzmTextIsComplete) ? (1.0f) : (0.3f));
        }
        // The yzmStr2 test runs only when the yzmStr1 test failed. Together with the forced true
        // below, the button is clickable when its trimmed text equals either string. With yzmStr1
        // "A" and yzmStr2 "B", text "A" or "B" is clickable and "C" is not.
        if ((dirtyFlags & 0x400L) != 0) {
                if (tvObtainYzmTextToStringTrim != null) {
                    // read tvObtainYzm.getText().toString().trim().equals(yzmStr2)
                    obtainYzmClickable = tvObtainYzmTextToStringTrim.equals(yzmStr2);
                }
        }
        if ((dirtyFlags & 0x2eL) != 0) {
                if (tvObtainYzmTextEqualsYzmStr1) {
                    obtainYzmClickable = true;
                }
            if((dirtyFlags & 0x2eL) != 0) {
                // The clickable result also picks the text colour: the text_5266FF resource when
                // clickable, otherwise text_9B9EB0.
                if(obtainYzmClickable) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read obtainYzmClickable ? R.color.text_5266FF : R.color.text_9B9EB0
                colorTvObtainYzmColor = getColorFromResource(tvObtainYzm, ((obtainYzmClickable) ? (R.color.text_5266FF) : (R.color.text_9B9EB0)));
        }
        // Listeners are attached only on a full rebind, so they are set once rather than on every
        // text change. The two watchers feed bits 0x10 and 0x8 back into later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etYzm, null, null, null, etYzmTextAttrChanged);
            this.ivDeletePwdEditTextContainer.setOnClickListener(clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.tvObtainYzm, null, null, null, tvObtainYzmTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivDeletePwdEditTextContainer.setVisibility(deleteIconVisibility);
            this.tvNext.setClickable(etYzmTextIsComplete);
            // setAlpha is guarded by the SDK level; below 11 the alpha is left unchanged.
            if (getBuildSdkInt() >= 11) {

                this.tvNext.setAlpha(nextAlpha);
            }
        }
        // Writes the button's clickability and colour together, so the two always match the same
        // comparison result.
        if ((dirtyFlags & 0x2eL) != 0) {
            this.tvObtainYzm.setClickable(obtainYzmClickable);
            this.tvObtainYzm.setTextColor(colorTvObtainYzmColor);
        }
    }
    // dirty flag: 0x1 mCLick, 0x2 yzmStr2, 0x4 yzmStr1, 0x8 tvObtainYzm text,
    // 0x10 etYzm text, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * sourceId is not checked because clickListener1 is the only listener routed here. mMCLick is
     * copied to a local so that a concurrent set to null between the null check and the call
     * cannot throw. With no listener the tap is ignored. Otherwise the root's context and the code
     * EditText are passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mCLick
        LoginClickListener mCLick = mMCLick;
        // mCLick != null
        boolean mCLickJavaLangObjectNull = false;



        mCLickJavaLangObjectNull = (mCLick) != (null);
        if (mCLickJavaLangObjectNull) {



            mCLick.onDeleteClick(getRoot().getContext(),this.etYzm);
        }
    }

    private InverseBindingListener etYzmTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etYzm's text changed: mark it dirty and rebind
            synchronized (ActivityVerificationLayoutBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            ActivityVerificationLayoutBindingImpl.this.requestRebind();
        }
    };
    /**
     * executeBindings sets this button's colour and clickability but never its text. This watcher
     * is what re-evaluates them when other code rewrites the text.
     */
    private InverseBindingListener tvObtainYzmTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // tvObtainYzm's text changed: mark it dirty and rebind
            synchronized (ActivityVerificationLayoutBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            ActivityVerificationLayoutBindingImpl.this.requestRebind();
        }
    };
}
