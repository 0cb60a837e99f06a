/*
 * Binds one record item layout to a RecordDetail: the content and creation time go into two text
 * views, and a third view is shown only when the record state is 0. Callers set the record through
 * setRecord or setVariable, which store it, set a dirty bit and request a rebind. executeBindings
 * later snapshots and clears the dirty bits, then pushes the record's values into the views. The
 * bits in mDirtyFlags are shared between these paths and are always read or written under a lock
 * on this binding.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_price is found by id, and it lands in slot 4 of the bindings array. Slots 0 to 3
        // hold the root and three views located through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 4);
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

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover every index read below, 0 through 4. mapBindings fills them from the
        // inflated view tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-located view has its tag cleared once captured, so the layout's lookup tags
        // don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ending construction with invalidateAll means the first pass writes every view, even if
        // no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by the single
                // full-rebind bit. During construction this also overwrites the all-ones starting
                // value.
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
        // Only variable id 15 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setRecord((com.tt.xthy.page.mine.sy.entity.RecordDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.tt.xthy.page.mine.sy.entity.RecordDetail Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 marks the record as changed. It is set before requestRebind, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change arriving while views are
            // being written then sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordState = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0RecordStateViewVISIBLEViewGONE = 0;
        com.tt.xthy.page.mine.sy.entity.RecordDetail record = mRecord;
        java.lang.String recordContent = null;
        java.lang.String recordCreatetime = null;

        // Mask 0x3 covers both the record bit and the full-rebind bit; either one refreshes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the defaults stay: state 0 and null texts, so both texts are
                // cleared and the view is shown. For a record with state 2 the view becomes GONE;
                // with state 0 it becomes VISIBLE.
                if (record != null) {
                    // read record.state
                    recordState = record.getState();
                    // read record.content
                    recordContent = record.getContent();
                    // read record.createtime
                    recordCreatetime = record.getCreatetime();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(record.state) == 0
                androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0 = (androidx.databinding.ViewDataBinding.safeUnbox(recordState) == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0) {
                        // This marks only the local copy with the branch taken: 0x8 for state 0
                        // and 0x4 otherwise, matching the flag mapping below. mDirtyFlags itself
                        // is not touched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(record.state) == 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0RecordStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordContent);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRecordStateEq0RecordStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
        flag 2 (0x4L): record.state == 0 is false
        flag 3 (0x8L): record.state == 0 is true
    flag mapping end*/
}
