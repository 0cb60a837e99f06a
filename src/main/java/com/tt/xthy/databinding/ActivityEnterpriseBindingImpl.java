/*
 * Shows a UserDetail's name and phone in tvName and tvTel, using dirty bits to decide when to
 * refresh. The constructor maps 10 view slots, clears the binding tags on the root and the two
 * text views, and calls invalidateAll. setUser stores the user, sets bit 0x1 and requests a
 * rebind. executeBindings then clears the bits under the lock and, when 0x1 or 0x2 was set, copies
 * getName and getPhone into the two views.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityEnterpriseBindingImpl extends ActivityEnterpriseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 9 are located by id. Slots 1 and 2, tvName and tvTel, are matched
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_enterprise, 4);
        sViewsWithIds.put(R.id.cons_info, 5);
        sViewsWithIds.put(R.id.tv_name_tag, 6);
        sViewsWithIds.put(R.id.tv_tel_tag, 7);
        sViewsWithIds.put(R.id.tv_id_tag, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 entries: slot 0 is the LinearLayout root, slots 1 and 2 are the bound
        // text views, and slots 3 to 9 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on tvName and tvTel are no longer needed once these views are mapped,
        // so they are cleared.
        this.tvName.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // The first pass runs with mUser still null, so both text views are given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. executeBindings treats this the same as a user
                // change, so overwriting a pending 0x1 drops nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word, including the all-ones value before invalidateAll first runs,
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 18, the value setUser passes to notifyPropertyChanged, and returns false
        // for any other id.
        if (18 == variableId) {
            setUser((com.tt.xthy.page.mine.main.entity.UserDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.tt.xthy.page.mine.main.entity.UserDetail User) {
        this.mUser = User;
        synchronized(this) {
            // The OR adds bit 0x1 without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules the refresh; tvName and tvTel keep their old text until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setUser made after this point
            // leaves its own bit behind for the next pass.
            mDirtyFlags = 0;
        }
        com.tt.xthy.page.mine.main.entity.UserDetail user = mUser;
        java.lang.String userPhone = null;
        java.lang.String userName = null;

        // For example, setUser sets the flags to 0x1, and 0x1 & 0x3 is 1, so name and phone are
        // read. If user is null, both strings stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, userPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
