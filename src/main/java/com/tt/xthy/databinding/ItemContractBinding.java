/*
 * Gives callers direct access to the eight id'd TextViews of item_contract. With no bound
 * variable, these texts change only when the code holding the binding sets them. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.item_contract, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

/**
 * Typed access to the id'd views of item_contract. It declares no bindable variables.
 */
public abstract class ItemContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHtfjh;

  @NonNull
  public final TextView tvHwxx;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvZyf;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * view slots in that same order.
   */
  protected ItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHtfjh, TextView tvHwxx, TextView tvSubmit, TextView tvTime, TextView tvTip1,
      TextView tvTip2, TextView tvTip3, TextView tvZyf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHtfjh = tvHtfjh;
    this.tvHwxx = tvHwxx;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvZyf = tvZyf;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false it only takes root's
    // layout params and stays detached, which is what list adapters need.
    return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, null, false, component);
  }

  public static ItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_contract layout, since the binding type is
    // chosen by that layout id.
    return (ItemContractBinding)bind(component, view, R.layout.item_contract);
  }
}
