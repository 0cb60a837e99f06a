/*
 * Shows the five float values of a Sy in five TextViews of activity_sy. The constructor takes
 * views from the array built by mapBindings and marks everything dirty. setSy stores the value and
 * sets a dirty bit, and executeBindings, run later by the framework, snapshots and clears the
 * bits, turns each value into text with Float.toString and writes it. mDirtyFlags is the state
 * shared between these writers and executeBindings, and it is touched only inside
 * synchronized(this).
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivitySyBindingImpl extends ActivitySyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no bound expressions get slots 6 to 8 of the bindings array; slots 0 to 5
    // hold the root and the five text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.btn_tx, 7);
    sViewsWithIds.put(R.id.btn_jy, 8);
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
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ActivitySyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, one slot for each index 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the superclass parameters: btn_jy is slot 8, btn_tx slot 7 and toolbar
    // slot 6. The local field count is 0 because no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to locate this view during mapBindings.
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
    // Schedules the first binding pass, so the text views are filled even if setSy is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns flag 1 instead of OR-ing it in. The 0x3 mask in executeBindings still covers it,
        // so a full pass runs and shows zeros when no Sy is set.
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
    // 16 is the id for the sy variable, the same one passed to notifyPropertyChanged in setSy. Any
    // other id returns false so the caller knows this binding has no such variable.
    if (16 == variableId) {
      setSy((com.tt.xthy.page.mine.sy.entity.Sy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSy(@Nullable com.tt.xthy.page.mine.sy.entity.Sy Sy) {
    this.mSy = Sy;
    // Only the flag update is locked; mSy is written just before it, and executeBindings reads mSy
    // after taking the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of id 16. requestRebind then schedules executeBindings
    // instead of updating the views at once.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and resets them in one locked step. A setSy arriving during this pass
    // sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tt.xthy.page.mine.sy.entity.Sy sy = mSy;
    java.lang.String sySyTodaypreincome0 = null;
    java.lang.String sySyTotalrevenue4 = null;
    java.lang.String sySyPreincome1 = null;
    java.lang.String sySyProfit2 = null;
    java.lang.String sySyMoneyString = null;

    // 0x3 covers both flags, so either a new sy or a full invalidate recomputes all five strings.
    if ((dirtyFlags & 0x3L) != 0) {



                // Float.toString renders 12.5f as "12.5" and values of 10 million or more in
                // scientific form such as "1.0E7"; no rounding or formatting is applied.
                if (sy != null) {
                    // read sy.todaypreincome
                    sySyTodaypreincome0 = java.lang.Float.toString(sy.getTodaypreincome());
                    // read sy.totalrevenue
                    sySyTotalrevenue4 = java.lang.Float.toString(sy.getTotalrevenue());
                    // read sy.preincome
                    sySyPreincome1 = java.lang.Float.toString(sy.getPreincome());
                    // read sy.profit
                    sySyProfit2 = java.lang.Float.toString(sy.getProfit());
                    // read sy.money
                    sySyMoneyString = java.lang.Float.toString(sy.getMoney());
                }
                else {
                    // no Sy bound: every value shows as zero
                    sySyTodaypreincome0 = java.lang.Float.toString(0.0F);
                    sySyTotalrevenue4 = java.lang.Float.toString(0.0F);
                    sySyPreincome1 = java.lang.Float.toString(0.0F);
                    sySyProfit2 = java.lang.Float.toString(0.0F);
                    sySyMoneyString = java.lang.Float.toString(0.0F);
                }
    }
    // Same mask as above. The strings computed there go out in order: money to mboundView1,
    // todaypreincome to mboundView2, preincome to mboundView3, profit to mboundView4 and
    // totalrevenue to mboundView5.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sySyMoneyString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sySyTodaypreincome0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sySyPreincome1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sySyProfit2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sySyTotalrevenue4);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sy
      flag 1 (0x2L): null
    flag mapping end*/
}
