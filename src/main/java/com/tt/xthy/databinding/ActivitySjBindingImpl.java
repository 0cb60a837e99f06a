/*
 * Implements the activity_sj binding: the constructor collects the layout's views into a 29-slot
 * array, hands them to the parent's fields and marks the binding dirty so the first pass writes
 * all text fields. setId stores an Id and sets bit 0x1 in mDirtyFlags, while invalidateAll sets
 * bit 0x2. When the scheduled executeBindings runs, it copies and clears the flags under the lock
 * and, if either bit is set, copies five string getters of the Id into the name, identity number,
 * address and two time text fields. No observable fields are tracked, so only setId or
 * invalidateAll trigger a refresh.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivitySjBindingImpl extends ActivitySjBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 6 to 28 are listed here, while
     * slots 0 to 5 are the root and the five text fields that receive data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_sj_auth, 7);
        sViewsWithIds.put(R.id.tv_sj_auth, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.btn_check_auth, 10);
        sViewsWithIds.put(R.id.tv_yhk_auth, 11);
        sViewsWithIds.put(R.id.cons_dj, 12);
        sViewsWithIds.put(R.id.tv_zj_text, 13);
        sViewsWithIds.put(R.id.tv_zj_toast_text, 14);
        sViewsWithIds.put(R.id.iv_sfz, 15);
        sViewsWithIds.put(R.id.iv_sfz_f, 16);
        sViewsWithIds.put(R.id.cons_info, 17);
        sViewsWithIds.put(R.id.tv_zj_toast_text2, 18);
        sViewsWithIds.put(R.id.tv_name_tag, 19);
        sViewsWithIds.put(R.id.tv_id_tag, 20);
        sViewsWithIds.put(R.id.tv_address_tag, 21);
        sViewsWithIds.put(R.id.tv_qx_tag, 22);
        sViewsWithIds.put(R.id.tv_time_tag, 23);
        sViewsWithIds.put(R.id.btn_sub, 24);
        sViewsWithIds.put(R.id.lin_sh, 25);
        sViewsWithIds.put(R.id.tv_sh_state, 26);
        sViewsWithIds.put(R.id.tv_sh_tag, 27);
        sViewsWithIds.put(R.id.btn_sw, 28);
    }
    /**
     * Root ConstraintLayout taken from slot 0 so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot index, 28, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false, as there are no observable
        // fields to watch. Each cast index must match the slot the view was mapped to, e.g.
        // btnCheckAuth comes from slot 10, the slot stored for R.id.btn_check_auth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the five data-bound views had their tags used during mapping; the tags are
        // cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTime2.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings pass to write all five text fields even if setId is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 with 0x2, which changes nothing because
                // executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the code that sets and clears the flags, so a concurrent setId is
        // seen here.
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
        // 10 is the property id that setId also passes to notifyPropertyChanged; any other id
        // returns false to say this layout has no such variable, and a non-Id value makes the cast
        // throw ClassCastException.
        if (10 == variableId) {
            setId((com.tt.xthy.page.common.entity.Id) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the flag is set, so a pass that sees flag 0x1 reads the new mId.
     */
    public void setId(@Nullable com.tt.xthy.page.common.entity.Id Id) {
        this.mId = Id;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setId arriving during this pass sets a fresh
        // flag and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idEffectiveEndDate = null;
        // mId is read once into a local so all five values come from the same object even if setId
        // runs meanwhile.
        com.tt.xthy.page.common.entity.Id id = mId;
        java.lang.String idAddress = null;
        java.lang.String idDriverName = null;
        java.lang.String idIdentityNo = null;
        java.lang.String idEffectiveStartDate = null;

        // Mask 0x3 covers both bits; after only setId the flags are 0x1, 0x1 & 0x3 = 1, so the
        // getters run, and if id is null all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (id != null) {
                    // read id.effectiveEndDate
                    idEffectiveEndDate = id.getEffectiveEndDate();
                    // read id.address
                    idAddress = id.getAddress();
                    // read id.driverName
                    idDriverName = id.getDriverName();
                    // read id.identityNo
                    idIdentityNo = id.getIdentityNo();
                    // read id.effectiveStartDate
                    idEffectiveStartDate = id.getEffectiveStartDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above, so every field is written whenever values were read; a null id
            // writes null to all five.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, idAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, idIdentityNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, idDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, idEffectiveStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime2, idEffectiveEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): id
        flag 1 (0x2L): null
    flag mapping end*/
}
