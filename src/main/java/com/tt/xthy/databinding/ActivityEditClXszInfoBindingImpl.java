/*
 * Connects the views of ActivityEditClXszInfoBinding to an Xsz value. mapBindings fills a 26-slot
 * array, and the private constructor hands the slots on as typed views. executeBindings then
 * copies eight Xsz getters into the eight EditTexts. setXsz and invalidateAll record bits in one
 * long of dirty flags under synchronized(this) and then request a rebind. executeBindings takes
 * and clears those bits under the same lock before it reads the variable.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ActivityEditClXszInfoBindingImpl extends ActivityEditClXszInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views listed here take slots 9 to 25. The root takes slot 0 and the eight EditTexts
        // take slots 1 to 8; mapBindings locates those through their view tags instead of this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditClXszInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the eight EditTexts at 1 to 8 and the seventeen listed ids at 9
        // to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditClXszInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; e.g. tvCph, the
        // eleventh argument, reads slot 1, and btnSub reads slot 25.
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
        this.mboundView0.setTag(null);
        // Clears the tags that located the eight EditTexts, whose slots do not come from
        // sViewsWithIds.
        this.tvCjh.setTag(null);
        this.tvCllx.setTag(null);
        this.tvCph.setTag(null);
        this.tvFdj.setTag(null);
        this.tvPer.setTag(null);
        this.tvPp.setTag(null);
        this.tvXz.setTag(null);
        this.tvZz.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs the copy even before setXsz is called; with no Xsz yet,
        // every EditText receives null.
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
        // Routes id 20 through setXsz, so it gets the same dirty bit, notification and rebind; a
        // value that is not an Xsz throws ClassCastException.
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
        this.mXsz = Xsz;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; e.g. right after construction the flags
            // are 0x2 and become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Taking and zeroing the flags in one locked step means a setXsz during this pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xszStandardVehicleType = null;
        java.lang.String xszUsage = null;
        java.lang.String xszLoad = null;
        // Reading the variable once into a local makes every getter below use the same Xsz.
        com.tt.xthy.page.mine.cl.entity.Xsz xsz = mXsz;
        java.lang.String xszEngineNumber = null;
        java.lang.String xszVehicleIdentityCode = null;
        java.lang.String xszLicensePlateNo = null;
        java.lang.String xszOwner = null;
        java.lang.String xszBrand = null;

        // The mask 0x3 covers the setXsz bit and the invalidateAll bit; e.g. flags 0x2 give 0x2 &
        // 0x3 = 2, which is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Xsz, the eight strings keep their null start values.
                if (xsz != null) {
                    // read xsz.standardVehicleType
                    xszStandardVehicleType = xsz.getStandardVehicleType();
                    // read xsz.usage
                    xszUsage = xsz.getUsage();
                    // read xsz.load
                    xszLoad = xsz.getLoad();
                    // read xsz.engineNumber
                    xszEngineNumber = xsz.getEngineNumber();
                    // read xsz.vehicleIdentityCode
                    xszVehicleIdentityCode = xsz.getVehicleIdentityCode();
                    // read xsz.licensePlateNo
                    xszLicensePlateNo = xsz.getLicensePlateNo();
                    // read xsz.owner
                    xszOwner = xsz.getOwner();
                    // read xsz.brand
                    xszBrand = xsz.getBrand();
                }
        }
        // Same mask as above, so the views are written exactly when values were read. Each
        // EditText gets its matching getter's value; e.g. tvCjh gets getVehicleIdentityCode.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCjh, xszVehicleIdentityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCllx, xszStandardVehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCph, xszLicensePlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFdj, xszEngineNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPer, xszOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPp, xszBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXz, xszUsage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZz, xszLoad);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xsz
        flag 1 (0x2L): null
    flag mapping end*/
}
