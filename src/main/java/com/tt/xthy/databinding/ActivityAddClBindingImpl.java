/*
 * Copies eight text values from an Xsz record into the eight EditText fields of the add-cl layout,
 * and tracks when that copy is due. The constructor resolves all 26 views in one mapBindings pass,
 * passes them to the superclass and schedules a first pass. setXsz and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then reads the Xsz getters. Values are copied when that pass runs, from whatever
 * Xsz is stored at that moment, and not inside the setter.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityAddClBindingImpl extends ActivityAddClBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no include to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots in the bindings array to views found by id, here slots 9 to 25. Slot 0 (the
        // root) and slots 1 to 8 (the EditTexts) are not in this table and are filled by
        // mapBindings without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cons_dj, 10);
        sViewsWithIds.put(R.id.tv_zj_text, 11);
        sViewsWithIds.put(R.id.tv_zj_toast_text, 12);
        sViewsWithIds.put(R.id.iv_sfz, 13);
        sViewsWithIds.put(R.id.iv_sfz_f, 14);
        sViewsWithIds.put(R.id.cons_info, 15);
        sViewsWithIds.put(R.id.tv_zj_toast_text2, 16);
        sViewsWithIds.put(R.id.tv_cph_tag, 17);
        sViewsWithIds.put(R.id.tv_cllx_tag, 18);
        sViewsWithIds.put(R.id.tv_cjh_tag, 19);
        sViewsWithIds.put(R.id.tv_per_tag, 20);
        sViewsWithIds.put(R.id.tv_xz_tag, 21);
        sViewsWithIds.put(R.id.tv_zz_tag, 22);
        sViewsWithIds.put(R.id.tv_pp_tag, 23);
        sViewsWithIds.put(R.id.tv_fdj_tag, 24);
        sViewsWithIds.put(R.id.btn_sub, 25);
    }
    /**
     * Slot 0, the layout's top ConstraintLayout, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddClBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the highest slot used is 25, so indices 0 to 25 are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddClBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order; each cast picks a
        // fixed slot, for example btnSub is slot 25 and tvCph is slot 1. The 0 registers no
        // observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the root and the bound EditTexts for mapping, now that each
        // is held in a field.
        this.mboundView0.setTag(null);
        this.tvCjh.setTag(null);
        this.tvCllx.setTag(null);
        this.tvCph.setTag(null);
        this.tvFdj.setTag(null);
        this.tvPer.setTag(null);
        this.tvPp.setTag(null);
        this.tvXz.setTag(null);
        this.tvZz.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass; mXsz is still null here, so that pass writes null into all
        // eight fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats either bit the same way
                // under mask 0x3, so 0x2 alone covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists until
            // the constructor's invalidateAll.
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
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXsz(@Nullable com.tt.xthy.page.mine.cl.entity.Xsz Xsz) {
        this.mXsz = Xsz;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that xsz changed, before the rebind is
        // requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so every change is
        // reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setXsz during this pass sets a fresh
            // bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standardVehicleTypeXszStandardVehicleType = null;
        java.lang.String brandXszBrand = null;
        com.tt.xthy.page.mine.cl.entity.Xsz xsz = mXsz;
        java.lang.String vehicleIdentityCodeXszVehicleIdentityCode = null;
        java.lang.String loadXszLoad = null;
        java.lang.String engineNumberXszEngineNumber = null;
        java.lang.String usageXszUsage = null;
        java.lang.String licensePlateNoXszLicensePlateNo = null;
        java.lang.String ownerXszOwner = null;

        // 0x3 covers both bits. After setXsz alone, 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3
        // = 2. Either case reads the values and writes them.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null Xsz leaves all eight strings null, and those nulls are still passed to
                // each EditText below.
                if (xsz != null) {
                    // read xsz.standardVehicleType
                    standardVehicleTypeXszStandardVehicleType = xsz.getStandardVehicleType();
                    // read xsz.brand
                    brandXszBrand = xsz.getBrand();
                    // read xsz.vehicleIdentityCode
                    vehicleIdentityCodeXszVehicleIdentityCode = xsz.getVehicleIdentityCode();
                    // read xsz.load
                    loadXszLoad = xsz.getLoad();
                    // read xsz.engineNumber
                    engineNumberXszEngineNumber = xsz.getEngineNumber();
                    // read xsz.usage
                    usageXszUsage = xsz.getUsage();
                    // read xsz.licensePlateNo
                    licensePlateNoXszLicensePlateNo = xsz.getLicensePlateNo();
                    // read xsz.owner
                    ownerXszOwner = xsz.getOwner();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Getters map to fields one to one, for example getVehicleIdentityCode to tvCjh and
            // getLoad to tvZz, so a change to either side must keep this pairing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCjh, vehicleIdentityCodeXszVehicleIdentityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCllx, standardVehicleTypeXszStandardVehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCph, licensePlateNoXszLicensePlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFdj, engineNumberXszEngineNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPer, ownerXszOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPp, brandXszBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXz, usageXszUsage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZz, loadXszLoad);
        }
    }
    // dirty flag: 0x1L = xsz changed, 0x2L = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
