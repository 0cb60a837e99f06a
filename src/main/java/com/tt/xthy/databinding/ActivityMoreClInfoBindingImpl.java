/*
 * Holds references to the views of an inflated layout and runs the binding lifecycle for a layout
 * that has no bound expressions. The public constructor has mapBindings walk the view tree into a
 * 34-slot array: slot 0 is the root ConstraintLayout and slots 1 to 33 are the views listed in
 * sViewsWithIds. The private constructor then hands those slots to the superclass constructor. One
 * dirty-flag field, always read and written under the instance lock, drives invalidateAll,
 * hasPendingBindings and executeBindings. executeBindings has nothing to write into the views, so
 * a rebind only clears that flag.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityMoreClInfoBindingImpl extends ActivityMoreClInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is kept for the root, so
        // the 33 ids here need a 34-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cons_dj, 2);
        sViewsWithIds.put(R.id.tv_edit_car_info, 3);
        sViewsWithIds.put(R.id.tv_cph, 4);
        sViewsWithIds.put(R.id.tv_model, 5);
        sViewsWithIds.put(R.id.tv_axle, 6);
        sViewsWithIds.put(R.id.tv_carcaptain, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.iv_vehicleImg, 9);
        sViewsWithIds.put(R.id.iv_manCarImg, 10);
        sViewsWithIds.put(R.id.tv_license_btn, 11);
        sViewsWithIds.put(R.id.tv_license_no, 12);
        sViewsWithIds.put(R.id.layout_license_yes, 13);
        sViewsWithIds.put(R.id.tv_license_name, 14);
        sViewsWithIds.put(R.id.tv_license_cph, 15);
        sViewsWithIds.put(R.id.tv_license_type, 16);
        sViewsWithIds.put(R.id.tv_license_nature, 17);
        sViewsWithIds.put(R.id.tv_license_load, 18);
        sViewsWithIds.put(R.id.iv_license_frontImg, 19);
        sViewsWithIds.put(R.id.iv_license_backImg, 20);
        sViewsWithIds.put(R.id.tv_transport_btn, 21);
        sViewsWithIds.put(R.id.tv_transport_no, 22);
        sViewsWithIds.put(R.id.layout_transport_no, 23);
        sViewsWithIds.put(R.id.tv_transport_name, 24);
        sViewsWithIds.put(R.id.tv_transport_code, 25);
        sViewsWithIds.put(R.id.iv_transport_img, 26);
        sViewsWithIds.put(R.id.tv_business_btn, 27);
        sViewsWithIds.put(R.id.tv_business_no, 28);
        sViewsWithIds.put(R.id.layout_business_yes, 29);
        sViewsWithIds.put(R.id.tv_business_name, 30);
        sViewsWithIds.put(R.id.tv_business_code, 31);
        sViewsWithIds.put(R.id.tv_business_scope, 32);
        sViewsWithIds.put(R.id.iv_business_img, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoreClInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 covers slot 0 for the root plus slots 1 to 33 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMoreClInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false. Arguments follow the superclass parameter order, not slot
        // order: bindings[2] comes first and bindings[33] second. Each cast must match the view's
        // actual class for that id, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 always holds the layout's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can arrive here; false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
