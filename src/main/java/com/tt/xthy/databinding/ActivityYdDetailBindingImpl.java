/*
 * Fills a detail screen from one YdDetail object. The public constructor locates 67 views through
 * mapBindings, keeps the root ConstraintLayout, hands the other views to the superclass and
 * schedules a first bind. setYd, also reached through setVariable with id 21, stores the object,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock, reads every getter once, builds the combined strings and writes 25
 * TextViews. The dirty bits in mDirtyFlags are the state shared between the setter and the binding
 * pass, so each read and write of them in this class is synchronized.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityYdDetailBindingImpl extends ActivityYdDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array; slots 26
     * to 66 come from here, so 41 views are found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and shared by every instance, so each slot number here must
        // agree with the cast in the private constructor, e.g. R.id.btn_detail goes to 31 and is
        // read back as bindings[31] cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.cardview, 27);
        sViewsWithIds.put(R.id.tv_time_tag, 28);
        sViewsWithIds.put(R.id.iv_fly, 29);
        sViewsWithIds.put(R.id.view_point, 30);
        sViewsWithIds.put(R.id.btn_detail, 31);
        sViewsWithIds.put(R.id.iv_y_tag, 32);
        sViewsWithIds.put(R.id.tv_yf_tag, 33);
        sViewsWithIds.put(R.id.tv_zl_tag, 34);
        sViewsWithIds.put(R.id.tv_cph_tag, 35);
        sViewsWithIds.put(R.id.tv_hwxx_tag, 36);
        sViewsWithIds.put(R.id.tv_cycl_tag, 37);
        sViewsWithIds.put(R.id.tv_remark_tag, 38);
        sViewsWithIds.put(R.id.iv_f_tag, 39);
        sViewsWithIds.put(R.id.tv_fhr_tag, 40);
        sViewsWithIds.put(R.id.tv_fhsj_tag, 41);
        sViewsWithIds.put(R.id.tv_fadd_tag, 42);
        sViewsWithIds.put(R.id.iv_s_tag, 43);
        sViewsWithIds.put(R.id.tv_shr_tag, 44);
        sViewsWithIds.put(R.id.tv_shsj_tag, 45);
        sViewsWithIds.put(R.id.tv_sadd_tag, 46);
        sViewsWithIds.put(R.id.iv_t_tag, 47);
        sViewsWithIds.put(R.id.tv_fhf_tag, 48);
        sViewsWithIds.put(R.id.tv_lxr_tag, 49);
        sViewsWithIds.put(R.id.tv_thsl_tag, 50);
        sViewsWithIds.put(R.id.tv_thpic_tag, 51);
        sViewsWithIds.put(R.id.rv_thpic, 52);
        sViewsWithIds.put(R.id.iv_thpic, 53);
        sViewsWithIds.put(R.id.iv_x_tag, 54);
        sViewsWithIds.put(R.id.tv_xhf_tag, 55);
        sViewsWithIds.put(R.id.tv_lxr_sh_tag, 56);
        sViewsWithIds.put(R.id.tv_xhsl_tag, 57);
        sViewsWithIds.put(R.id.tv_xhpic_tag, 58);
        sViewsWithIds.put(R.id.rv_xhpic, 59);
        sViewsWithIds.put(R.id.iv_xhpic, 60);
        sViewsWithIds.put(R.id.iv_h_tag, 61);
        sViewsWithIds.put(R.id.tv_hdt_tag, 62);
        sViewsWithIds.put(R.id.tv_hdpic_tag, 63);
        sViewsWithIds.put(R.id.rv_hdpic, 64);
        sViewsWithIds.put(R.id.iv_hdpic, 65);
        sViewsWithIds.put(R.id.tv_cancel, 66);
    }
    /**
     * Root view from slot 0; kept here only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 67 covers slot 0 for the root, slots 1 to 25 for the TextViews that receive text in
     * executeBindings, and slots 26 to 66 from sViewsWithIds; mapBindings fills the array and the
     * private constructor unpacks it.
     */
    public ActivityYdDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, then casts each
     * slot to its view type; a slot whose view does not match its cast throws ClassCastException
     * while the binding is built.
     */
    private ActivityYdDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the 25 text-bound views; the
        // id-only views were found by id, so they are not touched.
        this.mboundView0.setTag(null);
        this.tvCph.setTag(null);
        this.tvCycl.setTag(null);
        this.tvFadd.setTag(null);
        this.tvFhf.setTag(null);
        this.tvFhr.setTag(null);
        this.tvFhsj.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFromName.setTag(null);
        this.tvHdt.setTag(null);
        this.tvHwxx.setTag(null);
        this.tvLxr.setTag(null);
        this.tvLxrXg.setTag(null);
        this.tvMark.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSadd.setTag(null);
        this.tvShf.setTag(null);
        this.tvShr.setTag(null);
        this.tvShsj.setTag(null);
        this.tvThsl.setTag(null);
        this.tvTime.setTag(null);
        this.tvTo.setTag(null);
        this.tvToName.setTag(null);
        this.tvXhsl.setTag(null);
        this.tvYf.setTag(null);
        this.tvZl.setTag(null);
        // Links this binding to the root view so a later lookup from that view finds this binding.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call overwrites it with 0x2 and schedules the first
        // executeBindings, so the views are filled once even if setYd is never called, all from a
        // null yd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any earlier bits; 0x2 still meets the 0x3 mask in
        // executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, flag 0 from setYd or flag 1 from invalidateAll, means executeBindings still
        // has work to do.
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
        // Only id 21 is handled; any other id returns false and changes nothing, and a value of
        // another type for id 21 throws ClassCastException at the cast.
        if (21 == variableId) {
            setYd((com.tt.xthy.page.yd.operation.entity.YdDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYd(@Nullable com.tt.xthy.page.yd.operation.entity.YdDetail Yd) {
        // The field write is outside the lock; the bit set under the lock is what tells
        // executeBindings to reread mYd.
        this.mYd = Yd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 21 are notified first, and requestRebind then schedules executeBindings
        // instead of writing the views within this call.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setYd that arrives after this block sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one object even if setYd replaces mYd
        // meanwhile.
        com.tt.xthy.page.yd.operation.entity.YdDetail yd = mYd;
        java.lang.String ydGoods = null;
        java.lang.String ydPrice = null;
        java.lang.String ydConsigner = null;
        java.lang.String ydNerTelephone = null;
        java.lang.String ydNerDeliveryarea = null;
        java.lang.String ydPickupLocation = null;
        java.lang.String ydConsignee = null;
        java.lang.String ydNeeTelephone = null;
        java.lang.String ydNeeDeliveryarea = null;
        java.lang.String ydUnloadLocation = null;
        java.lang.String ydChargeNum = null;
        java.lang.String ydDischargeNum = null;
        java.lang.String ydUnit = null;
        java.lang.String ydQuantity = null;
        java.lang.String ydReceiptTime = null;
        java.lang.String ydDischargeGoodsTime = null;
        java.lang.String ydStateName = null;
        java.lang.String ydPlanUnloadTimeStart = null;
        java.lang.String ydCreatetime = null;
        java.lang.String ydCarryRegion = null;
        java.lang.String ydEnterpriseName = null;
        java.lang.String ydShippingNoteNumber = null;
        java.lang.String ydDischargeRegion = null;
        java.lang.String ydNeeRegion = null;
        java.lang.String ydNerRegion = null;
        java.lang.String ydExtractRemarks = null;
        java.lang.String ydPlanPickupTimeStart = null;
        java.lang.String ydCarryGoodsTime = null;
        java.lang.String ydLicensePlateNo = null;
        java.lang.String ydPriceYuan = null;
        java.lang.String ydConsignerNerTelephone = null;
        java.lang.String ydNerDeliveryareaPickupLocation = null;
        java.lang.String ydNeeDeliveryareaUnloadLocation = null;
        java.lang.String ydConsigneeNeeTelephone = null;
        java.lang.String ydChargeNumUnit = null;
        java.lang.String ydDischargeNumUnit = null;
        java.lang.String ydGoodsQuantityUnit = null;

        // The mask 0x3 covers flag 0 (yd set) and flag 1 (invalidateAll); either one recomputes
        // every string below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null yd every local stays null, so plain fields get null text, while each
                // concatenation below turns a null part into the word null, e.g. price null gives
                // null元 and consigner A with telephone null gives Anull. Only the goods string
                // guards each part with an empty string: goods A, quantity null, unit t gives
                // A【t】.
                if (yd != null) {
                    // read yd.nee_deliveryarea
                    ydNeeDeliveryarea = yd.getNee_deliveryarea();
                    // read yd.goods
                    ydGoods = yd.getGoods();
                    // read yd.receiptTime
                    ydReceiptTime = yd.getReceiptTime();
                    // read yd.price
                    ydPrice = yd.getPrice();
                    // read yd.dischargeGoodsTime
                    ydDischargeGoodsTime = yd.getDischargeGoodsTime();
                    // read yd.stateName
                    ydStateName = yd.getStateName();
                    // read yd.planUnloadTimeStart
                    ydPlanUnloadTimeStart = yd.getPlanUnloadTimeStart();
                    // read yd.createtime
                    ydCreatetime = yd.getCreatetime();
                    // read yd.carryRegion
                    ydCarryRegion = yd.getCarryRegion();
                    // read yd.enterpriseName
                    ydEnterpriseName = yd.getEnterpriseName();
                    // read yd.nee_telephone
                    ydNeeTelephone = yd.getNee_telephone();
                    // read yd.dischargeNum
                    ydDischargeNum = yd.getDischargeNum();
                    // read yd.ner_telephone
                    ydNerTelephone = yd.getNer_telephone();
                    // read yd.consigner
                    ydConsigner = yd.getConsigner();
                    // read yd.carryGoodsTime
                    ydCarryGoodsTime = yd.getCarryGoodsTime();
                    // read yd.licensePlateNo
                    ydLicensePlateNo = yd.getLicensePlateNo();
                    // read yd.shippingNoteNumber
                    ydShippingNoteNumber = yd.getShippingNoteNumber();
                    // read yd.pickupLocation
                    ydPickupLocation = yd.getPickupLocation();
                    // read yd.dischargeRegion
                    ydDischargeRegion = yd.getDischargeRegion();
                    // read yd.ner_deliveryarea
                    ydNerDeliveryarea = yd.getNer_deliveryarea();
                    // read yd.nee_region
                    ydNeeRegion = yd.getNee_region();
                    // read yd.ner_region
                    ydNerRegion = yd.getNer_region();
                    // read yd.unloadLocation
                    ydUnloadLocation = yd.getUnloadLocation();
                    // read yd.extract_remarks
                    ydExtractRemarks = yd.getExtract_remarks();
                    // read yd.chargeNum
                    ydChargeNum = yd.getChargeNum();
                    // read yd.consignee
                    ydConsignee = yd.getConsignee();
                    // read yd.unit
                    ydUnit = yd.getUnit();
                    // read yd.quantity
                    ydQuantity = yd.getQuantity();
                    // read yd.planPickupTimeStart
                    ydPlanPickupTimeStart = yd.getPlanPickupTimeStart();
                }


                // read yd.price + ("元")
                ydPriceYuan = ydPrice + ("元");
                // read yd.consigner + yd.ner_telephone
                ydConsignerNerTelephone = ydConsigner + ydNerTelephone;
                // read yd.ner_deliveryarea + yd.pickupLocation
                ydNerDeliveryareaPickupLocation = ydNerDeliveryarea + ydPickupLocation;
                // read yd.nee_deliveryarea + yd.unloadLocation
                ydNeeDeliveryareaUnloadLocation = ydNeeDeliveryarea + ydUnloadLocation;
                // read yd.consignee + yd.nee_telephone
                ydConsigneeNeeTelephone = ydConsignee + ydNeeTelephone;
                // read yd.chargeNum + yd.unit
                ydChargeNumUnit = ydChargeNum + ydUnit;
                // read yd.dischargeNum + yd.unit
                ydDischargeNumUnit = ydDischargeNum + ydUnit;
                // read (((yd.goods + ("【")) + yd.quantity) + yd.unit) + ("】")
                ydGoodsQuantityUnit = (ydGoods == null ? "" : ydGoods) + ("【") + (ydQuantity == null ? "" : ydQuantity) + (ydUnit == null ? "" : ydUnit) + ("】");
        }
        // Same mask as the block above, so the strings written are always the ones just computed;
        // the pairing of view to value follows the code, e.g. tvCph shows the price with 元
        // appended and tvThsl shows chargeNum followed by unit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCph, ydPriceYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycl, ydLicensePlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFadd, ydNerDeliveryareaPickupLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFhf, ydCarryGoodsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFhr, ydConsignerNerTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFhsj, ydPlanPickupTimeStart);
            // tvFrom and tvTo get ner_region and nee_region, tvFromName and tvToName get the bare
            // consigner and consignee, while tvFhr and tvShr get those same names joined to the
            // matching telephone value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, ydNerRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, ydConsigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdt, ydReceiptTime);
            // The one null-guarded value; an object whose goods, quantity and unit are all null
            // shows just 【】.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHwxx, ydGoodsQuantityUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxr, ydCarryRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxrXg, ydDischargeRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, ydStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, ydExtractRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSadd, ydNeeDeliveryareaUnloadLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShf, ydDischargeGoodsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShr, ydConsigneeNeeTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShsj, ydPlanUnloadTimeStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThsl, ydChargeNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ydCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, ydNeeRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, ydConsignee);
            // Reuses the same unit as tvThsl, but after dischargeNum instead of chargeNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXhsl, ydDischargeNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYf, ydShippingNoteNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZl, ydEnterpriseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yd
        flag 1 (0x2L): null
    flag mapping end*/
}
