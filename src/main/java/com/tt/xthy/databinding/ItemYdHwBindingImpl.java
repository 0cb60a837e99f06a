/*
 * Binds an HwInfo item's goods name, quantity and unit into three TextViews of a ConstraintLayout
 * row. The constructor maps the inflated views into a six-slot array, then invalidateAll marks the
 * binding dirty and requests a rebind; setHwInfo stores the item, sets its own dirty bit and
 * requests another. executeBindings later takes and clears the dirty bits, reads the three getters
 * once and pushes the results to the views. mDirtyFlags is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of these methods touches it only
 * inside synchronized(this).
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ItemYdHwBindingImpl extends ItemYdHwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold two views that are found by id rather than by layout tag; mapBindings
        // stores each id's view at the index paired with it here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_tag, 4);
        sViewsWithIds.put(R.id.tv_number_tag, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemYdHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array: slot 0 is the root
        // layout, slots 1 to 3 are views found through their layout tags, and slots 4 and 5 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemYdHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the TextViews in slot order 1, 4, 2, 3, 5. The 0 is the
        // count of observable fields this binding watches, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the three bound views removes the markers mapBindings
        // used to find them.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvNumber1.setTag(null);
        // Links this binding to root so that a later lookup of the binding from that view returns
        // this object.
        setRootTag(root);
        // Runs last, so the first rebind sees every view field assigned; after this call
        // mDirtyFlags is 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x2. That bit alone
                // still passes the 0x3 test in executeBindings, so all three texts are rewritten
                // even when no HwInfo was set; in that case they are set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setHwInfo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and the value is cast to HwInfo, so a value of another
        // type throws ClassCastException. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setHwInfo((com.tt.xthy.page.yd.operation.entity.HwInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHwInfo(@Nullable com.tt.xthy.page.yd.operation.entity.HwInfo HwInfo) {
        // The reference is stored before the bit is set; for example, flags of 0x2 left by the
        // constructor become 0x3. notifyPropertyChanged(8) informs listeners of id 8 before the
        // rebind is requested.
        this.mHwInfo = HwInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setHwInfo that arrives during the
        // rest of this method therefore sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hwInfoUnit = null;
        com.tt.xthy.page.yd.operation.entity.HwInfo hwInfo = mHwInfo;
        java.lang.String hwInfoQuantity = null;
        java.lang.String hwInfoGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null hwInfo leaves all three strings null, which then clears the three
                // TextViews.
                if (hwInfo != null) {
                    // read hwInfo.unit
                    hwInfoUnit = hwInfo.getUnit();
                    // read hwInfo.quantity
                    hwInfoQuantity = hwInfo.getQuantity();
                    // read hwInfo.goodsName
                    hwInfoGoodsName = hwInfo.getGoodsName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, so repeated rebinds with the same item leave the views
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, hwInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, hwInfoQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber1, hwInfoUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hwInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
