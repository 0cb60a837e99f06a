/*
 * Fills an item_card row from one CardItem. setCard records the card and a dirty bit, and
 * requestRebind schedules executeBindings, which copies three getters into the three untagged
 * TextViews. mapBindings gathers eight views into one array: slots 0 to 3 are the root and the
 * bound texts, and slots 4 to 7 are the id'd action texts handed to the parent. mDirtyFlags is the
 * state shared between setters and the binding pass, and it is read and cleared under the object's
 * lock.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

/**
 * Binds one CardItem to a row: bank name, holder name and account go to the three tagged texts.
 */
public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array used by mapBindings. A slot changed
        // here must match the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.tv_setdefault, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: the root, three bound texts and four id'd action texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The slot order 7,
        // 6, 4, 5 matches the parent's parameters tvDelete, tvEdit, tvMark and tvSetdefault.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings to locate these views. They are cleared once each view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the texts even before any card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it. Because executeBindings tests mask
                // 0x3, this bit alone makes the pass rewrite all three texts, with nulls if no
                // card is set.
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
        // 2 is BR.card.
        if (2 == variableId) {
            setCard((com.tt.xthy.page.mine.card.entity.CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.tt.xthy.page.mine.card.entity.CardItem Card) {
        this.mCard = Card;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the card property id, the same one setVariable checks, so listeners on the card
        // property hear of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setCard arriving during the
            // pass raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBankName = null;
        java.lang.String cardName = null;
        java.lang.String cardBankAccount = null;
        com.tt.xthy.page.mine.card.entity.CardItem card = mCard;

        // Mask 0x3 covers the card bit and the invalidate bit. For example, after setCard alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card all three strings stay null, so the texts are emptied rather
                // than left stale.
                if (card != null) {
                    // read card.bankName
                    cardBankName = card.getBankName();
                    // read card.name
                    cardName = card.getName();
                    // read card.bankAccount
                    cardBankAccount = card.getBankAccount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardBankAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
