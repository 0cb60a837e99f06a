/*
 * Binds one Hw to a 30-slot view tree: its getStateName() result goes to tvMark and its
 * getShippingNoteNumber() result to tvDh, while every other view is only located. setHw, or
 * setVariable with id 7, stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags under the same lock. When
 * either bit is set, it reads both strings from the current hw and writes them to the two
 * TextViews, so both views are refreshed together in each pass.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.yd.operation.entity.Hw;

/**
 * Shows hw's shippingNoteNumber in tvDh and its stateName in tvMark; every other view is only looked up.
 */
public class ActivityYdReuploadAllBindingImpl extends ActivityYdReuploadAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 27 view ids to slots 3 through 29. Slot 0 is the root, and slots 1 and 2 go to the
        // two text views with binding expressions, which mapBindings finds by their tags rather
        // than by id. That gives 30 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_process, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_xhss_tag, 5);
        sViewsWithIds.put(R.id.ll_spinner, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.tv_dh_tag, 9);
        sViewsWithIds.put(R.id.tv_number_th, 10);
        sViewsWithIds.put(R.id.et_number_th, 11);
        sViewsWithIds.put(R.id.tv_number_th_tag, 12);
        sViewsWithIds.put(R.id.tv_number_th_unit, 13);
        sViewsWithIds.put(R.id.tv_number_xh, 14);
        sViewsWithIds.put(R.id.et_number_xh, 15);
        sViewsWithIds.put(R.id.tv_number_xh_tag, 16);
        sViewsWithIds.put(R.id.tv_number_xh_unit, 17);
        sViewsWithIds.put(R.id.group_th, 18);
        sViewsWithIds.put(R.id.group_xh, 19);
        sViewsWithIds.put(R.id.tv_line, 20);
        sViewsWithIds.put(R.id.hw_rv, 21);
        sViewsWithIds.put(R.id.rv_list, 22);
        sViewsWithIds.put(R.id.cl_th, 23);
        sViewsWithIds.put(R.id.upload_area, 24);
        sViewsWithIds.put(R.id.tv_kssc, 25);
        sViewsWithIds.put(R.id.icon, 26);
        sViewsWithIds.put(R.id.image, 27);
        sViewsWithIds.put(R.id.cl_cthy_img, 28);
        sViewsWithIds.put(R.id.iv, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYdReuploadAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must equal the highest slot plus one; adding an id'd view needs both a new entry
        // above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityYdReuploadAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot in the superclass constructor's parameter order, so these slot
        // numbers must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers mapBindings used, leaving the views
        // untagged; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.tvDh.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so both text views are set, to null if no Hw has been given
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and is not tied to a variable; executeBindings
                // treats it the same as a change to hw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings clears the flags; the initial
        // all-ones value counts too.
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
        // 7 is the same property id that setHw passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setHw((Hw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHw(@Nullable Hw Hw) {
        this.mHw = Hw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setHw arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hwStateName = null;
        java.lang.String hwShippingNoteNumber = null;
        com.tt.xthy.page.yd.operation.entity.Hw hw = mHw;

        // Mask 0x3 covers both bits. After setHw alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the getters run; if hw is null both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hw != null) {
                    hwStateName = hw.getStateName();
                    hwShippingNoteNumber = hw.getShippingNoteNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get text whenever either bit was set; null strings are passed to
            // TextViewBindingAdapter.setText as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, hwStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDh, hwShippingNoteNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hw
        flag 1 (0x2L): null
    flag mapping end*/
}
