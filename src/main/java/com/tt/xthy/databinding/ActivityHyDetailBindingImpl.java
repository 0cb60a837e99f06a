/*
 * Fills the detail screen's text views from the HyDetailInfo held in mDetail. setDetail stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags under the object lock. When either bit falls inside
 * mask 0x5, it calls the detail getters once and pushes fifteen strings into the views.
 * setVariable routes variable ids 4 and 9 to setDetail and setHy, and mHy is stored but never read
 * in this class.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.page.hy.entity.HyDetailInfo;
import com.tt.xthy.page.yd.operation.entity.YdDetail;

public class ActivityHyDetailBindingImpl extends ActivityHyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids give their views slots 16 to 34. Slots 1 to 15 hold the views whose tags the
        // constructor clears, and slot 0 holds the root, making the 35 slots requested by the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tt.xthy.R.id.toolbar, 16);
        sViewsWithIds.put(com.tt.xthy.R.id.cardview, 17);
        sViewsWithIds.put(com.tt.xthy.R.id.iv_fly, 18);
        sViewsWithIds.put(com.tt.xthy.R.id.view_point, 19);
        sViewsWithIds.put(com.tt.xthy.R.id.iv_y_tag, 20);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_yf_tag, 21);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_zl_tag, 22);
        sViewsWithIds.put(com.tt.xthy.R.id.hw_rv, 23);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_hw1_tag1, 24);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_hw2_tag1, 25);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_hw2_tag2, 26);
        sViewsWithIds.put(com.tt.xthy.R.id.iv_t_tag, 27);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_lxr_tag, 28);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_thdz_tag, 29);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_yqth_tag, 30);
        sViewsWithIds.put(com.tt.xthy.R.id.iv_x_tag, 31);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_xhf_tag, 32);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_xhdz_tag, 33);
        sViewsWithIds.put(com.tt.xthy.R.id.tv_yqxh_tag, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityHyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameter list, not the slot
        // numbers: tvFrom takes slot 1, while cardview, first in the list, takes slot 17. The 0
        // local field count means no observable fields are tracked, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These lines read fields that super has just assigned, so they must come after the super
        // call.
        this.tvFrom.setTag(null);
        this.tvFromName.setTag(null);
        this.tvHw1.setTag(null);
        this.tvHw2.setTag(null);
        this.tvHw3.setTag(null);
        this.tvLxr.setTag(null);
        this.tvShf.setTag(null);
        this.tvThdz.setTag(null);
        this.tvTo.setTag(null);
        this.tvToName.setTag(null);
        this.tvXhdz.setTag(null);
        this.tvYf.setTag(null);
        this.tvYqth.setTag(null);
        this.tvYqxh.setTag(null);
        this.tvZl.setTag(null);
        // setRootTag records this binding on the root view so the library can find it from the
        // view later. invalidateAll then schedules the first bind, which writes the text views
        // even if setDetail is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 replaces the all-ones starting value and lies inside
                // mask 0x5, so the next executeBindings reads detail.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setDetail or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 9 are fixed numbers. A value of the wrong type makes the cast throw
        // ClassCastException rather than return false.
        if (4 == variableId) {
            setDetail((HyDetailInfo) variable);
        }
        else if (9 == variableId) {
            setHy((YdDetail) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed individually, so no change can set a dirty bit through this path.
        return false;
    }

    @Override
    public void setDetail(@Nullable HyDetailInfo Detail) {
        // The field is written before the lock is taken, and only the flag update is synchronized.
        // notifyPropertyChanged uses the same id 4 that setVariable routes here.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHy(@Nullable YdDetail Hy) {
        // Only stores the reference: no dirty bit, no notification and no rebind request. Since
        // executeBindings never reads mHy, calling this changes no view.
        this.mHy = Hy;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags within one lock means a setDetail arriving during the
        // view updates sets a fresh bit and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailGetModel = null;
        java.lang.String detailGetEnterpriseName = null;
        java.lang.String priceWithUnit = null;
        java.lang.String detailGetConsignee = null;
        java.lang.String detailGetPlanPickupTimeStart = null;
        java.lang.String consignerWithPhone = null;
        java.lang.String detailGetConsigner = null;
        java.lang.String detailGetPrice = null;
        java.lang.String detailGetNee_deliveryarea = null;
        java.lang.String detailGetNee_region = null;
        java.lang.String detailGetNer_region = null;
        java.lang.String detailGetNee_telephone = null;
        java.lang.String consigneeWithPhone = null;
        java.lang.String detailGetPlanUnloadTimeEnd = null;
        java.lang.String detailGetLoadingUnloading = null;
        java.lang.String detailGetExtract_remarks = null;
        java.lang.String detailGetNer_telephone = null;
        java.lang.String detailGetNer_deliveryarea = null;
        // Reading mDetail once into a local keeps every value in this pass from the same object,
        // even if setDetail swaps it midway.
        com.tt.xthy.page.hy.entity.HyDetailInfo detail = mDetail;

        // Mask 0x5 combines the setDetail bit 0x1 and the invalidateAll bit 0x4, so either bit
        // refreshes all fifteen views. With neither bit set, the method only clears flags.
        if ((dirtyFlags & 0x5L) != 0) {

                // With detail null every getter result stays null, and the plain fields pass null
                // to setText.
                if (detail != null) {
                    // read detail.model
                    detailGetModel = detail.getModel();
                    // read detail.enterpriseName
                    detailGetEnterpriseName = detail.getEnterpriseName();
                    // read detail.consignee
                    detailGetConsignee = detail.getConsignee();
                    // read detail.planPickupTimeStart
                    detailGetPlanPickupTimeStart = detail.getPlanPickupTimeStart();
                    // read detail.consigner
                    detailGetConsigner = detail.getConsigner();
                    // read detail.nee_region
                    detailGetNee_region = detail.getNee_region();
                    // read detail.ner_region
                    detailGetNer_region = detail.getNer_region();
                    // read detail.nee_deliveryarea
                    detailGetNee_deliveryarea = detail.getNee_deliveryarea();
                    // read detail.planUnloadTimeEnd
                    detailGetPlanUnloadTimeEnd = detail.getPlanUnloadTimeEnd();
                    // read detail.price
                    detailGetPrice = detail.getPrice();
                    // read detail.nee_telephone
                    detailGetNee_telephone = detail.getNee_telephone();
                    // read detail.loadingUnloading
                    detailGetLoadingUnloading = detail.getLoadingUnloading();
                    // read detail.extract_remarks
                    detailGetExtract_remarks = detail.getExtract_remarks();
                    // read detail.ner_telephone
                    detailGetNer_telephone = detail.getNer_telephone();
                    // read detail.ner_deliveryarea
                    detailGetNer_deliveryarea = detail.getNer_deliveryarea();
                }

                // price followed by the currency unit
                priceWithUnit = detailGetPrice + "\u5143";
                // name and phone number, separated by a space
                consigneeWithPhone = detailGetConsignee + " " + detailGetNee_telephone;
                // Java concatenation turns null into the text "null", so a null detail shows "null
                // null" in both contact views and "null" before the unit in the price view. Set
                // values combine normally: consigner A with telephone 123 gives "A 123".
                consignerWithPhone = detailGetConsigner + " " + detailGetNer_telephone;
        }
        // The same mask gates the writes, so views change only in a pass that just computed these
        // values. Otherwise each view keeps its last text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, detailGetNer_region);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, detailGetConsigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHw1, detailGetModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHw2, detailGetLoadingUnloading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHw3, detailGetExtract_remarks);
            // tvLxr receives the consigner's name with phone and tvShf the consignee's, while
            // tvFromName and tvToName get the bare names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxr, consignerWithPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShf, consigneeWithPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThdz, detailGetNer_deliveryarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, detailGetNee_region);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, detailGetConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXhdz, detailGetNee_deliveryarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYf, detailGetEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYqth, detailGetPlanPickupTimeStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYqxh, detailGetPlanUnloadTimeEnd);
            // tvZl always receives the unit-suffixed string, never the bare price value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZl, priceWithUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
