/*
 * Fills the item_yd_proceed card with fields read from one YdDetail. The constructor collects 34
 * views into slots, hands them to ItemYdProceedBinding, clears their tags and calls invalidateAll;
 * setYdJxz later stores an item and sets its dirty bit. Both paths call requestRebind.
 * executeBindings then reads the flags, runs each YdDetail getter once, builds four combined
 * strings and writes thirteen TextViews. The buttons, the image and the tag labels are only
 * exposed as fields and receive no values here.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ItemYdProceedBindingImpl extends ItemYdProceedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 14 to 33 are located by id and stored at the slot paired with each id. Slots 1 to
        // 13 come from the layout's binding tags, and slot 0 is the root card.
        sViewsWithIds.put(R.id.tv_time_tag, 14);
        sViewsWithIds.put(R.id.iv_fly, 15);
        sViewsWithIds.put(R.id.view_point, 16);
        sViewsWithIds.put(R.id.tv_ydh_tag, 17);
        sViewsWithIds.put(R.id.btn_th, 18);
        sViewsWithIds.put(R.id.tv_line, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.tv_yd_title, 21);
        sViewsWithIds.put(R.id.tv_yf_tag, 22);
        sViewsWithIds.put(R.id.tv_zl_tag, 23);
        sViewsWithIds.put(R.id.tv_per_tag, 24);
        sViewsWithIds.put(R.id.tv_tht_tag, 25);
        sViewsWithIds.put(R.id.tv_bz_tag, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.bt_hetong, 28);
        sViewsWithIds.put(R.id.bt_hetongqianshu, 29);
        sViewsWithIds.put(R.id.bt_canceldingdan, 30);
        sViewsWithIds.put(R.id.tv_xiehuozhaopian, 31);
        sViewsWithIds.put(R.id.bt_suredingdan, 32);
        sViewsWithIds.put(R.id.tv_tihuo, 33);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemYdProceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 34 covers slots 0 to 33, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemYdProceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parameter order of ItemYdProceedBinding's constructor; for
        // example, slot 20 becomes barrier and slot 30 becomes btCanceldingdan. Renumbering a slot
        // means updating both sViewsWithIds and this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[16]
            );
        // Slot 0 must be a CardView; a layout with a different root type fails here with
        // ClassCastException.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the thirteen text views that receive values, which are the
        // views mapBindings found through layout tags.
        this.tvBz.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFromName.setTag(null);
        this.tvMark.setTag(null);
        this.tvPer.setTag(null);
        this.tvTht.setTag(null);
        this.tvTime.setTag(null);
        this.tvTo.setTag(null);
        this.tvToName.setTag(null);
        this.tvYdContent.setTag(null);
        this.tvYdh.setTag(null);
        this.tvYf.setTag(null);
        this.tvZl.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled pass can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so a full pass runs even before any
                // YdDetail is set. With a null item the combined fields then show the text null;
                // for example, tvBz reads nullnull.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still owed: after construction, setYdJxz or
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only variable this binding accepts. The value is cast to YdDetail, so
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (22 == variableId) {
            setYdJxz((com.tt.xthy.page.yd.operation.entity.YdDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYdJxz(@Nullable com.tt.xthy.page.yd.operation.entity.YdDetail YdJxz) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // item. For example, flags of 0x2 become 0x3, and flags of 0x0 become 0x1.
        this.mYdJxz = YdJxz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 22 hear of the change before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setYdJxz that lands during this pass sets
        // a new bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ydJxzNerDeliveryarea = null;
        java.lang.String ydJxzNerRegion = null;
        java.lang.String ydJxzConsigner = null;
        java.lang.String ydJxzFreightJavaLangObjectTvYfGetResourcesGetStringRId_currency_unit = null;
        // mYdJxz is read once into a local, so every text written in this pass comes from the same
        // item.
        com.tt.xthy.page.yd.operation.entity.YdDetail ydJxz = mYdJxz;
        java.lang.String ydJxzQuantity = null;
        java.lang.String ydJxzGoods = null;
        java.lang.String ydJxzPickupLocation = null;
        java.lang.String ydJxzOrderNumber = null;
        java.lang.String ydJxzNeeRegion = null;
        java.lang.String ydJxzGoodsJavaLangStringPlusUnit = null;
        java.lang.String ydJxzShippingNoteNumber = null;
        java.lang.String ydJxzStateName = null;
        java.lang.String ydJxzNerTelephone = null;
        java.lang.String ydJxzConsignerJavaLangStringPlusYdJxzNerTelephone = null;
        java.lang.String ydJxzFreight = null;
        java.lang.String ydJxzUnit = null;
        java.lang.String ydJxzCreatetime = null;
        java.lang.String ydJxzConsignee = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null. The concatenations after this block
                // still run and turn each null into the text null.
                if (ydJxz != null) {
                    // read ydJxz.nerDeliveryarea
                    ydJxzNerDeliveryarea = ydJxz.getNer_deliveryarea();
                    // read ydJxz.nerRegion
                    ydJxzNerRegion = ydJxz.getNer_region();
                    // read ydJxz.consigner
                    ydJxzConsigner = ydJxz.getConsigner();
                    // read ydJxz.freight
                    ydJxzFreight = ydJxz.getFreight();
                    // read ydJxz.quantity
                    ydJxzQuantity = ydJxz.getQuantity();
                    // read ydJxz.goods
                    ydJxzGoods = ydJxz.getGoods();
                    // read ydJxz.pickupLocation
                    ydJxzPickupLocation = ydJxz.getPickupLocation();
                    // read ydJxz.orderNumber
                    ydJxzOrderNumber = ydJxz.getOrderNumber();
                    // read ydJxz.nee_region
                    ydJxzNeeRegion = ydJxz.getNee_region();
                    // read ydJxz.shippingNoteNumber
                    ydJxzShippingNoteNumber = ydJxz.getShippingNoteNumber();
                    // read ydJxz.stateName
                    ydJxzStateName = ydJxz.getStateName();
                    // read ydJxz.ner_telephone
                    ydJxzNerTelephone = ydJxz.getNer_telephone();
                    // read ydJxz.unit
                    ydJxzUnit = ydJxz.getUnit();
                    // read ydJxz.createtime
                    ydJxzCreatetime = ydJxz.getCreatetime();
                    // read ydJxz.consignee
                    ydJxzConsignee = ydJxz.getConsignee();
                }

            // read ydJxz.nerDeliveryarea + ydJxz.pickupLocation
            ydJxzNerDeliveryarea = ydJxzNerDeliveryarea + ydJxzPickupLocation;
            // read ydJxz.freight + @string/currency_unit
            ydJxzFreightJavaLangObjectTvYfGetResourcesGetStringRId_currency_unit = ydJxzFreight + tvYf.getResources().getString(R.string.currency_unit);
            // read ydJxz.goods + left bracket + ydJxz.quantity
            ydJxzGoodsJavaLangStringPlusUnit = ydJxzGoods + "\u3010" + ydJxzQuantity;
            // read ydJxz.consigner + space
            ydJxzConsignerJavaLangStringPlusYdJxzNerTelephone = ydJxzConsigner + " ";
            // read ydJxz.goods + left bracket + ydJxz.quantity + ydJxz.unit
            ydJxzGoodsJavaLangStringPlusUnit = ydJxzGoodsJavaLangStringPlusUnit + ydJxzUnit;
            // read ydJxz.consigner + space + ydJxz.ner_telephone
            ydJxzConsignerJavaLangStringPlusYdJxzNerTelephone = ydJxzConsignerJavaLangStringPlusYdJxzNerTelephone + ydJxzNerTelephone;
            // read ydJxz.goods + left bracket + ydJxz.quantity + ydJxz.unit + right bracket
            ydJxzGoodsJavaLangStringPlusUnit = ydJxzGoodsJavaLangStringPlusUnit + "\u3011";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvBz shows nerDeliveryarea and pickupLocation joined with no separator, so A and B
            // give AB. tvPer gets consigner, a space and ner_telephone, so C and 555 give C 555.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBz, ydJxzNerDeliveryarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, ydJxzNerRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, ydJxzConsigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, ydJxzStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPer, ydJxzConsignerJavaLangStringPlusYdJxzNerTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTht, ydJxzCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ydJxzCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, ydJxzNeeRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, ydJxzConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYdContent, ydJxzOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYdh, ydJxzShippingNoteNumber);
            // tvYf shows freight followed by the currency_unit string, read from tvYf's Resources,
            // so it follows the current locale and configuration; for example, freight 120 is
            // shown as 120 followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYf, ydJxzFreightJavaLangObjectTvYfGetResourcesGetStringRId_currency_unit);
            // tvZl gets goods, an opening bracket, quantity, unit and a closing bracket; goods
            // Steel, quantity 5 and unit t give Steel followed by 5t inside the brackets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZl, ydJxzGoodsJavaLangStringPlusUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ydJxz
        flag 1 (0x2L): null
    flag mapping end*/
}
