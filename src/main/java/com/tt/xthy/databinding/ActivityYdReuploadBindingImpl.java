/*
 * Concrete binding for activity_yd_reupload that copies a Hw's state name into tvMark and its
 * shipping note number into tvDh. setHw sets bit 0x1 and invalidateAll sets bit 0x2, and each then
 * requests a rebind. executeBindings clears the flags under the lock before reading hw and writing
 * both views.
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
 * 重新上传: shows hw's stateName in tvMark and its shippingNoteNumber in tvDh.
 */
public class ActivityYdReuploadBindingImpl extends ActivityYdReuploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 3 to 8. Slots 1 and 2 belong to tvMark and tvDh, which mapBindings
        // locates by their binding tags, and slot 0 is the root, so mapBindings is sized 9.
        sViewsWithIds.put(R.id.btn_process, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_xhss_tag, 5);
        sViewsWithIds.put(R.id.tv_sc_tag, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.upload_area, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYdReuploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityYdReuploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: slot 2 becomes tvDh and slot 1 becomes
        // tvMark, matching the tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDh and tvMark carry binding tags that mapBindings relied on. Clearing them and the
        // root tag leaves the views untagged, and setRootTag records this binding on root.
        this.tvDh.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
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
        // 7 is the property id that setHw notifies with; any other id returns false without
        // storing anything.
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
        // Stores the value first, then ORs in bit 0x1 under the lock, so bit 0x2 from an earlier
        // invalidateAll survives until the next pass.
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
        // Taking and zeroing the flags together means a setHw during the pass sets a new bit and
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hwStateName = null;
        java.lang.String hwShippingNoteNumber = null;
        com.tt.xthy.page.yd.operation.entity.Hw hw = mHw;

        // Both bits feed the same mask. After setHw alone, 0x1 & 0x3 = 1, so the getters run; with
        // a null hw both strings stay null and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hw != null) {
                    hwStateName = hw.getStateName();
                    hwShippingNoteNumber = hw.getShippingNoteNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
