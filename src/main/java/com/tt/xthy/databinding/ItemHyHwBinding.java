/*
 * Declares the two TextViews and two bindable variables, HwInfo and HyDetailGoodList, for the
 * item_hy_hw layout, with static inflate and bind factories for it. Subclasses supply the views
 * through the constructor and implement both setters. The getters return whatever is held in the
 * protected fields.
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
import com.tt.xthy.page.hy.entity.HyDetailGoodList;
import com.tt.xthy.page.yd.operation.entity.HwInfo;

public abstract class ItemHyHwBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHwName;

  @NonNull
  public final TextView tvHwTag;

  /**
   * Null until setHwInfo stores a value.
   */
  @Bindable
  protected HwInfo mHwInfo;

  @Bindable
  protected HyDetailGoodList mHyDetailGoodList;

  /**
   * Views arrive already cast, name view first and tag view second.
   */
  protected ItemHyHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHwName, TextView tvHwTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHwName = tvHwName;
    this.tvHwTag = tvHwTag;
  }

  public abstract void setHwInfo(@Nullable HwInfo hwInfo);

  @Nullable
  public HwInfo getHwInfo() {
    return mHwInfo;
  }

  public abstract void setHyDetailGoodList(@Nullable HyDetailGoodList hyDetailGoodList);

  @Nullable
  public HyDetailGoodList getHyDetailGoodList() {
    return mHyDetailGoodList;
  }

  @NonNull
  public static ItemHyHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHyHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_hy_hw through inflateInternal. attachToRoot follows
    // LayoutInflater.inflate rules.
    return ViewDataBinding.<ItemHyHwBinding>inflateInternal(inflater, R.layout.item_hy_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHyHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHyHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHyHwBinding>inflateInternal(inflater, R.layout.item_hy_hw, null, false, component);
  }

  public static ItemHyHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHyHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to an item_hy_hw layout.
    return (ItemHyHwBinding)bind(component, view, R.layout.item_hy_hw);
  }
}
