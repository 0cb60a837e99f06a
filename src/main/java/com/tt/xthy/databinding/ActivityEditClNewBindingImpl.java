/*
 * Fills ActivityEditClNewBinding's view fields. A static table maps eighteen view ids to slots 1
 * to 18, mapBindings fills a 19-slot array whose slot 0 is the root ConstraintLayout, and the
 * private constructor passes the slots on as typed views. Pending work lives in one long of dirty
 * flags under synchronized(this). No view draws a value from the Xsz variable.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ActivityEditClNewBindingImpl extends ActivityEditClNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indexes cast in the constructor; e.g. R.id.tv_cph goes
        // to slot 5, which is cast to EditText and passed as tvCph.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditClNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 for the root and 1 to 18 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditClNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; e.g. btnSub comes first
        // but reads slot 18. A wrong cast throws ClassCastException while the binding is built.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2) so a first binding pass is scheduled, replacing the all-ones start
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any other pending bit, and requestRebind runs after
                // the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only one accepted, and its value is cast to Xsz, so another type throws
        // ClassCastException; other ids return false.
        if (20 == variableId) {
            setXsz((com.tt.xthy.page.mine.cl.entity.Xsz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXsz(@Nullable com.tt.xthy.page.mine.cl.entity.Xsz Xsz) {
        // Stores the value without setting a dirty bit or requesting a rebind; only getXsz reads
        // it back.
        this.mXsz = Xsz;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xsz
        flag 1 (0x2L): null
    flag mapping end*/
}
