/*
 * Fills three text views from a UserDetail for the activity_person layout. setUser stores the
 * user, sets dirty bit 0x1 and requests a rebind. invalidateAll, which the constructor calls once,
 * sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the flags under the
 * instance lock. If either bit is set, it reads phone, name and state from the user and writes
 * them to tvPhone, tvName and tvState; the other views are only located and passed to the
 * superclass.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 15. Slot 0 is the root, and slots 1 to 3 hold tvName,
        // tvPhone and tvState, which are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_name_tag, 5);
        sViewsWithIds.put(R.id.crl_photo, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.lin_phone, 8);
        sViewsWithIds.put(R.id.tv_phone_tag, 9);
        sViewsWithIds.put(R.id.v2, 10);
        sViewsWithIds.put(R.id.lin_state, 11);
        sViewsWithIds.put(R.id.tv_state_tag, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.btn_exist, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the three text views that occupy slots 1 to 3 and receive bound text.
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass writes the text even if setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; executeBindings tests the mask 0x3, so the
                // three text views are still written.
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
        // Id 18 is the same id setUser passes to notifyPropertyChanged. Any other id returns false
        // and stores nothing. A variable of another type fails the cast with ClassCastException.
        if (18 == variableId) {
            setUser((com.tt.xthy.page.mine.main.entity.UserDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.tt.xthy.page.mine.main.entity.UserDetail User) {
        // The user is stored before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 18 changed.
        notifyPropertyChanged(18);
        // Schedules executeBindings. Several setUser calls before it runs lead to one pass,
        // because each only ORs in the same bit.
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
            // Copies and zeroes the flags in one locked step. A setUser call made while this pass
            // runs therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhone = null;
        java.lang.String userName = null;
        java.lang.String userState = null;
        // Reads mUser once, so all three values come from the same object.
        com.tt.xthy.page.mine.main.entity.UserDetail user = mUser;

        // Mask 0x3 covers bit 0x1 from setUser and bit 0x2 from invalidateAll. After construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the user is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, the three strings stay null and null is passed as each view's
                // text.
                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.name
                    userName = user.getName();
                    // read user.state
                    userState = user.getState();
                }
        }
        // Uses the same mask as the read above, so every value read there is written here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, userState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
