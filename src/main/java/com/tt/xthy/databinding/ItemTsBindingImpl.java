/*
 * Fills the five text views of the item_ts card from a Ts object: reason, evaluate, content,
 * createtime and result, in view-index order 1 to 5. setTs or setVariable store the object, set
 * dirty bit 0x1 and request a rebind. executeBindings snapshots and clears mDirtyFlags under a
 * lock, then writes all five texts whenever the Ts bit or the full-rebind bit is set. The
 * RecyclerView is only captured for the base class and is never bound to data here.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ItemTsBindingImpl extends ItemTsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the one view found by id, in slot 6. Slots 0 to 5 hold the card root
        // and five tag-located text views.
        sViewsWithIds.put(R.id.recyc, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemTsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, and the private constructor reads each one by
        // fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared on the root and on each tag-located text view once it is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Construction ends with a pending full rebind, so the texts are cleared even if setTs is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough, because executeBindings
                // refreshes everything when either low bit is set.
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
        // Only variable id 17 is accepted. Other ids return false and leave the binding unchanged.
        if (17 == variableId) {
            setTs((com.tt.xthy.page.mine.ts.entity.Ts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTs(@Nullable com.tt.xthy.page.mine.ts.entity.Ts Ts) {
        this.mTs = Ts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 17 is notified before the rebind is requested, so listeners on this binding see
        // the change. The view updates happen later, in executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setTs call that races with this pass from being
            // lost; its bit triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String tsResult = null;
        com.tt.xthy.page.mine.ts.entity.Ts ts = mTs;
        java.lang.String tsReason = null;
        java.lang.String tsEvaluate = null;
        java.lang.String tsCreatetime = null;
        java.lang.String tsContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Ts leaves every text null, which empties all five views on this pass.
                if (ts != null) {
                    // read ts.result
                    tsResult = ts.getResult();
                    // read ts.createtime
                    tsCreatetime = ts.getCreatetime();
                    // read ts.content
                    tsContent = ts.getContent();
                    // read ts.reason
                    tsReason = ts.getReason();
                    // read ts.evaluate
                    tsEvaluate = ts.getEvaluate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each target view is fixed by its slot index from the constructor. If the layout
            // order changes, these pairings must change with it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tsReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tsEvaluate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tsCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tsResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ts
        flag 1 (0x2L): null
    flag mapping end*/
}
