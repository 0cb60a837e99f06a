/*
 * Provides the concrete binding for activity_add_cl_new, a layout that binds no expressions to its
 * views. The constructor resolves 19 views in one mapBindings pass using the id table and hands
 * them to the superclass in its parameter order. It then clears the root's tag, records the
 * binding on the root and marks it dirty. setXsz only stores the value, and executeBindings only
 * clears mDirtyFlags, so no view is ever written from Xsz here.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityAddClNewBindingImpl extends ActivityAddClNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 18 by view id; slot 0 is the root, which is absent from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cons_xx, 2);
        sViewsWithIds.put(R.id.tv_xx_text, 3);
        sViewsWithIds.put(R.id.layout_cph, 4);
        sViewsWithIds.put(R.id.tv_cph, 5);
        sViewsWithIds.put(R.id.layout_lx, 6);
        sViewsWithIds.put(R.id.tv_lx, 7);
        sViewsWithIds.put(R.id.layout_cz, 8);
        sViewsWithIds.put(R.id.tv_cz, 9);
        sViewsWithIds.put(R.id.layout_cc, 10);
        sViewsWithIds.put(R.id.tv_cc, 11);
        sViewsWithIds.put(R.id.layout_cx, 12);
        sViewsWithIds.put(R.id.tv_cx, 13);
        sViewsWithIds.put(R.id.cons_dj, 14);
        sViewsWithIds.put(R.id.tv_zj_text, 15);
        sViewsWithIds.put(R.id.iv_sfz, 16);
        sViewsWithIds.put(R.id.iv_sfz_f, 17);
        sViewsWithIds.put(R.id.btn_sub, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddClNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddClNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the superclass parameter order, for example btnSub is slot 18
        // and toolbar is slot 1. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no child view is tied to an expression.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup for that view returns it.
        setRootTag(root);
        // Schedules a first pass, which with nothing bound only resets the flags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding variable id of xsz
        if (20 == variableId) {
            setXsz((com.tt.xthy.page.mine.cl.entity.Xsz) variable);
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXsz(@Nullable com.tt.xthy.page.mine.cl.entity.Xsz Xsz) {
        // Stores only, with no dirty bit, no property notice and no rebind, because no view in
        // this layout reads xsz; getXsz still returns the value.
        this.mXsz = Xsz;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout binds no expressions; only the pending flags are cleared
        synchronized(this) {
            // Written under the lock so it pairs with the locked writes in invalidateAll and the
            // locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2L = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
