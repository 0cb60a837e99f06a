/*
 * Keeps three edit fields of the business-info layout in step with a bound Xsz object. setVariable
 * or setXsz stores the object, raises dirty bit 0x1, notifies property 20 and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * lock. If either bit was set, it reads the vehicle type and plate number from the object and
 * writes them into the fields. The constructor maps the tree into a 16-slot array and ends with
 * invalidateAll, so the first pass always runs.
 */
package com.tt.xthy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.Xsz;

public class ActivityEditClBusinessInfoBindingImpl extends ActivityEditClBusinessInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are absent from this map because mapBindings finds the three bound edit
        // fields by their layout tags rather than by id. The numbering here therefore starts at 4.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cons_dj, 5);
        sViewsWithIds.put(R.id.tv_zj_text, 6);
        sViewsWithIds.put(R.id.tv_zj_toast_text, 7);
        sViewsWithIds.put(R.id.layout_image, 8);
        sViewsWithIds.put(R.id.iv_sfz, 9);
        sViewsWithIds.put(R.id.cons_info, 10);
        sViewsWithIds.put(R.id.tv_zj_toast_text2, 11);
        sViewsWithIds.put(R.id.tv_cph_tag, 12);
        sViewsWithIds.put(R.id.tv_cllx_tag, 13);
        sViewsWithIds.put(R.id.tv_jyfw_tag, 14);
        sViewsWithIds.put(R.id.btn_sub, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditClBusinessInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditClBusinessInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order of the parent constructor, not slot order, decides where each view
        // lands. For example, slots 3, 2 and 1 become tvJyfw, tvXkzh and tvYzxm.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJyfw.setTag(null);
        this.tvXkzh.setTag(null);
        this.tvYzxm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit. executeBindings tests the mask 0x3, so this bit alone
                // rewrites all three fields.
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
        // 20 is the binding variable id of xsz
        if (20 == variableId) {
            setXsz((Xsz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXsz(@Nullable Xsz xsz) {
        this.mXsz = xsz;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll. For example, flags 0x2 become 0x3, and
            // the next pass still updates everything.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 20 hear of the change before the views do, because the rebind is
        // only scheduled here.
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
            // The flags are copied and zeroed in one locked step. A setXsz that arrives during the
            // pass then sets a fresh bit and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xszStandardVehicleType = null;
        java.lang.String xszLicensePlateNo = null;
        Xsz xsz = mXsz;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Xsz both strings stay null, so the fields are cleared rather than
                // keeping old text.
                if (xsz != null) {
                    // read xsz.standardVehicleType
                    xszStandardVehicleType = xsz.getStandardVehicleType();
                    // read xsz.licensePlateNo
                    xszLicensePlateNo = xsz.getLicensePlateNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor of a field that is being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJyfw, xszStandardVehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXkzh, xszStandardVehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYzxm, xszLicensePlateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xsz
        flag 1 (0x2L): null
    flag mapping end*/
}
