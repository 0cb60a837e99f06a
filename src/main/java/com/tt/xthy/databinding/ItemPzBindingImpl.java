/*
 * Concrete binding for the Pz item that toggles three ImageViews from one boolean. When the Pz's
 * del flag is true, ivDel and pic are shown and ivAdd is hidden; when it is false or the Pz is
 * null, the reverse holds. setPz and invalidateAll record changes in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the flags, clears them under the lock and applies
 * visibility when bit 0x1 or 0x2 is set. The constructor maps four views, clears their tags and
 * invalidates, so the first pass sets all three visibilities.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.page.mine.ts.entity.Pz;

public class ItemPzBindingImpl extends ItemPzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemPzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, pic at 1, ivDel at 2 and ivAdd at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The super constructor has already assigned ivAdd, ivDel and pic, so their tags can be
        // cleared before rootLayout is set.
        this.ivAdd.setTag(null);
        this.ivDel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which still passes the 0x3 test and forces all
                // three visibilities to be reapplied.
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
        // Only variable id 14 is accepted; any other id returns false without touching state.
        if (14 == variableId) {
            setPz((Pz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPz(@Nullable Pz Pz) {
        this.mPz = Pz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reading and zeroing the flags together under the lock lets a setPz during this pass
            // set a new bit and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pz pz = mPz;
        boolean pzDel = false;
        int addVisibility = 0;
        int delVisibility = 0;
        int picVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Pz leaves pzDel false, which gives the same result as del false.
                if (pz != null) {
                    // read pz.del
                    pzDel = pz.getDel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pzDel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read pz.del ? View.GONE : View.VISIBLE
                addVisibility = ((pzDel) ? (View.GONE) : (View.VISIBLE));
                // read pz.del ? View.VISIBLE : View.GONE
                delVisibility = ((pzDel) ? (View.VISIBLE) : (View.GONE));
                // read pz.del ? View.VISIBLE : View.GONE
                picVisibility = ((pzDel) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: del true gives ivAdd GONE, ivDel VISIBLE and pic VISIBLE, while del false gives
        // ivAdd VISIBLE, ivDel GONE and pic GONE. Unlike INVISIBLE, GONE also removes the view
        // from layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAdd.setVisibility(addVisibility);
            this.ivDel.setVisibility(delVisibility);
            this.pic.setVisibility(picVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pz
        flag 1 (0x2L): null
    flag mapping end*/
}
