/*
 * Fills an item_cl row from one CarItem. setCl stores it and raises dirty bit 0x1. The next
 * executeBindings writes the plate into the untagged TextView and the other two values into the
 * parent's public tvMark and tvMoreinfo. mapBindings collects seven views, and slots 2 and 3 are
 * both bound and exposed. mDirtyFlags is swapped to zero under the object's lock at the start of
 * each pass.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

/**
 * Binds one CarItem to a row: plate number, audit status name and vehicle type.
 */
public class ItemClBindingImpl extends ItemClBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three id'd views with no expression are listed here. tvMark and tvMoreinfo
        // reach slots 2 and 3 through their binding tags, the same way the plate text reaches slot
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemClBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the plate text, tvMark, tvMoreinfo and the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 5, 2, 4, 3, 6 matches the parent's parameters tvDelete, tvMark, tvMore,
        // tvMoreinfo and tvSubmit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvMark and tvMoreinfo are bound texts as well as public fields, so their tags are
        // cleared here just like the private views.
        this.tvMark.setTag(null);
        this.tvMoreinfo.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and writes the texts, which are null while no car is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable. Mask 0x3 in executeBindings includes it, so a
                // full invalidate rewrites all three texts.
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
        // 3 is BR.cl.
        if (3 == variableId) {
            setCl((com.tt.xthy.page.mine.cl.entity.CarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCl(@Nullable com.tt.xthy.page.mine.cl.entity.CarItem Cl) {
        this.mCl = Cl;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, and 0x1 on its own still passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the cl property id, the same one setVariable checks.
        notifyPropertyChanged(3);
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
            // Reading and zeroing in one locked step lets a setCl made during the pass raise a new
            // bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clLicensePlateNo = null;
        java.lang.String clAuditstatusName = null;
        java.lang.String clStandardVehicleType = null;
        com.tt.xthy.page.mine.cl.entity.CarItem cl = mCl;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no car the three strings stay null, and the texts are emptied.
                if (cl != null) {
                    // read cl.licensePlateNo
                    clLicensePlateNo = cl.getLicensePlateNo();
                    // read cl.auditstatusName
                    clAuditstatusName = cl.getAuditstatusName();
                    // read cl.standardVehicleType
                    clStandardVehicleType = cl.getStandardVehicleType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvMark and tvMoreinfo are written through the parent's public fields. Text set on
            // them directly by other code is overwritten at the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clLicensePlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, clAuditstatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreinfo, clStandardVehicleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cl
        flag 1 (0x2L): null
    flag mapping end*/
}
