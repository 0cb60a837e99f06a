/*
 * Wires a layout's views into ActivityEditClJszInfoBinding. A static table maps nineteen view ids
 * to slots 1 to 19, and the constructor lets mapBindings fill a 20-slot array whose slot 0 is the
 * root ConstraintLayout. One long of dirty flags, guarded by synchronized(this), tracks pending
 * work: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. No view
 * reads the Xsz variable, so a binding pass changes no view.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ActivityEditClJszInfoBindingImpl extends ActivityEditClJszInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the constructor casts; e.g. R.id.btn_sub goes to
        // slot 19, which is cast to Button and passed as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cons_dj, 2);
        sViewsWithIds.put(R.id.tv_jsz_text, 3);
        sViewsWithIds.put(R.id.tv_jsz_toast_text, 4);
        sViewsWithIds.put(R.id.iv_sfz, 5);
        sViewsWithIds.put(R.id.iv_sfz_f, 6);
        sViewsWithIds.put(R.id.cons_info, 7);
        sViewsWithIds.put(R.id.tv_jsz_toast_text2, 8);
        sViewsWithIds.put(R.id.tv_code_tag, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.tv_type_tag, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_newdate_tag, 13);
        sViewsWithIds.put(R.id.tv_newdate, 14);
        sViewsWithIds.put(R.id.tv_date_tag, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_zhi, 17);
        sViewsWithIds.put(R.id.tv_date_end, 18);
        sViewsWithIds.put(R.id.btn_sub, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditClJszInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: slot 0 for the root plus the nineteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditClJszInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. A slot
        // cast to the wrong widget type throws ClassCastException while the binding is built, and
        // the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2) so a first pass is scheduled, replacing the all-ones start value of
        // mDirtyFlags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, and its value is cast to Xsz, so a value of another type throws
        // ClassCastException; any other id returns false.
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
        // Only stores the value for getXsz: no dirty bit is set and no rebind is requested, and
        // executeBindings here reads nothing from it.
        this.mXsz = Xsz;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only zeroes the flags, so hasPendingBindings returns false until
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
