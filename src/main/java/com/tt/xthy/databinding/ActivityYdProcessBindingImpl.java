/*
 * Finds the views of the process layout in 29 slots, passes them to the parent fields, and shows
 * two texts taken from Hw. Calling setHw, or setVariable with id 7, sets dirty bit 0x1 and
 * requests a rebind. Construction sets bit 0x2 through invalidateAll. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it reads shippingNoteNumber and
 * stateName from Hw, which are both null when Hw is null, and writes them to tvDh and tvMark.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.yd.operation.entity.Hw;

public class ActivityYdProcessBindingImpl extends ActivityYdProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 have no id entry here. bindings[0] is the root, and bindings[2] and
        // bindings[1] become tvDh and tvMark, the two views that receive values.
        sViewsWithIds.put(R.id.btn_process, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_xhss_tag, 5);
        sViewsWithIds.put(R.id.tv_sc_tag, 6);
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.tv_dh_tag, 8);
        sViewsWithIds.put(R.id.tv_number_th, 9);
        sViewsWithIds.put(R.id.et_number_th, 10);
        sViewsWithIds.put(R.id.tv_number_th_tag, 11);
        sViewsWithIds.put(R.id.tv_number_th_unit, 12);
        sViewsWithIds.put(R.id.tv_number_xh, 13);
        sViewsWithIds.put(R.id.et_number_xh, 14);
        sViewsWithIds.put(R.id.tv_number_xh_tag, 15);
        sViewsWithIds.put(R.id.tv_number_xh_unit, 16);
        sViewsWithIds.put(R.id.group_th, 17);
        sViewsWithIds.put(R.id.group_xh, 18);
        sViewsWithIds.put(R.id.tv_line, 19);
        sViewsWithIds.put(R.id.hw_rv, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.cl_th, 22);
        sViewsWithIds.put(R.id.upload_area, 23);
        sViewsWithIds.put(R.id.tv_kssc, 24);
        sViewsWithIds.put(R.id.icon, 25);
        sViewsWithIds.put(R.id.image, 26);
        sViewsWithIds.put(R.id.cl_cthy_img, 27);
        sViewsWithIds.put(R.id.iv, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYdProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityYdProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order. Note that bindings[2]
        // becomes tvDh and bindings[1] becomes tvMark.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two text views written by executeBindings have their tags cleared after lookup, as
        // the root does.
        this.tvDh.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the whole binding, separate from Hw's 0x1. Both fall inside
                // the 0x3 mask checked in executeBindings.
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
        // 7 is the id this binding uses for Hw, and it also passes 7 to notifyPropertyChanged. Any
        // other id returns false to signal that the variable is not handled here. A non-Hw object
        // with id 7 fails the cast.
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
        // The value is stored before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mHw = Hw;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules a pass that will run executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHw arriving during this pass raises a
            // fresh flag and gets its own later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hwShippingNoteNumber = null;
        com.tt.xthy.page.yd.operation.entity.Hw hw = mHw;
        java.lang.String hwStateName = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2. So the
        // views are written even before any setHw, and with Hw still null they receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                // When Hw is null, both strings stay null and the text views are given null.
                if (hw != null) {
                    // read hw.shippingNoteNumber
                    hwShippingNoteNumber = hw.getShippingNoteNumber();
                    // read hw.stateName
                    hwStateName = hw.getStateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText only calls into the view when the new text differs
            // from the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDh, hwShippingNoteNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, hwStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hw
        flag 1 (0x2L): null
    flag mapping end*/
}
