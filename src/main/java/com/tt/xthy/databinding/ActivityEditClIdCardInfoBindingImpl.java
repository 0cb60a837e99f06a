/*
 * Binds the activity_edit_cl_id_card_info layout without writing any model values into its views.
 * The constructor maps the view tree into a 20-slot array and passes the views to the parent
 * constructor. It then tags the root with this binding and runs invalidateAll. setVariable routes
 * id 20 to setXsz, which stores the object in mXsz. executeBindings only clears the dirty flags
 * and touches no view.
 */
package com.tt.xthy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.Xsz;

public class ActivityEditClIdCardInfoBindingImpl extends ActivityEditClIdCardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every referenced view has an id here, numbered 1 to 19. Slot 0 holds the root, which is
        // why the array passed to mapBindings has 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cons_dj, 2);
        sViewsWithIds.put(R.id.tv_zj_text, 3);
        sViewsWithIds.put(R.id.tv_zj_toast_text, 4);
        sViewsWithIds.put(R.id.iv_sfz, 5);
        sViewsWithIds.put(R.id.iv_sfz_f, 6);
        sViewsWithIds.put(R.id.cons_info, 7);
        sViewsWithIds.put(R.id.tv_zj_toast_text2, 8);
        sViewsWithIds.put(R.id.tv_name_tag, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_code_tag, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.tv_address_tag, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_date_tag, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_zhi, 17);
        sViewsWithIds.put(R.id.tv_date_end, 18);
        sViewsWithIds.put(R.id.btn_sub, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditClIdCardInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // This 20 is the slot count, one past the highest index 19. It has no link to the variable
        // id 20 checked in setVariable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditClIdCardInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot order. For example, slot 19
        // (btn_sub) is passed first and slot 1 (toolbar) sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag comes before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass. Once that pass zeroes the flags, hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x2 already stands for the whole binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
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
            setXsz((Xsz) variable);
        }
        else {
            // Other ids return false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXsz(@Nullable Xsz xsz) {
        this.mXsz = xsz;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the same monitor as invalidateAll and hasPendingBindings keeps the
            // three from seeing a half-updated value.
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
