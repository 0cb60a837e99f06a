/*
 * Fills two views of the ysz layout from an Xsz and uses bits in mDirtyFlags to track what still
 * has to be refreshed. The constructor finds every view, clears the binding tags and calls
 * invalidateAll. setXsz and invalidateAll set bits and ask for a rebind. executeBindings runs
 * later: it reads and clears the bits under the object's lock, and when 0x1 or 0x2 is set it
 * writes getLicensePlateNo into tvXkzh and getStandardVehicleType into tvYzmc.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityEditClYszInfoBindingImpl extends ActivityEditClYszInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 and 2, the two EditTexts, are not
        // listed here because they are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cons_dj, 4);
        sViewsWithIds.put(R.id.tv_zj_text, 5);
        sViewsWithIds.put(R.id.tv_zj_toast_text, 6);
        sViewsWithIds.put(R.id.layout_image, 7);
        sViewsWithIds.put(R.id.iv_sfz, 8);
        sViewsWithIds.put(R.id.cons_info, 9);
        sViewsWithIds.put(R.id.tv_zj_toast_text2, 10);
        sViewsWithIds.put(R.id.tv_cph_tag, 11);
        sViewsWithIds.put(R.id.tv_cllx_tag, 12);
        sViewsWithIds.put(R.id.btn_sub, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditClYszInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 entries: slot 0 is the root and slots 1 to 13 hold the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditClYszInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The root and the two bound EditTexts have their binding tags cleared once they have been
        // matched to slots.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvXkzh.setTag(null);
        this.tvYzmc.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // Starts with a full refresh so the views show the current mXsz, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and overwrites any earlier bits. Nothing is lost by
                // that, because executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the same id setXsz passes to notifyPropertyChanged, is accepted. Any other
        // id returns false.
        if (20 == variableId) {
            setXsz((com.tt.xthy.page.mine.cl.entity.Xsz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXsz(@Nullable com.tt.xthy.page.mine.cl.entity.Xsz Xsz) {
        this.mXsz = Xsz;
        synchronized(this) {
            // Bit 0x1 marks the Xsz as changed, and the OR keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The views are not touched here; they change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, which matches the local field count of 0, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setXsz that arrives from another
        // thread after this point therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tt.xthy.page.mine.cl.entity.Xsz xsz = mXsz;
        java.lang.String stringValueOfXSzStandardVehicleType = null;
        java.lang.String stringValueOfXSzLicensePlateNo = null;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 is 2, so the values are read. If xsz is null, both strings stay null and are
        // passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (xsz != null) {
                    // read xsz.standardVehicleType
                    stringValueOfXSzStandardVehicleType = xsz.getStandardVehicleType();
                    // read xsz.licensePlateNo
                    stringValueOfXSzLicensePlateNo = xsz.getLicensePlateNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXkzh, stringValueOfXSzLicensePlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYzmc, stringValueOfXSzStandardVehicleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
