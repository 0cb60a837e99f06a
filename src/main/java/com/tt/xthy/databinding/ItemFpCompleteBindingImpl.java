/*
 * Fills the item_fp_complete views from one FpItem. setFpYwc, or setVariable with id 6, stores the
 * item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock. If either bit is set, it reads seven properties
 * from the item, formats the total amount with a trailing 元, and writes seven TextViews. The label
 * views and the button are mapped but never written.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.fp.operation.entity.FpItem;

public class ItemFpCompleteBindingImpl extends ItemFpCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no expression get ids here, at slots 8 to 14. Slots 1 to 7 hold the
        // seven views with expressions, which mapBindings finds through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_yd_tag, 8);
        sViewsWithIds.put(R.id.tv_spf_tag, 9);
        sViewsWithIds.put(R.id.tv_kind_tag, 10);
        sViewsWithIds.put(R.id.tv_money_tag, 11);
        sViewsWithIds.put(R.id.tv_sl_tag, 12);
        sViewsWithIds.put(R.id.tv_time_tag, 13);
        sViewsWithIds.put(R.id.btn_th, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFpCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0, plus seven bound slots and seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFpCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bound views come from the tag slots: tvMark is 1, tvYd 2, tvSpf 3, tvKind 4, tvMoney 5,
        // tvSl 6 and tvTime 7; the labels and button use the id slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags used to locate the bound views, now that the array is built.
        this.tvKind.setTag(null);
        this.tvMark.setTag(null);
        this.tvMoney.setTag(null);
        this.tvSl.setTag(null);
        this.tvSpf.setTag(null);
        this.tvTime.setTag(null);
        this.tvYd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything". The 0x3 mask in executeBindings includes it, so the
                // first pass writes all seven texts even before an item is set, giving null texts
                // and "0元".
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
        // 6 is the id of this binding's only variable. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            // A value that is not an FpItem makes this cast throw ClassCastException.
            setFpYwc((com.tt.xthy.page.fp.operation.entity.FpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFpYwc(@Nullable FpItem FpYwc) {
        this.mFpYwc = FpYwc;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 6 before the views are refreshed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during the view
            // updates sets fresh bits. Its change then triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fpYwcTotalAmountReadJavaLangIntegerTotalAmount = null;
        com.tt.xthy.page.fp.operation.entity.FpItem fpYwc = mFpYwc;
        java.lang.String fpYwcTaxRate = null;
        java.lang.String fpYwcStateName = null;
        java.lang.String fpYwcCreatetime = null;
        java.lang.String fpYwcTotaltax = null;
        java.lang.String fpYwcInvoiceReceiverName = null;
        java.lang.String fpYwcShippingNoteNumber = null;
        // The primitive defaults to 0 and the strings to null; these values are what the views get
        // when no item is set.
        int fpYwcTotalAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all six strings stay null and the amount stays 0, so tvMoney
                // shows "0元". With getTotalAmount() of 1500, Integer.toString gives "1500" and the
                // money text becomes "1500元".
                if (fpYwc != null) {
                    // read fpYwc.TotalAmount
                    fpYwcTotalAmount = fpYwc.getTotalAmount();
                    // read fpYwc.TaxRate
                    fpYwcTaxRate = fpYwc.getTaxRate();
                    // read fpYwc.StateName
                    fpYwcStateName = fpYwc.getStateName();
                    // read fpYwc.Createtime
                    fpYwcCreatetime = fpYwc.getCreatetime();
                    // read fpYwc.Totaltax
                    fpYwcTotaltax = fpYwc.getTotaltax();
                    // read fpYwc.InvoiceReceiverName
                    fpYwcInvoiceReceiverName = fpYwc.getInvoiceReceiverName();
                    // read fpYwc.ShippingNoteNumber
                    fpYwcShippingNoteNumber = fpYwc.getShippingNoteNumber();
                }


                // read (fpYwc.TotalAmount)+("元")
                fpYwcTotalAmountReadJavaLangIntegerTotalAmount = (java.lang.Integer.toString(fpYwcTotalAmount))+("元");
        }
        // tvKind gets getTotaltax, tvMark getStateName, tvSl getTaxRate, tvSpf
        // getInvoiceReceiverName, tvTime getCreatetime and tvYd getShippingNoteNumber.
        // TextViewBindingAdapter.setText leaves a view untouched when its current text already
        // equals the new one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKind, fpYwcTotaltax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, fpYwcStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, fpYwcTotalAmountReadJavaLangIntegerTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSl, fpYwcTaxRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpf, fpYwcInvoiceReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, fpYwcCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYd, fpYwcShippingNoteNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No property of the FpItem is observed, so changing the item's values after setting it
        // does not refresh the views until setFpYwc or invalidateAll runs again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fpYwc
        flag 1 (0x2L): null
    flag mapping end*/
}
