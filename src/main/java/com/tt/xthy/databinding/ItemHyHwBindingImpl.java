/*
 * Shows one HyDetailGoodList as a single formatted line in tvHwName inside a ConstraintLayout. The
 * constructor maps the tree into a three-slot array and marks the binding dirty.
 * setHyDetailGoodList sets bit 0x1 and requests a rebind, while setHwInfo only stores its value.
 * executeBindings takes and clears the bits under a lock, reads name, quantity and unit, and wraps
 * them in bracket characters, turning each null into an empty string.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ItemHyHwBindingImpl extends ItemHyHwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvHwTag is located by ID, in slot 2. Slot 0 is the root and slot 1 is tvHwName, the
        // one view with a binding expression.
        sViewsWithIds.put(R.id.tv_hw_tag, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHyHwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHyHwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHwName.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies inside the 0x5 mask, so the first pass writes tvHwName before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits outright rather than OR-ing them in.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 8 are the only accepted variables, and anything else returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setHyDetailGoodList((com.tt.xthy.page.hy.entity.HyDetailGoodList) variable);
        }
        else if (8 == variableId) {
            setHwInfo((com.tt.xthy.page.yd.operation.entity.HwInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHyDetailGoodList(@Nullable com.tt.xthy.page.hy.entity.HyDetailGoodList HyDetailGoodList) {
        this.mHyDetailGoodList = HyDetailGoodList;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass rebuilds tvHwName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHwInfo(@Nullable com.tt.xthy.page.yd.operation.entity.HwInfo HwInfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mHwInfo = HwInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock means a concurrent setter's bit triggers another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tt.xthy.page.hy.entity.HyDetailGoodList hyDetailGoodList = this.mHyDetailGoodList;
        java.lang.String hyDetailGoodListUnit = null;
        java.lang.String hyDetailGoodListGoodsName = null;
        java.lang.String hyDetailGoodListQuantity = null;
        java.lang.String hyDetailGoodListGoodsNameS = null;
        java.lang.String hyDetailGoodListGoodsNameSS = null;
        java.lang.String hyDetailGoodListGoodsNameSSS = null;
        java.lang.String hyDetailGoodListGoodsNameSSSS = null;

        // Mask 0x5 covers bit 0 (list item) and bit 2 (invalidateAll) but not bit 1.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null list leaves all three parts null. Each null becomes "" below, so the text
                // is "【】".
                if (hyDetailGoodList != null) {
                    // read hyDetailGoodList.goodsName
                    hyDetailGoodListGoodsName = hyDetailGoodList.getGoodsName();
                    // read hyDetailGoodList.quantity
                    hyDetailGoodListQuantity = hyDetailGoodList.getQuantity();
                    // read hyDetailGoodList.unit
                    hyDetailGoodListUnit = hyDetailGoodList.getUnit();
                }


                // read hyDetailGoodList.goodsName+"【"
                hyDetailGoodListGoodsNameS = (hyDetailGoodListGoodsName == null ? "" : hyDetailGoodListGoodsName)+"【";
                // read hyDetailGoodList.goodsName+"【"+hyDetailGoodList.quantity
                hyDetailGoodListGoodsNameSS = hyDetailGoodListGoodsNameS+(hyDetailGoodListQuantity == null ? "" : hyDetailGoodListQuantity);
                // read hyDetailGoodList.goodsName+"【"+hyDetailGoodList.quantity+hyDetailGoodList.unit
                hyDetailGoodListGoodsNameSSS = hyDetailGoodListGoodsNameSS+(hyDetailGoodListUnit == null ? "" : hyDetailGoodListUnit);
                // read hyDetailGoodList.goodsName+"【"+hyDetailGoodList.quantity+hyDetailGoodList.unit+"】"
                hyDetailGoodListGoodsNameSSSS = hyDetailGoodListGoodsNameSSS+"】";
        }
        // Example: goodsName "Steel", quantity "5", unit "t" give "Steel【5t】". A null name and
        // null unit with quantity "5" give "【5】".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHwName, hyDetailGoodListGoodsNameSSSS);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hyDetailGoodList
        flag 1 (0x2L): hwInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
