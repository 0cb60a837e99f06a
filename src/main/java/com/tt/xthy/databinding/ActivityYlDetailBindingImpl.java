/*
 * Implements ActivityYlDetailBinding. mapBindings fills an array of 42 slots: slot 0 holds the
 * root ConstraintLayout, and slots 1 to 41 hold the views listed in the static id table. The
 * private constructor casts each slot into its matching field. The layout binds no expressions, so
 * the binding cycle is only bookkeeping of dirty flags. invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the flags, and hasPendingBindings reports whether any
 * flag is set. The one variable, id, arrives through setVariable or setId.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.xthy.R;

public class ActivityYlDetailBindingImpl extends ActivityYlDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes in the bindings array. Views not listed here are not
     * captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

        static {
        sIncludes = null;
        // Each slot number must agree with the index the constructor reads. For example,
        // R.id.toolbar maps to 1, and bindings[1] is passed as the Toolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_send, 2);
        sViewsWithIds.put(R.id.layout_start_city, 3);
        sViewsWithIds.put(R.id.tv_start_address, 4);
        sViewsWithIds.put(R.id.card_recv, 5);
        sViewsWithIds.put(R.id.layout_end_city, 6);
        sViewsWithIds.put(R.id.tv_end_address, 7);
        sViewsWithIds.put(R.id.card_car_type, 8);
        sViewsWithIds.put(R.id.tv_car_type_135, 9);
        sViewsWithIds.put(R.id.tv_car_type_134, 10);
        sViewsWithIds.put(R.id.tv_car_type_133, 11);
        sViewsWithIds.put(R.id.tv_car_type_132, 12);
        sViewsWithIds.put(R.id.card_xh_type, 13);
        sViewsWithIds.put(R.id.tv_zx_type_162, 14);
        sViewsWithIds.put(R.id.tv_zx_type_23, 15);
        sViewsWithIds.put(R.id.tv_zx_type_24, 16);
        // Slot 17 goes to tv_zx_type_27, out of name order. The constructor compensates by passing
        // bindings[18], [19] and [17] for tvZxType25, 26 and 27.
        sViewsWithIds.put(R.id.tv_zx_type_27, 17);
        sViewsWithIds.put(R.id.tv_zx_type_25, 18);
        sViewsWithIds.put(R.id.tv_zx_type_26, 19);
        sViewsWithIds.put(R.id.tv_zx_type_28, 20);
        sViewsWithIds.put(R.id.tv_zx_type_29, 21);
        sViewsWithIds.put(R.id.tv_zx_type_31, 22);
        sViewsWithIds.put(R.id.tv_zx_type_32, 23);
        sViewsWithIds.put(R.id.tv_zx_type_33, 24);
        sViewsWithIds.put(R.id.tv_zx_type_34, 25);
        sViewsWithIds.put(R.id.tv_zx_type_35, 26);
        sViewsWithIds.put(R.id.card_car_info, 27);
        sViewsWithIds.put(R.id.layout_select_car, 28);
        sViewsWithIds.put(R.id.tv_car_number, 29);
        sViewsWithIds.put(R.id.et_load, 30);
        sViewsWithIds.put(R.id.et_volume, 31);
        sViewsWithIds.put(R.id.card_car_zs, 32);
        sViewsWithIds.put(R.id.et_zs, 33);
        sViewsWithIds.put(R.id.tv_zs1, 34);
        sViewsWithIds.put(R.id.tv_zs2, 35);
        sViewsWithIds.put(R.id.tv_zs3, 36);
        sViewsWithIds.put(R.id.tv_zs4, 37);
        sViewsWithIds.put(R.id.card_car_sjsj, 38);
        sViewsWithIds.put(R.id.tv_up_time, 39);
        sViewsWithIds.put(R.id.tv_down_time, 40);
        sViewsWithIds.put(R.id.tv_btn, 41);
    }

    /**
     * mapBindings walks the view tree under root and places each mapped view in its slot of a
     * 42-element array.
     */
    public ActivityYlDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityYlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the root view's plain tag after mapping. setRootTag then attaches this binding to
        // the root, so the binding can later be found from the view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0. requestRebind is called outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted. For example, setVariable(10, x) stores x and returns
        // true, while setVariable(3, x) changes nothing and returns false.
        boolean variableSet = true;
        // 10 is the generated variable id of "id"
        if (10 == variableId) {
            // A null variable passes the cast and clears mId; a value that is not an Id throws
            // ClassCastException.
            setId((com.tt.xthy.page.common.entity.Id) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setId(@Nullable com.tt.xthy.page.common.entity.Id Id) {
        // Only stores the value. No layout expression reads it, so nothing else needs to change.
        this.mId = Id;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs as soon as super(...) returns. invalidateAll, later in the
     * constructor, replaces it with 0x2 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
