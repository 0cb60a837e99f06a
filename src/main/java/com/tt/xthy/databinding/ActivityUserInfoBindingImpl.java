/*
 * Fills the user-info binding's thirty-nine view fields from one walk of the inflated tree and
 * keeps the minimal dirty-flag cycle, since the layout binds no expressions and watches no
 * observable fields. mapBindings puts the root at slot 0 and every id'd view at its number from
 * sViewsWithIds; the private constructor then hands the slots to the superclass in that class's
 * parameter order. invalidateAll and executeBindings only set and clear one flag, so
 * hasPendingBindings is false after the first pass.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 39 with no gaps and must stay below the count 40 given to
        // mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.crl_photo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.btn_user_info, 6);
        sViewsWithIds.put(R.id.tv_idcard_btn, 7);
        sViewsWithIds.put(R.id.tv_no_id, 8);
        sViewsWithIds.put(R.id.layout_yes_id, 9);
        sViewsWithIds.put(R.id.tv_sfz, 10);
        sViewsWithIds.put(R.id.tv_sfz_address, 11);
        sViewsWithIds.put(R.id.tv_sfz_date, 12);
        sViewsWithIds.put(R.id.iv_sfz_front, 13);
        sViewsWithIds.put(R.id.iv_sfz_back, 14);
        sViewsWithIds.put(R.id.tv_jsz_btn, 15);
        sViewsWithIds.put(R.id.tv_no_carid, 16);
        sViewsWithIds.put(R.id.layout_yes_carid, 17);
        sViewsWithIds.put(R.id.tv_jsz_code, 18);
        sViewsWithIds.put(R.id.tv_jsz_type, 19);
        sViewsWithIds.put(R.id.tv_jsz_qianfa, 20);
        sViewsWithIds.put(R.id.tv_jsz_data, 21);
        sViewsWithIds.put(R.id.iv_jsz_image, 22);
        sViewsWithIds.put(R.id.iv_jsz_image_back, 23);
        sViewsWithIds.put(R.id.tv_zgz_btn, 24);
        sViewsWithIds.put(R.id.tv_no_cy, 25);
        sViewsWithIds.put(R.id.layout_yes_cy, 26);
        sViewsWithIds.put(R.id.tv_zgz_code, 27);
        sViewsWithIds.put(R.id.tv_zgz_data, 28);
        sViewsWithIds.put(R.id.iv_zgz_image, 29);
        sViewsWithIds.put(R.id.tv_card, 30);
        sViewsWithIds.put(R.id.tv_no_bank, 31);
        sViewsWithIds.put(R.id.layout_yes_bank, 32);
        sViewsWithIds.put(R.id.tv_sk_khh, 33);
        sViewsWithIds.put(R.id.tv_sk_name, 34);
        sViewsWithIds.put(R.id.tv_sk_code, 35);
        sViewsWithIds.put(R.id.layout_card_img, 36);
        sViewsWithIds.put(R.id.iv_sk_image, 37);
        sViewsWithIds.put(R.id.layout_submit, 38);
        sViewsWithIds.put(R.id.btn_subimt, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count: the root plus 39 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order, not slot order: slot 39 (btn_subimt)
        // comes first, slot 6 (btn_user_info) second and slot 2, the CircleImageView crl_photo,
        // third. A new id'd view needs an entry in the table above, an argument here and a count
        // of 41.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the all-ones start value before any pass runs.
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

    /**
     * Declares no variables, so no id is handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flag is all a pass does, and it
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
