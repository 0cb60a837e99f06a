/*
 * Binds one FpItem to eleven TextViews inside a CardView row. The constructor maps the view tree
 * into an array, passes the views up to ItemFpProceedBinding and marks everything dirty. setFpDty
 * stores a new item, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under a lock, reads the item's getters, formats the numbers and strings,
 * and writes each result into its TextView. The mDirtyFlags long is the state shared by the
 * setter, hasPendingBindings and executeBindings.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ItemFpProceedBindingImpl extends ItemFpProceedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the IDs of views that have no binding expression to array slots 12 to 23. Slot 0 is
        // the root, and slots 1 to 11 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_yd_tag, 12);
        sViewsWithIds.put(R.id.tv_spf_tag, 13);
        sViewsWithIds.put(R.id.tv_kind_tag, 14);
        sViewsWithIds.put(R.id.tv_money_tag, 15);
        sViewsWithIds.put(R.id.tv_sl_tag, 16);
        sViewsWithIds.put(R.id.tv_time_tag, 17);
        sViewsWithIds.put(R.id.btn_th, 18);
        sViewsWithIds.put(R.id.tv_line, 19);
        sViewsWithIds.put(R.id.tv_yf_tag, 20);
        sViewsWithIds.put(R.id.tv_zl_tag, 21);
        sViewsWithIds.put(R.id.tv_tj_tag, 22);
        sViewsWithIds.put(R.id.tv_fh_tag, 23);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFpProceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-slot array: the root plus eleven bound views plus
        // the twelve ID-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemFpProceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must follow the superclass constructor's parameter order, or a view is cast
        // or bound into the wrong field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The view tags were only needed for mapBindings to find the views. Clearing them leaves
        // getTag free for other use.
        this.mboundView0.setTag(null);
        this.tvFh.setTag(null);
        this.tvKind.setTag(null);
        this.tvMark.setTag(null);
        this.tvMoney.setTag(null);
        this.tvSl.setTag(null);
        this.tvSpf.setTag(null);
        this.tvTime.setTag(null);
        this.tvTj.setTag(null);
        this.tvYd.setTag(null);
        this.tvYf.setTag(null);
        this.tvZl.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every TextView even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x2 alone is enough
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setFpDty or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id returns false and leaves the binding
        // unchanged. A value that is not an FpItem throws ClassCastException at the cast.
        if (5 == variableId) {
            setFpDty((com.tt.xthy.page.fp.operation.entity.FpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFpDty(@Nullable com.tt.xthy.page.fp.operation.entity.FpItem FpDty) {
        // Only the dirty bit is guarded by the lock. requestRebind schedules executeBindings
        // instead of running it immediately.
        this.mFpDty = FpDty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a setter racing with this pass sets a fresh bit
        // and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tt.xthy.page.fp.operation.entity.FpItem fpDty = this.mFpDty;
        int fpDtyTotalAmount = 0;
        java.lang.String fpDtyInvoiceReceiverName = null;
        java.lang.String fpDtyConsigner = null;
        int fpDtyUnitVol = 0;
        java.lang.String fpDtyNer_telephone = null;
        int fpDtyUnitWight = 0;
        java.lang.String fpDtyStateName = null;
        java.lang.String fpDtyTotaltax = null;
        java.lang.String fpDtyShippingNoteNumber = null;
        java.lang.String fpDtyTaxRate = null;
        java.lang.String fpDtyCreatetime = null;
        java.lang.String fpDtyTotalAmountS = null;
        java.lang.String fpDtyUnitVolS = null;
        java.lang.String fpDtyUnitWightS = null;
        java.lang.String fpDtyTotalAmountSS = null;
        java.lang.String fpDtyUnitVolSS = null;
        java.lang.String fpDtyUnitWightSS = null;

        // Bit 0x1 (item set) and bit 0x2 (invalidateAll) both lead to the same full recompute,
        // since there are no per-field flags.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the ints stay 0 and the strings stay null. The amount, volume
                // and weight views then show "0" followed by their suffix.
                if (fpDty != null) {
                    // read fpDty.totalAmount
                    fpDtyTotalAmount = fpDty.getTotalAmount();
                    // read fpDty.invoiceReceiverName
                    fpDtyInvoiceReceiverName = fpDty.getInvoiceReceiverName();
                    // read fpDty.unitVol
                    fpDtyUnitVol = fpDty.getUnitVol();
                    // read fpDty.createtime
                    fpDtyCreatetime = fpDty.getCreatetime();
                    // read fpDty.consigner
                    fpDtyConsigner = fpDty.getConsigner();
                    // read fpDty.taxRate
                    fpDtyTaxRate = fpDty.getTaxRate();
                    // read fpDty.ner_telephone
                    fpDtyNer_telephone = fpDty.getNer_telephone();
                    // read fpDty.stateName
                    fpDtyStateName = fpDty.getStateName();
                    // read fpDty.unitWight
                    fpDtyUnitWight = fpDty.getUnitWight();
                    // read fpDty.shippingNoteNumber
                    fpDtyShippingNoteNumber = fpDty.getShippingNoteNumber();
                    // read fpDty.totaltax
                    fpDtyTotaltax = fpDty.getTotaltax();
                }


                // read Integer.toString(fpDty.totalAmount)
                fpDtyTotalAmountS = Integer.toString(fpDtyTotalAmount);
                // read Integer.toString(fpDty.unitVol)
                fpDtyUnitVolS = Integer.toString(fpDtyUnitVol);
                // read fpDty.consigner+fpDty.ner_telephone
                fpDtyConsigner = fpDtyConsigner + fpDtyNer_telephone;
                // read Integer.toString(fpDty.unitWight)
                fpDtyUnitWightS = Integer.toString(fpDtyUnitWight);
                // read Integer.toString(fpDty.totalAmount)+"元"
                fpDtyTotalAmountSS = fpDtyTotalAmountS + "元";
                // read Integer.toString(fpDty.unitVol)+"立方米"
                fpDtyUnitVolSS = fpDtyUnitVolS + "立方米";
                // read Integer.toString(fpDty.unitWight)+"吨"
                fpDtyUnitWightSS = fpDtyUnitWightS + "吨";
        }
        // Example: totalAmount 120, unitVol 3, unitWight 5 give "120元" in both tvMoney and tvYf,
        // "3立方米" in tvTj and "5吨" in tvZl. tvFh shows consigner and telephone joined with no
        // separator, and Java concatenation writes a null part as "null". tvKind shows totaltax
        // and tvSl shows taxRate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFh, fpDtyConsigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKind, fpDtyTotaltax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, fpDtyStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, fpDtyTotalAmountSS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSl, fpDtyTaxRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpf, fpDtyInvoiceReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, fpDtyCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTj, fpDtyUnitVolSS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYd, fpDtyShippingNoteNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYf, fpDtyTotalAmountSS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZl, fpDtyUnitWightSS);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fpDty
        flag 1 (0x2L): null
    flag mapping end*/
}
