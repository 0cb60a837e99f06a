/*
 * Declares the typed binding for the item_yd_hw layout: five public text views and the bindable
 * HwInfo variable. The constructor stores the views supplied by the concrete binding, which also
 * implements setHwInfo. The inflate and bind overloads pass this layout id to ViewDataBinding,
 * falling back to the default binding component when none is given.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.yd.operation.entity.HwInfo;

public abstract class ItemYdHwBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumberTag;

  /**
   * Read through getHwInfo. The concrete setHwInfo writes it and schedules the rebind.
   */
  @Bindable
  protected HwInfo mHwInfo;

  /**
   * All five view parameters are TextViews, so the compiler cannot catch a swap. Their order must
   * match the order the implementation supplies.
   */
  protected ItemYdHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNameTag, TextView tvNumber, TextView tvNumber1,
      TextView tvNumberTag) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumberTag = tvNumberTag;
  }

  public abstract void setHwInfo(@Nullable HwInfo HwInfo);

  @Nullable
  public HwInfo getHwInfo() {
    return mHwInfo;
  }

  @NonNull
  public static ItemYdHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so any component set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYdHwBinding>inflateInternal(inflater, R.layout.item_yd_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYdHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemYdHwBinding>inflateInternal(inflater, R.layout.item_yd_hw, null, false, component);
  }

  @NonNull
  public static ItemYdHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdHwBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_yd_hw view through the shared lookup and casts the result to this
    // type.
    return (ItemYdHwBinding)bind(component, view, R.layout.item_yd_hw);
  }
}
