/*
 * Fills ten TextViews in a CardView row from one HyDetail. Construction maps the view tree to a
 * 22-slot array, passes the views up to ItemHyBinding, clears binding tags and marks the binding
 * dirty. setHy stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the bits under a lock, reads the getters, builds the freight and quantity
 * strings, and writes every bound TextView. mDirtyFlags is the state shared by the setter,
 * hasPendingBindings and executeBindings.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ItemHyBindingImpl extends ItemHyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps IDs of views without binding expressions to slots 11 to 21. Slot 0 is the root, and
        // slots 1 to 10 are the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fly, 11);
        sViewsWithIds.put(R.id.view_point, 12);
        sViewsWithIds.put(R.id.tv_yf_tag, 13);
        sViewsWithIds.put(R.id.btn_jd, 14);
        sViewsWithIds.put(R.id.tv_line, 15);
        sViewsWithIds.put(R.id.tv_t_tag, 16);
        sViewsWithIds.put(R.id.tv_bz_tag, 17);
        sViewsWithIds.put(R.id.tv_model_tag, 18);
        sViewsWithIds.put(R.id.tv_zx_tag, 19);
        sViewsWithIds.put(R.id.tv_time_tag, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root, ten bound views and eleven ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemHyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow ItemHyBinding's parameter order. For example, btnJd comes from slot 14
        // and the ImageView from slot 11, matching their entries in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBz.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFromName.setTag(null);
        this.tvModel.setTag(null);
        this.tvT.setTag(null);
        this.tvTime.setTag(null);
        this.tvTo.setTag(null);
        this.tvToName.setTag(null);
        this.tvYf.setTag(null);
        this.tvZx.setTag(null);
        setRootTag(root);
        // The first pass writes all ten TextViews even if setHy is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x2 still falls inside the 0x3 mask tested by
                // executeBindings.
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
        // Only variable id 9 is accepted, and other ids return false with nothing changed. A value
        // that is not a HyDetail throws ClassCastException at the cast.
        if (9 == variableId) {
            setHy((com.tt.xthy.page.hy.entity.HyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHy(@Nullable com.tt.xthy.page.hy.entity.HyDetail Hy) {
        // Only the dirty bit is written under the lock. requestRebind defers executeBindings
        // rather than running it now.
        this.mHy = Hy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock means a setHy arriving during this pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tt.xthy.page.hy.entity.HyDetail hy = this.mHy;
        java.lang.String hyModel = null;
        java.lang.String hyLoadingUnloading = null;
        java.lang.String hyUnit = null;

        java.lang.String hyNer_region = null;
        java.lang.String hyGoods = null;
        java.lang.String hyFreight = null;
        java.lang.String hyConsignee = null;

        java.lang.String hyPlanPickupTime = null;
        java.lang.String hyNee_region = null;
        java.lang.String hyQuantity = null;

        java.lang.String hyConsigner = null;
        java.lang.String hyFreightS = null;
        java.lang.String hyQuantityS = null;

        // Either bit recomputes every value. A null hy leaves all eleven read values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hy != null) {
                    // read hy.ner_region
                    hyNer_region = hy.getNer_region();
                    // read hy.freight
                    hyFreight = hy.getFreight();
                    // read hy.loadingUnloading
                    hyLoadingUnloading = hy.getLoadingUnloading();
                    // read hy.model
                    hyModel = hy.getModel();
                    // read hy.planPickupTime
                    hyPlanPickupTime = hy.getPlanPickupTime();
                    // read hy.quantity
                    hyQuantity = hy.getQuantity();
                    // read hy.consignee
                    hyConsignee = hy.getConsignee();
                    // read hy.nee_region
                    hyNee_region = hy.getNee_region();
                    // read hy.consigner
                    hyConsigner = hy.getConsigner();
                    // read hy.goods
                    hyGoods = hy.getGoods();
                    // read hy.unit
                    hyUnit = hy.getUnit();
                }


                // read "￥"+hy.freight
                hyFreightS = "￥"+hyFreight;
                // read hy.quantity+hy.unit
                hyQuantityS = hyQuantity+hyUnit;
        }
        // Example: freight "300", quantity "12", unit "kg" give "￥300" in tvYf and "12kg" in tvBz.
        // A null part is written by Java concatenation as "null", as in "￥null". tvFrom and tvTo
        // show the two regions, and tvFromName and tvToName show consigner and consignee.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBz, hyQuantityS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, hyNer_region);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, hyConsigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, hyModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT, hyGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, hyPlanPickupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, hyNee_region);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, hyConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYf, hyFreightS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZx, hyLoadingUnloading);
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new hy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hy
        flag 1 (0x2L): null
    flag mapping end*/
}
