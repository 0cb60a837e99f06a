/*
 * Fills a card layout from a YdDetail: both regions, consigner and consignee, creation time, order
 * number, freight, and a combined goods line. setYdYwc or setVariable store the detail, set dirty
 * bit 0x1 and request a rebind. executeBindings snapshots and clears mDirtyFlags under a lock,
 * then writes eight text views whenever the detail bit or the full-rebind bit 0x2 is set. The
 * buttons, barrier, image, tvMark and the other label views are only captured for callers and are
 * never written here.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ItemYdCompleteBindingImpl extends ItemYdCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 9 to 22 are found by id. Slots 1 to 8 are text views located through layout tags,
        // which is why only those get their tags cleared below.
        sViewsWithIds.put(R.id.tv_mark, 9);
        sViewsWithIds.put(R.id.tv_time_tag, 10);
        sViewsWithIds.put(R.id.iv_fly, 11);
        sViewsWithIds.put(R.id.view_point, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.tv_ydh, 14);
        sViewsWithIds.put(R.id.tv_zyf, 15);
        sViewsWithIds.put(R.id.tv_hwxx, 16);
        sViewsWithIds.put(R.id.bt_hetong, 17);
        sViewsWithIds.put(R.id.bt_hetongqianshu, 18);
        sViewsWithIds.put(R.id.tv_huidanzhaopian, 19);
        sViewsWithIds.put(R.id.tv_pingjia, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.btn_detail, 22);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemYdCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22; the highest, 22, belongs to btn_detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemYdCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, tvTime comes from slot 1 and tvZyfValue from slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the eight tag-located text views now that the base class holds
        // them.
        this.tvFrom.setTag(null);
        this.tvFromName.setTag(null);
        this.tvHwxxValue.setTag(null);
        this.tvTime.setTag(null);
        this.tvTo.setTag(null);
        this.tvToName.setTag(null);
        this.tvYdhValue.setTag(null);
        this.tvZyfValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which is enough for a complete refresh.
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
        // Only variable id 23 is accepted; other ids return false.
        if (23 == variableId) {
            setYdYwc((com.tt.xthy.page.yd.operation.entity.YdDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYdYwc(@Nullable com.tt.xthy.page.yd.operation.entity.YdDetail YdYwc) {
        this.mYdYwc = YdYwc;
        synchronized(this) {
            // Bit 0x1 records the new detail. It is set before requestRebind, so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a detail set during this pass is
            // bound by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String ydYwcFreight = null;
        java.lang.String stringBuilderJavaLangStringYdYwcGoodsJavaLangStringYdYwcQuantityJavaLangStringYdYwcUnit = null;
        com.tt.xthy.page.yd.operation.entity.YdDetail ydYwc = mYdYwc;
        java.lang.String ydYwcNerRegion = null;
        java.lang.String ydYwcGoods = null;
        java.lang.String ydYwcQuantity = null;
        java.lang.String ydYwcConsigner = null;
        java.lang.String ydYwcUnit = null;
        java.lang.String ydYwcConsignee = null;
        java.lang.String ydYwcNeeRegion = null;
        java.lang.String ydYwcOrderNumber = null;
        java.lang.String ydYwcCreatetime = null;

        // Mask 0x3 admits either the detail bit or the full-rebind bit. With neither set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves all ten strings null, and the goods line becomes just 【】.
                // With goods rice, quantity 10 and unit bags, the line reads rice【10bags】. Any
                // null part becomes an empty string rather than the text null.
                if (ydYwc != null) {
                    // read ydYwc.freight
                    ydYwcFreight = ydYwc.getFreight();
                    // read ydYwc.unit
                    ydYwcUnit = ydYwc.getUnit();
                    // read ydYwc.ner_region
                    ydYwcNerRegion = ydYwc.getNer_region();
                    // read ydYwc.orderNumber
                    ydYwcOrderNumber = ydYwc.getOrderNumber();
                    // read ydYwc.createtime
                    ydYwcCreatetime = ydYwc.getCreatetime();
                    // read ydYwc.quantity
                    ydYwcQuantity = ydYwc.getQuantity();
                    // read ydYwc.nee_region
                    ydYwcNeeRegion = ydYwc.getNee_region();
                    // read ydYwc.consigner
                    ydYwcConsigner = ydYwc.getConsigner();
                    // read ydYwc.goods
                    ydYwcGoods = ydYwc.getGoods();
                    // read ydYwc.consignee
                    ydYwcConsignee = ydYwc.getConsignee();
                }

                // read ((((ydYwc.goods) + ("【")) + (ydYwc.quantity)) + (ydYwc.unit)) + ("】")
                stringBuilderJavaLangStringYdYwcGoodsJavaLangStringYdYwcQuantityJavaLangStringYdYwcUnit = ((((ydYwcGoods == null ? "" : ydYwcGoods) + ("【")) + (ydYwcQuantity == null ? "" : ydYwcQuantity)) + (ydYwcUnit == null ? "" : ydYwcUnit)) + ("】");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view receives one field, except tvHwxxValue, which gets the combined goods
            // line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, ydYwcNerRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, ydYwcConsigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHwxxValue, stringBuilderJavaLangStringYdYwcGoodsJavaLangStringYdYwcQuantityJavaLangStringYdYwcUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ydYwcCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, ydYwcNeeRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, ydYwcConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYdhValue, ydYwcOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZyfValue, ydYwcFreight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ydYwc
        flag 1 (0x2L): null
    flag mapping end*/
}
