/*
 * Maps the views of the evaluation layout into a binding that declares no variables, so no data is
 * ever written into these views. The static table pairs each view id with an array slot. The
 * public constructor has mapBindings fill 41 slots from the inflated root, and the private
 * constructor casts chosen slots into the typed fields of the parent class. Slot 0 is the root
 * ConstraintLayout, which has no id entry. Construction sets the dirty flag and requests a rebind,
 * and executeBindings only clears that flag.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityYdEvaluateBindingImpl extends ActivityYdEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put tells mapBindings which slot receives the view with that id. Slots 1 to 40 are
        // used, and every slot number here must match an index read in the private constructor, or
        // a field gets the wrong view or a failing cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_orderInfo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.layout_star_all, 5);
        sViewsWithIds.put(R.id.all_start_1, 6);
        sViewsWithIds.put(R.id.all_start_2, 7);
        sViewsWithIds.put(R.id.all_start_3, 8);
        sViewsWithIds.put(R.id.all_start_4, 9);
        sViewsWithIds.put(R.id.all_start_5, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.edit_content, 12);
        sViewsWithIds.put(R.id.pj1, 13);
        sViewsWithIds.put(R.id.pj2, 14);
        sViewsWithIds.put(R.id.pj3, 15);
        sViewsWithIds.put(R.id.all_dingjia_1, 16);
        sViewsWithIds.put(R.id.all_dingjia_2, 17);
        sViewsWithIds.put(R.id.all_dingjia_3, 18);
        sViewsWithIds.put(R.id.all_dingjia_4, 19);
        sViewsWithIds.put(R.id.all_dingjia_5, 20);
        sViewsWithIds.put(R.id.tv_dingjia, 21);
        sViewsWithIds.put(R.id.all_miaoshu_1, 22);
        sViewsWithIds.put(R.id.all_miaoshu_2, 23);
        sViewsWithIds.put(R.id.all_miaoshu_3, 24);
        sViewsWithIds.put(R.id.all_miaoshu_4, 25);
        sViewsWithIds.put(R.id.all_miaoshu_5, 26);
        sViewsWithIds.put(R.id.tv_miaoshu, 27);
        sViewsWithIds.put(R.id.all_fuwu_1, 28);
        sViewsWithIds.put(R.id.all_fuwu_2, 29);
        sViewsWithIds.put(R.id.all_fuwu_3, 30);
        sViewsWithIds.put(R.id.all_fuwu_4, 31);
        sViewsWithIds.put(R.id.all_fuwu_5, 32);
        sViewsWithIds.put(R.id.tv_fuwu, 33);
        sViewsWithIds.put(R.id.all_zhuangxie_1, 34);
        sViewsWithIds.put(R.id.all_zhuangxie_2, 35);
        sViewsWithIds.put(R.id.all_zhuangxie_3, 36);
        sViewsWithIds.put(R.id.all_zhuangxie_4, 37);
        sViewsWithIds.put(R.id.all_zhuangxie_5, 38);
        sViewsWithIds.put(R.id.tv_zhuangxie, 39);
        sViewsWithIds.put(R.id.btn_evaluate, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYdEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 41: slot 0 for the root plus the 40 id entries. Adding an id to the table
        // without raising this count would leave no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityYdEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent constructor's
        // parameter order, not slot order. For example, slots 16 to 20 are passed first, and slots
        // 6 to 10 come only after slots 22 to 26. A swapped pair of ImageView slots still compiles
        // but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.Button) bindings[40]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always returns false, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
