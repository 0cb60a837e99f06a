/*
 * Turns a Card into text for two views and tracks when that must be redone. setCard stores the
 * card and sets dirty bit 0x1, and invalidateAll sets bit 0x2. requestRebind schedules
 * executeBindings, which takes and clears the bits under the lock and rewrites both texts when
 * either bit is set. The remaining views only fill the superclass fields through the slot table.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

/**
 * Binds the recognised Card: bankAccount to tv_yhk (slot 1) and bankName to tv_yhkkh (slot 2).
 */
public class ActivityAddCardBindingImpl extends ActivityAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are found by view id; slots 1 and 2 are absent here because mapBindings
        // finds the two bound TextViews by the tags data binding gives views with expressions.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layout_btn, 4);
        sViewsWithIds.put(R.id.tv_card, 5);
        sViewsWithIds.put(R.id.tv_zfb, 6);
        sViewsWithIds.put(R.id.cons_yhk, 7);
        sViewsWithIds.put(R.id.iv_yhk, 8);
        sViewsWithIds.put(R.id.cons_yhk_info, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.cons_zfb, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.et_code, 13);
        sViewsWithIds.put(R.id.btn_sub, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0, two bound views and twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so bindings[1] goes to tvYhk and
        // bindings[2] to tvYhkkh.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags left on the two bound views now that fields hold them.
        this.tvYhk.setTag(null);
        this.tvYhkkh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; any bit inside 0x3 is enough for executeBindings to rewrite
                // both texts.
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
            setCard((com.tt.xthy.page.mine.card.entity.Card) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.tt.xthy.page.mine.card.entity.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Example: with flags at 0 after a pass, setCard makes them 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rereads bankAccount and bankName.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the card property hear of the change under BR.card before the view update
        // runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setCard arriving mid-pass sets its bit
            // again and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBankAccount = null;
        java.lang.String cardBankName = null;
        com.tt.xthy.page.mine.card.entity.Card card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card both strings stay null, and null is written to both views.
                if (card != null) {
                    // read card.bankAccount
                    cardBankAccount = card.getBankAccount();
                    // read card.bankName
                    cardBankName = card.getBankName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYhk, cardBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYhkkh, cardBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
