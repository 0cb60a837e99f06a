/*
 * Binds one Yl record to a card of text views: setYl stores the record and marks it dirty, and the
 * next rebind pass formats its fields into six strings and writes them to the views. Construction
 * maps 15 view slots from the root, clears the tags on the bound views and calls invalidateAll, so
 * the first pass runs even before any record is set. A single long of dirty bits, guarded by
 * synchronized(this), is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings takes and zeroes those bits in one locked step before it reads
 * mYl.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ItemYlBindingImpl extends ItemYlBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 7 to 14 of the bindings
     * array; slots 0 to 6 go to the root card and the six text views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cph_tag, 7);
        sViewsWithIds.put(R.id.tv_lx_tag, 8);
        sViewsWithIds.put(R.id.tv_cc_tag, 9);
        sViewsWithIds.put(R.id.tv_cz_tag, 10);
        sViewsWithIds.put(R.id.tv_cllx_tag, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemYlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings is the slot count, covering indices 0 to 14, and 14 is the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemYlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The cast arguments follow the parent
        // constructor's parameter order, so reordering either side hands views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag of each view that carries an expression; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.tvCc.setTag(null);
        this.tvCllx.setTag(null);
        this.tvCph.setTag(null);
        this.tvCz.setTag(null);
        this.tvLx.setTag(null);
        this.tvMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 1 (0x2), which the 0x3 mask in executeBindings
                // treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled, the same id setYl passes to notifyPropertyChanged; any other id
        // returns false and leaves the state unchanged.
        if (24 == variableId) {
            setYl((com.tt.xthy.page.mine.yl.entity.Yl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYl(@Nullable com.tt.xthy.page.mine.yl.entity.Yl Yl) {
        // The record is stored outside the lock; only the flag update is synchronized.
        this.mYl = Yl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding observes no fields (its local field count is
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a setYl that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String volume = null;
        java.lang.String auditstatusName = null;
        java.lang.String startTime = null;
        java.lang.String vehicleName = null;
        java.lang.String endTime = null;
        java.lang.String loadingUnloading = null;
        java.lang.String startingProvince = null;
        java.lang.String destinationProvince = null;
        java.lang.String load = null;
        java.lang.String readme = null;
        java.lang.String vehicleType = null;
        java.lang.String route = null;
        java.lang.String validPeriod = null;
        java.lang.String vehicleSummary = null;
        java.lang.String typeAndLoading = null;

        com.tt.xthy.page.mine.yl.entity.Yl yl = mYl;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local string stays null.
                if (yl != null) {
                    // read Yl.volume
                    volume = yl.getVolume();
                    // read Yl.auditstatusName
                    auditstatusName = yl.getAuditstatusName();
                    // read Yl.startTime
                    startTime = yl.getStartTime();
                    // read Yl.vehicleName
                    vehicleName = yl.getVehicleName();
                    // read Yl.endTime
                    endTime = yl.getEndTime();
                    // read Yl.loadingUnloading
                    loadingUnloading = yl.getLoadingUnloading();
                    // read Yl.startingProvince
                    startingProvince = yl.getStartingProvince();
                    // read Yl.destinationProvince
                    destinationProvince = yl.getDestinationProvince();
                    // read Yl.readme
                    readme = yl.getReadme();
                    // read Yl.load
                    load = yl.getLoad();
                    // read Yl.vehicleType
                    vehicleType = yl.getVehicleType();
                }


                // Java renders a null operand as "null", so a null record gives "null→null"; with
                // provinces A and B the result is "A→B". The two lines below follow the same rule.
                route = (startingProvince + "→") + destinationProvince;
                validPeriod = (startTime + "至") + endTime;
                typeAndLoading = (vehicleType + "|") + loadingUnloading;
                // With name N, load 10 and volume 30 this builds "N |10吨 | 30方".
                vehicleSummary = ((((((((vehicleName + " ") + "|") + load) + "吨") + " ") + "|") + " ") + volume) + "方";
        }
        // Views are written only when flag 0 or flag 1 was set, the same mask that guarded the
        // computation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCc, typeAndLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCllx, validPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCph, route);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCz, readme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLx, vehicleSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, auditstatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yl
        flag 1 (0x2L): null
    flag mapping end*/
}
